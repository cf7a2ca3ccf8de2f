// Stand-in for android.arch.lifecycle:viewmodel 1.1 (not served by the registry): the members the app calls.
package android.arch.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {

    public AndroidViewModel(Application application) {
    }
}
