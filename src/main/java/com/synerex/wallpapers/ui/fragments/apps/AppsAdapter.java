/*
 * Feeds a RecyclerView from a MoreApp list that can be replaced. Each new row is an inflated
 * ItemAppBinding wrapped in an AppViewHolder, and each bind passes that holder its item plus the
 * shared view model so taps reach the model's open event. setItems swaps the whole list and
 * redraws every row.
 */
package com.synerex.wallpapers.ui.fragments.apps;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.databinding.ItemAppBinding;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppViewHolder> {

    private final AppsViewModel viewModel;
    private List<MoreApp> items;

    AppsAdapter(List<MoreApp> items, AppsViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows, so bindItem is never asked for an index.
        return items == null ? 0:items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(final AppViewHolder holder, final int position) {
        holder.bind(items.get(position), viewModel);
    }

    public void setItems(List<MoreApp> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public AppViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemAppBinding binding = ItemAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }
}
