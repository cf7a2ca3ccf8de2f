/*
 * Room database root exposing one DAO for images and one for apps.
 */
package com.synerex.wallpapers.data.source.database;

import android.arch.persistence.room.RoomDatabase;

public abstract class WallpapersDataBase extends RoomDatabase {
    abstract ImageDao imageDao();
    abstract AppDao appDao();
}
