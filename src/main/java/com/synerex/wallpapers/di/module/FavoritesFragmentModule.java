package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.fragments.favorites.FavoritesFragment;

public abstract class FavoritesFragmentModule {

    // Injector for FavoritesFragment
    public interface FavoritesFragmentSubcomponent extends a.a.b_2<FavoritesFragment> {
        abstract class Builder extends a.a.b_2.a_2<FavoritesFragment> {}
    }
}
