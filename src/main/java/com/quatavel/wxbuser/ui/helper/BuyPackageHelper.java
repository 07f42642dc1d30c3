/*
 * Toggles a package in the shopping bag through the server and reports the outcome.
 * buyPackageControl sends the token and the package id on ARXUtils' thread scheduler and shows the
 * server message as a toast on the top activity. On success it tells the listener whether the
 * package was added or removed.
 */
package com.quatavel.wxbuser.ui.helper;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//放入购物车
public class BuyPackageHelper {
    //状态改变
    public static void buyPackageControl(String packageId, ShoppingBagListener bagListener) {
        APIRequest
                .getInstance()
                .createApi(APIService.class)
                .operatePackage(App.getToken(), packageId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onNext(BaseBean baseBean) {
                                   // The message is shown for every response, whatever its status.
                                   T.showAnimToast(App.getTopActivity(), baseBean.getMsg());
                                   // Other statuses only produce the toast; the listener is not
                                   // called.
                                   if (baseBean.getStatus() == 1) {
                                       if(bagListener != null){
                                           // The direction is read from the message text. Only
                                           // this exact text counts as added, and any other
                                           // success message is reported as removed.
                                           if(baseBean.getMsg().equals("加入购物车成功")){
                                               bagListener.onShoppingBagStateChange(true);
                                           }else{
                                               bagListener.onShoppingBagStateChange(false);
                                           }
                                       }

                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Failures show the exception message and never reach the
                                   // listener.
                                   T.showAnimErrorToast(App.getTopActivity(), e.getMessage());
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }

    public interface ShoppingBagListener {
        public void onShoppingBagStateChange(boolean isInsert);
    }
}
