/*
 * Shows the list of other apps and sends the user to a store page when one is tapped. onCreateView
 * inflates the layout and gets the view model, onViewCreated attaches an adapter that starts empty
 * and observes the open event, and onResume asks the model to refresh. The binding and view model
 * must therefore exist before the later callbacks run.
 */
package com.synerex.wallpapers.ui.fragments.apps;

import android.arch.lifecycle.ViewModelProviders;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppsFragmentBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AppsViewModel.class);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        viewModel.getOpenEvent().observe(this, marketId -> {
            try {
                // The market scheme opens a store app when one is installed; when none is,
                // ActivityNotFoundException falls back to the same page as a web URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + marketId)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + marketId)));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        viewModel.refresh();
    }
}
