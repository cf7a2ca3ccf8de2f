/*
 * Creates ItemsViewModel objects on demand from two injected providers. get delegates to
 * createViewModel, which reads the Application and DataSource providers at call time, so each
 * request yields a separate view model.
 */
package com.synerex.wallpapers.ui.fragments.items;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The raw Factory type means get returns Object, not ItemsViewModel.
 */
public final class ItemsViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;

    private final Provider<DataSource> dataSourceProvider;

    public ItemsViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<DataSource> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static Factory<ItemsViewModel> create(
            Provider<Application> applicationProvider,
            Provider<DataSource> dataSourceProvider) {
        return new ItemsViewModelFactory(applicationProvider, dataSourceProvider);
    }

    public ItemsViewModel createViewModel() {
        // Provider lookups happen here on each call, not in the constructor.
        return new ItemsViewModel(
                applicationProvider.get(), dataSourceProvider.get());
    }

    @Override
    public Object get() {
        return createViewModel();
    }
}
