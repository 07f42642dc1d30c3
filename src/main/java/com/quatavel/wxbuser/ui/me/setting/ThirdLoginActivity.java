/*
 * Lets the signed-in user link one social account, chosen from SHARE_MEDIA.QQ, WEIXIN or SINA.
 * initData marks rows already linked in the user data from ASignManager and creates the auth
 * listener. A tap is refused if any of the three openids is already set; otherwise UMShareAPI
 * fetches platform info, and the listener's onComplete passes the platform name and uid to
 * bindThird. bindThird sends the uid to updateUser under the matching key. On status 1 it writes
 * the uid into the cached user data and highlights the row, so later taps are refused.
 */
package com.quatavel.wxbuser.ui.me.setting;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class ThirdLoginActivity extends AppActivity {

    /**
     * These are the rows for the three platforms. A row's background is switched to
     * bg_third_login_selected once that platform counts as linked.
     */
    @BindView(R.id.qqLl)
    View qqLl;
    @BindView(R.id.weixinLl)
    View weixinLl;
    @BindView(R.id.weiboLl)
    View weiboLl;

    @Override
    protected int layoutId() {
        return R.layout.activity_third_login;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("第三方登录");
    }

    /**
     * A platform counts as linked when its openid is non-null and not empty. The null check comes
     * first, so isEmpty is never given null. Highlighting only ever sets the selected background
     * and never resets it.
     */
    @Override
    protected void initData() {
        super.initData();
        UserMessageEntity tUserData = ASignManager.getInstance().gettUserData();
        if (tUserData.getQq_openid()!=null && !FStringUtils.isEmpty(tUserData.getQq_openid())) {
            qqLl.setBackground(getResources().getDrawable(R.drawable.bg_third_login_selected));
        }
        if (tUserData.getWechat_openid()!=null && !FStringUtils.isEmpty(tUserData.getWechat_openid())) {
            weixinLl.setBackground(getResources().getDrawable(R.drawable.bg_third_login_selected));
        }
        if (tUserData.getWeibo_openid()!=null && !FStringUtils.isEmpty(tUserData.getWeibo_openid())) {
            weiboLl.setBackground(getResources().getDrawable(R.drawable.bg_third_login_selected));
        }
        // onClick passes authListener to UMShareAPI, so this must have run before any row is
        // tapped.
        initUMAuthListener();
    }

    /**
     * Any existing link blocks all three rows, not just the linked one. For example, with only
     * wechat_openid set, tapping the QQ row still shows the message and returns before
     * authorization starts.
     */
    @OnClick({R.id.qqLl, R.id.weixinLl, R.id.weiboLl})
    void onClick(View v) {
        UserMessageEntity tUserData = ASignManager.getInstance().gettUserData();
        if ((tUserData.getQq_openid()!=null && !FStringUtils.isEmpty(tUserData.getQq_openid()))
                ||(tUserData.getWechat_openid()!=null && !FStringUtils.isEmpty(tUserData.getWechat_openid()))
                ||(tUserData.getWeibo_openid()!=null && !FStringUtils.isEmpty(tUserData.getWeibo_openid()))) {
            T.showAnimToast(getContext(), "只能绑定其中一个...");
            return;
        }
        // Each row maps to one SHARE_MEDIA value. All three share one listener, which tells them
        // apart by the platform it is handed.
        switch (v.getId()) {
            case R.id.qqLl: //qq登录
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.weixinLl:  //微信登录
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.weiboLl: //微博登录
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
        }
    }

    /**
     * The request holds the session token plus the uid under a key chosen by comparing
     * platformName with each SHARE_MEDIA value's toString. A name that matches none sends only the
     * token.
     */
    private void bindThird(String platformName,String uid, String token,String iconurl, String name, String gender) {
        Map<String,String> params=new HashMap<>();
        params.put("token", App.getToken());
        if(platformName.equals(SHARE_MEDIA.QQ.toString())){
            params.put("qq_openid",uid);
        }else if(platformName.equals(SHARE_MEDIA.SINA.toString())){
            params.put("weibo_openid",uid);
        }else if(platformName.equals(SHARE_MEDIA.WEIXIN.toString())){
            params.put("wechat_openid",uid);
        }
        // On status 1, the cached user data and the row are updated using the same platform
        // branching as the request; any other status leaves both unchanged. The server's message
        // is shown in either case, and a request failure shows the error's message instead.
        APIRequest.getInstance().createApi(APIService.class)
                .updateUser(params)
                .compose(ARXUtils.threadScheduler())
                .subscribe(tBaseBean -> {
                    if (tBaseBean.getStatus() == 1) {
                        UserMessageEntity tUserData = ASignManager.getInstance().gettUserData();
                        if(platformName.equals(SHARE_MEDIA.QQ.toString())){
                            tUserData.setQq_openid(uid);
                            qqLl.setBackground(getResources().getDrawable(R.drawable.bg_third_login_selected));
                        }else if(platformName.equals(SHARE_MEDIA.SINA.toString())){
                            tUserData.setWeibo_openid(uid);
                            weiboLl.setBackground(getResources().getDrawable(R.drawable.bg_third_login_selected));
                        }else if(platformName.equals(SHARE_MEDIA.WEIXIN.toString())){
                            tUserData.setWechat_openid(uid);
                            weixinLl.setBackground(getResources().getDrawable(R.drawable.bg_third_login_selected));
                        }
                    }
                    T.showAnimToast(getContext(), tBaseBean.getMsg());
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    /**
     * Created by initUMAuthListener during initData and reused for every platform.
     */
    private UMAuthListener authListener;

    private void initUMAuthListener() {
        authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String platformName = share_media.toString();
                String uid = map.get("uid");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");  //登录后的头像链接
                Log.e("uid = ", uid+"  name = "+name+"  gender = "+gender+"  iconurl = "+iconurl+" platformName = "+platformName);
                bindThird(platformName,uid, App.getToken(),iconurl, name, gender);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                T.showAnimToast(getContext(), "授权失败：" + throwable.getMessage());

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                T.showAnimToast(getContext(), "授权取消");
            }
        };
    }

    /**
     * Results are forwarded to UMShareAPI so that an authorization started by getPlatformInfo can
     * finish and reach authListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
