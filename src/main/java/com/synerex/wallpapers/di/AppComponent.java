/*
 * Declares the root Dagger injector, which injects MainApplication and is created through a
 * Builder that takes the Application.
 */
package com.synerex.wallpapers.di;

import dagger.android.DaggerApplication;

import android.app.Application;

import com.synerex.wallpapers.MainApplication;

public interface AppComponent extends dagger.android.AndroidInjector<DaggerApplication> {

    void inject(MainApplication app);

    interface Builder {
        Builder application(Application application);
        AppComponent build();
    }
}
