package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.fragments.history.HistoryFragment;

public abstract class HistoryFragmentModule {

    // Injector for HistoryFragment
    public interface HistoryFragmentSubcomponent extends a.a.b_2<HistoryFragment> {
        abstract class Builder extends a.a.b_2.a_2<HistoryFragment> {}
    }
}
