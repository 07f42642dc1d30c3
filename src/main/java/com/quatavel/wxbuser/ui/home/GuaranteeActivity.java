/*
 * Explanation screen whose content depends on the integer arg0 passed through ARouter. A value of
 * 1 shows the guaranteed-transaction page, 2 the instalment watch purchase page, and 3 the store
 * certification page with its button bar hidden. initUI picks a title, a background bitmap and the
 * button text, then has FLongImage size ivTest to that bitmap. goCreate later branches on the
 * button text set here, so the text doubles as the page's mode.
 */
package com.quatavel.wxbuser.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FLongImage;
import com.vmloft.develop.library.tools.router.VMParams;

import org.greenrobot.eventbus.EventBus;

/**
 * 担保交易、分期购表、实体认证的说明页面
 */

public class GuaranteeActivity extends AppActivity {

    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;
    private Bitmap bitmap;
    private int type;

    @Override
    protected int layoutId() {
        return R.layout.activity_guarantee;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        VMParams vmParams = (VMParams) ARouter.getParams(getActivity());
        // Any arg0 other than 1, 2 or 3 leaves bitmap null and keeps the button's layout text.
        if (vmParams.arg0 == 1) {
            setTopTitle("创建担保交易订单");
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.danbao_bg);
            btnCreate.setText("创建担保交易订单");
        } else if (vmParams.arg0 == 2) {
            setTopTitle("分期购表");
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.fenqi_bg);
            btnCreate.setText("去购表");
        } else if (vmParams.arg0 == 3){
            setTopTitle("实体认证");//没有按钮
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.shitidian_renzhen);
            layoutBtn.setVisibility(View.GONE);
        }
        FLongImage.setImageViewWideHigh(getActivity(), ivTest, bitmap);
    }

    /**
     * “去购表”时通知切换到商城并关闭页面，否则在登录后创建订单
     */
    @OnClick(R.id.btn_create)
    public void goCreate(){
        // Only the arg0 == 2 page sets this exact text, so this branch runs only there. It posts
        // ShopMessage(true) on the default EventBus before finishing.
        if(btnCreate.getText().equals("去购表")){
            EventBus.getDefault().post(new ShopMessage(true));
            finish();
        }else {
            // A signed-out user is sent to sign-in and nothing else happens; the order form opens
            // only on a later tap made while signed in.
            if (!ASignManager.getInstance().isSingIn()) {
                ARouter.goSignIn(getContext(), 1);
                return;
            }
            ARouter.goCreateOrder(getActivity(), null, 1);
        }
    }
}
