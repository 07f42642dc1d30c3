/*
 * Wires PersonalMessageActivity's widget fields to views in its layout, and sends clicks on eleven
 * row views to the activity's single click(View) method. The constructor looks up each view by id
 * and casts it to the field's type. For each clickable row it also installs a debouncing listener
 * and keeps the view in a private reference. unbind reverses this: it clears the activity's
 * fields, detaches each stored listener and then calls the parent binding's unbind. Create the
 * binding only after the activity's content is set, and unbind it at most once, since a second
 * call throws.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.IVMTopBar;

public class PersonalMessageActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind relies on null here to detect a repeated call.
   */
  private PersonalMessageActivity target;

  /**
   * Each reference below holds a view that has a click listener. They are kept separately because
   * unbind nulls the activity's fields before it detaches the listeners, so it could not reach the
   * views through those fields.
   */
  private View userImgViewRef;
  private View userNameViewRef;
  private View genderViewRef;
  private View phoneViewRef;
  private View addressViewRef;
  private View addBrandViewRef;
  private View zlViewLoginRef;
  private View zlViewPayRef;
  private View zlViewBindRef;
  private View zlViewRef;
  private View applyAppraiserViewRef;

  public PersonalMessageActivity_ViewBinding(PersonalMessageActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window. The
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalMessageActivity_ViewBinding(final PersonalMessageActivity target, View source) {
    // The parent binding gets the same target and root before this class fills its own fields.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, when the id is absent
    // from the layout. A layout edit that drops an id therefore fails at bind time instead of
    // later as a null field.
    target.commonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'commonTopBar'", IVMTopBar.class);
    target.commonTopBarRl = Utils.findRequiredViewAsType(source, R.id.common_top_bar_rl, "field 'commonTopBarRl'", RelativeLayout.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the typed field and the
    // listener. castView throws if the view found is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.userImgView, "field 'userImgView' and method 'click'");
    target.userImgView = Utils.castView(view, R.id.userImgView, "field 'userImgView'", LinearLayout.class);
    userImgViewRef = view;
    // Every clickable row forwards to the same click method, which must tell rows apart by the
    // clicked view's id. A debouncing listener ignores any click that arrives before the main
    // thread has run the re-enable step posted by the last such click, across all these listeners,
    // so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNameView, "field 'userNameView' and method 'click'");
    target.userNameView = Utils.castView(view, R.id.userNameView, "field 'userNameView'", LinearLayout.class);
    userNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.genderView, "field 'genderView' and method 'click'");
    target.genderView = Utils.castView(view, R.id.genderView, "field 'genderView'", LinearLayout.class);
    genderViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneView, "field 'phoneView' and method 'click'");
    target.phoneView = Utils.castView(view, R.id.phoneView, "field 'phoneView'", LinearLayout.class);
    phoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressView, "field 'addressView' and method 'click'");
    target.addressView = Utils.castView(view, R.id.addressView, "field 'addressView'", LinearLayout.class);
    addressViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Text and image fields that take no clicks are bound by type only and get no stored
    // reference.
    target.zlTv = Utils.findRequiredViewAsType(source, R.id.zlTv, "field 'zlTv'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.addBrandView, "field 'addBrandView' and method 'click'");
    target.addBrandView = Utils.castView(view, R.id.addBrandView, "field 'addBrandView'", LinearLayout.class);
    addBrandViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wszlTvLogin = Utils.findRequiredViewAsType(source, R.id.wszlTvLogin, "field 'wszlTvLogin'", TextView.class);
    target.zlTvLogin = Utils.findRequiredViewAsType(source, R.id.zlTvLogin, "field 'zlTvLogin'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.zlViewLogin, "field 'zlViewLogin' and method 'click'");
    target.zlViewLogin = Utils.castView(view, R.id.zlViewLogin, "field 'zlViewLogin'", LinearLayout.class);
    zlViewLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wszlTvPay = Utils.findRequiredViewAsType(source, R.id.wszlTvPay, "field 'wszlTvPay'", TextView.class);
    target.zlTvPay = Utils.findRequiredViewAsType(source, R.id.zlTvPay, "field 'zlTvPay'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.zlViewPay, "field 'zlViewPay' and method 'click'");
    target.zlViewPay = Utils.castView(view, R.id.zlViewPay, "field 'zlViewPay'", LinearLayout.class);
    zlViewPayRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wszlTvBind = Utils.findRequiredViewAsType(source, R.id.wszlTvBind, "field 'wszlTvBind'", TextView.class);
    target.zlTvBind = Utils.findRequiredViewAsType(source, R.id.zlTvBind, "field 'zlTvBind'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.zlViewBind, "field 'zlViewBind' and method 'click'");
    target.zlViewBind = Utils.castView(view, R.id.zlViewBind, "field 'zlViewBind'", LinearLayout.class);
    zlViewBindRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.genderTv, "field 'genderTv'", TextView.class);
    target.fullNameTv = Utils.findRequiredViewAsType(source, R.id.fullNameTv, "field 'fullNameTv'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.smTv = Utils.findRequiredViewAsType(source, R.id.smTv, "field 'smTv'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.smView = Utils.findRequiredView(source, R.id.smView, "field 'smView'");
    view = Utils.findRequiredView(source, R.id.zlView, "field 'zlView' and method 'click'");
    // The field is declared as a plain View, so the view is stored without a cast step.
    target.zlView = view;
    zlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wszlTv = Utils.findRequiredViewAsType(source, R.id.wszlTv, "field 'wszlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applyAppraiserView, "field 'applyAppraiserView' and method 'click'");
    target.applyAppraiserView = view;
    applyAppraiserViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalMessageActivity target = this.target;
    // A second unbind fails here instead of dereferencing the references that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so this binding no longer points at the activity.
    this.target = null;

    target.commonTopBar = null;
    target.commonTopBarRl = null;
    target.userImgView = null;
    target.userNameView = null;
    target.genderView = null;
    target.phoneView = null;
    target.addressView = null;
    target.zlTv = null;
    target.addBrandView = null;
    target.wszlTvLogin = null;
    target.zlTvLogin = null;
    target.zlViewLogin = null;
    target.wszlTvPay = null;
    target.zlTvPay = null;
    target.zlViewPay = null;
    target.wszlTvBind = null;
    target.zlTvBind = null;
    target.zlViewBind = null;
    target.userNameTv = null;
    target.genderTv = null;
    target.fullNameTv = null;
    target.userImg = null;
    target.phoneTv = null;
    target.smTv = null;
    target.smView = null;
    target.zlView = null;
    target.wszlTv = null;
    target.applyAppraiserView = null;

    // Each listener captures the activity. Removing them means views that outlive the screen no
    // longer keep the activity reachable.
    userImgViewRef.setOnClickListener(null);
    userImgViewRef = null;
    userNameViewRef.setOnClickListener(null);
    userNameViewRef = null;
    genderViewRef.setOnClickListener(null);
    genderViewRef = null;
    phoneViewRef.setOnClickListener(null);
    phoneViewRef = null;
    addressViewRef.setOnClickListener(null);
    addressViewRef = null;
    addBrandViewRef.setOnClickListener(null);
    addBrandViewRef = null;
    zlViewLoginRef.setOnClickListener(null);
    zlViewLoginRef = null;
    zlViewPayRef.setOnClickListener(null);
    zlViewPayRef = null;
    zlViewBindRef.setOnClickListener(null);
    zlViewBindRef = null;
    zlViewRef.setOnClickListener(null);
    zlViewRef = null;
    applyAppraiserViewRef.setOnClickListener(null);
    applyAppraiserViewRef = null;

    // The parent's cleanup runs last, after this class has released everything it set up.
    super.unbind();
  }
}
