package com.synerex.wallpapers.ui.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;

import com.synerex.wallpapers.data.source.DataSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends AndroidViewModel {
    protected final DataSource mDataSource;
    protected final Context appContext;
    private CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(Application application, DataSource dataSource) {
        super(application);
        mDataSource = dataSource;
        appContext = application.getApplicationContext();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
