/*
 * Declares storage operations for the promoted app list: read all, bulk insert, clear.
 */
package com.synerex.wallpapers.data.source.database;

import com.synerex.wallpapers.data.entities.MoreApp;

import java.util.List;

public interface AppDao {

    List<MoreApp> getAll();

    void insert(List<MoreApp> apps);

    void deleteAll();

}
