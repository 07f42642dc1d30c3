/*
 * Binds the views of a news main fragment's layout to its fields and wires one click handler, then
 * undoes both on unbind. The constructor first lets the superclass bind its own views, then looks
 * up each id in source and stores the typed view on the target. unbind clears those fields,
 * detaches the click listener and calls the superclass last, so the two levels unwind in reverse
 * order.
 */
package com.quatavel.wxbuser.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;

public class NewsMainFragment_ViewBinding extends AppLazyFragment_ViewBinding {
    private NewsMainFragment target;

    /**
     * Kept apart from target.layoutSendNews so unbind can still reach the view and remove its
     * listener after the target's fields are nulled.
     */
    private View layoutSendNewsView;

    @UiThread
    public NewsMainFragment_ViewBinding(NewsMainFragment target, View source) {
        super(target, source);
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", RelativeLayout.class);
        target.NewsMagicIndicator = Utils.findRequiredViewAsType(source, R.id.NewsMagicIndicator, "field 'NewsMagicIndicator'", MagicIndicator.class);
        target.vpAllNews = Utils.findRequiredViewAsType(source, R.id.vp_all_news, "field 'vpAllNews'", ViewPager.class);
        // Looked up untyped first because the same view serves both the field and the click
        // binding; the description names both in the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.layout_sendNews, "field 'layoutSendNews' and method 'sendNews'");
        target.layoutSendNews = Utils.castView(view, R.id.layout_sendNews, "field 'layoutSendNews'", LinearLayout.class);
        layoutSendNewsView = view;
        // The debouncing listener drops rapid repeated taps, so they do not each call sendNews.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sendNews();
            }
        });
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
        target.ryTitle = Utils.findRequiredViewAsType(source, R.id.ryTitle, "field 'ryTitle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsMainFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.layoutAdd = null;
        target.NewsMagicIndicator = null;
        target.vpAllNews = null;
        target.layoutSendNews = null;
        target.ivLoading = null;
        target.ryTitle = null;

        layoutSendNewsView.setOnClickListener(null);
        layoutSendNewsView = null;

        super.unbind();
    }
}
