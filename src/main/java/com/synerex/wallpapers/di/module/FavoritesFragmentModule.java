/*
 * Declares a dagger.android subcomponent for injecting FavoritesFragment, with the
 * AndroidInjector.Builder subclass through which Dagger creates that subcomponent.
 */
package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.fragments.favorites.FavoritesFragment;

public abstract class FavoritesFragmentModule {

    // Injector for FavoritesFragment
    public interface FavoritesFragmentSubcomponent extends dagger.android.AndroidInjector<FavoritesFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<FavoritesFragment> {}
    }
}
