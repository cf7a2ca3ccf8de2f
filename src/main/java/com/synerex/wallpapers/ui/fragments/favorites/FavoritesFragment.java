/*
 * Shows saved favorite images in a list and lets the user delete a multi-selection from an options
 * menu item. The view model is obtained in onCreateView, and the recycler and event observers are
 * set up in onViewCreated. Favorites are reloaded on every onResume and handed to the layout
 * through binding.setItems. The menu's first item is visible only while items are selected, as
 * reported by the selection event or the adapter's selected count. Confirming the delete dialog
 * removes the selected items from the adapter and passes them to the view model for deletion from
 * storage.
 */
package com.synerex.wallpapers.ui.fragments.favorites;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.synerex.wallpapers.data.entities.PreviewData;
import com.synerex.wallpapers.databinding.FavoritesFragmentBinding;
import com.synerex.wallpapers.ui.activities.preview.PreviewActivity;
import com.synerex.wallpapers.ui.base.BaseFragment;
import com.pubgskinwallid.R;

import java.util.ArrayList;

public class FavoritesFragment extends BaseFragment {

    private FavoritesViewModel viewModel;
    private FavoritesFragmentBinding binding;
    private FavoritesAdapter adapter;
    private Menu menu;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    private void setupRecycler() {
        RecyclerView recyclerView = binding.recyclerView;
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with an empty list and shares the view model.
        adapter = new FavoritesAdapter(new ArrayList<>(0), viewModel);
        recyclerView.setAdapter(adapter);
    }

    private void openPreview(PreviewData previewData) {
        PreviewActivity.start(getActivity(), previewData.getPosition(), previewData.getItems(), previewData.getImageView());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);

        binding = FavoritesFragmentBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoritesViewModel.class);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_main, menu);

        // The menu is kept so the selection observer and the delete dialog can toggle its first
        // item later. It stays null until this runs, which is why the observer checks it.
        this.menu = menu;

        // If the menu is built before setupRecycler, adapter is null and the item starts hidden.
        // Otherwise a recreated menu restores visibility from the current selection.
        menu.getItem(0).setVisible(adapter != null && adapter.getSelectedCount() != 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        // These observers use the fragment as lifecycle owner, so events are delivered only while
        // it is active.
        viewModel.getFavoritesEvent().observe(this, favorites -> binding.setItems(favorites));
        viewModel.getOpenPreviewEvent().observe(this, previewData -> {
            if (previewData != null) openPreview(previewData);
        });
        viewModel.getSelectionEvent().observe(this, show -> {
            if (show != null && menu != null) {
                menu.getItem(0).setVisible(show);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            if (getActivity() != null) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.attention))
                        .setMessage(getString(R.string.delete_images_from_favorites, getResources().getQuantityString(R.plurals.images_count,
                                adapter.getSelectedCount(), adapter.getSelectedCount())))
                        .setNegativeButton(getString(R.string.no), null)
                        .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                            // The list returned by removeSelected is sent to the view model so
                            // storage matches what the adapter now shows.
                            viewModel.removeFavorites(adapter.removeSelected());

                            // After deletion nothing is selected, so the delete action is hidden.
                            menu.getItem(0).setVisible(false);
                            dialog.dismiss();
                        }).show();
            }

            // Returning true consumes the delete action. Returning false lets other handlers
            // process other items.
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up favorites changed while the fragment was not visible.
        viewModel.refresh();
    }
}
