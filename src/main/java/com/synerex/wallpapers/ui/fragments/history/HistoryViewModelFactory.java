/*
 * Builds HistoryViewModel instances from two injected providers. Each call to get runs
 * createViewModel, which pulls an Application and a DataSource from the providers at that moment
 * and constructs a new view model.
 */
package com.synerex.wallpapers.ui.fragments.history;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get is declared to return Object.
 */
public final class HistoryViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;

    private final Provider<DataSource> dataSourceProvider;

    public HistoryViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<DataSource> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * The return type is a parameterized Factory, but the object returned is this raw-typed class.
     */
    public static Factory<HistoryViewModel> create(
            Provider<Application> applicationProvider,
            Provider<DataSource> dataSourceProvider) {
        return new HistoryViewModelFactory(applicationProvider, dataSourceProvider);
    }

    public HistoryViewModel createViewModel() {
        // The providers are queried on every call, not once when the factory is constructed.
        return new HistoryViewModel(
                applicationProvider.get(), dataSourceProvider.get());
    }

    @Override
    public Object get() {
        return createViewModel();
    }
}
