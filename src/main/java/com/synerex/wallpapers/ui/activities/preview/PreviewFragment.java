package com.synerex.wallpapers.ui.activities.preview;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.databinding.FragmentPreviewBinding;
import com.synerex.wallpapers.ui.base.BaseFragment;
import com.synerex.wallpapers.ui.base.IntLiveEvent;
import com.pubgskinwallid.R;

import java.util.ArrayList;
import java.util.List;

public class PreviewFragment extends BaseFragment {

    private FragmentPreviewBinding binding;

    private PreviewViewModel viewModel;

    private AlertDialog loadingDialog;

    public static PreviewFragment newInstance(int position, List<MediaItem> items) {

        PreviewFragment fragment = new PreviewFragment();

        Bundle args = new Bundle();

        args.putInt("position", position);
        args.putParcelableArrayList("items", (ArrayList<MediaItem>) items);

        fragment.d(args);

        return fragment;

    }

    private void setupPager() {
        binding.viewPager.setAdapter(new PreviewPagerAdapter(new ArrayList<>(0), viewModel));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPreviewBinding.inflate(inflater, container, false);

        if (h() != null) {
            viewModel = ViewModelProviders.of(h(), viewModelFactory).get(PreviewViewModel.class);
        }

        binding.setViewModel(viewModel);

        return binding.f();

    }

    @Override
    public void a(View view, Bundle savedInstanceState) {

        super.a(view, savedInstanceState);

        setupPager();

        binding.setListener(PositionHandler.of(viewModel));

        viewModel.getBackgroundEvent().a(this, aVoid ->
                new Handler().postDelayed(() ->
                    binding.viewPager.setPagingEnabled(true),
                450));

        viewModel.getMessageEvent().a(this, (IntLiveEvent.IntObserver)
                value -> Toast.makeText(h(), value, Toast.LENGTH_SHORT).show());

        viewModel.getLoadingEvent().a(this, loading -> {

            if (loading != null) {

                if (loading) {

                    if (h() != null) {

                        View contentView = LayoutInflater.from(h()).inflate(R.layout.dialog_loading, null);

                        loadingDialog = new AlertDialog.Builder(h())
                                .b(contentView)
                                .b();

                        loadingDialog.setCancelable(false);
                        loadingDialog.show();

                        if (loadingDialog.getWindow() != null) {
                            loadingDialog.getWindow().setLayout((int) i().getDimension(R.dimen.dialog_loading_width),
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                        }

                    }

                } else {

                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                }

            }

        });

    }

    @Override
    public void r() {

        super.r();

        if (f() != null) {

            viewModel.setItems(f().getParcelableArrayList("items"),
                    f().getInt("position"));

        }

    }

}
