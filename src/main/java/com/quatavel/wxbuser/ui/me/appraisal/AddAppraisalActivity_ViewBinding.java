/*
 * Looks up every AddAppraisalActivity view by id under one root view and stores it in the matching
 * activity field. It attaches a debouncing click listener that forwards to onViewClicked on the
 * commit button, ten SettingView rows and three select images. Each clickable view is also kept in
 * a private field of this class so unbind can detach its listener. unbind reverses the work in
 * order: it clears the target, nulls every view field on the activity, removes the fourteen
 * listeners, then lets the parent release its own bindings.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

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

public class AddAppraisalActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddAppraisalActivity target;

  /**
   * Clickable views held here, one per listener set in the constructor; only unbind reads them.
   */
  private View btCommitView;

  private View add01View;

  private View add05View;

  private View add06View;

  private View add08View;

  private View add010View;

  private View add11View;

  private View add12View;

  private View add13View;

  private View add14View;

  private View add18View;

  private View slect1ImgView;

  private View select2ImgView;

  private View select3ImgView;

  /**
   * Searches the whole window through its decor view, so the activity's layout must already be set
   * when this runs.
   */
  public AddAppraisalActivity_ViewBinding(AddAppraisalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the parent's bindings exist before these. Each required lookup throws if
   * the id is missing or the view has the wrong type, so a layout change that drops or retypes any
   * of these ids fails here rather than at first use.
   */
  public AddAppraisalActivity_ViewBinding(final AddAppraisalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the typed field and the click listener: castView checks the type of
    // the view already found.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap on commit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through, letting one activity method serve all fourteen
        // clickable views.
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.textView0 = Utils.findRequiredViewAsType(source, R.id.textView0, "field 'textView0'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
    // add00, add02 to add04, add07, add09 and add15 are bound as fields only and get no click
    // handler.
    target.add00 = Utils.findRequiredViewAsType(source, R.id.add00, "field 'add00'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.add01, "field 'add01' and method 'onViewClicked'");
    target.add01 = Utils.castView(view, R.id.add01, "field 'add01'", SettingView.class);
    add01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.add02 = Utils.findRequiredViewAsType(source, R.id.add02, "field 'add02'", SettingView.class);
    target.add03 = Utils.findRequiredViewAsType(source, R.id.add03, "field 'add03'", SettingView.class);
    target.add04 = Utils.findRequiredViewAsType(source, R.id.add04, "field 'add04'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.add05, "field 'add05' and method 'onViewClicked'");
    target.add05 = Utils.castView(view, R.id.add05, "field 'add05'", SettingView.class);
    add05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add06, "field 'add06' and method 'onViewClicked'");
    target.add06 = Utils.castView(view, R.id.add06, "field 'add06'", SettingView.class);
    add06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.add07 = Utils.findRequiredViewAsType(source, R.id.add07, "field 'add07'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.add08, "field 'add08' and method 'onViewClicked'");
    target.add08 = Utils.castView(view, R.id.add08, "field 'add08'", SettingView.class);
    add08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.add09 = Utils.findRequiredViewAsType(source, R.id.add09, "field 'add09'", SettingView.class);
    // Bound and made clickable in the same way as add01, under its own distinct id.
    view = Utils.findRequiredView(source, R.id.add010, "field 'add010' and method 'onViewClicked'");
    target.add010 = Utils.castView(view, R.id.add010, "field 'add010'", SettingView.class);
    add010View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add11, "field 'add11' and method 'onViewClicked'");
    target.add11 = Utils.castView(view, R.id.add11, "field 'add11'", SettingView.class);
    add11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add12, "field 'add12' and method 'onViewClicked'");
    target.add12 = Utils.castView(view, R.id.add12, "field 'add12'", SettingView.class);
    add12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add13, "field 'add13' and method 'onViewClicked'");
    target.add13 = Utils.castView(view, R.id.add13, "field 'add13'", SettingView.class);
    add13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add14, "field 'add14' and method 'onViewClicked'");
    target.add14 = Utils.castView(view, R.id.add14, "field 'add14'", SettingView.class);
    add14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.add15 = Utils.findRequiredViewAsType(source, R.id.add15, "field 'add15'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.add18, "field 'add18' and method 'onViewClicked'");
    target.add18 = Utils.castView(view, R.id.add18, "field 'add18'", SettingView.class);
    add18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
    // goodsImgRv is only stored here; no adapter or layout manager is set in this class.
    target.goodsImgRv = Utils.findRequiredViewAsType(source, R.id.goodsImgRv, "field 'goodsImgRv'", RecyclerView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    // The quoted field name appears only in the error message if the lookup fails; the actual link
    // is the id R.id.slect1Img and the field target.slect1Img.
    view = Utils.findRequiredView(source, R.id.slect1Img, "field 'slect1Img' and method 'onViewClicked'");
    target.slect1Img = Utils.castView(view, R.id.slect1Img, "field 'slect1Img'", ImageView.class);
    slect1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select2Img, "field 'select2Img' and method 'onViewClicked'");
    target.select2Img = Utils.castView(view, R.id.select2Img, "field 'select2Img'", ImageView.class);
    select2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select3Img, "field 'select3Img' and method 'onViewClicked'");
    target.select3Img = Utils.castView(view, R.id.select3Img, "field 'select3Img'", ImageView.class);
    select3ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textView34'", TextView.class);
    // The message box is found as an EditText; its text is neither read nor set here.
    target.orderMessageEt = Utils.findRequiredViewAsType(source, R.id.orderMessageEt, "field 'orderMessageEt'", EditText.class);
    // The ids tv_select_1 to tv_select_3 map to the fields tvSelect1 to tvSelect3.
    target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select_1, "field 'tvSelect1'", TextView.class);
    target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select_2, "field 'tvSelect2'", TextView.class);
    target.tvSelect3 = Utils.findRequiredViewAsType(source, R.id.tv_select_3, "field 'tvSelect3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so the lines below can still
    // reach the activity.
    AddAppraisalActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently nulling fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be released, and any later use of them fails with a
    // NullPointerException instead of touching a detached layout.
    target.btCommit = null;
    target.layoutBottom = null;
    target.textView0 = null;
    target.textView31 = null;
    target.add00 = null;
    target.add01 = null;
    target.add02 = null;
    target.add03 = null;
    target.add04 = null;
    target.add05 = null;
    target.add06 = null;
    target.add07 = null;
    target.add08 = null;
    target.add09 = null;
    target.add010 = null;
    target.add11 = null;
    target.add12 = null;
    target.add13 = null;
    target.add14 = null;
    target.add15 = null;
    target.add18 = null;
    target.textView1 = null;
    target.textView32 = null;
    target.goodsImgRv = null;
    target.textView2 = null;
    target.textView33 = null;
    target.slect1Img = null;
    target.select2Img = null;
    target.select3Img = null;
    target.textView3 = null;
    target.textView34 = null;
    target.orderMessageEt = null;
    target.tvSelect1 = null;
    target.tvSelect2 = null;
    target.tvSelect3 = null;

    // Each listener captures target, so it is removed from its view before the view reference is
    // dropped; otherwise the views would keep the activity reachable.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    add01View.setOnClickListener(null);
    add01View = null;
    add05View.setOnClickListener(null);
    add05View = null;
    add06View.setOnClickListener(null);
    add06View = null;
    add08View.setOnClickListener(null);
    add08View = null;
    add010View.setOnClickListener(null);
    add010View = null;
    add11View.setOnClickListener(null);
    add11View = null;
    add12View.setOnClickListener(null);
    add12View = null;
    add13View.setOnClickListener(null);
    add13View = null;
    add14View.setOnClickListener(null);
    add14View = null;
    add18View.setOnClickListener(null);
    add18View = null;
    slect1ImgView.setOnClickListener(null);
    slect1ImgView = null;
    select2ImgView.setOnClickListener(null);
    select2ImgView = null;
    select3ImgView.setOnClickListener(null);
    select3ImgView = null;

    // The parent is released last, mirroring the constructor, where it binds first.
    super.unbind();
  }
}
