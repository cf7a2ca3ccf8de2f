/*
 * Callback for short and long presses on a favorite at a position.
 */
package com.synerex.wallpapers.ui.fragments.favorites;

public interface FavoriteActionListener {

    void onItemClick(int position);

    void onItemLongClick(int position);
}
