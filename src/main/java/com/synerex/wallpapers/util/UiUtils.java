/*
 * Small UI helpers. One swaps the fragment shown in a container view. The other reports whether an
 * activity currently holds every permission in a list.
 */
package com.synerex.wallpapers.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import dagger.internal.Preconditions;

public class UiUtils {

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int contentId) {
        // A null manager or fragment fails here, before any transaction is started.
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(contentId, fragment);
        transaction.commit();
    }

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        boolean result = true;
        // Below Android M, permissions are granted at install time, so the method returns true
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // Stops at the first permission not granted. An empty array leaves the result
                // true.
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
}
