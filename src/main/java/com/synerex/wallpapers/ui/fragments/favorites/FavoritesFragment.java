package com.synerex.wallpapers.ui.fragments.favorites;

import android.arch.lifecycle.t;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bi;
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
        ((bi) recyclerView.getItemAnimator()).a(false);
        adapter = new FavoritesAdapter(new ArrayList<>(0), viewModel);
        recyclerView.setAdapter(adapter);
    }

    private void openPreview(PreviewData previewData) {
        PreviewActivity.start(h(), previewData.getPosition(), previewData.getItems(), previewData.getImageView());
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        c(true);

        binding = FavoritesFragmentBinding.inflate(inflater, container, false);
        viewModel = t.a(this, viewModelFactory).a(FavoritesViewModel.class);
        binding.setViewModel(viewModel);

        return binding.f();
    }

    @Override
    public void a(Menu menu, MenuInflater menuInflater) {
        super.a(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_main, menu);

        this.menu = menu;

        menu.getItem(0).setVisible(adapter != null && adapter.getSelectedCount() != 0);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        setupRecycler();
        viewModel.getFavoritesEvent().a(this, favorites -> binding.setItems(favorites));
        viewModel.getOpenPreviewEvent().a(this, previewData -> {
            if (previewData != null) openPreview(previewData);
        });
        viewModel.getSelectionEvent().a(this, show -> {
            if (show != null && menu != null) {
                menu.getItem(0).setVisible(show);
            }
        });
    }

    @Override
    public boolean a(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            if (h() != null) {
                new android.support.v7.app.b_2.a_2(h())
                        .a(a(R.string.attention))
                        .b(a(R.string.delete_images_from_favorites, i().getQuantityString(R.plurals.images_count,
                                adapter.getSelectedCount(), adapter.getSelectedCount())))
                        .b(a(R.string.no), null)
                        .a(a(R.string.yes), (dialog, which) -> {
                            viewModel.removeFavorites(adapter.removeSelected());

                            menu.getItem(0).setVisible(false);
                            dialog.dismiss();
                        }).c();
            }

            return true;
        }

        return false;
    }

    @Override
    public void r() {
        super.r();
        viewModel.refresh();
    }
}
