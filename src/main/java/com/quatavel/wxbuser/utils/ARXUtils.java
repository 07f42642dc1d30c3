package com.quatavel.wxbuser.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers for the API calls: {@code .compose(ARXUtils.threadScheduler())}.
 */
public class ARXUtils {

    /**
     * Runs the request on the io scheduler and hands its results to the main thread.
     */
    public static <T> ObservableTransformer<T, T> threadScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
