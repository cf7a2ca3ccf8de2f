/*
 * Single-method callback for a toggle event, forwarded to the view model by ToggleHandler.
 */
package com.synerex.wallpapers.ui.activities.preview;

public interface ToggleListener {

    void onToggle();

}
