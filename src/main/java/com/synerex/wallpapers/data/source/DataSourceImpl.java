/*
 * Implements DataSource by combining a database source, a preference store, a remote fetcher, a
 * bundled asset source and Android's DownloadManager. Home images and more-apps lists come from an
 * in-memory HomeConfig. It is built from the database on first read or by initConfig, replaced by
 * setConfig, and replaced and persisted by saveConfig. Enqueued downloads are tracked by id in two
 * in-memory tables until takeDownload removes them, and isDownloading reads the same tables.
 * Database work is wrapped in Rx callables or actions, so it runs only when the returned stream is
 * subscribed.
 */
package com.synerex.wallpapers.data.source;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.webkit.URLUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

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
    /**
     * Maps download id to the visible flag passed to enqueueDownload, keyed by the id cast to int.
     * It mirrors downloadUrls, and takeDownload removes both entries together.
     */
    private SparseBooleanArray downloadVisibility = new SparseBooleanArray();
    /**
     * Cached home content. It stays null until loadConfig, setConfig or saveConfig sets it.
     */
    private HomeConfig config;

    DataSourceImpl(ImageDataSource database, PreferenceStore preferences,
                   RemoteFetcher remote, AssetSource assetSource, Context context) {
        this.database = database;
        this.preferences = preferences;
        this.remote = remote;
        this.assetSource = assetSource;
        this.context = context;
    }

    /**
     * Guesses the file name from the URL alone, with no content disposition or MIME type. This
     * lets enqueueDownload and getLocalPath arrive at the same name for the same URL.
     */
    private String getFileName(String url) {
        return URLUtil.guessFileName(url, null, null);
    }

    /**
     * Synchronous and touches the database, so callers run it inside Rx callables or actions.
     */
    private void loadConfig() {
        config = new HomeConfig(database.getAllImages(), preferences.getDialog(), database.getAllApps());
    }

    @Override
    public Observable<List<MediaItem>> getWallpapers() {
        return Observable.fromCallable(() -> {
            // Loads only on first use. Later calls reuse the cached config, even if the database
            // has changed since, until saveConfig, setConfig or initConfig replaces it.
            if (config == null) {
                loadConfig();
            }
            return config.getContent();
        });
    }

    @Override
    public Observable<List<MoreApp>> getMoreApps() {
        return Observable.fromCallable(() -> {
            if (config == null) {
                loadConfig();
            }
            return config.getMoreApps();
        });
    }

    @Override
    public Observable<List<MediaItem>> getHistory() {
        return Observable.fromCallable(database::getDownloaded);
    }

    @Override
    public Observable<List<MediaItem>> getFavorites() {
        return Observable.fromCallable(database::getFavorites);
    }

    @Override
    public Completable removeFavorites(List<MediaItem> items) {
        return Completable.fromAction(() -> {
            // Clears the flag one item at a time. An empty list completes without touching the
            // database.
            for (MediaItem item : items) {
                database.setFavorite(item.getUrl(), false);
            }
        });
    }

    @Override
    public Observable<UpdateInfo> fetchVersion(String url) {
        return remote.fetchUpdate(url);
    }

    @Override
    public Single<Boolean> hasLocalData() {
        return Single.fromCallable(database::hasImages);
    }

    @Override
    public LabeledFlag takeDownload(long downloadReference) {
        LabeledFlag value = null;
        // Returns null for an id never enqueued here or already taken.
        if (downloadUrls.containsKey(downloadReference)) {
            // Reads the flag before deleting it. The URL entry is then removed while building the
            // result, so afterwards isDownloading no longer reports this URL.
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
        // getSystemService may return null. In that case the request is still built, but nothing
        // is enqueued or tracked.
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
            // Both tables are keyed by the id DownloadManager returns, which is how takeDownload
            // later finds this URL and flag.
            downloadUrls.put(downloadReference, url);
            downloadVisibility.put((int) downloadReference, visible);
        }
    }

    @Override
    public Completable saveConfig(HomeConfig config) {
        return Completable.fromAction(() -> {
            // The cache is replaced before the writes, so reads from this instance see the new
            // config even if a later database or preference write throws.
            this.config = config;
            database.saveImages(config.getContent());
            database.replaceApps(config.getMoreApps());
            preferences.saveDialog(config.getDialogPurchase());
        });
    }

    @Override
    public Observable<UpdateInfo> getAssetVersion() {
        return assetSource.loadVersion();
    }

    @Override
    public Observable<HomeConfig> fetchMain(String url) {
        return remote.fetchContent(url);
    }

    @Override
    public Single<Boolean> setFavorite(String url, boolean favorite) {
        return Single.fromCallable(() -> database.setFavorite(url, favorite));
    }

    @Override
    public Observable<HomeConfig> getAssetMain() {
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
    public boolean isDownloading(String url) {
        // Scans the pending URLs. It is true only between enqueueDownload and the matching
        // takeDownload.
        return downloadUrls.containsValue(url);
    }

    @Override
    public Completable initConfig() {
        return Completable.fromAction(this::loadConfig);
    }

    @Override
    public String getLocalPath(String url) {
        // Checks AssetUtils.DOWNLOAD_DIR for the guessed file name and returns null when no such
        // file exists.
        File file = new File(AssetUtils.DOWNLOAD_DIR + getFileName(url));
        return file.exists() ? file.getAbsolutePath() : null;
    }

    @Override
    public Single<Boolean> isFavorite(String url) {
        return Single.fromCallable(() -> database.isFavorite(url));
    }

    @Override
    public Completable setDownloaded(String url) {
        return Completable.fromAction(() -> database.setDownloaded(url));
    }
}
