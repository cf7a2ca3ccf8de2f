/*
 * Callback reporting a selected position, forwarded to the preview view model by PositionHandler.
 */
package com.synerex.wallpapers.ui.activities.preview;

public interface PositionListener {

    void onPositionSelected(int position);

}
