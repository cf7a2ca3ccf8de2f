package com.synerex.wallpapers.di;

import a.a.c_2;

import android.app.Application;

import com.synerex.wallpapers.MainApplication;

public interface AppComponent extends a.a.b_2<c_2> {

    void inject(MainApplication app);

    interface Builder {
        Builder application(Application application);
        AppComponent build();
    }
}
