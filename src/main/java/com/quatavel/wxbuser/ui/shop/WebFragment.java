package com.quatavel.wxbuser.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.quatavel.wxbuser.tools.ProgressWebView;

/**
 * A web page (an agreement or an article) as a pager page.
 */
public class WebFragment extends Fragment {
    private final String url;

    public WebFragment(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressWebView webView = new ProgressWebView(getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return webView;
    }
}
