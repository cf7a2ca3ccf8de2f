package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.fragments.apps.AppsFragment;

public abstract class AppsFragmentModule {

    // Injector for AppsFragment
    public interface AppsFragmentSubcomponent extends a.a.b_2<AppsFragment> {
        abstract class Builder extends a.a.b_2.a_2<AppsFragment> {}
    }
}
