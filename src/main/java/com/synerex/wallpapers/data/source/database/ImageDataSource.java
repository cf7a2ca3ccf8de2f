/*
 * Describes the storage contract for wallpapers and promoted apps: saving and listing images,
 * favorite and downloaded marks looked up by URL, and replacing the whole app list.
 */
package com.synerex.wallpapers.data.source.database;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.MoreApp;

import java.util.List;

public interface ImageDataSource {

    void saveImages(List<MediaItem> items);

    boolean hasImages();

    boolean isFavorite(String url);

    boolean setFavorite(String url, boolean value);

    List<MediaItem> getAllImages();

    void setDownloaded(String url);

    void replaceApps(List<MoreApp> moreApps);

    List<MoreApp> getAllApps();

    List<MediaItem> getFavorites();

    List<MediaItem> getDownloaded();
}
