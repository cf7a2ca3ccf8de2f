/*
 * Callback for reacting to a tap on one MoreApp entry.
 */
package com.synerex.wallpapers.ui.fragments.apps;

import com.synerex.wallpapers.data.entities.MoreApp;

public interface AppClickListener {

    void onAppClick(MoreApp app);
}
