/*
 * Unwraps BaseBean responses for RxJava subscribers. A status of 1 with a non-null result is
 * handed to doOnNext. A null result, any other status, a stream error, or a JSONException thrown
 * by doOnNext all end in doOnError. Subclasses supply only those two methods.
 */
package com.quatavel.wxbuser.common;

import com.quatavel.wxbuser.request.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

/**
 * API接口接收到，但是返回 status 并不是 1 的，都交给 doOnError 处理
 */

public abstract class APPResultObserver<T> implements Observer<BaseBean<T>> {
        public APPResultObserver(){
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(BaseBean<T> tBaseBean) {
                if(tBaseBean.getStatus()==1){//成功的code
                        if(tBaseBean.getResult()==null){
                                // A successful status without a result is reported as code NO_DATA
                                // (60929) with the message "无数据".
                                doOnError(new AException(AException.NO_DATA,"无数据"));
                        }else{
                                // A JSONException from doOnNext is printed and passed to
                                // doOnError.
                                try {
                                        // Only a JSONException is caught here. Any other exception
                                        // from doOnNext propagates out of onNext.
                                        doOnNext(tBaseBean.getResult());
                                } catch (JSONException e) {
                                        e.printStackTrace();
                                        doOnError(e);
                                }

                        }
                }else{
                        // A status such as 2001 becomes an AException whose getCode() is 2001 and
                        // whose message is the server's msg.
                        doOnError(new AException(tBaseBean.getStatus(),tBaseBean.getMsg()));
                        if (tBaseBean.getStatus()==-1){//TOKEN本地过期时
                                tBaseBean.getMsg().equals("用户未登录,请前去登录");
                        }
                }
        }
        @Override
        public void onError(Throwable e) {
                // Stream errors are passed on unchanged, so doOnError receives, for example, a
                // SocketTimeoutException directly rather than an HttpThrowable.
                doOnError(e);
        }
        @Override
        public void onComplete() {
        }

        /**
         * 重写此方法，获取返回体bean
         * @param t t
         */
        public abstract void doOnNext(T t) throws JSONException;

        /**
         * 网络请求未知错误，超时，连接中断，json解析异常以及
         * 返回体的 status 不是 1 而运行的方法
         * @param e Throwable
         */
        public abstract void doOnError(Throwable e);
}
