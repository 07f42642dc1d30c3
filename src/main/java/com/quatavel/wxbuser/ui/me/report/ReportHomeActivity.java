/*
 * Menu screen that lists six complaint categories and a notice entry. Tapping a category row
 * stores its number, 1 to 6, in type and passes it to ARouter.goTousuMain. The notice row opens
 * the user agreement page with UserAgreementActivity.TOUSU. The bound layouts serve only as click
 * sources, and the screen loads no data of its own.
 */
package com.quatavel.wxbuser.ui.me.report;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;

/**
 * 举报类型
 */
public class ReportHomeActivity extends AppActivity {
    @BindView(R.id.layout_type_1)
    LinearLayout layoutType1;
    @BindView(R.id.layout_type_2)
    LinearLayout layoutType2;
    @BindView(R.id.layout_type_3)
    LinearLayout layoutType3;
    @BindView(R.id.layout_type_4)
    LinearLayout layoutType4;
    @BindView(R.id.layout_type_5)
    LinearLayout layoutType5;
    @BindView(R.id.layout_type_6)
    LinearLayout layoutType6;
    @BindView(R.id.layout_xuzhi)
    LinearLayout layoutXuzhi;

    /**
     * Last chosen category. It is 0 until a row is tapped, and it is read only right after being
     * set.
     */
    private int type = 0;

    @Override
    protected int layoutId() {
        return R.layout.activity_report_home;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("投诉举报");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.layout_type_1, R.id.layout_type_2, R.id.layout_type_3, R.id.layout_type_4, R.id.layout_type_5
            , R.id.layout_type_6, R.id.layout_xuzhi})
    public void onViewClicked(View view) {
        // Row ids map to category numbers in layout order: layout_type_1 gives 1, and so on up to
        // layout_type_6, which gives 6. Each number goes to goTousuMain as the only argument
        // besides the context.
        switch (view.getId()) {
            case R.id.layout_xuzhi:
                // The notice row leaves type unchanged.
                ARouter.goUserAgreement(getContext(), UserAgreementActivity.TOUSU);
                break;
            case R.id.layout_type_1:
                type = 1;
                ARouter.goTousuMain(getContext(), type);
                break;
            case R.id.layout_type_2:
                type = 2;
                ARouter.goTousuMain(getContext(), type);
                break;
            case R.id.layout_type_3:
                type = 3;
                ARouter.goTousuMain(getContext(), type);
                break;
            case R.id.layout_type_4:
                type = 4;
                ARouter.goTousuMain(getContext(), type);
                break;
            case R.id.layout_type_5:
                type = 5;
                ARouter.goTousuMain(getContext(), type);
                break;
            case R.id.layout_type_6:
                type = 6;
                ARouter.goTousuMain(getContext(), type);
                break;
        }
    }
}
