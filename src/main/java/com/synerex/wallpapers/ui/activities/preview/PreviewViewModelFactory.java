/*
 * Builds the preview view model from an application and a data source supplied by providers. Each
 * get() goes through newInstance, which asks both providers again, so every call returns a new
 * view model; nothing is cached here.
 */
package com.synerex.wallpapers.ui.activities.preview;

import dagger.internal.Factory;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import javax.inject.Provider;

public final class PreviewViewModelFactory implements Factory<PreviewViewModel> {

    private final Provider<Application> applicationProvider;
    private final Provider<DataSource> dataSourceProvider;

    public PreviewViewModelFactory(Provider<Application> applicationProvider, Provider<DataSource> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PreviewViewModel get() {
        return newInstance();
    }

    /**
     * Static shortcut equal to calling the constructor with the same two providers.
     */
    public static Factory<PreviewViewModel> create(Provider<Application> application, Provider<DataSource> dataSource) {
        return new PreviewViewModelFactory(application, dataSource);
    }

    public PreviewViewModel newInstance() {
        return new PreviewViewModel(applicationProvider.get(), dataSourceProvider.get());
    }

}
