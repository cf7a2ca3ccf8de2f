/*
 * Binds one MediaItem to an item layout and, given a view model, makes a click publish a
 * PreviewData of the position, the whole list and the image view to that model's selection event.
 */
package com.synerex.wallpapers.ui.fragments.items;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.synerex.wallpapers.data.entities.PreviewData;
import com.synerex.wallpapers.databinding.ItemImageBinding;
import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.ui.base.BaseViewModel;
import com.synerex.wallpapers.ui.fragments.history.HistoryViewModel;

import java.util.List;

class ItemViewHolder extends RecyclerView.ViewHolder {

    private final ItemImageBinding binding;

    ItemViewHolder(ItemImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    void bind(int position, List<MediaItem> items, BaseViewModel viewModel) {
        binding.setImage(items.get(position));

        // The URL gives each row's image a distinct transition name, which a shared-element
        // transition can use to match the image view carried in PreviewData.
        ViewCompat.setTransitionName(binding.imageView, items.get(position).getUrl());

        if (viewModel != null) {
            binding.setListener(item -> {
                // Any view model other than these two gets a listener that does nothing on click.
                if (viewModel instanceof HistoryViewModel) {
                    ((HistoryViewModel) viewModel).getSelectedItem().setValue(new PreviewData(position,
                            items, binding.imageView));
                } else if (viewModel instanceof ItemsViewModel) {
                    ((ItemsViewModel) viewModel).getSelectedItem().setValue(new PreviewData(position,
                            items, binding.imageView));
                }
            });
        }

        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show its old item.
        binding.executePendingBindings();
    }
}
