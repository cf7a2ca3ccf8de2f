/*
 * Builds the main view model from an application and a data source supplied by providers. Each
 * get() calls newInstance, which asks both providers again, so every call yields a new view model;
 * nothing is cached.
 */
package com.synerex.wallpapers.ui.activities.main;

import dagger.internal.Factory;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {

    private final Provider<Application> applicationProvider;
    private final Provider<DataSource> dataSourceProvider;

    public MainViewModelFactory(Provider<Application> applicationProvider, Provider<DataSource> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public MainViewModel get() {
        return newInstance();
    }

    /**
     * Static shortcut equal to calling the constructor with the same providers.
     */
    public static Factory<MainViewModel> create(Provider<Application> application, Provider<DataSource> dataSource) {
        return new MainViewModelFactory(application, dataSource);
    }

    public MainViewModel newInstance() {
        return new MainViewModel(applicationProvider.get(), dataSourceProvider.get());
    }

}
