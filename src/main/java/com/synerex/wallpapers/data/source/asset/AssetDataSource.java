/*
 * Serves the version and main-screen configuration by parsing bundled raw JSON resources with
 * Gson. Each Observable is cold, reading and parsing only when subscribed.
 */
package com.synerex.wallpapers.data.source.asset;

import android.content.Context;

import io.reactivex.Observable;

import com.google.gson.Gson;
import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;
import com.synerex.wallpapers.util.ResourceUtils;
import com.pubgskinwallid.R;

public class AssetDataSource implements AssetSource {

    private Context context;

    public AssetDataSource(Context context) {
        this.context = context;
    }

    @Override
    public Observable<UpdateInfo> loadVersion() {
        // fromCallable defers the read, repeats it on every subscription, and delivers any read or
        // parse exception through onError rather than throwing here.
        return Observable.fromCallable(() -> {
            String json = ResourceUtils.readRawResource(context, R.raw.version);
            return new Gson().fromJson(json, UpdateInfo.class);
        });
    }

    @Override
    public Observable<HomeConfig> loadMain() {
        return Observable.fromCallable(() -> {
            String json = ResourceUtils.readRawResource(context, R.raw.main);
            return new Gson().fromJson(json, HomeConfig.class);
        });
    }
}
