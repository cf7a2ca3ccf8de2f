// Stand-in for android.arch.lifecycle:livedata-core 1.1 (not served by the registry): the members the app calls.
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
