/*
 * Shows one appraisal report under the title 鉴定报告. initData takes the report id from the router's
 * str0 and requests the report with the app token. The response fills the image and three text
 * lines and makes the image open a large view, while a failed request passes the error's message
 * to showAnimToast.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ReportEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

public class ReportActivity extends AppActivity {

    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @BindView(R.id.reportImg)
    ImageView reportImg;
    @BindView(R.id.nt)
    TextView nt;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.tt)
    TextView tt;
    private String id;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("鉴定报告");
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast assumes the router params are a VMParams; id is sent exactly as str0 holds it.
        id = ((VMParams) ARouter.getParams(this)).str0;
        getReport();
    }

    private void getReport() {
        APIRequest.getInstance().createApi(APIService.class)
                .report(App.getToken(), id)
                .compose(ARXUtils.threadScheduler()).subscribe(new APPResultObserver<ReportEntity>() {
            @Override
            public void doOnNext(ReportEntity entity) {
                FImageUtils.loadImage(getContext(), entity.getReport(), reportImg);
                // String.format turns a null name or remark into the text null, for example
                // 鉴定师:null.
                nt.setText(String.format("鉴定师:%s", entity.getName()));
                bt.setText(String.format("结论:%s",entity.getRemark()));
                // Converts seconds to milliseconds. The long literal keeps the product from
                // wrapping if getC_time returns an int: for example, 3,000,000 × 1000 =
                // 3,000,000,000, which exceeds the int range.
                long l = entity.getC_time() * 1000L;
                tt.setText(String.format("时间:%s", FTimeUtils.getTime(l, FTimeUtils.DEL_FORMAT_DATE)));
                // The listener is set only once the report arrives, so before that this code gives
                // the image no tap action; the lambda captures this entity's report.
                reportImg.setOnClickListener(view -> ARouter.goBigImage(getContext(), entity.getReport()));
            }

            @Override
            public void doOnError(Throwable e) {
                T.showAnimToast(getContext(), e.getMessage());
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_report;
    }
}
