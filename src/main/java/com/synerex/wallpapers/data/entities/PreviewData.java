/*
 * Immutable carrier that bundles a list position, the list of MediaItem values, and an ImageView.
 */
package com.synerex.wallpapers.data.entities;

import android.widget.ImageView;

import java.util.List;

public class PreviewData {
    private final int position;
    /**
     * The constructor keeps the list reference it was given, so later changes to that list show
     * through getItems.
     */
    private final List<MediaItem> items;
    private final ImageView imageView;

    public PreviewData(int position, List<MediaItem> items, ImageView imageView) {
        this.position = position;
        this.items = items;
        this.imageView = imageView;
    }

    public int getPosition() {
        return position;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
