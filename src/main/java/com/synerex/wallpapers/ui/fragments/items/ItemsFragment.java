/*
 * Shows the item list using the same flow as the history screen, but backed by ItemsViewModel.
 * onCreateView inflates and binds, and onViewCreated attaches an empty ItemsAdapter and observes
 * the selected-item event. On each selection it starts PreviewActivity and, 300 ms later, scrolls
 * the list to the selected position. setupRecycler and the observer use the binding and viewModel
 * fields, so they depend on onCreateView having run first, which the fragment lifecycle ensures.
 */
package com.synerex.wallpapers.ui.fragments.items;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerex.wallpapers.data.entities.PreviewData;
import com.synerex.wallpapers.databinding.ItemsFragmentBinding;
import com.synerex.wallpapers.ui.activities.preview.PreviewActivity;
import com.synerex.wallpapers.ui.base.BaseFragment;

import java.util.ArrayList;

public class ItemsFragment extends BaseFragment {

    private ItemsFragmentBinding binding;
    private ItemsViewModel viewModel;

    public static ItemsFragment newInstance() {
        return new ItemsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Prints a trace line to standard output each time the view is created.
        System.out.println("ItemsFragment.onCreateView");
        binding = ItemsFragmentBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemsViewModel.class);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("ItemsFragment.onCreate");

    }

    private void setupRecycler() {
        binding.recyclerView.setAdapter(new ItemsAdapter(new ArrayList<>(0), viewModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();

        // The observer is tied to this fragment as the lifecycle owner, and null values are
        // skipped.
        viewModel.getSelectedItem().observe(this, (item) -> {
            if (item != null) {
                openPreview(item);
                // new Handler() binds to the main thread's looper here, so the scroll runs on the
                // UI thread 300 ms after the preview is started; for example, selecting position
                // 12 scrolls the recycler to position 12.
                new Handler().postDelayed(() ->
                                binding.recyclerView.scrollToPosition(item.getPosition())
                        , 300);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after the view is created.
        viewModel.refresh();
    }

    private void openPreview(PreviewData item) {
        PreviewActivity.start(getActivity(), item.getPosition(), item.getItems(), item.getImageView());
    }
}
