package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

public abstract class BaseFragment extends DaggerFragment {
    protected ViewModelProvider.Factory viewModelFactory;
}
