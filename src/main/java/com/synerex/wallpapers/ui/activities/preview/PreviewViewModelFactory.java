package com.synerex.wallpapers.ui.activities.preview;

import a.b.c_2;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import javax.a.a_2;

public final class PreviewViewModelFactory implements c_2<PreviewViewModel> {

    private final a_2<Application> applicationProvider;
    private final a_2<DataSource> dataSourceProvider;

    public PreviewViewModelFactory(a_2<Application> applicationProvider, a_2<DataSource> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PreviewViewModel b() {
        return newInstance();
    }

    public static c_2<PreviewViewModel> create(a_2<Application> application, a_2<DataSource> dataSource) {
        return new PreviewViewModelFactory(application, dataSource);
    }

    public PreviewViewModel newInstance() {
        return new PreviewViewModel(applicationProvider.b(), dataSourceProvider.b());
    }

}
