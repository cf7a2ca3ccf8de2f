package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.LifecycleOwner;

public class IntLiveEvent extends SingleLiveEvent<Integer> {

    public interface IntObserver {
        void onValue(int value);
    }

    public void observeInt(LifecycleOwner owner, IntObserver observer) {
        super.observe(owner, integer -> {
            if (integer != null)
                observer.onValue(integer);
        });
    }
}
