package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;

public abstract class BaseActivity extends a.a.a.b_2 {
    protected ViewModelProvider.Factory viewModelFactory;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
