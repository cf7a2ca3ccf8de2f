package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

public class BaseLiveData<T> extends LiveData<T> {

    @Override
    public void observe(LifecycleOwner owner, Observer<T> observer) {
        super.observe(owner, ObserverWrapper.wrap(observer));
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
