/*
 * Connects LivePlayActivity's annotated fields to views looked up by id in a source view and sends
 * clicks on the close, goods and share views to onViewClicked. The one-argument constructor uses
 * the activity's decor view as the source. The two-argument constructor fills the fields one by
 * one and throws if a required view is missing or has the wrong type. unbind undoes this by
 * nulling the fields and detaching the three click listeners, and it works only once.
 */
package com.quatavel.wxbuser.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;

public class LivePlayActivity_ViewBinding implements Unbinder {
    private LivePlayActivity target;

    /**
     * Kept so unbind can remove the listeners even after the activity's own fields are nulled.
     */
    private View ivCloseView;
    private View layoutGoodsView;
    private View ivShareView;

    public LivePlayActivity_ViewBinding(LivePlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field when the id is absent, so a layout change
        // that drops one of these views fails at bind time rather than later.
        target.ivWanxiang = Utils.findRequiredViewAsType(source, R.id.iv_wanxiang, "field 'ivWanxiang'", ImageView.class);
        target.tvWanxiang = Utils.findRequiredViewAsType(source, R.id.tv_wanxiang, "field 'tvWanxiang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener drops further clicks until the main thread runs the reset it
        // posts after each click, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods, "field 'layoutGoods' and method 'onViewClicked'");
        target.layoutGoods = Utils.castView(view, R.id.layout_goods, "field 'layoutGoods'", RelativeLayout.class);
        layoutGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", RelativeLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvNumber'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvCount'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FixedTextureVideoView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        target.videoseek = Utils.findRequiredViewAsType(source, R.id.videoseek, "field 'videoseek'", AppCompatSeekBar.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom_btn, "field 'layoutBottom'", RelativeLayout.class);
        target.videoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoPlayerStandard'", JZVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        LivePlayActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWanxiang = null;
        target.tvWanxiang = null;
        target.ivClose = null;
        target.layoutGoods = null;
        target.ivShare = null;
        target.rootLl = null;
        target.tvNumber = null;
        target.tvCount = null;
        target.videoView = null;
        target.layoutTop = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.videoseek = null;
        target.layoutBottom = null;
        target.videoPlayerStandard = null;

        // Listeners are cleared on the stored views, not the activity fields, which are already
        // null at this point.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        layoutGoodsView.setOnClickListener(null);
        layoutGoodsView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
