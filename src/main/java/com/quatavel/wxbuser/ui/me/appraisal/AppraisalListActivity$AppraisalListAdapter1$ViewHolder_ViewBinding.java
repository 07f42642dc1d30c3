/*
 * Binds the row views of AppraisalListAdapter1's ViewHolder from an inflated row, and later clears
 * them, as that holder's ButterKnife Unbinder. It binds the same ids as the other adapter's holder
 * except layout_line and layout_bottom, for which this holder has no fields. unbind may run only
 * once.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;

public class AppraisalListActivity$AppraisalListAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AppraisalListActivity.AppraisalListAdapter1.ViewHolder target;

  public AppraisalListActivity$AppraisalListAdapter1$ViewHolder_ViewBinding(AppraisalListActivity.AppraisalListAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when source lacks the id or the
    // view has another class.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", RoundAngleFrameLayout.class);
    target.ivAppResult = Utils.findRequiredViewAsType(source, R.id.iv_app_result, "field 'ivAppResult'", ImageView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", RTextView.class);
    // rts keeps the three button ids in order, from index 0 to 2.
    target.rts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.orderStateBtn0, "field 'rts'", RTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.orderStateBtn1, "field 'rts'", RTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.orderStateBtn2, "field 'rts'", RTextView.class));
  }

  @Override
  public void unbind() {
    AppraisalListActivity.AppraisalListAdapter1.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.ivGoodsPic = null;
    target.layoutImg = null;
    target.ivAppResult = null;
    target.tvPinpai = null;
    target.tvXinghao = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.rts = null;
  }
}
