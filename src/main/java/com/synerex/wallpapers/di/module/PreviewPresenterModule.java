/*
 * Declares a dagger.android subcomponent that injects PreviewFragment, despite its presenter name,
 * plus the AndroidInjector.Builder subclass Dagger uses to build it.
 */
package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.activities.preview.PreviewFragment;

public abstract class PreviewPresenterModule {

    // Injector for PreviewFragment
    public interface PreviewPresenterSubcomponent extends dagger.android.AndroidInjector<PreviewFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<PreviewFragment> {}
    }
}
