/*
 * Connects ImproveIDCardActivity to its layout. It finds each bound view by id under the given
 * root, stores it in the matching activity field, and routes clicks on the save button and on both
 * photo views to the activity's click method. unbind reverses this once, clearing the fields and
 * the listeners.
 */
package com.quatavel.wxbuser.ui.me.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class ImproveIDCardActivity_ViewBinding extends AppActivity_ViewBinding {
  private ImproveIDCardActivity target;

  private View viewSaveTv;

  private View viewIdCardSImg;

  private View viewIdCardBImg;

  public ImproveIDCardActivity_ViewBinding(ImproveIDCardActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ImproveIDCardActivity_ViewBinding(final ImproveIDCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails when the id is missing or the view has the wrong type, and names the field in the
    // error.
    target.idCardNameSv = Utils.findRequiredViewAsType(source, R.id.idCardNameSv, "field 'idCardNameSv'", SettingView.class);
    target.idCardNumSv = Utils.findRequiredViewAsType(source, R.id.idCardNumSv, "field 'idCardNumSv'", SettingView.class);
    viewSaveTv = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'click'");
    target.saveTv = viewSaveTv;
    // Forwards to click, which tells the three views apart by id, while the debouncing listener
    // drops rapid repeat clicks.
    viewSaveTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", LinearLayout.class);
    viewIdCardSImg = Utils.findRequiredView(source, R.id.idCardSImg, "field 'idCardSImg' and method 'click'");
    target.idCardSImg = Utils.castView(viewIdCardSImg, R.id.idCardSImg, "field 'idCardSImg'", ImageView.class);
    viewIdCardSImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    viewIdCardBImg = Utils.findRequiredView(source, R.id.idCardBImg, "field 'idCardBImg' and method 'click'");
    target.idCardBImg = Utils.castView(viewIdCardBImg, R.id.idCardBImg, "field 'idCardBImg'", ImageView.class);
    viewIdCardBImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveIDCardActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCardNameSv = null;
    target.idCardNumSv = null;
    target.saveTv = null;
    target.layoutPic = null;
    target.idCardSImg = null;
    target.idCardBImg = null;

    // Removes each listener before dropping the view reference so that the views no longer point
    // back at the activity.
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
    viewIdCardSImg.setOnClickListener(null);
    viewIdCardSImg = null;
    viewIdCardBImg.setOnClickListener(null);
    viewIdCardBImg = null;

    super.unbind();
  }
}
