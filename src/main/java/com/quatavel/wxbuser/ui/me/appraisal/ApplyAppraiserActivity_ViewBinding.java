/*
 * Finds the apply-appraiser screen's views in a source view and stores them in the activity's
 * fields. Clicks on the two ID card images, the mechanism row and the commit button go to the
 * activity's onClick. The constructor must run after the layout is set, because it looks the views
 * up in it. unbind reverses every assignment and may be called only once.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class ApplyAppraiserActivity_ViewBinding extends AppActivity_ViewBinding {
  private ApplyAppraiserActivity target;

  private View idCardSImgView;

  private View idCardBImgView;

  private View idMechanismSvView;

  private View commitTvView;

  public ApplyAppraiserActivity_ViewBinding(ApplyAppraiserActivity target) {
    // Uses the window's decor view, so it finds only views already inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAppraiserActivity_ViewBinding(final ApplyAppraiserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted string names the field in that
    // error.
    target.idCardNameSv = Utils.findRequiredViewAsType(source, R.id.idCardNameSv, "field 'idCardNameSv'", SettingView.class);
    target.idCardNumSv = Utils.findRequiredViewAsType(source, R.id.idCardNumSv, "field 'idCardNumSv'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.idCardSImg, "field 'idCardSImg' and method 'onClick'");
    target.idCardSImg = Utils.castView(view, R.id.idCardSImg, "field 'idCardSImg'", ImageView.class);
    // Kept so unbind can detach the listener; clearing the activity field alone would leave the
    // listener attached.
    idCardSImgView = view;
    // The debouncing listener ignores clicks that come too soon after one it handled. Each
    // accepted click goes to onClick with the clicked view, which tells the four apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idCardBImg, "field 'idCardBImg' and method 'onClick'");
    target.idCardBImg = Utils.castView(view, R.id.idCardBImg, "field 'idCardBImg'", ImageView.class);
    idCardBImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idMechanismSv, "field 'idMechanismSv' and method 'onClick'");
    target.idMechanismSv = Utils.castView(view, R.id.idMechanismSv, "field 'idMechanismSv'", SettingView.class);
    idMechanismSvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button has a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.commitTv, "method 'onClick'");
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAppraiserActivity target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCardNameSv = null;
    target.idCardNumSv = null;
    target.idCardSImg = null;
    target.idCardBImg = null;
    target.idMechanismSv = null;

    idCardSImgView.setOnClickListener(null);
    idCardSImgView = null;
    idCardBImgView.setOnClickListener(null);
    idCardBImgView = null;
    idMechanismSvView.setOnClickListener(null);
    idMechanismSvView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;

    super.unbind();
  }
}
