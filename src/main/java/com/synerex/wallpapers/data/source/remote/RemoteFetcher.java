package com.synerex.wallpapers.data.source.remote;

import b.a.l;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;

public interface RemoteFetcher {

    l<UpdateInfo> fetchUpdate(String url);

    l<HomeConfig> fetchContent(String url);

}
