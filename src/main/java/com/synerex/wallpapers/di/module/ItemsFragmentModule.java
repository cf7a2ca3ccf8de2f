package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.fragments.items.ItemsFragment;

public abstract class ItemsFragmentModule {

    // Injector for ItemsFragment
    public interface ItemsFragmentSubcomponent extends a.a.b_2<ItemsFragment> {
        abstract class Builder extends a.a.b_2.a_2<ItemsFragment> {}
    }
}
