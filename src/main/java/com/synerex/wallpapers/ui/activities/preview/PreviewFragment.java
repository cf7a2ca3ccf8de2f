/*
 * Fragment that shows the swipeable preview pages and reacts to the activity-scoped
 * PreviewViewModel. It binds the view model and a position listener to the layout. It unlocks
 * paging once a page has loaded, shows toasts for message events, and opens or dismisses a
 * blocking loading dialog. On each resume it pushes its argument items and start position back
 * into the view model.
 */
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
        // The cast requires an ArrayList, so callers must pass one.
        args.putParcelableArrayList("items", (ArrayList<MediaItem>) items);

        fragment.setArguments(args);

        return fragment;

    }

    private void setupPager() {
        // The adapter starts with an empty list and gets the view model for its page listeners and
        // load callbacks.
        binding.viewPager.setAdapter(new PreviewPagerAdapter(new ArrayList<>(0), viewModel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPreviewBinding.inflate(inflater, container, false);

        if (getActivity() != null) {
            // If no activity is attached, viewModel stays null and every later use of it here
            // would throw.
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PreviewViewModel.class);
        }

        binding.setViewModel(viewModel);

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setupPager();

        binding.setListener(PositionHandler.of(viewModel));

        // Paging is enabled 450 ms after a page loads, the same delay the activity uses to show
        // its backdrop.
        viewModel.getBackgroundEvent().observe(this, aVoid ->
                new Handler().postDelayed(() ->
                    binding.viewPager.setPagingEnabled(true),
                450));

        viewModel.getMessageEvent().observeInt(this,
                value -> Toast.makeText(getActivity(), value, Toast.LENGTH_SHORT).show());

        viewModel.getLoadingEvent().observe(this, loading -> {

            // A null value is ignored. True replaces any open dialog with a new non-cancelable
            // one. False only dismisses it.
            if (loading != null) {

                if (loading) {

                    if (getActivity() != null) {

                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);

                        loadingDialog = new AlertDialog.Builder(getActivity())
                                .setView(contentView)
                                .create();

                        loadingDialog.setCancelable(false);
                        loadingDialog.show();

                        if (loadingDialog.getWindow() != null) {
                            // The width comes from a dimension resource and the height wraps the
                            // content. This is set after show() because the window exists only
                            // then.
                            loadingDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.dialog_loading_width),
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
    public void onDestroy() {

        // Dismissed here so the dialog does not outlive the fragment's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        super.onDestroy();

    }

    @Override
    public void onResume() {

        super.onResume();

        if (getArguments() != null) {

            // Runs on every resume, so the view model's list is cleared and refilled each time
            // from the same arguments.
            viewModel.setItems(getArguments().getParcelableArrayList("items"),
                    getArguments().getInt("position"));

        }

    }

}
