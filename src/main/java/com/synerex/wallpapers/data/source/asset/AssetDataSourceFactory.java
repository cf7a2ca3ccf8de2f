package com.synerex.wallpapers.data.source.asset;

import a.b.c_2;

import android.content.Context;

public final class AssetDataSourceFactory implements c_2 {
    private final javax.a.a_2<Context> contextProvider;

    public AssetDataSourceFactory(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static c_2<AssetDataSource> create(javax.a.a_2<Context> provider) {
        return new AssetDataSourceFactory(provider);
    }

    public AssetDataSource newInstance() {
        return new AssetDataSource(this.contextProvider.b());
    }

    @Override
    public Object b() {
        return newInstance();
    }
}
