/*
 * Connects MerchantMessageActivity to its layout. The constructor finds each required view by id
 * under the source view, stores it in the activity's fields and attaches click listeners that call
 * the matching activity methods. Each clickable view is also kept in a field of this class, so
 * unbind can detach the listeners even after the activity's fields are cleared. unbind must run at
 * most once: it clears the views and listeners and then lets the base binding do the same for its
 * own fields.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class MerchantMessageActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value marks the binding as already cleared.
   */
  private MerchantMessageActivity target;

  /**
   * These fields hold every view that was given a listener, including toast, userImgView and
   * storeNameView, which have no field in the activity.
   */
  private View boundRepairLl;
  private View boundAppraisalRl;
  private View boundAddressViewShouhuo;
  private View boundZlViewLogin;
  private View boundZlViewPay;
  private View boundToast;
  private View boundChangeData;
  private View boundStoreNameView;

  public MerchantMessageActivity_ViewBinding(MerchantMessageActivity target) {
    // Without an explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMessageActivity_ViewBinding(final MerchantMessageActivity target, View source) {
    // The base binding runs first, so the inherited fields are set before this class's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type. The activity relies on these fields never being null while bound.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.repairLl, "field 'repairLl' and method 'goRepairData'");
    target.repairLl = view;
    boundRepairLl = view;
    // DebouncingOnClickListener drops a tap that comes in right after another one, so a quick
    // double tap on a row does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRepairData();
      }
    });
    view = Utils.findRequiredView(source, R.id.appraisalRl, "field 'appraisalRl' and method 'onClick'");
    target.appraisalRl = view;
    boundAppraisalRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Several views forward to the same onClick method, which tells them apart by
        // view.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressView_shouhuo, "field 'addressViewShouhuo' and method 'onClick'");
    // castView checks that the found view really is a LinearLayout before it is stored in the
    // typed field.
    target.addressViewShouhuo = Utils.castView(view, R.id.addressView_shouhuo, "field 'addressViewShouhuo'", LinearLayout.class);
    boundAddressViewShouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zlViewLogin, "field 'zlViewLogin' and method 'onClick'");
    target.zlViewLogin = Utils.castView(view, R.id.zlViewLogin, "field 'zlViewLogin'", LinearLayout.class);
    boundZlViewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zlViewPay, "field 'zlViewPay' and method 'onClick'");
    target.zlViewPay = Utils.castView(view, R.id.zlViewPay, "field 'zlViewPay'", LinearLayout.class);
    boundZlViewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener ignores the tapped view because toast takes no argument.
    view = Utils.findRequiredView(source, R.id.toast, "method 'toast'");
    boundToast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toast();
      }
    });
    view = Utils.findRequiredView(source, R.id.userImgView, "method 'changeData'");
    boundChangeData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeNameView, "method 'onClick'");
    boundStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list keeps the order of the ids as passed here, which must match the order of the
    // @BindViews annotation, because the activity addresses the text views by index.
    target.tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.storeNameTv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.businessNumTv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.opTv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.descriptionTv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.chargeTv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.idNumTv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.phoneNumTv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.weChatNumTv, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    MerchantMessageActivity target = this.target;
    // A second call would otherwise reach null listener fields, so it fails fast with a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.userImg = null;
    target.repairLl = null;
    target.appraisalRl = null;
    target.addressViewShouhuo = null;
    target.zlViewLogin = null;
    target.zlViewPay = null;
    target.tvs = null;

    // Removing each listener drops the listener's reference to the activity, which would otherwise
    // stay reachable through the views for as long as they exist.
    boundRepairLl.setOnClickListener(null);
    boundRepairLl = null;
    boundAppraisalRl.setOnClickListener(null);
    boundAppraisalRl = null;
    boundAddressViewShouhuo.setOnClickListener(null);
    boundAddressViewShouhuo = null;
    boundZlViewLogin.setOnClickListener(null);
    boundZlViewLogin = null;
    boundZlViewPay.setOnClickListener(null);
    boundZlViewPay = null;
    boundToast.setOnClickListener(null);
    boundToast = null;
    boundChangeData.setOnClickListener(null);
    boundChangeData = null;
    boundStoreNameView.setOnClickListener(null);
    boundStoreNameView = null;

    // The base class's own bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
