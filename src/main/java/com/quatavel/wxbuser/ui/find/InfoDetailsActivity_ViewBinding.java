/*
 * Binds the views of the info details screen to fields of an InfoDetailsActivity and routes taps
 * on ten of them to its click method. The constructor looks up each view by resource id inside a
 * root view, casts it and stores it in the activity, and for clickable views also keeps the raw
 * view here and attaches a listener. unbind reverses this: it nulls every activity field, detaches
 * and drops each kept listener, and then lets the superclass undo its own bindings. Binding must
 * happen after the layout exists, and unbind may run only once per binding.
 */
package com.quatavel.wxbuser.ui.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.view.HeaderViewPager;

/**
 * Extends AppActivity_ViewBinding, so the superclass binds its own views first in the constructor
 * and clears them last in unbind; this class only handles the fields listed here.
 */
public class InfoDetailsActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private InfoDetailsActivity target;

    /**
     * Each of these ten fields keeps one clickable view so unbind can remove its listener; the
     * names are kept as they stand and match the order the listeners are attached in the
     * constructor.
     */
    private View view7f0805a6;
    private View view7f08042a;
    private View view7f08051f;
    private View view7f080566;
    private View view7f080472;
    private View view7f080438;
    private View view7f0804a2;
    private View view7f0804a6;
    private View view7f080521;
    private View view7f0804da;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window;
     * the activity's content view must already be set, or the required lookups fail.
     */
    public InfoDetailsActivity_ViewBinding(InfoDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in declaration order, and the first missing or wrongly typed view stops binding
     * with an exception, leaving later fields unset.
     */
    public InfoDetailsActivity_ViewBinding(final InfoDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it in one step; the quoted text
        // only appears in the error if the id is absent or the view is of another type.
        target.layoutUserinfo = Utils.findRequiredViewAsType(source, R.id.layout_userinfo, "field 'layoutUserinfo'", LinearLayout.class);
        View view;
        // Clickable views are found and cast in two steps so the uncast view can be kept in a
        // field for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.layout_tran, "field 'layoutTran' and method 'click'");
        target.layoutTran = Utils.castView(view, R.id.layout_tran, "field 'layoutTran'", LinearLayout.class);
        view7f0805a6 = view;
        // ButterKnife's DebouncingOnClickListener drops a tap that arrives while an earlier one is
        // still being handled, so a double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same click method, so the activity has to tell
                // views apart by the id of v.
                target.click(v);
            }
        });
        target.tvHuifuCount = Utils.findRequiredViewAsType(source, R.id.tv_huifu_count, "field 'tvHuifuCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f08042a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        // The field ending in 1 is bound to R.id.tv_userName, while tvUserName below is bound to
        // R.id.tv_user_name_1; go by the ids, not the suffixes, when changing either.
        target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName1'", TextView.class);
        target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
        target.ivGoodHuifu = Utils.findRequiredViewAsType(source, R.id.iv_good_huifu, "field 'ivGoodHuifu'", ImageView.class);
        target.tvHuifuConnect = Utils.findRequiredViewAsType(source, R.id.tv_huifu_connect, "field 'tvHuifuConnect'", TextView.class);
        target.layoutHuifuConnect = Utils.findRequiredViewAsType(source, R.id.layout_huifu_connect, "field 'layoutHuifuConnect'", LinearLayout.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
        target.tvHuifu2Count = Utils.findRequiredViewAsType(source, R.id.tv_huifu2_count, "field 'tvHuifu2Count'", TextView.class);
        // layoutHuifu, layoutHuifuGood and layoutDelete are all LinearLayouts with click
        // listeners, while layoutHuifuMore and layoutHuifuConnect are bound without one and so are
        // not tappable through this binding.
        view = Utils.findRequiredView(source, R.id.layout_huifu, "field 'layoutHuifu' and method 'click'");
        target.layoutHuifu = Utils.castView(view, R.id.layout_huifu, "field 'layoutHuifu'", LinearLayout.class);
        view7f08051f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Only the RecyclerView is bound here; its adapter and layout manager must be set by the
        // activity.
        target.ryHuifu = Utils.findRequiredViewAsType(source, R.id.ry_huifu, "field 'ryHuifu'", RecyclerView.class);
        target.layoutHuifuMore = Utils.findRequiredViewAsType(source, R.id.layout_huifu_more, "field 'layoutHuifuMore'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_pinglu, "field 'layoutPinglu' and method 'click'");
        target.layoutPinglu = Utils.castView(view, R.id.layout_pinglu, "field 'layoutPinglu'", LinearLayout.class);
        view7f080566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pinglun, "field 'ivPinglun' and method 'click'");
        target.ivPinglun = Utils.castView(view, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
        view7f080472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_good, "field 'ivGood' and method 'click'");
        target.ivGood = Utils.castView(view, R.id.iv_good, "field 'ivGood'", ImageView.class);
        view7f080438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "field 'ivXiaoxi' and method 'click'");
        target.ivXiaoxi = Utils.castView(view, R.id.iv_xiaoxi, "field 'ivXiaoxi'", ImageView.class);
        view7f0804a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zhuan, "field 'ivZhuan' and method 'click'");
        target.ivZhuan = Utils.castView(view, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
        view7f0804a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_huifu_good, "field 'layoutHuifuGood' and method 'click'");
        target.layoutHuifuGood = Utils.castView(view, R.id.layout_huifu_good, "field 'layoutHuifuGood'", LinearLayout.class);
        view7f080521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'click'");
        target.layoutDelete = Utils.castView(view, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
        view7f0804da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The WebView is only found and stored; its settings and content are left to the activity.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHeadUrl = Utils.findRequiredViewAsType(source, R.id.iv_headurl, "field 'ivHeadUrl'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name_1, "field 'tvUserName'", TextView.class);
        target.tvNewsType = Utils.findRequiredViewAsType(source, R.id.tv_news_type, "field 'tvNewsType'", TextView.class);
        target.tvSengTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSengTime'", TextView.class);
        // HeaderViewPager is an app class, so the view with this id must be declared as that class
        // in the layout or the cast fails.
        target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
        // ryComments is bound to R.id.cy_comments and rynewComments below to R.id.ryComments; the
        // field named like an id is not the view with that id.
        target.ryComments = Utils.findRequiredViewAsType(source, R.id.cy_comments, "field 'ryComments'", RecyclerView.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
        target.rynewComments = Utils.findRequiredViewAsType(source, R.id.ryComments, "field 'rynewComments'", RecyclerView.class);
        target.layoutLineryComment = Utils.findRequiredViewAsType(source, R.id.layout_line_ryComment, "field 'layoutLineryComment'", LinearLayout.class);
        // Bound to R.id.layout_srcoll and cast to NestedScrollView, which is an androidx class,
        // not the framework ScrollView.
        target.layoutSrcll = Utils.findRequiredViewAsType(source, R.id.layout_srcoll, "field 'layoutSrcll'", NestedScrollView.class);
        target.layoutCommentsCount = Utils.findRequiredViewAsType(source, R.id.layout_comments_count, "field 'layoutCommentsCount'", RelativeLayout.class);
        target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
        target.layoutInfoAndWeb = Utils.findRequiredViewAsType(source, R.id.layout_info_and_Web, "field 'layoutInfoAndWeb'", LinearLayout.class);
    }

    /**
     * Call once when the activity's views are no longer needed, usually as it is destroyed;
     * afterwards every field set by the constructor is null.
     */
    @Override
    public void unbind() {
        InfoDetailsActivity target = this.target;
        // A second call finds target already null and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding itself no longer points at the activity.
        this.target = null;

        // Nulls each field the constructor set so the activity stops referring to views that may
        // outlive it in no way; code that reads these fields after unbind will see null.
        target.layoutUserinfo = null;
        target.layoutTran = null;
        target.tvHuifuCount = null;
        target.ivClose = null;
        target.ivHead = null;
        target.tvUserName1 = null;
        target.tvGoodCount = null;
        target.ivGoodHuifu = null;
        target.tvHuifuConnect = null;
        target.layoutHuifuConnect = null;
        target.tvComments = null;
        target.tvTime = null;
        target.tvHuifu2Count = null;
        target.layoutHuifu = null;
        target.ryHuifu = null;
        target.layoutHuifuMore = null;
        target.layoutPinglu = null;
        target.ivPinglun = null;
        target.ivGood = null;
        target.ivXiaoxi = null;
        target.ivZhuan = null;
        target.layoutBottom = null;
        target.layoutHuifuGood = null;
        target.layoutDelete = null;
        target.webView = null;
        target.contentView = null;
        target.tvTitle = null;
        target.ivHeadUrl = null;
        target.tvUserName = null;
        target.tvNewsType = null;
        target.tvSengTime = null;
        target.scrollableLayout = null;
        target.ryComments = null;
        target.layoutHead = null;
        target.rynewComments = null;
        target.layoutLineryComment = null;
        target.layoutSrcll = null;
        target.layoutCommentsCount = null;
        target.tvCommentsCount = null;
        target.layoutInfoAndWeb = null;

        // Each anonymous listener holds the activity through target, so removing it from the view
        // releases that reference; the kept field is then dropped as well.
        view7f0805a6.setOnClickListener(null);
        view7f0805a6 = null;
        view7f08042a.setOnClickListener(null);
        view7f08042a = null;
        view7f08051f.setOnClickListener(null);
        view7f08051f = null;
        view7f080566.setOnClickListener(null);
        view7f080566 = null;
        view7f080472.setOnClickListener(null);
        view7f080472 = null;
        view7f080438.setOnClickListener(null);
        view7f080438 = null;
        view7f0804a2.setOnClickListener(null);
        view7f0804a2 = null;
        view7f0804a6.setOnClickListener(null);
        view7f0804a6 = null;
        view7f080521.setOnClickListener(null);
        view7f080521 = null;
        view7f0804da.setOnClickListener(null);
        view7f0804da = null;

        // The superclass is cleared last, the reverse of the constructor, so its fields stay valid
        // while this class tears down its own.
        super.unbind();
    }
}
