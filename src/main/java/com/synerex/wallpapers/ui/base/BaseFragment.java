package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.ViewModelProvider;

public abstract class BaseFragment extends a.a.a.d {
    protected ViewModelProvider.Factory viewModelFactory;
}
