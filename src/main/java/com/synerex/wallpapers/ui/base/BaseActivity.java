package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;

public abstract class BaseActivity extends dagger.android.support.DaggerAppCompatActivity {
    protected ViewModelProvider.Factory viewModelFactory;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
