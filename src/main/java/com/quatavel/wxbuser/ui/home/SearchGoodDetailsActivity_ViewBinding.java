/*
 * Binds the views of SearchGoodDetailsActivity's layout into the activity's fields and wires five
 * clickable views to its onViewClicked method, using ButterKnife's Utils lookups. The constructor
 * does all lookups at once, and a missing or wrongly typed view fails there rather than later.
 * Each clickable view is also kept in a field of this class so that unbind can detach its
 * listener. unbind then clears every field it set and hands off to the superclass, so an instance
 * can be unbound only once.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

/**
 * Holds the activity whose fields are filled; it is null once unbind has run, which is how a
 * second unbind is detected.
 */
public class SearchGoodDetailsActivity_ViewBinding extends AppActivity_ViewBinding {
  private SearchGoodDetailsActivity target;

  private View btnWanxiangView;
  private View btn110View;
  private View layoutSearchBtnView;
  private View ivBack2View;
  private View btnConnectView;

  /**
   * Binds against the window's decor view, so every lookup searches the whole activity hierarchy;
   * the content view must already be set or the required lookups fail.
   */
  public SearchGoodDetailsActivity_ViewBinding(SearchGoodDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Calls the superclass first so the views it binds are in place before this subclass fills its
   * own fields from the same source view.
   */
  public SearchGoodDetailsActivity_ViewBinding(final SearchGoodDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each description string only feeds the exception message that ButterKnife throws when the id
    // is absent or the view has another type.
    target.ryInfo = Utils.findRequiredViewAsType(source, R.id.ry_info, "field 'ryInfo'", RecyclerView.class);
    target.ryPic = Utils.findRequiredViewAsType(source, R.id.ry_pic, "field 'ryPic'", RecyclerView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    View view;
    // Looks the view up once and then casts it, so the same View object serves as both the field
    // value and the click target.
    view = Utils.findRequiredView(source, R.id.btn_wanxiang, "field 'btnWanxiang' and method 'onViewClicked'");
    target.btnWanxiang = Utils.castView(view, R.id.btn_wanxiang, "field 'btnWanxiang'", Button.class);
    // Keeps the raw view so unbind can remove this listener even after the activity's own field
    // has been set to null.
    btnWanxiangView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops a rapid repeat click; all
    // five listeners call the same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_110, "field 'btn110' and method 'onViewClicked'");
    target.btn110 = Utils.castView(view, R.id.btn_110, "field 'btn110'", Button.class);
    btn110View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutHava = Utils.findRequiredViewAsType(source, R.id.layout_hava, "field 'layoutHava'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_btn, "field 'layoutSearchBtn' and method 'onViewClicked'");
    target.layoutSearchBtn = Utils.castView(view, R.id.layout_search_btn, "field 'layoutSearchBtn'", LinearLayout.class);
    layoutSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layoutNull'", RelativeLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back_2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back_2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onViewClicked'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", Button.class);
    btnConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field tvName1 is bound to the id tv_value_1, and layoutScroll below to layout_srcoll;
    // the field names and ids differ, so renaming in the layout means editing these ids.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_value_1, "field 'tvName1'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    target.tvNumberNew = Utils.findRequiredViewAsType(source, R.id.tv_number_new, "field 'tvNumberNew'", TextView.class);
    target.layoutBbtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBbtn'", LinearLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout4'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
    target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layout_srcoll, "field 'layoutScroll'", NestedScrollView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so a second call throws
    // IllegalStateException rather than clearing fields on null.
    SearchGoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this class set, so views are not reached through the activity
    // after unbinding; the superclass clears its own fields in its own unbind.
    target.ryInfo = null;
    target.ryPic = null;
    target.layout2 = null;
    target.btnWanxiang = null;
    target.btn110 = null;
    target.layoutHava = null;
    target.tvCity = null;
    target.layoutSearchBtn = null;
    target.layoutSearch = null;
    target.tvConnect = null;
    target.layoutNull = null;
    target.etNumber = null;
    target.ivBack2 = null;
    target.btnConnect = null;
    target.tvName1 = null;
    target.tvNumber = null;
    target.tvRemark = null;
    target.layout3 = null;
    target.tvNumberNew = null;
    target.layoutBbtn = null;
    target.layout4 = null;
    target.tvTime = null;
    target.layoutAll = null;
    target.layoutScroll = null;
    target.layoutTitle = null;

    // Removes each stored listener before dropping the reference; otherwise a view that outlives
    // the binding would still call into the activity.
    btnWanxiangView.setOnClickListener(null);
    btnWanxiangView = null;
    btn110View.setOnClickListener(null);
    btn110View = null;
    layoutSearchBtnView.setOnClickListener(null);
    layoutSearchBtnView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;

    // Runs last, so the superclass clears its bindings only after this class has finished with the
    // shared target.
    super.unbind();
  }
}
