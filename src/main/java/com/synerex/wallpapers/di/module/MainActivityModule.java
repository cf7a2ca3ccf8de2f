/*
 * Declares a dagger.android subcomponent that injects MainActivity, plus the
 * AndroidInjector.Builder subclass Dagger uses to build it.
 */
package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.activities.main.MainActivity;

public abstract class MainActivityModule {

    // Injector for MainActivity
    public interface MainActivitySubcomponent extends dagger.android.AndroidInjector<MainActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MainActivity> {}
    }
}
