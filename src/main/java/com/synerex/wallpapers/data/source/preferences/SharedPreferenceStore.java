/*
 * Persists a version string and the fields of a purchase dialog in a private SharedPreferences
 * file named by the caller. Each dialog field sits under its own key, and getDialog rebuilds the
 * object from those keys. Writes use apply, so they reach memory at once and disk later.
 */
package com.synerex.wallpapers.data.source.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.synerex.wallpapers.data.entities.DialogPurchase;

public class SharedPreferenceStore implements PreferenceStore {

    private final SharedPreferences preferences;

    private final String versionKey = "version";
    private final String dialogTitleKey = "dialog_title";
    private final String dialogMessageKey = "dialog_message";
    private final String dialogGifKey = "dialog_gif";
    private final String productKey = "product";
    private final String dialogButtonKey = "dialog_button";

    SharedPreferenceStore(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app; the same name always maps to the
        // same file.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public String getVersion() {
        // Returns null when no version has been saved yet.
        return preferences.getString(versionKey, null);
    }

    @Override
    public void saveDialog(DialogPurchase dialog) {
        // A null dialog throws NullPointerException here, and a null field removes its key, which
        // later reads back as null.
        preferences.edit()
            .putString(dialogTitleKey, dialog.getTitle())
            .putString(dialogMessageKey, dialog.getMessage())
            .putString(dialogGifKey, dialog.getGifLink())
            .putString(productKey, dialog.getProduct())
            .putString(dialogButtonKey, dialog.getButtonTitle())
            .apply();
    }

    @Override
    public void saveVersion(String version) {
        preferences.edit()
            .putString(versionKey, version)
            .apply();
    }

    @Override
    public DialogPurchase getDialog() {
        // Always returns a DialogPurchase, even when nothing was saved; every field is then null.
        // Arguments go in the order title, message, gif link, product, button title.
        return new DialogPurchase(
            preferences.getString(dialogTitleKey, null),
            preferences.getString(dialogMessageKey, null),
            preferences.getString(dialogGifKey, null),
            preferences.getString(productKey, null),
            preferences.getString(dialogButtonKey, null));
    }
}
