package com.synerex.wallpapers.data.source.preferences;

import a.b.c_2;

import android.content.Context;

public final class PreferenceStoreFactory implements c_2 {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<String> nameProvider;

    public PreferenceStoreFactory(javax.a.a_2<Context> contextProvider,
                                  javax.a.a_2<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static c_2<SharedPreferenceStore> create(javax.a.a_2<Context> contextProvider,
                                                    javax.a.a_2<String> nameProvider) {
        return new PreferenceStoreFactory(contextProvider, nameProvider);
    }

    public SharedPreferenceStore newInstance() {
        return new SharedPreferenceStore(this.contextProvider.b(), this.nameProvider.b());
    }

    @Override
    public Object b() {
        return newInstance();
    }
}
