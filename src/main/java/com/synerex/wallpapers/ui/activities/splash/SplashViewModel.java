package com.synerex.wallpapers.ui.activities.splash;

import android.app.Application;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;
import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.ui.base.BaseViewModel;
import com.synerex.wallpapers.ui.base.SingleLiveEvent;

public class SplashViewModel extends BaseViewModel {

    static {
        System.loadLibrary("logic");
    }

    private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    SplashViewModel(Application application, DataSource dataSource) {
        super(application, dataSource);
        init();
    }

    private void saveContent(HomeConfig config) {
        addDisposable(mDataSource.saveConfig(config)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe());
    }

    private void fetchRemoteContent() {
        addDisposable(
                mDataSource.fetchMain(getRemoteContentPath())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(config -> {
                            mDataSource.setConfig(config);
                            saveContent(config);
                            fetchUpdate();
                        }, e -> fetchFallbackContent())
        );
    }

    private void fetchUpdate() {
        addDisposable(
                mDataSource.fetchVersion(getRemoteUpdatePath())
                        .map(updateInfo -> {
                            mDataSource.setVersion(updateInfo.getVersion());
                            return updateInfo;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(versionInfo -> finishEvent.send(),
                                e -> fetchFallbackVersion())
        );
    }

    private void fetchFallbackContent() {
        addDisposable(
                mDataSource.getAssetMain()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(config -> {
                            mDataSource.setConfig(config);
                            saveContent(config);
                            fetchUpdate();
                        }, e -> {
                        })
        );
    }

    private void fetchContentForUpdate(UpdateInfo updateInfo) {
        addDisposable(
                mDataSource.fetchMain(getRemoteContentPath())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(config -> {
                            mDataSource.setConfig(config);
                            mDataSource.setVersion(updateInfo.getVersion());
                            saveContent(config);
                            finishEvent.send();
                        }, e -> loadLocalData())
        );
    }

    private void fetchFallbackVersion() {
        addDisposable(
                mDataSource.getAssetVersion()
                        .map(updateInfo -> {
                            mDataSource.setVersion(updateInfo.getVersion());
                            return updateInfo;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(versionInfo -> finishEvent.send(),
                                e -> {
                                })
        );
    }

    private void checkUpdateThenLoad() {
        addDisposable(
                mDataSource.fetchVersion(getRemoteUpdatePath())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(updateInfo -> {
                            if (updateInfo.getVersion().equals(mDataSource.getSavedVersion()))
                                loadLocalData();
                            else
                                fetchContentForUpdate(updateInfo);
                        }, e -> loadLocalData())
        );
    }

    private void loadLocalData() {
        addDisposable(
                mDataSource.initConfig()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(EventNotifier.create(finishEvent))
        );
    }

    void startLoading() {
        addDisposable(
                mDataSource.hasLocalData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(has -> {
                            if (has)
                                checkUpdateThenLoad();
                            else
                                fetchRemoteContent();
                        }));
    }

    SingleLiveEvent<Void> getFinishEvent() {
        return finishEvent;
    }

    // Implemented in the native "logic" library
    private native String getRemoteContentPath();

    private native String getRemoteUpdatePath();

    private native void init();
}
