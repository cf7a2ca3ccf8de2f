/*
 * Declares a dagger.android subcomponent that injects SplashActivity, plus the
 * AndroidInjector.Builder subclass Dagger uses to build it.
 */
package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.activities.splash.SplashActivity;

public abstract class SplashActivityModule {

    // Injector for SplashActivity
    public interface SplashActivitySubcomponent extends dagger.android.AndroidInjector<SplashActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SplashActivity> {}
    }
}
