/*
 * Single-method callback reporting whether an operation succeeded.
 */
package com.synerex.wallpapers.util;

public interface ResultCallback {
    void onResult(boolean success);
}
