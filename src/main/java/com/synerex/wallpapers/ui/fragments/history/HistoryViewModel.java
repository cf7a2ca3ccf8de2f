/*
 * Holds the history screen's state as observable fields that the layout reads through data
 * binding, plus a selected-item event. refresh calls loadItems, which subscribes to
 * DataSource.getHistory on the io scheduler and delivers results on the main thread. The
 * subscription is registered with addDisposable from BaseViewModel.
 */
package com.synerex.wallpapers.ui.fragments.history;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.PreviewData;
import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.ui.base.BaseViewModel;
import com.synerex.wallpapers.ui.base.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryViewModel extends BaseViewModel {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableList<MediaItem> items = new ObservableArrayList<>();
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    private final SingleLiveEvent<PreviewData> selectedItem;

    /**
     * Package-private, so instances are built by HistoryViewModelFactory.
     */
    HistoryViewModel(Application application, DataSource dataSource) {
        super(application, dataSource);
        selectedItem = new SingleLiveEvent<>();
    }

    private void loadItems() {
        // Each call adds a new subscription. On error only isLoading is reset, so the previously
        // shown items stay.
        addDisposable(mDataSource.getHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> isLoading.set(true))
                .subscribe(items -> {
                            isLoading.set(false);
                            // Clearing before addAll makes the list mirror the latest result
                            // instead of accumulating across refreshes.
                            this.items.clear();
                            this.items.addAll(items);
                            // Computed after the list is filled, so an empty result sets isEmpty
                            // to true and three items set it to false.
                            isEmpty.set(this.items.isEmpty());
                        },
                        throwable -> isLoading.set(false))
        );
    }

    void refresh() {
        loadItems();
    }

    public SingleLiveEvent<PreviewData> getSelectedItem() {
        return selectedItem;
    }
}
