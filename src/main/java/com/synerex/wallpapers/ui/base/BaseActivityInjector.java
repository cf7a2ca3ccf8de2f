package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.ViewModelProvider;

public final class BaseActivityInjector {
    public static void setViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
