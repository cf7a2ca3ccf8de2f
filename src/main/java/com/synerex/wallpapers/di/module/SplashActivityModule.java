package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.activities.splash.SplashActivity;

public abstract class SplashActivityModule {

    // Injector for SplashActivity
    public interface SplashActivitySubcomponent extends a.a.b_2<SplashActivity> {
        abstract class Builder extends a.a.b_2.a_2<SplashActivity> {}
    }
}
