/*
 * Assigns a MainApplication's package-private data source field from outside the instance, for
 * injection.
 */
package com.synerex.wallpapers;

import com.synerex.wallpapers.data.source.DataSource;

public final class MainApplicationInjector {

    public static void injectDataSource(MainApplication instance, DataSource dataSource) {
        instance.dataSource = dataSource;
    }

}
