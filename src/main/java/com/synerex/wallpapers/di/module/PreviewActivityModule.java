/*
 * Declares a dagger.android subcomponent that injects PreviewActivity, plus the
 * AndroidInjector.Builder subclass Dagger uses to build it.
 */
package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.activities.preview.PreviewActivity;

public abstract class PreviewActivityModule {

    // Injector for PreviewActivity
    public interface PreviewActivitySubcomponent extends dagger.android.AndroidInjector<PreviewActivity> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<PreviewActivity> {}
    }
}
