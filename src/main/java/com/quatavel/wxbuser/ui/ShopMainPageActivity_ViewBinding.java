/*
 * Connects ShopMainPageActivity's view fields to the views in its layout, and sends clicks on nine
 * of those views to the activity's handlers. The constructor looks up each view by id under the
 * source root and casts it to the field's type. For every clickable view it also keeps the raw
 * view in a private field, so unbind can detach that listener later. Eight listeners call onClick
 * and one calls shareClick. The parent binding runs first and is released last. unbind works once,
 * and a second call throws.
 */
package com.quatavel.wxbuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.AutoLinefeedLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopMainPageActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Held until unbind. Null here means the bindings are already cleared, which is how unbind
   * detects a repeated call.
   */
  private ShopMainPageActivity target;

  /**
   * Each view* field keeps a clickable view so unbind can remove its listener after the target's
   * fields are nulled. Five of them (share, back, contact, agency, comment) exist only here and
   * have no field on the activity.
   */
  private View viewShopShareImg;

  private View viewLayoutLine3;

  private View viewFavoriteTv;

  private View viewContactTv;

  private View viewLayoutLine1;

  private View viewShopBackImg;

  private View viewGoAgencyCl;

  private View viewCommentLl;

  private View viewLayoutLine4;

  public ShopMainPageActivity_ViewBinding(ShopMainPageActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found. The content must already be set, because a required id that is absent makes the
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainPageActivity_ViewBinding(final ShopMainPageActivity target, View source) {
    // The parent binds its own fields against the same root before any field of this class is set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.favoriteLl = Utils.findRequiredView(source, R.id.favoriteLl, "field 'favoriteLl'");
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.textView65 = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'textView65'", TextView.class);
    target.textView66 = Utils.findRequiredViewAsType(source, R.id.textView66, "field 'textView66'", TextView.class);
    target.onSaleNumTv = Utils.findRequiredViewAsType(source, R.id.onSaleNumTv, "field 'onSaleNumTv'", TextView.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.shopMainBgView = Utils.findRequiredViewAsType(source, R.id.shopMainBgView, "field 'shopMainBgView'", ImageView.class);
    // A view that is both a field and clickable is found once as a plain View, then cast for the
    // field. The uncast view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.favoriteTv, "field 'favoriteTv' and method 'onClick'");
    target.favoriteTv = Utils.castView(view, R.id.favoriteTv, "field 'favoriteTv'", RTextView.class);
    viewFavoriteTv = view;
    // The debouncing listener drops a repeated tap that arrives before the first is handled, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight onClick listeners call the same method, so the activity must tell the sources
        // apart by the view's id.
        target.onClick(p0);
      }
    });
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.fanTv = Utils.findRequiredViewAsType(source, R.id.fanTv, "field 'fanTv'", TextView.class);
    target.agencyNumTv = Utils.findRequiredViewAsType(source, R.id.agencyNumTv, "field 'agencyNumTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.addTv, "field 'addTv'", TextView.class);
    target.agencyNumLl = Utils.findRequiredView(source, R.id.agencyNumLl, "field 'agencyNumLl'");
    target.autoLinefeedLayout = Utils.findRequiredViewAsType(source, R.id.autoLinefeedLayout, "field 'autoLinefeedLayout'", AutoLinefeedLayout.class);
    target.tvFenNum = Utils.findRequiredViewAsType(source, R.id.tv_fenNum, "field 'tvFenNum'", TextView.class);
    target.tvsShopGM = Utils.findRequiredViewAsType(source, R.id.tvsShopGM, "field 'tvsShopGM'", TextView.class);
    target.i2 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
    target.i3 = Utils.findRequiredViewAsType(source, R.id.i3, "field 'i3'", ImageView.class);
    // The id layout_line_3 fills the field layoutPrice. A search for either name alone will not
    // find the other.
    view = Utils.findRequiredView(source, R.id.layout_line_3, "field 'layoutPrice' and method 'onClick'");
    target.layoutPrice = Utils.castView(view, R.id.layout_line_3, "field 'layoutPrice'", RelativeLayout.class);
    viewLayoutLine3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvsShopAll = Utils.findRequiredViewAsType(source, R.id.tvsShopAll, "field 'tvsShopAll'", TextView.class);
    target.ih1 = Utils.findRequiredViewAsType(source, R.id.ih1, "field 'ih1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_line_1, "field 'layout_line_1' and method 'onClick'");
    target.layout_line_1 = Utils.castView(view, R.id.layout_line_1, "field 'layout_line_1'", RelativeLayout.class);
    viewLayoutLine1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_line_4, "field 'layoutLine4' and method 'onClick'");
    target.layoutLine4 = Utils.castView(view, R.id.layout_line_4, "field 'layoutLine4'", RelativeLayout.class);
    viewLayoutLine4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXilie = Utils.findRequiredViewAsType(source, R.id.tvXilie, "field 'tvXilie'", TextView.class);
    target.ih4 = Utils.findRequiredViewAsType(source, R.id.ih4, "field 'ih4'", ImageView.class);
    // This view has no activity field. Only the listener is attached, and viewShopBackImg is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.shopBackImg, "method 'onClick'");
    viewShopBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactTv, "method 'onClick'");
    viewContactTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goAgencyCl, "method 'onClick'");
    viewGoAgencyCl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentLl, "method 'onClick'");
    viewCommentLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the only view routed to shareClick instead of onClick.
    view = Utils.findRequiredView(source, R.id.shopShareImg, "method 'shareClick'");
    viewShopShareImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before any other work. A second unbind
    // then fails at once with IllegalStateException instead of touching views twice.
    ShopMainPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds, so after unbind none of its bound fields
    // point at the layout.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.favoriteLl = null;
    target.imageView3 = null;
    target.textView65 = null;
    target.textView66 = null;
    target.onSaleNumTv = null;
    target.titleBarView = null;
    target.shopMainBgView = null;
    target.favoriteTv = null;
    target.scoreTv = null;
    target.commentTv = null;
    target.fanTv = null;
    target.agencyNumTv = null;
    target.timeTv = null;
    target.phoneTv = null;
    target.addTv = null;
    target.agencyNumLl = null;
    target.autoLinefeedLayout = null;
    target.tvFenNum = null;
    target.tvsShopGM = null;
    target.i2 = null;
    target.i3 = null;
    target.layoutPrice = null;
    target.tvsShopAll = null;
    target.ih1 = null;
    target.layout_line_1 = null;
    target.layoutLine4 = null;
    target.tvXilie = null;
    target.ih4 = null;

    // Listeners are removed through the saved views, because the target's fields were nulled above
    // and five of these views never had a field.
    viewFavoriteTv.setOnClickListener(null);
    viewFavoriteTv = null;
    viewLayoutLine3.setOnClickListener(null);
    viewLayoutLine3 = null;
    viewLayoutLine1.setOnClickListener(null);
    viewLayoutLine1 = null;
    viewLayoutLine4.setOnClickListener(null);
    viewLayoutLine4 = null;
    viewShopBackImg.setOnClickListener(null);
    viewShopBackImg = null;
    viewContactTv.setOnClickListener(null);
    viewContactTv = null;
    viewGoAgencyCl.setOnClickListener(null);
    viewGoAgencyCl = null;
    viewCommentLl.setOnClickListener(null);
    viewCommentLl = null;
    viewShopShareImg.setOnClickListener(null);
    viewShopShareImg = null;

    // The parent is released last, reversing the constructor's order.
    super.unbind();
  }
}
