package com.synerex.wallpapers.ui.fragments.favorites;

import android.support.v4.view.s;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.databinding.ItemFavoriteBinding;

import java.util.List;

public class FavoriteViewHolder extends RecyclerView.w {

    private final ItemFavoriteBinding binding;

    FavoriteViewHolder(ItemFavoriteBinding binding) {
        super(binding.f());
        this.binding = binding;
    }

    void bind(int position, List<MediaItem> favorites, FavoriteActionListener listener) {
        binding.setFavorite(favorites.get(position));
        s.a(binding.itemImage, favorites.get(position).getUrl());
        binding.setPosition(position);
        binding.setListener(listener);

        binding.itemImage.setOnLongClickListener(v -> {
            listener.onItemLongClick(position);
            return true;
        });

        binding.c();
    }

    ImageView getImageView() {
        return binding.itemImage;
    }
}
