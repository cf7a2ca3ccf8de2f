/*
 * Dagger factory that builds a new AssetDataSource on each get, using the Context supplied by the
 * provider at that moment.
 */
package com.synerex.wallpapers.data.source.asset;

import dagger.internal.Factory;

import android.content.Context;

public final class AssetDataSourceFactory implements Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public AssetDataSourceFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<AssetDataSource> create(javax.inject.Provider<Context> provider) {
        return new AssetDataSourceFactory(provider);
    }

    public AssetDataSource newInstance() {
        // The Context is fetched per call, so the provider's scoping decides which Context the
        // source keeps.
        return new AssetDataSource(this.contextProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
