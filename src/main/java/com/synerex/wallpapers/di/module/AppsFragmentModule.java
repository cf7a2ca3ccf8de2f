/*
 * Declares a dagger.android subcomponent that injects AppsFragment, along with the
 * AndroidInjector.Builder subclass Dagger uses to create it.
 */
package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.fragments.apps.AppsFragment;

public abstract class AppsFragmentModule {

    // Injector for AppsFragment
    public interface AppsFragmentSubcomponent extends dagger.android.AndroidInjector<AppsFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<AppsFragment> {}
    }
}
