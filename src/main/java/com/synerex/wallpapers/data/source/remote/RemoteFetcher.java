/*
 * Contract for loading update info and home content as Rx streams, each from a given URL.
 */
package com.synerex.wallpapers.data.source.remote;

import io.reactivex.Observable;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;

public interface RemoteFetcher {

    Observable<UpdateInfo> fetchUpdate(String url);

    Observable<HomeConfig> fetchContent(String url);

}
