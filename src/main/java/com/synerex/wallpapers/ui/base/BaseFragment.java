package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.ViewModelProvider;

public abstract class BaseFragment extends dagger.android.support.DaggerFragment {
    protected ViewModelProvider.Factory viewModelFactory;
}
