/*
 * Shows one notification in full. initData decodes the SystemMessageEntity passed as JSON in route
 * parameter str0 and uses str1 as the screen title. It then fills in the heading, the formatted
 * time after a "Time:" label, and the body text. The top bar holds only a back button, and the
 * screen has no other actions.
 */
package com.quatavel.wxbuser.ui.message;

import android.widget.TextView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.entity.SystemMessageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.vmloft.develop.library.tools.router.VMParams;

public class NotificationDetActivity extends AppActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.msgTv)
    TextView msgTv;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
    }

    @Override
    protected void initData() {
        super.initData();
        VMParams params = (VMParams) ARouter.getParams(this);
        // str0 must hold a JSON SystemMessageEntity, since its fields are read straight after.
        SystemMessageEntity obj = GsonUtils.gsonToEntity(params.str0, SystemMessageEntity.class);
        setTopTitle(params.str1);

        titleTv.setText(obj.getTitle());
        timeTv.setText("时间：" + FTimeUtils.getTime(obj.getTime(), FTimeUtils.DEL_FORMAT_DATE));
        msgTv.setText(obj.getCentent());
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_notification_det;
    }
}
