/*
 * Appraisal hub screen. It shows two banner images, sends taps on its rows and banners to other
 * screens through ARouter, and on start fetches the record list to show a count badge. tvOrderNum
 * is looked up in initUI and written in getList's callback, so that lookup has to happen before a
 * response arrives. Only the fetched list's size is used; none of the records themselves are shown
 * here.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AppraisalBean1;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的鉴定
 */
public class MyAppraisalActivity extends AppActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.layout_two)
    LinearLayout layoutTwo;
    @BindView(R.id.layout_three)
    LinearLayout layoutThree;
    @BindView(R.id.layout_number)
    LinearLayout layoutNumber;
    @BindView(R.id.inkindIv)
    ImageView inkindIv;
    @BindView(R.id.onlineIv)
    ImageView onlineIv;
    /**
     * Not bound by annotation: initUI finds it by id, and getList's response writes the count into
     * it.
     */
    TextView tvOrderNum;


    @Override
    protected int layoutId() {
        return R.layout.activity_my_appraisal;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("我的鉴定");
        tvOrderNum = findViewById(R.id.tvnumber);

        // Loads remote images into the two entry ImageViews, which also act as buttons in onClikc.
        FImageUtils.loadImage(getContext(),
                "http://files.example/Public/images/20200106/myshiwujianding.png", inkindIv);
        FImageUtils.loadImage(getContext(),
                "http://files.example/Public/images/20200106/xianshangjianding.png", onlineIv);
    }

    @Override
    protected void initData() {
        super.initData();
        // The badge is fetched once per initData call, and nothing in this class refreshes it
        // later.
        getList();
    }

    @OnClick({R.id.iv_back, R.id.layout_one, R.id.layout_two, R.id.layout_three
            , R.id.inkindIv, R.id.onlineIv})
    void onClikc(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_one:
                //上传鉴定报告
                System.out.println("上传鉴定报告");
                // Opens the add-appraisal screen with a null second argument.
                ARouter.goAddAppraisal(getContext(), null);
                break;
            case R.id.layout_two:
                //跳转到鉴定记录
                System.out.println("鉴定记录");
                // The two list entries differ only in the value passed to goAppraisalList: -1 here
                // and 0 for layout_three.
                ARouter.goAppraisalList(getContext(), -1);
                break;
            case R.id.layout_three:
                ARouter.goAppraisalList(getContext(), 0);
                break;
            case R.id.inkindIv:
                //实物鉴定
                ARouter.goAppraisalOrder(getContext());
                break;
            case R.id.onlineIv:
                //在线鉴定
                ARouter.goOnlineApp(getContext());
                break;

        }
    }

    /**
     * Requests records with order_status 0; the size of the returned list becomes the badge text.
     */
    public void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("order_status", String.valueOf(0));
        APIRequest.getInstance().createApi(APIService.class).getListfwcxDetailsNEW(params)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<AppraisalBean1>>>() {
                    @Override
                    public void onError(Throwable th) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<AppraisalBean1>> listBaseBean) {
                        System.out.println("返回值的条数" + listBaseBean.getResult().size());
                        if (listBaseBean != null) {
                            // A non-empty result shows the badge with its count, so 5 records show
                            // "5"; an empty result hides the badge.
                            if (listBaseBean.getResult().size() > 0) {
                                layoutNumber.setVisibility(View.VISIBLE);
                                tvOrderNum.setText(listBaseBean.getResult().size() + "");
                            } else {
                                layoutNumber.setVisibility(View.GONE);
                            }
                        } else {
                            layoutNumber.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
