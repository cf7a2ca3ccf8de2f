/*
 * Builds DataSourceImpl instances for Dagger from five injected providers covering the database,
 * preferences, remote, asset and Context dependencies. The static create method wraps the
 * providers once, and every later get call goes through newInstance, which pulls a value from each
 * provider at that moment. Nothing is cached, so each get yields a new DataSourceImpl, and
 * whatever scoping the providers apply decides whether the dependencies are shared.
 */
package com.synerex.wallpapers.data.source;

import dagger.internal.Factory;

import android.content.Context;

import com.synerex.wallpapers.data.source.asset.AssetSource;
import com.synerex.wallpapers.data.source.database.ImageDataSource;
import com.synerex.wallpapers.data.source.preferences.PreferenceStore;
import com.synerex.wallpapers.data.source.remote.RemoteFetcher;

/**
 * Implements the raw Factory type, so get returns Object and callers typed against
 * Factory<DataSourceImpl> rely on newInstance producing that class.
 */
public final class DataSourceImplFactory implements Factory {
    private final javax.inject.Provider<ImageDataSource> databaseProvider;
    private final javax.inject.Provider<PreferenceStore> preferencesProvider;
    private final javax.inject.Provider<RemoteFetcher> remoteProvider;
    private final javax.inject.Provider<AssetSource> assetProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public DataSourceImplFactory(javax.inject.Provider<ImageDataSource> databaseProvider,
                                 javax.inject.Provider<PreferenceStore> preferencesProvider,
                                 javax.inject.Provider<RemoteFetcher> remoteProvider,
                                 javax.inject.Provider<AssetSource> assetProvider,
                                 javax.inject.Provider<Context> contextProvider) {
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.remoteProvider = remoteProvider;
        this.assetProvider = assetProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point that only wraps the five providers; nothing is resolved until get is
     * called.
     */
    public static Factory<DataSourceImpl> create(javax.inject.Provider<ImageDataSource> databaseProvider,
                                             javax.inject.Provider<PreferenceStore> preferencesProvider,
                                             javax.inject.Provider<RemoteFetcher> remoteProvider,
                                             javax.inject.Provider<AssetSource> assetProvider,
                                             javax.inject.Provider<Context> contextProvider) {
        return new DataSourceImplFactory(databaseProvider, preferencesProvider, remoteProvider, assetProvider, contextProvider);
    }

    public DataSourceImpl newInstance() {
        // Providers are queried in constructor parameter order, so reordering DataSourceImpl's
        // parameters means reordering these calls.
        return new DataSourceImpl(this.databaseProvider.get(), this.preferencesProvider.get(), this.remoteProvider.get(), this.assetProvider.get(), this.contextProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
