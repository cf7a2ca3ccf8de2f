/*
 * Pager adapter that inflates one bound page per media item. Each page gets the item, a toggle
 * listener from the view model, and a load callback that fires the view model's background event.
 */
package com.synerex.wallpapers.ui.activities.preview;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.databinding.ItemPreviewBinding;

import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {

    private List<MediaItem> items;

    private final PreviewViewModel viewModel;

    public PreviewPagerAdapter(List<MediaItem> items, PreviewViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ItemPreviewBinding binding = ItemPreviewBinding.inflate(
            LayoutInflater.from(container.getContext()),
            container, false
        );

        binding.setImage(items.get(position));
        binding.setListener(ToggleHandler.of(viewModel));
        // Any load result, success or not, posts the background event, which reveals the activity
        // backdrop and enables paging.
        binding.setPreviewState(loaded -> viewModel.getBackgroundEvent().setValue(null));
        binding.executePendingBindings();

        container.addView(binding.getRoot());

        return binding.getRoot();

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its root view, which is what instantiateItem returns.
        return view == object;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<MediaItem> items) {
        // Stores the caller's list reference itself, then asks the pager to rebuild its pages.
        this.items = items;
        notifyDataSetChanged();
    }

}
