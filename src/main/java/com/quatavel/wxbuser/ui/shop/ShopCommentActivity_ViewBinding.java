/*
 * Binds ShopCommentActivity's own views after the base activity's bindings, and on unbind clears
 * them before handing off to the base unbind.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCommentActivity_ViewBinding extends AppActivity_ViewBinding {
  private ShopCommentActivity target;

  public ShopCommentActivity_ViewBinding(ShopCommentActivity target) {
    // With no root given, lookups search the activity window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCommentActivity_ViewBinding(ShopCommentActivity target, View source) {
    // The base class binds its fields first, so both sets are live once this constructor returns.
    super(target, source);

    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.RTextView3 = Utils.findRequiredViewAsType(source, R.id.RTextView3, "field 'RTextView3'", RTextView.class);
    target.RTextView4 = Utils.findRequiredViewAsType(source, R.id.RTextView4, "field 'RTextView4'", RTextView.class);
    // replyLl is found as a plain View with no cast. replyEdt is the field the list adapter later
    // focuses for replies.
    target.replyLl = Utils.findRequiredView(source, R.id.replyLl, "field 'replyLl'");
    target.replyEdt = Utils.findRequiredViewAsType(source, R.id.replyEdt, "field 'replyEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopCommentActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvList = null;
    target.imageView13 = null;
    target.textView28 = null;
    target.textView29 = null;
    target.textView30 = null;
    target.RTextView3 = null;
    target.RTextView4 = null;
    target.replyLl = null;
    target.replyEdt = null;

    // The base bindings are released last, after this class has dropped its own fields. Skipping
    // this call would leave them set.
    super.unbind();
  }
}
