/*
 * Sets a favorite on the server, either from a CheckBox that shows the current state or as a
 * one-off call. makeCollectState sets the box's starting checked state and attaches a click
 * handler that sends the request. onlyCollect sends the same request without any view. Both show
 * the server message as a toast and never change the box themselves.
 */
package com.quatavel.wxbuser.ui.helper;

import android.widget.CheckBox;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//放入收藏
public class CollectHelper {

    //设置初始收藏状态
    //state 为 0 则设置为未收藏,否则为收藏
    public static void makeCollectState(int state, String id, CheckBox ifCollectCb, int type) {
        //根据不同状态更改 button样式
        if (state == 0) {
            // Any non-zero state, including a negative value, counts as collected.
            ifCollectCb.setChecked(false);
        } else {
            ifCollectCb.setChecked(true);
        }

        //设置点机侦听
        ifCollectCb.setOnClickListener((e) -> {
            //改变收藏状态
            changeState(id, ifCollectCb, type);
        });
    }

    //设置收藏状态改变
    private static void changeState(String id, CheckBox ifCollectCb, int type) {
        System.out.println("收藏商品111");
        APIRequest.getInstance().createApi(APIService.class)
                .setCollectStateNEW(App.getToken(), id, type == 2 ? "2" : type == 3 ? "3" : null)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        T.showAnimToast(App.getTopActivity(), baseBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimErrorToast(App.getTopActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        ;
    }


    //仅收藏
    public static void onlyCollect(String id, int type) {
        System.out.println("收藏商品222");

        APIRequest.getInstance().createApi(APIService.class)
                .setCollectStateNEW(App.getToken(), id, type == 2 ? "2" : null)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        T.showAnimToast(App.getTopActivity(), baseBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimErrorToast(App.getTopActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
