/*
 * Connects the five view fields of the title-tab ViewHolder to views found by id in the row view
 * passed in, and clears them again on unbind. Each lookup goes through findRequiredViewAsType, so
 * a missing view or one of the wrong class fails at binding time rather than later.
 */
package com.quatavel.wxbuser.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class NewsMainFragment$TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsMainFragment.TitleAdapter.ViewHolder target;

  public NewsMainFragment$TitleAdapter$ViewHolder_ViewBinding(
      NewsMainFragment.TitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.layoutLine = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layoutLine'", LinearLayout.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsMainFragment.TitleAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.tvItem = null;
    target.layoutLine = null;
    target.layoutItem = null;
    target.iv_select = null;
  }
}
