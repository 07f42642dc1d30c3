/*
 * A WebView that adds a horizontal ProgressBar, 3 dp high, as a child view. The WebChromeClient
 * set in the constructor feeds it the page load progress and hides it at 100. Setting another
 * WebChromeClient later replaces this one, and the bar then stops updating.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar along its top edge, hidden once the page has loaded.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // 3 dp in px, e.g. 9 px at density 3.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // A later load that reports below 100 shows the bar again.
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Keeps the bar at the visible top while the page scrolls.
        progressBar.setTranslationX(l);
        progressBar.setTranslationY(t);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
