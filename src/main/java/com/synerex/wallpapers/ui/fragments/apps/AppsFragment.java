package com.synerex.wallpapers.ui.fragments.apps;

import android.arch.lifecycle.t;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.databinding.AppsFragmentBinding;
import com.synerex.wallpapers.ui.base.BaseFragment;

import java.util.ArrayList;

public class AppsFragment extends BaseFragment {

    private AppsViewModel viewModel;
    private AppsFragmentBinding binding;

    public static AppsFragment newInstance() {
        return new AppsFragment();
    }

    private void setupRecycler() {
        binding.recyclerView.setAdapter(new AppsAdapter(new ArrayList<MoreApp>(0), viewModel));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppsFragmentBinding.inflate(inflater, container, false);
        viewModel = t.a(this, viewModelFactory).a(AppsViewModel.class);
        binding.setViewModel(viewModel);
        return binding.f();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        setupRecycler();
        viewModel.getOpenEvent().a(this, marketId -> {
            try {
                a(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + marketId)));
            } catch (ActivityNotFoundException anfe) {
                a(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + marketId)));
            }
        });
    }

    @Override
    public void r() {
        super.r();
        viewModel.refresh();
    }
}
