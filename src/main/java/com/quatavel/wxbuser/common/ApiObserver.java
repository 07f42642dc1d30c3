/*
 * Drives a SmartRefreshLayout's pull-to-refresh and load-more while receiving BaseBean responses.
 * The gesture listener updates the shared page and isLoadMore fields and calls onNetRefresh, where
 * the subclass starts the request. Responses then go to doOnRefresh or doOnLoadMore according to
 * isLoadMore, and the layout's refresh or load-more state is finished to match. A failed load-more
 * rolls page back by one.
 */
package com.quatavel.wxbuser.common;

import com.quatavel.wxbuser.request.bean.BaseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T> implements Observer<BaseBean<T>> {
    private SmartRefreshLayout refreshLayout;
    private boolean isLoadMore;
    private int page;
    /**
     * Setting page 1 forces refresh mode. Any other page leaves isLoadMore as it was.
     */
    public void setReFresh(int page) {
        this.page = page;
        if (page == 1) isLoadMore = false;
    }
    public ApiObserver(SmartRefreshLayout refreshLayout){
        if(this.refreshLayout!=null&&this.refreshLayout.getId()==refreshLayout.getId()){
            return;
        }
        this.refreshLayout=refreshLayout;
        this.isLoadMore = false;
        this.page = 1;
        // Both gestures route through onNetRefresh with the updated page. Load-more moves page
        // from 1 to 2 and sets isLoadMore, while refresh resets page to 1.
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page ++;
                isLoadMore = true;
                onNetRefresh(true,page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                onNetRefresh(false,page);
            }
        });

    }
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> tBaseBean) {
            if(tBaseBean.getStatus()==1){//成功的code
                if(tBaseBean.getResult()==null){
                    doOnError(new AException(AException.NO_DATA,"无数据"));
                    // A null result ends the current mode with no more data, and page is not
                    // decremented. For example, if a load-more of page 3 returns nothing, page
                    // stays 3.
                    if(isLoadMore){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        refreshLayout.finishRefreshWithNoMoreData();
                    }
                }else{
                    // isLoadMore decides whether the result is appended or replaces the list. The
                    // layout is finished only after the subclass handler returns.
                    if(isLoadMore){
                        doOnLoadMore(tBaseBean.getResult());
                        refreshLayout.finishLoadMore(true);
                    }else{
                        doOnRefresh(tBaseBean.getResult());
                        refreshLayout.finishRefresh(true);
                    }

                }
            }else{
                doOnError(new AException(tBaseBean.getStatus(),tBaseBean.getMsg()));

                // Rolling page back lets the next load-more request the same page again. For
                // example, if page 3 fails, page goes to 2 and the next swipe asks for 3. A
                // refresh leaves page at 1.
                if(isLoadMore){
                    refreshLayout.finishLoadMore(false);
                    page--;
                }else{
                    refreshLayout.finishRefresh(false);
                }


                if (tBaseBean.getStatus()==-1){//TOKEN本地过期时
                    tBaseBean.getMsg().equals("用户未登录,请前去登录");
                }
            }
    }
    @Override
    public void onError(Throwable e) {
        doOnError(e);
        // Transport errors use the same rollback as a failed status, here decrementing page before
        // the layout is finished.
        if(isLoadMore){
            page--;
            refreshLayout.finishLoadMore(false);
        }else{
            refreshLayout.finishRefresh(false);
        }


    }@Override
    public void onComplete() {

    }

    /**
     * 网络刷新获取数据
     */
    public abstract void onNetRefresh(boolean isLoadMore,int page);
    /**
     * 网络刷新获取数据
     */
    public abstract void doOnRefresh(T resulte);
    /**
     * 网络刷新获取更多数据
     */
    public abstract void doOnLoadMore(T resulte);
    /**
     * 网络请求未知错误，超时，连接中断，json解析异常以及
     * 返回体的 status 不是 1 而运行的方法
     */
    public abstract void doOnError(Throwable e);
}
