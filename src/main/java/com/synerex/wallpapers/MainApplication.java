/*
 * Builds the Dagger component around this application and injects this instance, filling its data
 * source field. It then returns the component for Android injection. On create, it installs a
 * StrictMode VM policy built with no options set.
 */
package com.synerex.wallpapers;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import android.os.StrictMode;

import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.di.AppComponent;
import com.synerex.wallpapers.di.AppComponentImpl;

public class MainApplication extends DaggerApplication {

    DataSource dataSource;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponent appComponent = AppComponentImpl.builder().application(this).build();
        // Injecting here fills dataSource before the component is returned to the caller.
        appComponent.inject(this);
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }

}
