package com.synerex.wallpapers.ui.activities.splash;

import io.reactivex.functions.Action;

import com.synerex.wallpapers.ui.base.SingleLiveEvent;

final class EventNotifier implements Action {

    private final SingleLiveEvent target;

    private EventNotifier(SingleLiveEvent target) {
        this.target = target;
    }

    static Action create(SingleLiveEvent target) {
        return new EventNotifier(target);
    }

    @Override
    public void run() {
        target.send();
    }
}
