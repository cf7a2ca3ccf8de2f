package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.ViewModelProvider;

public final class BaseFragmentInjector {
    public static void setViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
