/*
 * Builds three Retrofit clients and exposes one ApiService proxy for each as a public static
 * field. The clients share the same setup: a Gson converter, an RxJava call adapter, and an HTTP
 * client from HttpClientFactory. They differ only in the base URL taken from ApiConstants. All
 * three are built when the class is first loaded, so callers just pick mainService, secondService
 * or thirdService.
 */
package com.ixlelin.zfw.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService2 {
    /**
     * Each builder calls HttpClientFactory.createClient() separately. Relative paths in ApiService
     * resolve against this builder's base URL.
     */
    private static Retrofit retrofitMain = new Retrofit.Builder()
            .baseUrl(ApiConstants.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(HttpClientFactory.createClient())
            .build();
    public static ApiService mainService = retrofitMain.create(ApiService.class);
    private static Retrofit retrofitSecond = new Retrofit.Builder()
            .baseUrl(ApiConstants.secondApiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(HttpClientFactory.createClient())
            .build();
    public static ApiService secondService = retrofitSecond.create(ApiService.class);
    private static Retrofit retrofitThird = new Retrofit.Builder()
            .baseUrl(ApiConstants.apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(HttpClientFactory.createClient())
            .build();
    public static ApiService thirdService = retrofitThird.create(ApiService.class);
}
