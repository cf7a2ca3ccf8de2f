/*
 * Shows the viewing history as a list. onCreateView inflates the binding, gets a HistoryViewModel
 * through the viewModelFactory inherited from BaseFragment and binds it to the layout.
 * onViewCreated then attaches the adapter and observes the view model's selected-item event,
 * opening PreviewActivity for each item. Every onResume, including the first, asks the view model
 * to reload the history.
 */
package com.synerex.wallpapers.ui.fragments.history;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerex.wallpapers.data.entities.PreviewData;
import com.synerex.wallpapers.databinding.HistoryFragmentBinding;
import com.synerex.wallpapers.ui.activities.preview.PreviewActivity;
import com.synerex.wallpapers.ui.base.BaseFragment;
import com.synerex.wallpapers.ui.fragments.items.ItemsAdapter;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment {

    private HistoryFragmentBinding binding;
    private HistoryViewModel viewModel;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = HistoryFragmentBinding.inflate(inflater, container, false);
        // ViewModelProviders scopes the instance to this fragment, so a recreated view gets the
        // same view model back.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel.class);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void setupRecycler() {
        // The adapter starts with an empty list and receives the view model as its second
        // argument.
        binding.recyclerView.setAdapter(new ItemsAdapter(new ArrayList<>(0), viewModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();

        // Passing this as the lifecycle owner stops delivery while the fragment is inactive, and
        // null values are ignored.
        viewModel.getSelectedItem().observe(this, (item) -> {
            if (item != null) {
                openPreview(item);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    private void openPreview(PreviewData item) {
        // Forwards the selected position, the item list and the image view carried by the
        // PreviewData.
        PreviewActivity.start(getActivity(), item.getPosition(), item.getItems(), item.getImageView());
    }
}
