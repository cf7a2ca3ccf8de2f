// Stand-in for android.arch.lifecycle:livedata-core 1.1 (not served by the registry): the members the app calls.
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
