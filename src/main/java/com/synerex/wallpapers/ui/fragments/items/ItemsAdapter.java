/*
 * A RecyclerView adapter for MediaItems: each row is an inflated ItemImageBinding wrapped in an
 * ItemViewHolder, and binding hands the holder the shared list and the view model so a click can
 * report the selected position.
 */
package com.synerex.wallpapers.ui.fragments.items;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.databinding.ItemImageBinding;
import com.synerex.wallpapers.ui.base.BaseViewModel;

import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter {

    private List<MediaItem> items;
    private final BaseViewModel viewModel;


    public ItemsAdapter(List<MediaItem> items, BaseViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list, whether passed to the constructor or to setItems, shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders made by
        // createItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind(position, items, viewModel);
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
        // The whole list reference is swapped, so every row is rebound rather than diffed.
        notifyDataSetChanged();
    }


    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);

        return new ItemViewHolder(binding);
    }
}
