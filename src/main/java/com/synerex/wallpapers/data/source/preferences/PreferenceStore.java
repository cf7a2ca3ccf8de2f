/*
 * Contract for persisting and reading a version string and a purchase dialog.
 */
package com.synerex.wallpapers.data.source.preferences;

import com.synerex.wallpapers.data.entities.DialogPurchase;

public interface PreferenceStore {

    String getVersion();

    void saveDialog(DialogPurchase dialog);

    void saveVersion(String version);

    DialogPurchase getDialog();

}
