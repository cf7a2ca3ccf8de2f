/*
 * Declares a dagger.android subcomponent that injects HistoryFragment, plus the
 * AndroidInjector.Builder subclass Dagger uses to build it.
 */
package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.fragments.history.HistoryFragment;

public abstract class HistoryFragmentModule {

    // Injector for HistoryFragment
    public interface HistoryFragmentSubcomponent extends dagger.android.AndroidInjector<HistoryFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<HistoryFragment> {}
    }
}
