/*
 * Single-method callback that hands one MediaItem to its implementer.
 */
package com.synerex.wallpapers.ui.fragments.items;

import com.synerex.wallpapers.data.entities.MediaItem;

public interface ItemClickListener {
    void onItemClick(MediaItem item);
}
