package com.quatavel.wxbuser.request;

import com.quatavel.wxbuser.BuildConfig;

import retrofit2.Retrofit;

/**
 * Builds the upload calls (APIService.upData, upDatas) against the upload address: the system
 * property wxbuser.uploadUrl, else BuildConfig.uploadUrl.
 */
public class APIUpFile {
    private static APIUpFile instance;

    private final Retrofit retrofit;

    private APIUpFile() {
        retrofit = APIRequest.build(System.getProperty("wxbuser.uploadUrl", BuildConfig.uploadUrl));
    }

    public static synchronized APIUpFile getInstance() {
        if (instance == null) {
            instance = new APIUpFile();
        }
        return instance;
    }

    public <T> T createApi(Class<T> service) {
        return retrofit.create(service);
    }
}
