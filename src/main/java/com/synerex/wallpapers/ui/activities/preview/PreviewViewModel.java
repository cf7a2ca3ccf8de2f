/*
 * Shared state behind the preview screen. It holds the item list and flags bound by data binding,
 * along with one-shot events that the activity and fragment observe. The private position selects
 * the item for status, favorite and file operations. Online mode shares a local copy after showing
 * a loading dialog, while offline mode only starts a download and shows a toast. The two modes
 * take different paths through prepareFile, download and share.
 */
package com.synerex.wallpapers.ui.activities.preview;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.ui.base.BaseLiveData;
import com.synerex.wallpapers.ui.base.BaseViewModel;
import com.synerex.wallpapers.ui.base.IntLiveEvent;
import com.synerex.wallpapers.ui.base.SingleLiveEvent;
import com.pubgskinwallid.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PreviewViewModel extends BaseViewModel {

    public final ObservableList<MediaItem> items = new ObservableArrayList<>();
    /**
     * The position exposed to the layout, set from setItems. The private position field is changed
     * only by setPosition.
     */
    public final ObservableField<Integer> currentPosition = new ObservableField<>();
    public final ObservableBoolean controlsVisible = new ObservableBoolean(true);
    public final ObservableBoolean isDownloaded = new ObservableBoolean(false);
    public final ObservableBoolean isFavorite = new ObservableBoolean(false);
    public final ObservableBoolean hasNavigationBar = new ObservableBoolean(false);

    private final SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> permissionEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> shareEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private final BaseLiveData<Void> backgroundEvent = new BaseLiveData<>();
    private final IntLiveEvent messageEvent = new IntLiveEvent();

    /**
     * Index into items used by every data-source call below. It must be within bounds before they
     * run.
     */
    private int position = 0;
    private boolean isOffline = false;

    PreviewViewModel(Application application, DataSource dataSource) {
        super(application, dataSource);
    }

    private void loadDownloadStatus() {

        addDisposable(mDataSource.isFavorite(items.get(position).getUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favorite -> {

                    // One favorite lookup feeds both flags, so isDownloaded mirrors the favorite
                    // state.
                    isDownloaded.set(favorite);
                    isFavorite.set(favorite);

                }));

    }

    void setPosition(int position) {

        this.position = position;

        loadDownloadStatus();

    }

    void setItems(List<MediaItem> items, int position) {

        this.items.clear();
        this.items.addAll(items);

        currentPosition.set(position);

        // The status is loaded here only for a start position of 0. For other positions it loads
        // when setPosition is called.
        if (position == 0) {
            loadDownloadStatus();
        }

    }

    void setHasNavigationBar(boolean hasNavigationBar) {
        this.hasNavigationBar.set(hasNavigationBar);
    }

    void toggleControls() {
        controlsVisible.set(!controlsVisible.get());
    }

    public void enableOffline() {
        isOffline = true;
        prepareFile();
    }

    public void disableOffline() {
        isOffline = false;
        prepareFile();
    }

    void prepareFile() {

        // Offline mode asks for permission unless a download of the URL is already running. Online
        // mode shares an existing local copy right away, or else asks for permission, which leads
        // the activity to call download.
        if (isOffline) {

            if (!mDataSource.isDownloading(items.get(position).getUrl())) {
                permissionEvent.send();
            }

        } else {

            String path = mDataSource.getLocalPath(items.get(position).getUrl());

            if (path != null) {
                shareEvent.setValue(path);
            } else {
                permissionEvent.send();
            }

        }

    }

    void download() {

        // Online mode shows the loading dialog until share clears it. Offline mode just posts a
        // toast.
        mDataSource.enqueueDownload(items.get(position).getUrl(), isOffline);

        if (!isOffline) {
            loadingEvent.setValue(true);
        } else {
            messageEvent.setValue(R.string.download_started);
        }

    }

    void share() {

        // Does nothing in offline mode, so completed offline downloads open no chooser. In online
        // mode it hides the dialog and emits the path if the file exists.
        if (!isOffline) {

            loadingEvent.setValue(false);

            String path = mDataSource.getLocalPath(items.get(position).getUrl());

            if (path != null) {
                shareEvent.setValue(path);
            }

        }

    }

    public void close() {
        closeEvent.send();
    }

    public void toggleFavorite() {

        // Writes the opposite of the current flag, and flips isFavorite locally only when the data
        // source reports true.
        addDisposable(mDataSource.setFavorite(items.get(position).getUrl(), !isFavorite.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (result) {
                        isFavorite.set(!isFavorite.get());
                    }

                }));

    }

    SingleLiveEvent<Void> getCloseEvent() {
        return closeEvent;
    }

    SingleLiveEvent<Void> getPermissionEvent() {
        return permissionEvent;
    }

    IntLiveEvent getMessageEvent() {
        return messageEvent;
    }

    SingleLiveEvent<String> getShareEvent() {
        return shareEvent;
    }

    SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    BaseLiveData<Void> getBackgroundEvent() {
        return backgroundEvent;
    }

}
