package com.synerex.wallpapers.ui.activities.splash;

import b.a.d.a_2;

import com.synerex.wallpapers.ui.base.SingleLiveEvent;

final class EventNotifier implements a_2 {

    private final SingleLiveEvent target;

    private EventNotifier(SingleLiveEvent target) {
        this.target = target;
    }

    static a_2 create(SingleLiveEvent target) {
        return new EventNotifier(target);
    }

    @Override
    public void a() {
        target.send();
    }
}
