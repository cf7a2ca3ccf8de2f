// Stand-in for android.arch.lifecycle:extensions 1.1 (not served by the registry): the members the app calls.
// One store of view models per activity or fragment, cleared (onCleared) when its owner is destroyed.
package android.arch.lifecycle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {

    private static final Map<LifecycleOwner, Map<String, ViewModel>> stores = new WeakHashMap<>();

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(storeOf(activity), factory);
    }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(storeOf(fragment), factory);
    }

    private static Map<String, ViewModel> storeOf(LifecycleOwner owner) {
        Map<String, ViewModel> store = stores.get(owner);
        if (store == null) {
            Map<String, ViewModel> created = new HashMap<>();
            stores.put(owner, created);
            owner.getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
                // The store is cleared on every destroy, rotation included, unlike the library,
                // whose retained store keeps view models across configuration changes.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stores.remove(owner);
                    for (ViewModel viewModel : created.values()) {
                        viewModel.onCleared();
                    }
                    created.clear();
                }
            });
            store = created;
        }
        return store;
    }
}
