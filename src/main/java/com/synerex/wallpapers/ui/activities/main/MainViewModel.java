/*
 * Handles a finished download by taking its record from the data source, marking its URL as
 * downloaded on a background thread, and returning the record's flag to the caller.
 */
package com.synerex.wallpapers.ui.activities.main;

import android.app.Application;

import com.synerex.wallpapers.data.entities.LabeledFlag;
import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.ui.base.BaseViewModel;

import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends BaseViewModel {

    MainViewModel(Application application, DataSource dataSource) {
        super(application, dataSource);
    }

    boolean onDownloadComplete(long id) {

        LabeledFlag download = mDataSource.takeDownload(id);

        String url = download.getLabel();

        if (url != null) {

            addDisposable(mDataSource.setDownloaded(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe());

        }

        // The flag is returned right away, whether or not a URL was present, without waiting for
        // the background write to finish.
        return download.isFlagged();

    }

}
