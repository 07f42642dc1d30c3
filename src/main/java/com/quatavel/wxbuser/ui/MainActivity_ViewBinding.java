/*
 * Binds MainActivity's view fields from a root view and attaches debounced click listeners to five
 * tab containers, each calling target.tabClick with the clicked view. The constructor must run on
 * the UI thread after the layout exists. unbind() reverses it once: it nulls the bound fields,
 * detaches the listeners through the views kept in this class, then lets the base binding clean
 * up. A second unbind() throws.
 */
package com.quatavel.wxbuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.bottomnavigationviewex.BottomNavigationViewEx;

public class MainActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null while bound; unbind() clears it and uses null to detect a repeated call.
   */
  private MainActivity target;

  /**
   * Each of these five fields keeps one clicked tab view so unbind() can remove its listener.
   */
  private View view7f080914;

  private View view7f080915;

  private View view7f080911;

  private View view7f080912;

  private View view7f080913;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base binding runs first, before any MainActivity field here is set.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // another type. A layout change therefore fails at binding time rather than later as a null.
    target.mainHomeBottomBar = Utils.findRequiredViewAsType(source, R.id.mainHomeBottomBar, "field 'mainHomeBottomBar'", BottomNavigationViewEx.class);
    target.mainHomeVp = Utils.findRequiredViewAsType(source, R.id.mainHomeVp, "field 'mainHomeVp'", ViewPager.class);
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layout_message_number, "field 'layoutNumber'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvCount'", TextView.class);
    // tab_home_shop is both a field and a click target, so it is found once and cast; the other
    // four tabs only get listeners.
    view = Utils.findRequiredView(source, R.id.tab_home_shop, "field 'tab_home_shop' and method 'tabClick'");
    target.tab_home_shop = Utils.castView(view, R.id.tab_home_shop, "field 'tab_home_shop'", RelativeLayout.class);
    view7f080914 = view;
    // The debouncing listener ignores further taps until its posted re-enable runs, so a fast
    // double tap calls tabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.img_tab_shou = Utils.findRequiredViewAsType(source, R.id.img_tab_shou, "field 'img_tab_shou'", ImageView.class);
    target.tv_tab_shou = Utils.findRequiredViewAsType(source, R.id.tv_tab_shou, "field 'tv_tab_shou'", TextView.class);
    target.img_tab_shop = Utils.findRequiredViewAsType(source, R.id.img_tab_shop, "field 'img_tab_shop'", ImageView.class);
    target.tv_tab_shop = Utils.findRequiredViewAsType(source, R.id.tv_tab_shop, "field 'tv_tab_shop'", TextView.class);
    target.img_tab_fabu = Utils.findRequiredViewAsType(source, R.id.img_tab_fabu, "field 'img_tab_fabu'", ImageView.class);
    target.tv_tab_fabu = Utils.findRequiredViewAsType(source, R.id.tv_tab_fabu, "field 'tv_tab_fabu'", TextView.class);
    target.img_tab_message = Utils.findRequiredViewAsType(source, R.id.img_tab_message, "field 'img_tab_message'", ImageView.class);
    target.tv_tab_message = Utils.findRequiredViewAsType(source, R.id.tv_tab_message, "field 'tv_tab_message'", TextView.class);
    target.img_tab_mine = Utils.findRequiredViewAsType(source, R.id.img_tab_mine, "field 'img_tab_mine'", ImageView.class);
    target.tv_tab_mine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tv_tab_mine'", TextView.class);
    // These tab views are not kept on MainActivity, so only this binding holds them for unbind().
    view = Utils.findRequiredView(source, R.id.tab_home_shou, "method 'tabClick'");
    view7f080915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_home_fabu, "method 'tabClick'");
    view7f080911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_home_message, "method 'tabClick'");
    view7f080912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_home_mine, "method 'tabClick'");
    view7f080913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() fails here instead of touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops MainActivity's references to its views.
    target.mainHomeBottomBar = null;
    target.mainHomeVp = null;
    target.layoutNumber = null;
    target.tvCount = null;
    target.tab_home_shop = null;
    target.ivCenter = null;
    target.img_tab_shou = null;
    target.tv_tab_shou = null;
    target.img_tab_shop = null;
    target.tv_tab_shop = null;
    target.img_tab_fabu = null;
    target.tv_tab_fabu = null;
    target.img_tab_message = null;
    target.tv_tab_message = null;
    target.img_tab_mine = null;
    target.tv_tab_mine = null;

    // Each listener captures target, so clearing it stops the views from keeping the activity
    // reachable.
    view7f080914.setOnClickListener(null);
    view7f080914 = null;
    view7f080915.setOnClickListener(null);
    view7f080915 = null;
    view7f080911.setOnClickListener(null);
    view7f080911 = null;
    view7f080912.setOnClickListener(null);
    view7f080912 = null;
    view7f080913.setOnClickListener(null);
    view7f080913 = null;

    // The base class clears its own bindings last, after this class is done.
    super.unbind();
  }
}
