package com.synerex.wallpapers.data.source.asset;

import b.a.l;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;

public interface AssetSource {

    l<UpdateInfo> loadVersion();

    l<HomeConfig> loadMain();
}
