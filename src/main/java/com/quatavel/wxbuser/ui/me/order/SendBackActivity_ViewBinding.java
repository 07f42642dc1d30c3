/*
 * Binds a SendBackActivity's layout views to its fields and routes their clicks to its handlers,
 * in ButterKnife's generated-binding style. The constructor first lets the superclass bind. It
 * then looks up each required view by id in the source view; a missing view or one of the wrong
 * type throws. Clickable views are kept in private fields so that unbind can detach their
 * listeners. unbind clears everything and may run only once per binding.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class SendBackActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set only until unbind; a null value marks the binding as already cleared.
   */
  private SendBackActivity target;

  /**
   * This field and the six view fields after it exist only so unbind can remove the click
   * listeners it attached.
   */
  private View select1ImgView;

  private View select2ImgView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View selectAddressClickView;

  private View saveTvView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public SendBackActivity_ViewBinding(SendBackActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SendBackActivity_ViewBinding(final SendBackActivity target, View source) {
    // The superclass binds its own views before this class binds its fields.
    super(target, source);

    this.target = target;

    View view;
    target.waybillNumberEt = Utils.findRequiredViewAsType(source, R.id.waybillNumberEt, "field 'waybillNumberEt'", EditText.class);
    target.carrierCompanyEt = Utils.findRequiredViewAsType(source, R.id.carrierCompanyEt, "field 'carrierCompanyEt'", EditText.class);
    target.detailsView = Utils.findRequiredView(source, R.id.detailsView, "field 'detailsView'");
    target.textView59 = Utils.findRequiredViewAsType(source, R.id.textView59, "field 'textView59'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.textView62 = Utils.findRequiredViewAsType(source, R.id.textView62, "field 'textView62'", TextView.class);
    target.textView64 = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'textView64'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", TextView.class);
    // A single lookup serves both the field and the click handler, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.select1Img, "field 'select1Img' and method 'Onclick'");
    target.select1Img = Utils.castView(view, R.id.select1Img, "field 'select1Img'", ImageView.class);
    select1ImgView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. select1Img, select2Img, tv_1, tv_2
    // and tv_3 all call the same Onclick(v), so that method must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select2Img, "field 'select2Img' and method 'Onclick'");
    target.select2Img = Utils.castView(view, R.id.select2Img, "field 'select2Img'", ImageView.class);
    select2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'Onclick'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'Onclick'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'Onclick'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // selectAddressView and saveTv are bound for clicks only, and no target field receives them.
    view = Utils.findRequiredView(source, R.id.selectAddressView, "method 'selectAddress'");
    selectAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
    // A tap on saveTv goes straight to commit(); this binding checks none of the input fields
    // first.
    view = Utils.findRequiredView(source, R.id.saveTv, "method 'commit'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    // The list holds e0, e1, e2, e3 and e5 in that order, with no e4, so es.get(4) is the e5
    // field. Each lookup is required, so here the null filtering leaves all five entries.
    target.es = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.e0, "field 'es'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.e1, "field 'es'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.e2, "field 'es'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.e3, "field 'es'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.e5, "field 'es'", EditText.class));
  }

  @Override
  public void unbind() {
    SendBackActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on an activity that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target reachable while its fields are cleared below.
    this.target = null;

    target.waybillNumberEt = null;
    target.carrierCompanyEt = null;
    target.detailsView = null;
    target.textView59 = null;
    target.addressTv = null;
    target.textView62 = null;
    target.textView64 = null;
    target.addressView = null;
    target.select1Img = null;
    target.select2Img = null;
    target.layoutInfo = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.es = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    select1ImgView.setOnClickListener(null);
    select1ImgView = null;
    select2ImgView.setOnClickListener(null);
    select2ImgView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    selectAddressClickView.setOnClickListener(null);
    selectAddressClickView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;

    // The superclass unbinds last, the reverse of the order used when binding.
    super.unbind();
  }
}
