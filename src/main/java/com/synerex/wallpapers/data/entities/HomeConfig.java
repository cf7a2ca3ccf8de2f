/*
 * Groups the home screen's JSON payload: a list of MoreApp entries, a list of MediaItem content
 * and one DialogPurchase, each bound to its key by @SerializedName.
 */
package com.synerex.wallpapers.data.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeConfig {

    @SerializedName("more_apps")
    private List<MoreApp> moreApps;

    @SerializedName("content")
    private List<MediaItem> content;

    @SerializedName("dialog_purchase")
    private DialogPurchase dialogPurchase;

    /**
     * Gives Gson a no-argument constructor to use; any key missing from the JSON leaves its field
     * null.
     */
    public HomeConfig() {

    }

    public HomeConfig(
            List<MediaItem> content,
            DialogPurchase dialogPurchase,
            List<MoreApp> moreApps) {
        this.content = content;
        this.dialogPurchase = dialogPurchase;
        this.moreApps = moreApps;
    }

    public DialogPurchase getDialogPurchase() {
        return dialogPurchase;
    }

    public List<MediaItem> getContent() {
        return content;
    }

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }
}
