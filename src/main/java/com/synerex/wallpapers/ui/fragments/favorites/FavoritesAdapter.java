/*
 * Drives the favorites grid and its multi-select mode. On each bind the holder gets a listener
 * that posts a PreviewData for the tapped item while nothing is selected, and toggles that item's
 * selection otherwise; a long press always toggles. selectedCount tracks how many items are
 * selected, toggleSelection reports through the selection event whether any remain, and
 * removeSelected deletes the marked items from the list in place.
 */
package com.synerex.wallpapers.ui.fragments.favorites;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.PreviewData;
import com.synerex.wallpapers.databinding.ItemFavoriteBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {

    private final FavoritesViewModel viewModel;
    private List<MediaItem> items;
    private int selectedCount = 0;

    FavoritesAdapter(List<MediaItem> items, FavoritesViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0:items.size();
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(final FavoriteViewHolder holder, final int position) {
        holder.bind(position, items, new FavoriteActionListener() {
            @Override
            public void onItemClick(int position) {
                // With no selection a tap opens the preview; once anything is selected, taps grow
                // or shrink the selection instead.
                if (selectedCount == 0) {
                    viewModel.getOpenPreviewEvent().setValue(new PreviewData(position, items, holder.getImageView()));
                } else {
                    toggleSelection(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                toggleSelection(position);
            }
        });
    }

    public void setItems(List<MediaItem> items) {
        // The count restarts at zero because it described the old list.
        selectedCount = 0;
        this.items = items;
        notifyDataSetChanged();
    }

    public FavoriteViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemFavoriteBinding binding = ItemFavoriteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FavoriteViewHolder(binding);
    }

    private void toggleSelection(int position) {
        // toggleSelected's result sets the direction: true adds one and false removes one, so
        // deselecting one of two selected items leaves one.
        if (items.get(position).toggleSelected()) selectedCount++;
        else selectedCount--;
        notifyItemChanged(position);

        // Posts true while at least one item is selected, and false once the last one is cleared.
        viewModel.getSelectionEvent().setValue(selectedCount != 0);
    }

    int getSelectedCount() {
        return selectedCount;
    }

    List<MediaItem> removeSelected() {
        List<MediaItem> removing;

        if (selectedCount == 0) {
            removing = new ArrayList<>();
        }
        else {
            removing = new ArrayList<>();

            // Walk backwards so removals don't shift the indices still to be checked
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).isSelected()) {
                    removing.add(items.get(i));
                    items.remove(i);
                    notifyItemRemoved(i);
                    selectedCount--;
                }
            }

            // The remaining rows rebind so the positions captured in their listeners match the
            // shifted list. For example, removing selected B and D from A,B,C,D leaves A,C with C
            // now at index 1, and the returned list holds D then B.
            notifyItemRangeChanged(0, items.size());
        }

        return removing;
    }
}
