package com.synerex.wallpapers.data.source.remote;

import a.b.c_2;

public final class RetrofitFetcherProvider implements c_2<RetrofitFetcher> {

    private static final RetrofitFetcherProvider instance = new RetrofitFetcherProvider();

    public static c_2<RetrofitFetcher> getInstance() {
        return instance;
    }

    @Override
    public RetrofitFetcher b() {
        return create();
    }

    public RetrofitFetcher create() {
        return new RetrofitFetcher();
    }

}
