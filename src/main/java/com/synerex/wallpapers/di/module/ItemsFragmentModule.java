/*
 * Declares a dagger.android subcomponent that injects ItemsFragment, plus the
 * AndroidInjector.Builder subclass Dagger uses to build it.
 */
package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.fragments.items.ItemsFragment;

public abstract class ItemsFragmentModule {

    // Injector for ItemsFragment
    public interface ItemsFragmentSubcomponent extends dagger.android.AndroidInjector<ItemsFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ItemsFragment> {}
    }
}
