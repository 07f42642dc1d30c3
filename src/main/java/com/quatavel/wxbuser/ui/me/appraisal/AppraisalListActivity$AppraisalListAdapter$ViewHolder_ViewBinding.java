/*
 * Binds the row views of AppraisalListAdapter's ViewHolder from an inflated row, and later
 * releases them, as that holder's ButterKnife Unbinder. The constructor looks up each required
 * view by id and stores it in the holder. unbind clears the same fields and may run only once.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;

public class AppraisalListActivity$AppraisalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It is null afterwards, which is how a second unbind is
   * detected.
   */
  private AppraisalListActivity.AppraisalListAdapter.ViewHolder target;

  public AppraisalListActivity$AppraisalListAdapter$ViewHolder_ViewBinding(AppraisalListActivity.AppraisalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when source
    // lacks the id or the view has another class, so a row layout missing any of these ids fails
    // at bind time.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", RoundAngleFrameLayout.class);
    target.ivAppResult = Utils.findRequiredViewAsType(source, R.id.iv_app_result, "field 'ivAppResult'", ImageView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", RTextView.class);
    target.layoutLine = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layoutLine'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // The three buttons go into rts in id order, so rts[0], rts[1] and rts[2] are orderStateBtn0,
    // 1 and 2. None is null, because each lookup is required.
    target.rts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.orderStateBtn0, "field 'rts'", RTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.orderStateBtn1, "field 'rts'", RTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.orderStateBtn2, "field 'rts'", RTextView.class));
  }

  @Override
  public void unbind() {
    AppraisalListActivity.AppraisalListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first and then every holder field drops the references to the row's views; a
    // second call fails at the check above.
    this.target = null;

    target.tvNumber = null;
    target.ivGoodsPic = null;
    target.layoutImg = null;
    target.ivAppResult = null;
    target.tvPinpai = null;
    target.tvXinghao = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.layoutLine = null;
    target.layoutBottom = null;
    target.rts = null;
  }
}
