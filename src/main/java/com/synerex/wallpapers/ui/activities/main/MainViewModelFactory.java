package com.synerex.wallpapers.ui.activities.main;

import a.b.c_2;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import javax.a.a_2;

public final class MainViewModelFactory implements c_2<MainViewModel> {

    private final a_2<Application> applicationProvider;
    private final a_2<DataSource> dataSourceProvider;

    public MainViewModelFactory(a_2<Application> applicationProvider, a_2<DataSource> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public MainViewModel b() {
        return newInstance();
    }

    public static c_2<MainViewModel> create(a_2<Application> application, a_2<DataSource> dataSource) {
        return new MainViewModelFactory(application, dataSource);
    }

    public MainViewModel newInstance() {
        return new MainViewModel(applicationProvider.b(), dataSourceProvider.b());
    }

}
