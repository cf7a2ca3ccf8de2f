/*
 * Offers file helpers: the path of the external Downloads directory, ending in a separator, and a
 * check whether a name appears at the top level of the app's assets.
 */
package com.synerex.wallpapers.util;

import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class AssetUtils {

    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;

    public static boolean assetExists(Resources res, String filePath) {
        boolean exists = false;
        try {
            // Only the asset root is listed, so a path inside a subfolder is never found; an
            // IOException is printed and reported as false.
            exists = Arrays.asList(res.getAssets().list("")).contains(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return exists;
    }
}
