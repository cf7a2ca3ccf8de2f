/*
 * Loads saved favorites off the main thread and delivers them to the fragment through a
 * single-delivery event. The loading and empty flags back the layout. Each call to refresh starts
 * a new load. removeFavorites deletes the given items in the background. Three events are exposed
 * through package-private getters: the loaded list, preview requests and selection-visibility
 * changes.
 */
package com.synerex.wallpapers.ui.fragments.favorites;

import android.app.Application;
import android.databinding.ObservableBoolean;

import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.PreviewData;
import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.ui.base.BaseViewModel;
import com.synerex.wallpapers.ui.base.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FavoritesViewModel extends BaseViewModel {

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean empty = new ObservableBoolean(false);

    private final SingleLiveEvent<PreviewData> openPreviewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> selectionEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<MediaItem>> favoritesEvent = new SingleLiveEvent<>();

    FavoritesViewModel(Application application, DataSource dataSource) {
        super(application, dataSource);
    }

    private void loadFavorites() {
        addDisposable(mDataSource.getFavorites().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loading.set(true))
                .subscribe(favorites -> {
                    loading.set(false);
                    empty.set(favorites.isEmpty());
                    // setValue is allowed here because observeOn switched delivery to the main
                    // thread.
                    favoritesEvent.setValue(favorites);
                }, throwable -> {
                    // An error only clears loading and publishes no list, so the screen keeps
                    // whatever it showed before.
                    loading.set(false);
                }));
    }

    void removeFavorites(List<MediaItem> favorites) {
        // No result or error is handled and nothing is reloaded, since the fragment has already
        // removed these items from its adapter.
        addDisposable(mDataSource.removeFavorites(favorites).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe());
    }

    void refresh() {
        loadFavorites();
    }

    SingleLiveEvent<PreviewData> getOpenPreviewEvent() {
        return openPreviewEvent;
    }

    SingleLiveEvent<Boolean> getSelectionEvent() {
        return selectionEvent;
    }

    SingleLiveEvent<List<MediaItem>> getFavoritesEvent() {
        return favoritesEvent;
    }
}
