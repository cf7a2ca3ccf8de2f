package com.synerex.wallpapers.data.source;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.webkit.URLUtil;

import b.a.b_2;
import b.a.l;
import b.a.u;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.LabeledFlag;
import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.data.entities.UpdateInfo;
import com.synerex.wallpapers.data.source.asset.AssetSource;
import com.synerex.wallpapers.data.source.database.ImageDataSource;
import com.synerex.wallpapers.data.source.preferences.PreferenceStore;
import com.synerex.wallpapers.data.source.remote.RemoteFetcher;
import com.synerex.wallpapers.util.AssetUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSourceImpl implements DataSource {

    private final ImageDataSource database;
    private final PreferenceStore preferences;
    private final RemoteFetcher remote;
    private final AssetSource assetSource;
    private final Context context;
    // Download id -> requested URL, kept until the download is taken back
    private Map<Long, String> downloadUrls = new HashMap<>();
    private SparseBooleanArray downloadVisibility = new SparseBooleanArray();
    private HomeConfig config;

    DataSourceImpl(ImageDataSource database, PreferenceStore preferences,
                   RemoteFetcher remote, AssetSource assetSource, Context context) {
        this.database = database;
        this.preferences = preferences;
        this.remote = remote;
        this.assetSource = assetSource;
        this.context = context;
    }

    private String getFileName(String url) {
        return URLUtil.guessFileName(url, null, null);
    }

    private void loadConfig() {
        config = new HomeConfig(database.getAllImages(), preferences.getDialog(), database.getAllApps());
    }

    @Override
    public l<List<MediaItem>> getWallpapers() {
        return l.fromCallable(() -> {
            if (config == null) {
                loadConfig();
            }
            return config.getContent();
        });
    }

    @Override
    public l<List<MoreApp>> getCategories() {
        return l.fromCallable(() -> {
            if (config == null) {
                loadConfig();
            }
            return config.getMoreApps();
        });
    }

    @Override
    public l<List<MediaItem>> getHistory() {
        return l.fromCallable(database::getDownloaded);
    }

    @Override
    public l<List<MediaItem>> getFavorites() {
        return l.fromCallable(database::getFavorites);
    }

    @Override
    public b_2 saveEntries(List<MediaItem> items) {
        return b_2.a(() -> {
            for (MediaItem item : items) {
                database.setFavorite(item.getUrl(), false);
            }
        });
    }

    @Override
    public l<UpdateInfo> fetchVersion(String url) {
        return remote.fetchUpdate(url);
    }

    @Override
    public u<Boolean> hasLocalData() {
        return u.a(database::hasImages);
    }

    @Override
    public LabeledFlag takeDownload(long downloadReference) {
        LabeledFlag value = null;
        if (downloadUrls.containsKey(downloadReference)) {
            boolean flag = downloadVisibility.get((int) downloadReference);
            downloadVisibility.delete((int) downloadReference);
            value = new LabeledFlag(downloadUrls.remove(downloadReference), flag);
        }
        return value;
    }

    @Override
    public void setConfig(HomeConfig config) {
        this.config = config;
    }

    @Override
    public void enqueueDownload(String url, boolean visible) {
        String fileName = getFileName(url);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(fileName)
                .setNotificationVisibility(visible
                    ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    : DownloadManager.Request.VISIBILITY_VISIBLE)
                .setVisibleInDownloadsUi(visible)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (downloadManager != null) {
            long downloadReference = downloadManager.enqueue(request);
            downloadUrls.put(downloadReference, url);
            downloadVisibility.put((int) downloadReference, visible);
        }
    }

    @Override
    public b_2 saveConfig(HomeConfig homeConfig) {
        return b_2.a(() -> {
            this.config = homeConfig;
            database.saveImages(homeConfig.getContent());
            database.replaceApps(homeConfig.getMoreApps());
            preferences.saveDialog(homeConfig.getDialogPurchase());
        });
    }

    @Override
    public l<UpdateInfo> getAssetVersion() {
        return assetSource.loadVersion();
    }

    @Override
    public l<HomeConfig> fetchMain(String url) {
        return remote.fetchContent(url);
    }

    @Override
    public u<Boolean> downloadAsync(String baseUrl, boolean visible) {
        return u.a(() -> database.setFavorite(baseUrl, visible));
    }

    @Override
    public l<HomeConfig> getAssetMain() {
        return assetSource.loadMain();
    }

    @Override
    public void setVersion(String version) {
        preferences.saveVersion(version);
    }

    @Override
    public String getSavedVersion() {
        return preferences.getVersion();
    }

    @Override
    public boolean isDownloaded(String url) {
        return downloadUrls.containsValue(url);
    }

    @Override
    public b_2 initConfig() {
        return b_2.a(this::loadConfig);
    }

    @Override
    public String getLocalPath(String url) {
        File file = new File(AssetUtils.DOWNLOAD_DIR + getFileName(url));
        return file.exists() ? file.getAbsolutePath() : null;
    }

    @Override
    public u<Boolean> removeWallpaper(String url) {
        return u.a(() -> database.isFavorite(url));
    }

    @Override
    public b_2 addWallpaper(String url) {
        return b_2.a(() -> database.setDownloaded(url));
    }
}
