/*
 * Looks up the nine views that JiandingActivity declares with @BindView and assigns them to its
 * fields, after the parent binding has run. unbind nulls the same nine fields and then delegates
 * to the parent. The target reference doubles as the bound flag: unbind clears it first, so a
 * second call throws IllegalStateException. Each lookup fails if the id is missing from the layout
 * or the view found there has a different type.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class JiandingActivity_ViewBinding extends AppActivity_ViewBinding {
  private JiandingActivity target;

  public JiandingActivity_ViewBinding(JiandingActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JiandingActivity_ViewBinding(JiandingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    // The field name and the id differ here: the recyclerView field is found by R.id.ex_Jianding.
    // The quoted description names the field for use in failure messages.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ex_Jianding, "field 'recyclerView'", RecyclerView.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", RelativeLayout.class);
    // The layoutQW field is the view with id common_top_bar_rl. initUI hides either it or
    // layoutOne depending on type, so both views must exist in the layout.
    target.layoutQW = Utils.findRequiredViewAsType(source, R.id.common_top_bar_rl, "field 'layoutQW'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JiandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutTitle = null;
    target.recyclerView = null;
    target.btSearch = null;
    target.edNumber = null;
    target.ivShare = null;
    target.layoutOne = null;
    target.layoutQW = null;

    super.unbind();
  }
}
