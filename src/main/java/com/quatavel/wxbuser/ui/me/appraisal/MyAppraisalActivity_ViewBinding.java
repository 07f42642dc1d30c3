/*
 * Finds the my-appraisal screen's views in a source view and stores them in the activity's fields.
 * Clicks on the back icon, the three tab layouts and the in-kind and online icons go to the
 * activity's onClikc, which tells them apart by the clicked view. layoutNumber is bound as a field
 * only. The binding must be made after the layout is inflated, and it may be unbound at most once.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class MyAppraisalActivity_ViewBinding extends AppActivity_ViewBinding {
  private MyAppraisalActivity target;
  /**
   * Each of these six views holds a click listener that unbind must detach.
   */
  private View ivBackView;
  private View layoutOneView;
  private View layoutTwoView;
  private View layoutThreeView;
  private View inkindIvView;
  private View onlineIvView;

  public MyAppraisalActivity_ViewBinding(MyAppraisalActivity target) {
    // Looks up views under the window's decor view, so setContentView has to have run already.
    this(target, target.getWindow().getDecorView());
  }

  public MyAppraisalActivity_ViewBinding(final MyAppraisalActivity target, View source) {
    // The base binding handles the parent activity's own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not an
    // ImageView; the quoted text names the field in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClikc'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Rapid repeated clicks are debounced before they reach onClikc.
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_one, "field 'layoutOne' and method 'onClikc'");
    target.layoutOne = Utils.castView(view, R.id.layout_one, "field 'layoutOne'", LinearLayout.class);
    layoutOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_two, "field 'layoutTwo' and method 'onClikc'");
    target.layoutTwo = Utils.castView(view, R.id.layout_two, "field 'layoutTwo'", LinearLayout.class);
    layoutTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_three, "field 'layoutThree' and method 'onClikc'");
    target.layoutThree = Utils.castView(view, R.id.layout_three, "field 'layoutThree'", LinearLayout.class);
    layoutThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    // There is no click listener here, so unbind clears only the field.
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layout_number, "field 'layoutNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.inkindIv, "field 'inkindIv' and method 'onClikc'");
    target.inkindIv = Utils.castView(view, R.id.inkindIv, "field 'inkindIv'", ImageView.class);
    inkindIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlineIv, "field 'onlineIv' and method 'onClikc'");
    target.onlineIv = Utils.castView(view, R.id.onlineIv, "field 'onlineIv'", ImageView.class);
    onlineIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAppraisalActivity target = this.target;
    // Throws on a second call, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutOne = null;
    target.layoutTwo = null;
    target.layoutThree = null;
    target.layoutNumber = null;
    target.inkindIv = null;
    target.onlineIv = null;

    // Listeners are removed after the fields are cleared. super.unbind runs last, so the base
    // class releases its views after this class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutOneView.setOnClickListener(null);
    layoutOneView = null;
    layoutTwoView.setOnClickListener(null);
    layoutTwoView = null;
    layoutThreeView.setOnClickListener(null);
    layoutThreeView = null;
    inkindIvView.setOnClickListener(null);
    inkindIvView = null;
    onlineIvView.setOnClickListener(null);
    onlineIvView = null;

    super.unbind();
  }
}
