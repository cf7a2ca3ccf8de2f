package com.synerex.wallpapers.data.source;

import a.b.c_2;

import android.content.Context;

import com.synerex.wallpapers.data.source.asset.AssetSource;
import com.synerex.wallpapers.data.source.database.ImageDataSource;
import com.synerex.wallpapers.data.source.preferences.PreferenceStore;
import com.synerex.wallpapers.data.source.remote.RemoteFetcher;

public final class DataSourceImplFactory implements c_2 {
    private final javax.a.a_2<ImageDataSource> databaseProvider;
    private final javax.a.a_2<PreferenceStore> preferencesProvider;
    private final javax.a.a_2<RemoteFetcher> remoteProvider;
    private final javax.a.a_2<AssetSource> assetProvider;
    private final javax.a.a_2<Context> contextProvider;

    public DataSourceImplFactory(javax.a.a_2<ImageDataSource> databaseProvider,
                                 javax.a.a_2<PreferenceStore> preferencesProvider,
                                 javax.a.a_2<RemoteFetcher> remoteProvider,
                                 javax.a.a_2<AssetSource> assetProvider,
                                 javax.a.a_2<Context> contextProvider) {
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.remoteProvider = remoteProvider;
        this.assetProvider = assetProvider;
        this.contextProvider = contextProvider;
    }

    public static c_2<DataSourceImpl> create(javax.a.a_2<ImageDataSource> databaseProvider,
                                             javax.a.a_2<PreferenceStore> preferencesProvider,
                                             javax.a.a_2<RemoteFetcher> remoteProvider,
                                             javax.a.a_2<AssetSource> assetProvider,
                                             javax.a.a_2<Context> contextProvider) {
        return new DataSourceImplFactory(databaseProvider, preferencesProvider, remoteProvider, assetProvider, contextProvider);
    }

    public DataSourceImpl newInstance() {
        return new DataSourceImpl(this.databaseProvider.b(), this.preferencesProvider.b(), this.remoteProvider.b(), this.assetProvider.b(), this.contextProvider.b());
    }

    @Override
    public Object b() {
        return newInstance();
    }
}
