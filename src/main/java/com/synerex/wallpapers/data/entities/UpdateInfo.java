/*
 * Gson fills version from the JSON "version" key, and it stays null when that key is absent.
 */
package com.synerex.wallpapers.data.entities;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    @SerializedName("version")
    private String version;

    public String getVersion() {
        return version;
    }
}
