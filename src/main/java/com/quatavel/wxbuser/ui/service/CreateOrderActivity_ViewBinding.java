/*
 * Connects the order-creation screen's views to CreateOrderActivity fields and routes taps on ten
 * of them to its single onClick method. The constructor first lets the base binding handle its own
 * fields, then finds each view by id, stores the clickable ones in private fields and attaches
 * debouncing listeners. The views are also gathered into two ordered lists. unbind undoes all of
 * this: it clears the target fields, detaches the listeners, then calls the base unbind.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class CreateOrderActivity_ViewBinding extends AppActivity_ViewBinding {
  private CreateOrderActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener, which holds a
   * reference to the activity.
   */
  private View viewCommitLl;

  private View viewCreateOrder00;

  private View viewCreateOrder01;

  private View viewCreateOrder02;

  private View viewCreateOrder03;

  private View viewBtnWanbiao;

  private View viewBtnBao;

  private View viewBtn2;

  private View viewBtn24;

  private View viewBtn48;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * tree.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    // The base binding runs first and sets the fields it owns before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", ScrollView.class);
    target.createOrederRv = Utils.findRequiredViewAsType(source, R.id.createOrederRv, "field 'createOrederRv'", RecyclerView.class);
    // commitLl is both a field and a click target, so it is looked up once as a plain view and
    // then cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.commitLl, "field 'commitLl' and method 'onClick'");
    target.commitLl = Utils.castView(view, R.id.commitLl, "field 'commitLl'", LinearLayout.class);
    viewCommitLl = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted by
    // the previous click has run. The flag is shared by every such listener, so a fast double tap
    // across two of these buttons yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_Time, "field 'layoutTime'", LinearLayout.class);
    target.ordertran = Utils.findRequiredViewAsType(source, R.id.ordertran, "field 'ordertran'", LinearLayout.class);
    // createOrder00 to createOrder03 get click handling only. Every listener calls the same
    // onClick, which has to tell the views apart by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.createOrder00, "method 'onClick'");
    viewCreateOrder00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createOrder01, "method 'onClick'");
    viewCreateOrder01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createOrder02, "method 'onClick'");
    viewCreateOrder02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createOrder03, "method 'onClick'");
    viewCreateOrder03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWanbiao, "method 'onClick'");
    viewBtnWanbiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBao, "method 'onClick'");
    viewBtnBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'onClick'");
    viewBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_24, "method 'onClick'");
    viewBtn24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_48, "method 'onClick'");
    viewBtn48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list order is 00, 02, 01, 04, 05, 03, 06, 07, not the id order, so settingViews.get(1)
    // is createOrder02 and get(5) is createOrder03. Each lookup is required and typed as
    // SettingView, so a missing id or a view of another class fails here, and the list ends up
    // with all eight entries.
    target.settingViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.createOrder00, "field 'settingViews'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.createOrder02, "field 'settingViews'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.createOrder01, "field 'settingViews'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.createOrder04, "field 'settingViews'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.createOrder05, "field 'settingViews'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.createOrder03, "field 'settingViews'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.createOrder06, "field 'settingViews'", SettingView.class), 
        Utils.findRequiredViewAsType(source, R.id.createOrder07, "field 'settingViews'", SettingView.class));
    // Five buttons in this order: btnWanbiao, btnBao, btn_2, btn_24, btn_48. They are the same
    // views whose listeners were attached above.
    target.btnList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btnWanbiao, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btnBao, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_24, "field 'btnList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_48, "field 'btnList'", Button.class));
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainScrollView = null;
    target.createOrederRv = null;
    target.commitLl = null;
    target.layoutTime = null;
    target.ordertran = null;
    target.settingViews = null;
    target.btnList = null;

    // The stored views are used here because target.commitLl was nulled above and the other click
    // views have no target field.
    viewCommitLl.setOnClickListener(null);
    viewCommitLl = null;
    viewCreateOrder00.setOnClickListener(null);
    viewCreateOrder00 = null;
    viewCreateOrder01.setOnClickListener(null);
    viewCreateOrder01 = null;
    viewCreateOrder02.setOnClickListener(null);
    viewCreateOrder02 = null;
    viewCreateOrder03.setOnClickListener(null);
    viewCreateOrder03 = null;
    viewBtnWanbiao.setOnClickListener(null);
    viewBtnWanbiao = null;
    viewBtnBao.setOnClickListener(null);
    viewBtnBao = null;
    viewBtn2.setOnClickListener(null);
    viewBtn2 = null;
    viewBtn24.setOnClickListener(null);
    viewBtn24 = null;
    viewBtn48.setOnClickListener(null);
    viewBtn48 = null;

    // The base class clears what it bound only after this class has released its own references.
    super.unbind();
  }
}
