package com.synerex.wallpapers.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.a.i;
import android.support.v4.a.n;
import android.support.v4.a.t;

public class UiUtils {

    public static void replaceFragment(n fragmentManager, i fragment, int contentId) {
        a.b.g.a(fragmentManager);
        a.b.g.a(fragment);
        t transaction = fragmentManager.a();
        transaction.a(contentId, fragment);
        transaction.c();
    }

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
}
