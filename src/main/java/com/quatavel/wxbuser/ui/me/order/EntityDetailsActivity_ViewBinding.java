/*
 * Looks up five views by id and assigns them to the activity's fields: the two code labels, the
 * photo and video lists, and the media section. On unbind it clears them again before the base
 * binding clears its own.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class EntityDetailsActivity_ViewBinding extends AppActivity_ViewBinding {
  private EntityDetailsActivity target;

  public EntityDetailsActivity_ViewBinding(EntityDetailsActivity target) {
    // With no root given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EntityDetailsActivity_ViewBinding(EntityDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception when the id is missing or the view has another type.
    target.tvBodyCode = Utils.findRequiredViewAsType(source, R.id.tv_body_code, "field 'tvBodyCode'", TextView.class);
    target.tvInneCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvInneCode'", TextView.class);
    target.reImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'reImg'", RecyclerView.class);
    target.cyPlay = Utils.findRequiredViewAsType(source, R.id.cyPlay, "field 'cyPlay'", RecyclerView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EntityDetailsActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBodyCode = null;
    target.tvInneCode = null;
    target.reImg = null;
    target.cyPlay = null;
    target.layoutInfo = null;

    super.unbind();
  }
}
