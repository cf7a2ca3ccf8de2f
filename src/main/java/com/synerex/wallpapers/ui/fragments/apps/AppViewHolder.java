/*
 * Holds one inflated app-row binding and fills it from a MoreApp; a tap puts the item's market id
 * into the view model's open event, and the fragment acts on that event.
 */
package com.synerex.wallpapers.ui.fragments.apps;

import android.support.v7.widget.RecyclerView;

import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.databinding.ItemAppBinding;

public class AppViewHolder extends RecyclerView.ViewHolder {

    private final ItemAppBinding binding;

    public AppViewHolder(ItemAppBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    void bind(MoreApp app, AppsViewModel viewModel) {
        binding.setApp(app);
        binding.setListener(item -> viewModel.getOpenEvent().setValue(item.getMarketId()));
        // Flushing now keeps a recycled row from briefly showing the previous app.
        binding.executePendingBindings();
    }
}
