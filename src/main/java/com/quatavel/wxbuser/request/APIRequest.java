package com.quatavel.wxbuser.request;

import com.quatavel.wxbuser.BuildConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the API calls against the server's address: the system property wxbuser.baseUrl, else
 * BuildConfig.baseUrl. Answers declared as String come as the raw text, the rest are read by Gson;
 * calls run on the thread that subscribes.
 */
public class APIRequest {
    private static APIRequest instance;

    private final Retrofit retrofit;

    private APIRequest() {
        retrofit = build(System.getProperty("wxbuser.baseUrl", BuildConfig.baseUrl));
    }

    public static synchronized APIRequest getInstance() {
        if (instance == null) {
            instance = new APIRequest();
        }
        return instance;
    }

    public <T> T createApi(Class<T> service) {
        return retrofit.create(service);
    }

    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
