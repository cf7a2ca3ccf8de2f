/*
 * Dagger factory that creates a SharedPreferenceStore from a provided Context and preferences file
 * name. The name provider picks which SharedPreferences file backs the store, so two bindings with
 * different names keep separate data. Each get call builds a new store from freshly fetched
 * provider values.
 */
package com.synerex.wallpapers.data.source.preferences;

import dagger.internal.Factory;

import android.content.Context;

public final class PreferenceStoreFactory implements Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<String> nameProvider;

    public PreferenceStoreFactory(javax.inject.Provider<Context> contextProvider,
                                  javax.inject.Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static Factory<SharedPreferenceStore> create(javax.inject.Provider<Context> contextProvider,
                                                    javax.inject.Provider<String> nameProvider) {
        return new PreferenceStoreFactory(contextProvider, nameProvider);
    }

    public SharedPreferenceStore newInstance() {
        // Works only from this package, because the SharedPreferenceStore constructor is
        // package-private.
        return new SharedPreferenceStore(this.contextProvider.get(), this.nameProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
