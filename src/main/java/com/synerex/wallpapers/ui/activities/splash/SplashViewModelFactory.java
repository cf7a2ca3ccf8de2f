package com.synerex.wallpapers.ui.activities.splash;

import dagger.internal.Factory;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<DataSource> dataSourceProvider;

    public SplashViewModelFactory(Provider<Application> applicationProvider, Provider<DataSource> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static Factory<SplashViewModel> create(Provider<Application> applicationProvider, Provider<DataSource> dataSourceProvider) {
        return new SplashViewModelFactory(applicationProvider, dataSourceProvider);
    }

    public SplashViewModel createViewModel() {
        return new SplashViewModel(applicationProvider.get(), dataSourceProvider.get());
    }

    @Override
    public Object get() {
        return createViewModel();
    }
}
