package com.synerex.wallpapers;

import a.a.b_2;
import a.a.c_2;

import android.os.StrictMode;

import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.di.AppComponent;
import com.synerex.wallpapers.di.AppComponentImpl;

public class MainApplication extends c_2 {

    DataSource dataSource;

    @Override
    protected b_2<? extends c_2> a() {
        AppComponent appComponent = AppComponentImpl.builder().application(this).build();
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
