/*
 * Contract for loading the update info and home configuration as Observables.
 */
package com.synerex.wallpapers.data.source.asset;

import io.reactivex.Observable;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;

public interface AssetSource {

    Observable<UpdateInfo> loadVersion();

    Observable<HomeConfig> loadMain();
}
