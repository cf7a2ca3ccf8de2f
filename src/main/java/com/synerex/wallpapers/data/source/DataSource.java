/*
 * Declares the data operations behind the wallpaper content: home images and more-apps lists,
 * favorites and download history, remote and bundled version and content loading, the saved
 * version string, and download bookkeeping. Most results are RxJava Observable, Single or
 * Completable types, while the download, config and version setters are plain calls.
 */
package com.synerex.wallpapers.data.source;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.LabeledFlag;
import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.data.entities.UpdateInfo;

import java.util.List;

public interface DataSource {

    Observable<List<MediaItem>> getWallpapers();

    Observable<List<MoreApp>> getMoreApps();

    Observable<List<MediaItem>> getFavorites();

    Observable<List<MediaItem>> getHistory();

    Completable removeFavorites(List<MediaItem> items);

    Observable<UpdateInfo> fetchVersion(String versionUrl);

    Single<Boolean> hasLocalData();

    /**
     * Looks up a download by the id the download service assigned, returning its URL and
     * visibility flag, or null when that id is unknown.
     */
    LabeledFlag takeDownload(long id);

    void setConfig(HomeConfig config);

    void enqueueDownload(String url, boolean visible);

    Completable saveConfig(HomeConfig config);

    Observable<UpdateInfo> getAssetVersion();

    Observable<HomeConfig> fetchMain(String url);

    Single<Boolean> setFavorite(String url, boolean favorite);

    Observable<HomeConfig> getAssetMain();

    void setVersion(String version);

    String getSavedVersion();

    /**
     * Asks whether a download for this exact URL is still tracked.
     */
    boolean isDownloading(String url);

    Completable initConfig();

    String getLocalPath(String url);

    Single<Boolean> isFavorite(String url);

    Completable setDownloaded(String url);
}
