/*
 * Singleton factory for the remote fetcher: the shared instance holds no state, and get() builds a
 * new fetcher, with its own HTTP client, on every call.
 */
package com.synerex.wallpapers.data.source.remote;

import dagger.internal.Factory;

public final class RetrofitFetcherProvider implements Factory<RetrofitFetcher> {

    private static final RetrofitFetcherProvider instance = new RetrofitFetcherProvider();

    public static Factory<RetrofitFetcher> getInstance() {
        return instance;
    }

    @Override
    public RetrofitFetcher get() {
        return create();
    }

    public RetrofitFetcher create() {
        return new RetrofitFetcher();
    }

}
