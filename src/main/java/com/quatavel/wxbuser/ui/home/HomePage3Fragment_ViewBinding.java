/*
 * Binds the views of a HomePage3Fragment's layout to its fields, wires their clicks, and undoes
 * both in unbind. The constructor looks up a recycler, a "more" button and three recommendation
 * blocks, and stores each view straight into the fragment's fields. Each block is an image, three
 * text views and a clickable container. The four clickable views are also kept here so unbind can
 * detach their listeners later. The constructor must run once with the inflated root before the
 * fragment reads those fields, and unbind may run only once after that.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class HomePage3Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It becomes null once unbind has run, which is how a second
   * unbind call is detected.
   */
  private HomePage3Fragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The three fields below
   * serve the same purpose for the recommendation containers.
   */
  private View viewBtnMore;

  private View viewLayoutTuijian1;

  private View viewLayoutTuijian2;

  private View viewLayoutTuijian3;

  public HomePage3Fragment_ViewBinding(final HomePage3Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // source or the view has the wrong type. A layout change therefore fails here rather than as a
    // later null.
    target.ryTuijian = Utils.findRequiredViewAsType(source, R.id.ry_tuijian, "field 'ryTuijian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_tuijian, "field 'btnMore' and method 'setMore'");
    target.btnMore = Utils.castView(view, R.id.btn_more_tuijian, "field 'btnMore'", Button.class);
    viewBtnMore = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // setMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMore();
      }
    });
    target.ivTuijian2Pic = Utils.findRequiredViewAsType(source, R.id.iv_tuijian_2_pic, "field 'ivTuijian2Pic'", ImageView.class);
    target.tvTuijian2Num = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_2_num, "field 'tvTuijian2Num'", TextView.class);
    target.tvTuijian2Name = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_2_name, "field 'tvTuijian2Name'", TextView.class);
    target.tvTuijian2Pruce = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_2_pruce, "field 'tvTuijian2Pruce'", TextView.class);
    // All three recommendation containers route to the same viewClick. It receives the tapped
    // view, so it can tell the blocks apart by id.
    view = Utils.findRequiredView(source, R.id.layout_tuijian_2, "field 'layoutTuijian2' and method 'viewClick'");
    target.layoutTuijian2 = Utils.castView(view, R.id.layout_tuijian_2, "field 'layoutTuijian2'", LinearLayout.class);
    viewLayoutTuijian2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivTuijian1Pic = Utils.findRequiredViewAsType(source, R.id.iv_tuijian_1_pic, "field 'ivTuijian1Pic'", ImageView.class);
    target.tvTuijian1Num = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_1_num, "field 'tvTuijian1Num'", TextView.class);
    target.tvTuijian1Name = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_1_name, "field 'tvTuijian1Name'", TextView.class);
    target.tvTuijian1Pruce = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_1_pruce, "field 'tvTuijian1Pruce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tuijian_1, "field 'layoutTuijian1' and method 'viewClick'");
    target.layoutTuijian1 = Utils.castView(view, R.id.layout_tuijian_1, "field 'layoutTuijian1'", LinearLayout.class);
    viewLayoutTuijian1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivTuijian3Pic = Utils.findRequiredViewAsType(source, R.id.iv_tuijian_3_pic, "field 'ivTuijian3Pic'", ImageView.class);
    target.tvTuijian3Num = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_3_num, "field 'tvTuijian3Num'", TextView.class);
    target.tvTuijian3Name = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_3_name, "field 'tvTuijian3Name'", TextView.class);
    target.tvTuijian3Pruce = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_3_pruce, "field 'tvTuijian3Pruce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tuijian_3, "field 'layoutTuijian3' and method 'viewClick'");
    target.layoutTuijian3 = Utils.castView(view, R.id.layout_tuijian_3, "field 'layoutTuijian3'", LinearLayout.class);
    viewLayoutTuijian3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fragment fields makes any repeat call fail fast with
    // the exception below.
    HomePage3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryTuijian = null;
    target.btnMore = null;
    target.ivTuijian2Pic = null;
    target.tvTuijian2Num = null;
    target.tvTuijian2Name = null;
    target.tvTuijian2Pruce = null;
    target.layoutTuijian2 = null;
    target.ivTuijian1Pic = null;
    target.tvTuijian1Num = null;
    target.tvTuijian1Name = null;
    target.tvTuijian1Pruce = null;
    target.layoutTuijian1 = null;
    target.ivTuijian3Pic = null;
    target.tvTuijian3Num = null;
    target.tvTuijian3Name = null;
    target.tvTuijian3Pruce = null;
    target.layoutTuijian3 = null;

    // Listeners are removed as well as references dropped, because the views may outlive the
    // binding and each anonymous listener holds the fragment.
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewLayoutTuijian2.setOnClickListener(null);
    viewLayoutTuijian2 = null;
    viewLayoutTuijian1.setOnClickListener(null);
    viewLayoutTuijian1 = null;
    viewLayoutTuijian3.setOnClickListener(null);
    viewLayoutTuijian3 = null;
  }
}
