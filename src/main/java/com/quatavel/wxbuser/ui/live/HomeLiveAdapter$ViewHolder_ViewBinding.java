/*
 * Looks up fifteen views in a live row's item view and stores each one in the matching field of a
 * HomeLiveAdapter.ViewHolder. The holder's constructor calls ButterKnife.bind, which creates this
 * binding. unbind clears the same fifteen fields and can be called only once. Unlike an activity
 * binding, this class has no parent binding and attaches no click listeners; the adapter sets
 * those itself on each bind.
 */
package com.quatavel.wxbuser.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;

public class HomeLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLiveAdapter.ViewHolder target;

  /**
   * source is the inflated activity_live_play row. Each lookup is required, so a missing id or a
   * view of the wrong class throws here instead of leaving a field null.
   */
  public HomeLiveAdapter$ViewHolder_ViewBinding(HomeLiveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FixedTextureVideoView.class);
    target.ivWanxiang = Utils.findRequiredViewAsType(source, R.id.iv_wanxiang, "field 'ivWanxiang'", ImageView.class);
    target.tvWanxiang = Utils.findRequiredViewAsType(source, R.id.tv_wanxiang, "field 'tvWanxiang'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'layoutGoods'", RelativeLayout.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.videoseek = Utils.findRequiredViewAsType(source, R.id.videoseek, "field 'videoseek'", AppCompatSeekBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // The field layoutBottom is bound to the id layout_bottom_btn, so a rename on either side must
    // keep this pairing.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom_btn, "field 'layoutBottom'", RelativeLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeLiveAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means a holder that outlives its row no longer holds those views.
    target.layoutTop = null;
    target.videoplayer = null;
    target.videoView = null;
    target.ivWanxiang = null;
    target.tvWanxiang = null;
    target.tvCountNum = null;
    target.ivClose = null;
    target.tvNum = null;
    target.layoutGoods = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.videoseek = null;
    target.ivShare = null;
    target.layoutBottom = null;
    target.rootLl = null;
  }
}
