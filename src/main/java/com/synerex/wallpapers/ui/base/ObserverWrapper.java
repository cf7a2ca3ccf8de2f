package com.synerex.wallpapers.ui.base;

import android.arch.lifecycle.Observer;

final class ObserverWrapper implements Observer {

    private final Observer observer;

    private ObserverWrapper(Observer observer) {
        this.observer = observer;
    }

    static Observer wrap(Observer observer) {
        return new ObserverWrapper(observer);
    }

    @Override
    public void onChanged(Object t) {
        observer.onChanged(t);
    }
}
