/*
 * Runs the settings screen: initUI sets a back-only top bar and the title, initData fills in the
 * version name and recolors two rows, and one click handler sends each tappable row on by its view
 * id. Most rows open other screens through ARouter. The share row opens a share dialog, the cache
 * row clears the internal cache, and the logout row opens a confirmation dialog whose confirm
 * button ends the session. Views and handlers are bound in onCreate after the base class runs, and
 * activity results are passed on to UMShareAPI.
 */
package com.quatavel.wxbuser.ui.me.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FAppUtils;
import cn.hotapk.fastandrutils.utils.FCleanUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.umeng.socialize.UMShareAPI;

/** 设置界面
 */
public class SettingActivity extends AppActivity {

    @BindView(R.id.common_top_bar)
    IVMTopBar commonTopBar;
    @BindView(R.id.common_top_bar_rl)
    RelativeLayout commonTopBarRl;
    @BindView(R.id.accountSecurityView)
    SettingView accountSecurityView;
    @BindView(R.id.thirdLoginView)
    SettingView thirdLoginView;
    @BindView(R.id.changePhoneView)
    SettingView changePhoneView;
    @BindView(R.id.iv_version)
    ImageView ivVersion;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.peerPriceSwitch)
    Switch peerPriceSwitch;
    @BindView(R.id.shareView)
    SettingView shareView;
    @BindView(R.id.clearCacheView)
    SettingView clearCacheView;
    @BindView(R.id.contactUsView)
    SettingView contactUsView;
    @BindView(R.id.userAgreementTv)
    TextView userAgreementTv;
    @BindView(R.id.privacyPolicyTv)
    TextView privacyPolicyTv;
    @BindView(R.id.line00)
    LinearLayout line00;
    @BindView(R.id.copyRightTv)
    TextView copyRightTv;
    @BindView(R.id.versionView)
    SettingView versionView;
    @BindView(R.id.logoutView)
    SettingView logoutView;


    /**
     * The base setup runs first; then the top bar is switched to the mode with only a back button
     * and given its title.
     */
    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("设置");
    }

    /**
     * The same version name is shown twice with different prefixes: a version name of 1.2.0
     * becomes "V 1.2.0" in the list row and "V1.2.0" in tvVersion.
     */
    @Override
    protected void initData() {
        super.initData();
        versionView.setContentText("V " + FAppUtils.getVerName());
        tvVersion.setText("V" + FAppUtils.getVerName());
        tvVersion.setTextColor(getResources().getColor(R.color.app_gold_2));
        logoutView.setTitleColor(getResources().getColor(R.color.app_gold_2));
    }

    /**
     * One handler serves all ten listed ids, and SettingActivity_ViewBinding attaches it to each
     * of those views. An id added here must also exist in the layout, or binding fails.
     */
    @OnClick({R.id.accountSecurityView, R.id.thirdLoginView, R.id.changePhoneView, R.id.logoutView,
            R.id.shareView, R.id.clearCacheView, R.id.contactUsView, R.id.userAgreementTv,
            R.id.privacyPolicyTv, R.id.versionView})
    void click(View v) {
        switch (v.getId()) {
            case R.id.accountSecurityView: //账号安全
                ARouter.goAccountSecurity(getContext());
                break;
            case R.id.thirdLoginView: //第三方登录
                ARouter.goThirdLogin(getContext());
                break;
            case R.id.changePhoneView: //更换手机
                ARouter.goBindPhone(getContext());
                break;
            case R.id.shareView: //分享
                // The share payload is fixed (link, title, description) and is built again on
                // every click.
                ShareDataEntity shareData = new ShareDataEntity("http://app-share.example/app", "示例APP",
                        "专业腕表租赁平台,花少量钱,体验荟萃海量奢品腕表,传承奢侈品牌文化,您的私人钟表顾问。");
                // The helper is fetched through getInstance and set up with this activity's
                // fragment manager on each click. The dialog is then built, filled with shareData
                // and shown. The int array and the count are passed exactly as given.
                ShareDialogHelper.getInstance().setContext(getSupportFragmentManager(), this
                        , new int[]{4, 0}
                        , 1).initDialog().shareContent(shareData).show();
                break;
            case R.id.clearCacheView: //清除缓存
                cleanCache();
                break;
            case R.id.contactUsView: //联系我们
                ARouter.goContactUs(getContext());
                break;
            case R.id.versionView: //版本
                ARouter.goVersion(getContext());
                break;
            case R.id.userAgreementTv: //用户协议
                ARouter.goUserAgreement(this, UserAgreementActivity.TYPE_USER_SERVING);
                break;
            case R.id.privacyPolicyTv: //隐私协议
                ARouter.goUserAgreement(this, UserAgreementActivity.TYPE_PRIVACY_STATEMENT);
                break;
            // Logout does not sign out here; it only opens the confirmation dialog built in
            // showToast.
            case R.id.logoutView:
                showToast();
                break;
        }
    }

    /**
     * Clears the internal cache through FCleanUtils and then confirms it; no cache size is
     * measured or shown.
     */
    private void cleanCache() {
        FCleanUtils.cleanInternalCache();
        T.showAnimToast(this, "缓存已清除");
    }

    /**
     * Every result goes to the base class first and then to UMShareAPI, so results from a share
     * started by the share row reach the share library's callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a cancelable, centered dialog from dialog_logout with a transparent background. Its
     * width and height are -2, which is WRAP_CONTENT, so the size follows the layout's own
     * content.
     */
    private void showToast() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_logout);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(-2).setContentHeight(-2)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(holder).create();

        dialog.show();
        holder.getView(R.id.close).setOnClickListener(v -> dialog.dismiss());
        // The confirm button signs out of ASignManager and logs out of IM before it opens sign-in
        // with the argument 1, so the sign-in screen opens after the local session has ended; the
        // dialog is dismissed last.
        holder.getView(R.id.agreeBuyTv).setOnClickListener(v -> {
            ASignManager.getInstance().signOut();
            IMUtils.ImLogOut();
            ARouter.goSignIn(getContext(),1);
            dialog.dismiss();
        });
        // Cancel and close only dismiss the dialog and leave the session untouched.
        holder.getView(R.id.cancelBuyTv).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returns the settings layout. Every id that SettingActivity_ViewBinding looks up must exist
     * in it, because a missing required view throws at bind time.
     */
    @Override
    protected int layoutId() {
        return R.layout.activity_setting;
    }
}
