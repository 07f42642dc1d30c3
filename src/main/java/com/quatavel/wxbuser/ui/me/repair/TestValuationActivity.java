/*
 * Screen where a price and a description are entered for an item named by the routing parameters,
 * then sent to the server. initData must run before commit, because it fills id, type and
 * goodsType from the route and derives orderType from goodsType. commit reads the two edit fields
 * and posts them through priceSend together with the current token. A reply with status 1 closes
 * the screen, and a toast shows the server message or the error text.
 */
package com.quatavel.wxbuser.ui.me.repair;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 检测估价
 */
public class TestValuationActivity extends AppActivity {

    @BindView(R.id.priceEt)
    EditText priceEt;
    @BindView(R.id.desEt)
    EditText desEt;

    /**
     * Taken from the route's str0 and sent as the target of the price submission.
     */
    private String id;
    /**
     * Taken from the route's what value; commit branches on whether it is 0.
     */
    private int  type;
    /**
     * Stays null unless goodsType is 5 or 11, and is passed to priceSend as the last argument.
     */
    private String  orderType;
    private int goodsType;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("检测估价");
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast assumes the router stored a VMParams for this screen; any other type throws
        // ClassCastException here.
        VMParams params = (VMParams) ARouter.getParams(this);
        id = params.str0;
        type=params.what;
        goodsType=params.arg0;
        // goodsType 5 maps to "4" and 11 maps to "5"; any other value leaves orderType null, so
        // null is passed to priceSend.
        if(goodsType==5){
            orderType="4";
        }else if(goodsType==11){
            orderType="5";
        }
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_test_valuation;
    }

    @OnClick(R.id.commitTv)
    void commit() {
        if(type==0){
            // Price and description are trimmed before sending. Empty fields are sent as empty
            // strings, because nothing checks them locally.
            APIRequest.getInstance().createApi(APIService.class).priceSend(App.getToken(),id,priceEt.getText().toString().trim(),desEt.getText().toString().trim(),orderType)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            // Only status 1 closes the screen. The toast below still runs after
                            // finish(), so the server message is shown in both outcomes.
                            if(bean.getStatus()==1){
                                finish();
                            }
                            T.showAnimToast(getContext(), bean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or parsing failure shows the throwable's message and
                            // leaves the screen open for another try.
                            T.showAnimToast(getContext(), e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            APIRequest.getInstance().createApi(APIService.class).priceSend(App.getToken(),id,priceEt.getText().toString().trim(),desEt.getText().toString().trim(),orderType)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            if(bean.getStatus()==1){
                                finish();
                            }
                            T.showAnimToast(getContext(), bean.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            T.showAnimToast(getContext(), e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }
}
