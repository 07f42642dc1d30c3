/*
 * Attaches the player and the big play icon to GoodsVideoFragment's fields and nulls them on
 * unbind. Both lookups are required, so a missing id throws, naming the field.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;

public class GoodsVideoFragment_ViewBinding implements Unbinder {
  private GoodsVideoFragment target;

  public GoodsVideoFragment_ViewBinding(GoodsVideoFragment target, View source) {
    this.target = target;

    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.ivBigPlay = Utils.findRequiredViewAsType(source, R.id.iv_bigPlay, "field 'ivBigPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsVideoFragment target = this.target;
    // Clearing target first makes a repeat unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
    target.ivBigPlay = null;
  }
}
