/*
 * Builds LocalImageDataSource objects for dependency injection from two providers, one for a
 * Context and one for a name string. Each get call goes through newInstance, which asks both
 * providers for a value and constructs a fresh data source, so nothing is cached here.
 */
package com.synerex.wallpapers.data.source.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalImageDataSource_Factory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;

    public LocalImageDataSource_Factory(
            Provider<Context> contextProvider,
            Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static Factory<LocalImageDataSource> create(
            Provider<Context> contextProvider,
            Provider<String> nameProvider) {
        return new LocalImageDataSource_Factory(contextProvider, nameProvider);
    }

    public LocalImageDataSource newInstance() {
        return new LocalImageDataSource(contextProvider.get(), nameProvider.get());
    }

    /**
     * Because the class implements the raw Factory, get returns Object; callers that obtain it
     * through create see it as Factory<LocalImageDataSource>.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
