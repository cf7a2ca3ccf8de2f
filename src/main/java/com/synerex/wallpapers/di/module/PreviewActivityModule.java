package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.activities.preview.PreviewActivity;

public abstract class PreviewActivityModule {

    // Injector for PreviewActivity
    public interface PreviewActivitySubcomponent extends a.a.b_2<PreviewActivity> {
        abstract class Builder extends a.a.b_2.a_2<PreviewActivity> {}
    }
}
