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

    Observable<List<MoreApp>> getCategories();

    Observable<List<MediaItem>> getFavorites();

    Observable<List<MediaItem>> getHistory();

    Completable saveEntries(List<MediaItem> items);

    Observable<UpdateInfo> fetchVersion(String versionUrl);

    Single<Boolean> hasLocalData();

    LabeledFlag takeDownload(long id);

    void setConfig(HomeConfig config);

    void enqueueDownload(String url, boolean downloaded);

    Completable saveConfig(HomeConfig fetchContent);

    Observable<UpdateInfo> getAssetVersion();

    Observable<HomeConfig>  fetchMain(String concat);

    Single<Boolean> downloadAsync(String url, boolean downloaded);

    Observable<HomeConfig> getAssetMain();

    void setVersion(String version);

    String getSavedVersion();

    boolean isDownloaded(String url);

    Completable initConfig();

    String getLocalPath(String url);

    Single<Boolean> removeWallpaper(String url);

    Completable addWallpaper(String url);
}
