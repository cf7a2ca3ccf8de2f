/*
 * Fixed storage names, package-private, read by this package's name factories.
 */
package com.synerex.wallpapers.di.module;

public abstract class StorageNames {
    static String getPrefsName() { return "WallpapersPrefs"; }
    static String getDatabaseName() { return "wallpapers.db"; }
}
