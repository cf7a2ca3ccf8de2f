/*
 * Fills one favorite cell from a list and a position, wires its presses to a
 * FavoriteActionListener, and exposes its image view for preview transitions.
 */
package com.synerex.wallpapers.ui.fragments.favorites;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.databinding.ItemFavoriteBinding;

import java.util.List;

public class FavoriteViewHolder extends RecyclerView.ViewHolder {

    private final ItemFavoriteBinding binding;

    FavoriteViewHolder(ItemFavoriteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    void bind(int position, List<MediaItem> favorites, FavoriteActionListener listener) {
        binding.setFavorite(favorites.get(position));
        // Using the item URL gives each cell's image a distinct transition name as long as the
        // URLs differ.
        ViewCompat.setTransitionName(binding.itemImage, favorites.get(position).getUrl());
        binding.setPosition(position);
        binding.setListener(listener);

        // position is captured at bind time, so presses report the old index if items move without
        // a rebind; returning true consumes the long press.
        binding.itemImage.setOnLongClickListener(v -> {
            listener.onItemLongClick(position);
            return true;
        });

        binding.executePendingBindings();
    }

    ImageView getImageView() {
        return binding.itemImage;
    }
}
