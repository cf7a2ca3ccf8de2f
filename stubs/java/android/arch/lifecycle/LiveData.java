// Stand-in for android.arch.lifecycle:livedata-core 1.1 (not served by the registry): the members the app calls.
// Delivers the latest value to each observer while its owner is started, once per value, and drops the
// observer when its owner is destroyed; postValue hands the value to the main thread.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {

    private final Map<Observer<T>, BoundObserver> observers = new LinkedHashMap<>();
    private T data;
    private int version = -1;
    private int activeCount = 0;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        // A repeat observer is ignored here even with another owner, whereas the library throws
        // IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        BoundObserver wrapper = new BoundObserver(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    protected void postValue(T value) {
        // Each post schedules its own setValue, whereas the library merges posts still pending and
        // delivers only the last.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    /**
     * There is no main-thread check here, unlike the library, which throws IllegalStateException
     * off the main thread.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        for (BoundObserver wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    private class BoundObserver implements GenericLifecycleObserver {
        private final LifecycleOwner owner;
        private final Observer<T> observer;
        private boolean active;
        private int lastVersion = -1;

        BoundObserver(LifecycleOwner owner, Observer<T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                observers.remove(observer);
                owner.getLifecycle().removeObserver(this);
                setActive(false);
            } else {
                setActive(state.isAtLeast(Lifecycle.State.STARTED));
            }
        }

        private void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            activeCount += active ? 1 : -1;
            if (active && activeCount == 1) {
                onActive();
            } else if (!active && activeCount == 0) {
                onInactive();
            }
            considerNotify();
        }

        void considerNotify() {
            if (active && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(data);
            }
        }
    }
}
