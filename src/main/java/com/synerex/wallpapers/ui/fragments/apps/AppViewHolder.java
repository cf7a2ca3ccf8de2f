package com.synerex.wallpapers.ui.fragments.apps;

import android.support.v7.widget.RecyclerView;

import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.databinding.ItemAppBinding;

public class AppViewHolder extends RecyclerView.w {

    private final ItemAppBinding binding;

    public AppViewHolder(ItemAppBinding binding) {
        super(binding.f());
        this.binding = binding;
    }

    void bind(MoreApp app, AppsViewModel viewModel) {
        binding.setApp(app);
        binding.setListener(item -> viewModel.getOpenEvent().b(item.getMarketId()));
        binding.c();
    }
}
