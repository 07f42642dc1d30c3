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
    private String url;

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public WebFragment() {
    }

    public WebFragment(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        url = getArguments().getString("url");
        ProgressWebView webView = new ProgressWebView(getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return webView;
    }
}
