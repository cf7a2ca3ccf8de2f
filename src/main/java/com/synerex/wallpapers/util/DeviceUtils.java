package com.synerex.wallpapers.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;

public class DeviceUtils {

    /**
     *
     * General function to detect the existence of the navigation bar on the device. It tells if the
     *     device will have a navigation bar given that the current app is visible and not in
     *     fullscreen mode.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = ((Activity)context).getWindowManager().getDefaultDisplay();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);
            int realHeight = displayMetrics.heightPixels;
            int realWidth = displayMetrics.widthPixels;
            displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

            hasNavigationBar = ((realWidth - width) > 0 || (realHeight - height) > 0);
        }
        else {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            hasNavigationBar = !hasMenuKey && !hasBackKey;
        }

        return hasNavigationBar;
    }

    /**
     * Check if the purchase list contains the querying product
     * @param ownedItems Bundle contains purchased products
     * @param action One specific product
     * @return true if purchased
     */
    public static boolean hasPurchasedItem(Bundle ownedItems, String action) {
        boolean itemPurchased = false;
        if (ownedItems != null && ownedItems.getInt("RESPONSE_CODE") == 0) {
            ArrayList<String> ownedSkus =
                    ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");

            if (ownedSkus != null) {
                for (int i = 0; i < ownedSkus.size(); ++i) {
                    String sku = ownedSkus.get(i);
                    if (sku.equals(action)) {
                        return true;
                    }
                }
            }
        }
        return itemPurchased;
    }
}
