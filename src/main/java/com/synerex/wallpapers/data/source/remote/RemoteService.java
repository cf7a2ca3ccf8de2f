package com.synerex.wallpapers.data.source.remote;

import b.a.l;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RemoteService {

    @GET
    l<UpdateInfo> getUpdate(@Url String url);

    @GET
    l<HomeConfig> getContent(@Url String url);

}
