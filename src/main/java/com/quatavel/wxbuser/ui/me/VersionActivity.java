/*
 * Shows the installed version name and, when the commit button is tapped, asks the server for the
 * latest version code. It then toasts whether that code is newer than the installed one, or that
 * the check failed.
 */
package com.quatavel.wxbuser.ui.me;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FAppUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

public class VersionActivity extends AppActivity {

    @BindView(R.id.versionTv)
    TextView versionTv;

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class's answer, so swipe-back here is on exactly when
        // the base default would have it off.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("");
    }

    @Override
    protected void initData() {
        super.initData();
        // The name comes from the installed package, and the leading space and prefix are literal,
        // so name 1.2.0 shows " Version 1.2.0".
        versionTv.setText(String.format(" Version %s", FAppUtils.getVerName()));
    }

    @OnClick(R.id.commitBtn)
    void check() {
        APIRequest.getInstance().createApi(APIService.class)
                .checkUpData("")
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Compares integer codes, not names: a server code "12" against installed code
                    // 11 reports an update, while an equal or lower code reports up to date. A
                    // non-numeric server value makes parseInt throw NumberFormatException.
                    if (Integer.parseInt(bean.getResult().getUpdate_ver_code()) > FAppUtils.getVerCode()) {
                        T.showAnimToast(getContext(), "有可用更新");
                    } else {
                        T.showAnimToast(getContext(), "已经是最新版本");
                    }
                }, throwable -> T.showAnimToast(getContext(), "检查更新失败"));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_version;
    }
}
