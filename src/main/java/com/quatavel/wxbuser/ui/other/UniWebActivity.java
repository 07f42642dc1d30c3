/*
 * Shows one web page under a back-only top bar. The title and address come from a UniWebEntity
 * parsed out of the router's str0 JSON, and the back key walks the page history before leaving.
 */
package com.quatavel.wxbuser.ui.other;

import android.webkit.WebViewClient;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.entity.UniWebEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.ProgressWebView;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * A web page under its title: str0 holds the UniWebEntity (title and address) as JSON.
 */
public class UniWebActivity extends AppActivity {

    /**
     * Not assigned in this class, so it must already point at the view before initUI runs, because
     * initUI uses it at once.
     */
    ProgressWebView webView;

    @Override
    protected int layoutId() {
        return R.layout.activity_uni_web;
    }

    @Override
    protected void initUI() {
        super.initUI();
        UniWebEntity uni = GsonUtils.gsonToEntity(((VMParams) ARouter.getParams(this)).str0, UniWebEntity.class);
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle(uni.getTitle());
        // JavaScript must be on before loadUrl, or the first page loads without scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // links open in this page, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(uni.getUrl());
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited inside the view first and closes the activity only
        // once there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
