/*
 * Loads the list of other apps from the data source on a background thread and publishes it to
 * data-bound fields on the main thread. Each call to refresh starts a new load. The loading flag
 * goes up when the load subscribes and comes down on success or error. On success, empty shows
 * whether the result has no entries and apps is replaced by the result. Each subscription is
 * registered through addDisposable from the base class.
 */
package com.synerex.wallpapers.ui.fragments.apps;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.ui.base.BaseViewModel;
import com.synerex.wallpapers.ui.base.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppsViewModel extends BaseViewModel {

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean empty = new ObservableBoolean(false);

    public final ObservableList<MoreApp> apps = new ObservableArrayList<>();

    public final SingleLiveEvent<String> openEvent = new SingleLiveEvent<>();

    public AppsViewModel(Application application, DataSource dataSource) {
        super(application, dataSource);
    }

    private void loadApps() {
        // The query runs on the io scheduler, and results come back on the main thread because the
        // observable fields drive bound views.
        addDisposable(mDataSource.getMoreApps().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(moreApps -> {
                    loading.set(false);
                    empty.set(moreApps.isEmpty());
                    // Clearing before addAll replaces the list instead of appending, so repeated
                    // refreshes do not duplicate entries.
                    apps.clear();
                    apps.addAll(moreApps);
                }, throwable -> {
                    // On failure only loading is reset, so apps and empty keep the values from the
                    // last successful load.
                    loading.set(false);
                }));
    }

    void refresh() {
        loadApps();
    }

    SingleLiveEvent<String> getOpenEvent() {
        return openEvent;
    }
}
