/*
 * Serves the app's image and promoted-app data from a Room database built from the given context
 * and name. Saving images replaces the whole table but keeps the favorite and download times of
 * any url already marked. Favorite and download marks are stored as the current time in
 * milliseconds, with 0 meaning unmarked. Each method delegates to one of the two DAOs and runs on
 * the calling thread.
 */
package com.synerex.wallpapers.data.source.database;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.MoreApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalImageDataSource implements ImageDataSource {

    private final ImageDao imageDao;
    private final AppDao appDao;

    LocalImageDataSource(Context context, String databaseName) {
        WallpapersDataBase dataBase = Room.databaseBuilder(context,
                WallpapersDataBase.class, databaseName)
                .build();
        imageDao = dataBase.imageDao();
        appDao = dataBase.appDao();
    }

    @Override
    public void saveImages(List<MediaItem> items) {
        // Carry the favorite and download times of already stored images over to the new list
        List<MediaItem> favorites = imageDao.getFavoriteOrDownloaded();
        // Keyed by url; if two stored rows share a url, the one that comes later in the query
        // result wins.
        Map<String, MediaItem> map = new HashMap<>();
        for (MediaItem mediaItem : favorites) {
            map.put(mediaItem.getUrl(), mediaItem);
        }
        // Deleting is safe only after the times have been captured above, because deleteAll
        // discards them.
        imageDao.deleteAll();
        for (int i = 0; i < items.size(); i++) {
            if (map.containsKey(items.get(i).getUrl())) {
                MediaItem mediaItem = map.get(items.get(i).getUrl());
                // The times are written onto the caller's own objects, so the passed list is
                // modified; items whose url is not in the map keep whatever times they already
                // carry.
                items.get(i).setFavoriteTime(mediaItem.getFavoriteTime());
                items.get(i).setDownloadedTime(mediaItem.getDownloadedTime());
            }
        }
        imageDao.insert(items);
    }

    @Override
    public boolean hasImages() {
        return imageDao.count() > 0;
    }

    @Override
    public boolean isFavorite(String url) {
        return imageDao.countFavoriteByUrl(url) > 0;
    }

    @Override
    public boolean setFavorite(String url, boolean value) {
        // true stamps the current millisecond time; false stores 0, which every `>0` query treats
        // as not favorite.
        long newTime = value ? System.currentTimeMillis() : 0;
        // Returns true only when exactly one row matched; an unknown url gives false and changes
        // nothing.
        return imageDao.updateFavoriteTime(newTime, url) == 1;
    }

    @Override
    public List<MediaItem> getAllImages() {
        return imageDao.getAll();
    }

    @Override
    public void setDownloaded(String url) {
        // The changed-row count is ignored, so an unknown url is left unmarked without any signal
        // to the caller.
        imageDao.updateDownloadedTime(System.currentTimeMillis(),url);
    }

    @Override
    public void replaceApps(List<MoreApp> moreApps) {
        // The table is cleared, and the new list is then inserted in its own transaction.
        appDao.deleteAll();
        appDao.insert(moreApps);
    }

    @Override
    public List<MoreApp> getAllApps() {
        return appDao.getAll();
    }

    @Override
    public List<MediaItem> getFavorites() {
        return imageDao.getFavoritesOrdered();
    }

    @Override
    public List<MediaItem> getDownloaded() {
        return imageDao.getDownloadedOrdered();
    }
}
