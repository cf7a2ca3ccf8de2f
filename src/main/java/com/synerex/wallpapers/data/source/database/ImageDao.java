/*
 * Declares operations on stored media items: bulk read, insert and clear, row counts, filtered and
 * ordered lists, and updates that set a time value for the item with a given URL.
 */
package com.synerex.wallpapers.data.source.database;

import com.synerex.wallpapers.data.entities.MediaItem;

import java.util.List;

public interface ImageDao {

    List<MediaItem> getAll();

    void insert(List<MediaItem> items);

    int countFavoriteByUrl(String url);

    int count();

    List<MediaItem> getFavoriteOrDownloaded();

    List<MediaItem> getFavoritesOrdered();

    List<MediaItem> getDownloadedOrdered();

    int updateFavoriteTime(long time, String url);

    int updateDownloadedTime(long time, String url);

    void deleteAll();

}
