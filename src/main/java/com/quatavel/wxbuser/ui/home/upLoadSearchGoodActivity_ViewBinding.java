/*
 * Binds the views of upLoadSearchGoodActivity and wires its click handling, on top of the bindings
 * its base class AppActivity_ViewBinding makes. The constructor looks up each view by resource id
 * under a root view and assigns it to the activity's fields. Six of those views, two images, two
 * text views, one SettingView and the upload button, also get a debouncing click listener that
 * forwards to the one method target.upload(View), which receives the clicked view. unbind reverses
 * all of it: it nulls the fields, detaches the six listeners it kept references to, then lets the
 * base class clear its own bindings. The binding is single-use; a second unbind throws.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class upLoadSearchGoodActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The activity whose fields are written; cleared in unbind so a repeat call is detected.
   */
  private upLoadSearchGoodActivity target;

  /**
   * These six fields remember the views that received a click listener, so unbind can remove each
   * listener even after the activity's own fields are nulled.
   */
  private View bankImgClickView;

  private View tvLeaseandsaleClickView;

  private View bankImg1ClickView;

  private View tvLeaseandsale1ClickView;

  private View addId06ClickView;

  private View btnUploadClickView;

  public upLoadSearchGoodActivity_ViewBinding(upLoadSearchGoodActivity target) {
    // When no root is given, the window's decor view is used, so lookups cover the activity's
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public upLoadSearchGoodActivity_ViewBinding(final upLoadSearchGoodActivity target, View source) {
    // The base binding runs first, so fields declared by the base activity are set before this
    // class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.addId01 = Utils.findRequiredViewAsType(source, R.id.addId01, "field 'addId01'", SettingView.class);
    target.addId02 = Utils.findRequiredViewAsType(source, R.id.addId02, "field 'addId02'", SettingView.class);
    target.addId03 = Utils.findRequiredViewAsType(source, R.id.addId03, "field 'addId03'", SettingView.class);
    target.addId04 = Utils.findRequiredViewAsType(source, R.id.addId04, "field 'addId04'", SettingView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    // findRequiredView fetches the view without a type check so it can serve both the field and
    // the click wiring; castView then checks it is an ImageView, and the message names the field
    // and the method in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.bankImg, "field 'bankImg' and method 'upload'");
    target.bankImg = Utils.castView(view, R.id.bankImg, "field 'bankImg'", ImageView.class);
    bankImgClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap calls upload only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leaseandsale, "field 'tvLeaseandsale' and method 'upload'");
    target.tvLeaseandsale = Utils.castView(view, R.id.tv_leaseandsale, "field 'tvLeaseandsale'", TextView.class);
    tvLeaseandsaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload(p0);
      }
    });
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.priceEt, "field 'priceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankImg1, "field 'bankImg1' and method 'upload'");
    target.bankImg1 = Utils.castView(view, R.id.bankImg1, "field 'bankImg1'", ImageView.class);
    bankImg1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leaseandsale1, "field 'tvLeaseandsale1' and method 'upload'");
    target.tvLeaseandsale1 = Utils.castView(view, R.id.tv_leaseandsale1, "field 'tvLeaseandsale1'", TextView.class);
    tvLeaseandsale1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload(p0);
      }
    });
    target.priceEt1 = Utils.findRequiredViewAsType(source, R.id.priceEt1, "field 'priceEt1'", EditText.class);
    target.priceEt2 = Utils.findRequiredViewAsType(source, R.id.priceEt2, "field 'priceEt2'", EditText.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ryPic = Utils.findRequiredViewAsType(source, R.id.ry_pic, "field 'ryPic'", RecyclerView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    target.addId05 = Utils.findRequiredViewAsType(source, R.id.addId05, "field 'addId05'", SettingView.class);
    // addId06 is the only SettingView that gets a click listener; the other SettingViews are bound
    // as fields only.
    view = Utils.findRequiredView(source, R.id.addId06, "field 'addId06' and method 'upload'");
    target.addId06 = Utils.castView(view, R.id.addId06, "field 'addId06'", SettingView.class);
    addId06ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload(p0);
      }
    });
    target.addId07 = Utils.findRequiredViewAsType(source, R.id.addId07, "field 'addId07'", SettingView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout4'", LinearLayout.class);
    target.addId11 = Utils.findRequiredViewAsType(source, R.id.addId11, "field 'addId11'", SettingView.class);
    target.addId12 = Utils.findRequiredViewAsType(source, R.id.addId12, "field 'addId12'", SettingView.class);
    target.addId13 = Utils.findRequiredViewAsType(source, R.id.addId13, "field 'addId13'", SettingView.class);
    target.addId14 = Utils.findRequiredViewAsType(source, R.id.addId14, "field 'addId14'", SettingView.class);
    target.addId15 = Utils.findRequiredViewAsType(source, R.id.addId15, "field 'addId15'", SettingView.class);
    target.addId16 = Utils.findRequiredViewAsType(source, R.id.addId16, "field 'addId16'", SettingView.class);
    target.addId17 = Utils.findRequiredViewAsType(source, R.id.addId17, "field 'addId17'", SettingView.class);
    // The upload button shares the same upload handler as the five other clickable views, so
    // upload must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'upload'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    btnUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload(p0);
      }
    });
    // The field and the id are spelled differently here, so a text search on one name will not
    // find the other.
    target.layoutjincha = Utils.findRequiredViewAsType(source, R.id.layout_jingcha, "field 'layoutjincha'", LinearLayout.class);
    target.layoutJianchaTishi = Utils.findRequiredViewAsType(source, R.id.layout_jiancha_tishi, "field 'layoutJianchaTishi'", LinearLayout.class);
    target.layoutRemkPolice = Utils.findRequiredViewAsType(source, R.id.layout_remk_police, "field 'layoutRemkPolice'", LinearLayout.class);
    target.layoutRemkkUser = Utils.findRequiredViewAsType(source, R.id.layout_remk_user, "field 'layoutRemkkUser'", LinearLayout.class);
    target.etPolice = Utils.findRequiredViewAsType(source, R.id.et_police, "field 'etPolice'", EditText.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
  }

  @Override
  public void unbind() {
    upLoadSearchGoodActivity target = this.target;
    // Taking target into a local and nulling this.target first means a second call throws rather
    // than unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addId01 = null;
    target.addId02 = null;
    target.addId03 = null;
    target.addId04 = null;
    target.layout1 = null;
    target.bankImg = null;
    target.tvLeaseandsale = null;
    target.priceEt = null;
    target.bankImg1 = null;
    target.tvLeaseandsale1 = null;
    target.priceEt1 = null;
    target.priceEt2 = null;
    target.layout2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ryPic = null;
    target.layout3 = null;
    target.addId05 = null;
    target.addId06 = null;
    target.addId07 = null;
    target.layout4 = null;
    target.addId11 = null;
    target.addId12 = null;
    target.addId13 = null;
    target.addId14 = null;
    target.addId15 = null;
    target.addId16 = null;
    target.addId17 = null;
    target.btnUpload = null;
    target.layoutjincha = null;
    target.layoutJianchaTishi = null;
    target.layoutRemkPolice = null;
    target.layoutRemkkUser = null;
    target.etPolice = null;
    target.etUser = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that refers back to the activity.
    bankImgClickView.setOnClickListener(null);
    bankImgClickView = null;
    tvLeaseandsaleClickView.setOnClickListener(null);
    tvLeaseandsaleClickView = null;
    bankImg1ClickView.setOnClickListener(null);
    bankImg1ClickView = null;
    tvLeaseandsale1ClickView.setOnClickListener(null);
    tvLeaseandsale1ClickView = null;
    addId06ClickView.setOnClickListener(null);
    addId06ClickView = null;
    btnUploadClickView.setOnClickListener(null);
    btnUploadClickView = null;

    // The base class clears its bindings last, after everything this class set up has been
    // released.
    super.unbind();
  }
}
