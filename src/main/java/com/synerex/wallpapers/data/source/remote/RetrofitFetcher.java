/*
 * Fetches update info and home content over HTTP: the constructor builds one Retrofit service, and
 * both methods delegate to it, returning its Observables unchanged without adding threading or
 * error handling.
 */
package com.synerex.wallpapers.data.source.remote;

import io.reactivex.Observable;

import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.UpdateInfo;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFetcher implements RemoteFetcher {

    private final RemoteService service;

    RetrofitFetcher() {

        OkHttpClient client = new OkHttpClient.Builder().build();

        // Gson converts response bodies into the entity types, and the RxJava2 adapter lets the
        // service methods return Observables; the base URL is what relative request paths resolve
        // against.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        service = retrofit.create(RemoteService.class);

    }

    @Override
    public Observable<UpdateInfo> fetchUpdate(String url) {
        return service.getUpdate(url);
    }

    @Override
    public Observable<HomeConfig> fetchContent(String url) {
        return service.getContent(url);
    }

}
