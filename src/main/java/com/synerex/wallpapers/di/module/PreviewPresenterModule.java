package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.activities.preview.PreviewFragment;

public abstract class PreviewPresenterModule {

    // Injector for PreviewFragment
    public interface PreviewPresenterSubcomponent extends a.a.b_2<PreviewFragment> {
        abstract class Builder extends a.a.b_2.a_2<PreviewFragment> {}
    }
}
