/*
 * Declares Retrofit GET calls that take their full URL at call time, each returning the parsed
 * update info or home configuration as an Observable.
 */
package com.synerex.wallpapers.data.source.remote;

import io.reactivex.Observable;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RemoteService {

    @GET
    Observable<UpdateInfo> getUpdate(@Url String url);

    @GET
    Observable<HomeConfig> getContent(@Url String url);

}
