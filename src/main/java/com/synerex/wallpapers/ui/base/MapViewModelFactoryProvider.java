package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MapViewModelFactoryProvider implements Factory {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

    public MapViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
        this.providers = providers;
    }

    public static Factory<MapViewModelFactory> create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
        return new MapViewModelFactoryProvider(providers);
    }

    public MapViewModelFactory createViewModelFactory() {
        return new MapViewModelFactory(providers.get());
    }

    @Override
    public Object get() {
        return createViewModelFactory();
    }
}
