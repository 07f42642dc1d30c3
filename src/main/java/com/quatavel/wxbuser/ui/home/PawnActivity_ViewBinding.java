/*
 * Binds PawnActivity's layout views into its fields and wires five of them to the activity's
 * onViewClicked. Each clickable view is looked up once, cast to its declared type and kept in its
 * own private View field. It then gets a debouncing listener that passes the clicked view through,
 * so the handler can tell the sources apart by id. unbind nulls all twelve bound fields, detaches
 * the five listeners and then lets the base class unbind. A second unbind call fails.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.utils.AutoPollRecyclerView;

public class PawnActivity_ViewBinding extends AppActivity_ViewBinding {
  private PawnActivity target;

  private View view7f090052;

  private View view7f090055;

  private View view7f090056;

  private View view7f0900f3;

  private View view7f090064;

  /**
   * Searches from the window's decor view, which means the whole activity layout.
   */
  public PawnActivity_ViewBinding(PawnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PawnActivity_ViewBinding(final PawnActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // For a clickable view the raw View comes first, so one object is both cast into the field and
    // remembered for unbind. A missing id or a view of the wrong type raises an error that names
    // the field.
    view = Utils.findRequiredView(source, R.id.addIdleWatch00, "field 'addIdleWatch00' and method 'onViewClicked'");
    target.addIdleWatch00 = Utils.castView(view, R.id.addIdleWatch00, "field 'addIdleWatch00'", SettingView.class);
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, on unchanged. All five listeners call the same handler,
        // which receives the view and can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // addIdleWatch01 and addIdleWatch02 are bound without a listener, so this class routes no
    // clicks from them.
    target.addIdleWatch01 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch01, "field 'addIdleWatch01'", SettingView.class);
    target.addIdleWatch02 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch02, "field 'addIdleWatch02'", SettingView.class);
    view = Utils.findRequiredView(source, R.id.addIdleWatch03, "field 'addIdleWatch03' and method 'onViewClicked'");
    target.addIdleWatch03 = Utils.castView(view, R.id.addIdleWatch03, "field 'addIdleWatch03'", SettingView.class);
    view7f090055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch04, "field 'addIdleWatch04' and method 'onViewClicked'");
    target.addIdleWatch04 = Utils.castView(view, R.id.addIdleWatch04, "field 'addIdleWatch04'", SettingView.class);
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_services, "field 'layoutServices' and method 'onViewClicked'");
    target.layoutServices = Utils.castView(view, R.id.layout_services, "field 'layoutServices'", LinearLayout.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ryShop is cast to the project's AutoPollRecyclerView, so the layout element with this id
    // must be that type or a subclass of it.
    target.ryShop = Utils.findRequiredViewAsType(source, R.id.ry_shop, "field 'ryShop'", AutoPollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryPic = Utils.findRequiredViewAsType(source, R.id.ry_pic, "field 'ryPic'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'listView'", ListView.class);
    target.layoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layoutShop'", LinearLayout.class);
    target.layoutShop2 = Utils.findRequiredViewAsType(source, R.id.layout_shop_2, "field 'layoutShop2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PawnActivity target = this.target;
    // A repeat call fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIdleWatch00 = null;
    target.addIdleWatch01 = null;
    target.addIdleWatch02 = null;
    target.addIdleWatch03 = null;
    target.addIdleWatch04 = null;
    target.layoutServices = null;
    target.ryShop = null;
    target.btnCommit = null;
    target.ryPic = null;
    target.listView = null;
    target.layoutShop = null;
    target.layoutShop2 = null;

    // Each stored view loses its listener before its reference is cleared, which releases the
    // anonymous listeners that hold the activity.
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
    view7f090055.setOnClickListener(null);
    view7f090055 = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;

    // The base class unbinds last, after this subclass has cleared its own fields and listeners.
    super.unbind();
  }
}
