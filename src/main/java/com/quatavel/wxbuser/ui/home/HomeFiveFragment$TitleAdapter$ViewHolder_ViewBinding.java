/*
 * Fills the five view fields of a HomeFiveFragment title row's ViewHolder from that row's item
 * view. It fails with IllegalStateException if any id is absent or has the wrong type. The
 * ViewHolder constructor triggers it through ButterKnife.bind, so each holder gets its own
 * instance. unbind nulls the fields and refuses a second call.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomeFiveFragment$TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFiveFragment.TitleAdapter.ViewHolder target;

  public HomeFiveFragment$TitleAdapter$ViewHolder_ViewBinding(
      HomeFiveFragment.TitleAdapter.ViewHolder target, View source) {
    // Only this two-argument constructor exists, so the row's item view must always be passed as
    // the root.
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.layoutLine = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layoutLine'", LinearLayout.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFiveFragment.TitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.tvItem = null;
    target.layoutLine = null;
    target.layoutItem = null;
    target.ivSelect = null;
  }
}
