package com.synerex.wallpapers.data.source;

import b.a.b_2;
import b.a.l;
import b.a.u;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.LabeledFlag;
import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.data.entities.UpdateInfo;

import java.util.List;

public interface DataSource {

    l<List<MediaItem>> getWallpapers();

    l<List<MoreApp>> getCategories();

    l<List<MediaItem>> getFavorites();

    l<List<MediaItem>> getHistory();

    b_2 saveEntries(List<MediaItem> items);

    l<UpdateInfo> fetchVersion(String versionUrl);

    u<Boolean> hasLocalData();

    LabeledFlag takeDownload(long id);

    void setConfig(HomeConfig config);

    void enqueueDownload(String url, boolean downloaded);

    b_2 saveConfig(HomeConfig fetchContent);

    l<UpdateInfo> getAssetVersion();

    l<HomeConfig>  fetchMain(String concat);

    u<Boolean> downloadAsync(String url, boolean downloaded);

    l<HomeConfig> getAssetMain();

    void setVersion(String version);

    String getSavedVersion();

    boolean isDownloaded(String url);

    b_2 initConfig();

    String getLocalPath(String url);

    u<Boolean> removeWallpaper(String url);

    b_2 addWallpaper(String url);
}
