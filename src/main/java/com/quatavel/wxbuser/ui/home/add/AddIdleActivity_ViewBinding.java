/*
 * Connects the add-listing screen's layout to its activity with ButterKnife. It looks up each
 * required view by id under a root view, stores it in the activity's fields and attaches debounced
 * click listeners that forward to the activity's handler methods. It also gathers several id
 * series into typed lists on the activity. unbind() undoes all of this in reverse: it clears the
 * activity's fields, detaches every listener this class attached, and only then hands over to the
 * parent binding. A binding may be unbound only once.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;

/**
 * Extends the base activity binding, so the parent binds its own views first and is unbound last.
 * This class holds the activity and every view that received a listener, so unbind() can reach
 * them after the activity's fields are cleared.
 */
public class AddIdleActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Stays non-null from construction until unbind(), which sets it to null. A second unbind()
   * finds it null and throws.
   */
  private AddIdleActivity target;

  /**
   * Each field of this kind holds a view that got a click listener below. unbind() needs these
   * references to remove the listeners, because some of these views have no matching field on the
   * activity.
   */
  private View bankImgView;

  private View bankImg1View;

  private View rtYulanView;

  private View addIdleWatchMainLayoutView;

  private View addIdleWatchMainCloseImgView;

  private View addIdleWatch091View;

  private View addIdleWatch092View;

  private View addIdleWatch48View;

  private View addIdleWatchMainVideoLayoutView;

  private View addIdleWatchMainCloseVideoImgView;

  private View layoutFujiaTitleView;

  private View ivSwitchView;

  private View tvLeaseandsaleView;

  private View tvOnlysaleView;

  /**
   * The views addIdleWatch00 through addIdleWatch46 from here on are bound only for their click
   * method. The binding keeps the sole reference used for detaching.
   */
  private View addIdleWatch00View;

  private View addIdleWatch01View;

  private View addIdleWatch02View;

  private View addIdleWatch03View;

  private View addIdleWatch04View;

  private View addIdleWatch05View;

  private View addIdleWatch06View;

  private View addIdleWatch07View;

  private View addIdleWatch08View;

  private View addIdleWatch09View;

  private View addIdleWatch10View;

  private View addIdleWatch11View;

  private View addIdleWatch12View;

  private View addIdleWatch13View;

  private View addIdleWatch14View;

  private View addIdleWatch15View;

  private View addIdleWatch16View;

  private View addIdleWatch17View;

  private View addIdleWatch20View;

  private View addIdleWatch21View;

  private View addIdleWatch22View;

  private View addIdleWatch23View;

  private View addIdleWatch31View;

  private View addIdleWatch32View;

  private View addIdleWatch33View;

  private View addIdleWatch34View;

  private View addIdleWatch37View;

  private View addIdleWatch38View;

  private View addIdleWatch39View;

  private View addIdleWatch40View;

  private View addIdleWatch41View;

  private View addIdleWatch42View;

  private View addIdleWatch43View;

  private View addIdleWatch44View;

  private View addIdleWatch45View;

  private View addIdleWatch46View;

  private View commitNowTvView;

  private View searchImportImgView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window. Any id missing from the inflated layout makes construction fail.
   */
  public AddIdleActivity_ViewBinding(AddIdleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in the order written, and each one throws if its id is absent or its view
   * has the wrong type. An error partway through leaves the earlier fields and listeners already
   * assigned. The target is final so the anonymous listeners below can capture it.
   */
  public AddIdleActivity_ViewBinding(final AddIdleActivity target, View source) {
    // The parent binding runs first, so the views it binds are in place before any listener here
    // can call into the activity.
    super(target, source);

    this.target = target;

    // A lookup by id plus a checked cast. The quoted description only goes into the exception
    // message when the view is missing or has the wrong type.
    target.addIdleWatchRv = Utils.findRequiredViewAsType(source, R.id.addIdleWatchRv, "field 'addIdleWatchRv'", RecyclerView.class);
    // A single local is reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    // For views with a handler, the view is found as a plain View first. The description names
    // both the field and the method, so a failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.bankImg, "field 'bankImg' and method 'chooseClick'");
    // castView checks the type separately. This means a wrong widget type in the layout produces
    // its own descriptive error instead of a ClassCastException.
    target.bankImg = Utils.castView(view, R.id.bankImg, "field 'bankImg'", ImageView.class);
    // The reference is kept so unbind() can clear this listener later.
    bankImgView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all instances. Once a click
    // gets through, clicks on any debounced view in this screen are ignored until that flag is
    // reset by a post to the main thread. This stops double taps from running a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because the same chooseClick handler serves bankImg,
        // bankImg1, ivSwitch, tvLeaseandSale and tvOnlySale. The activity must tell them apart by
        // the view it receives.
        target.chooseClick(p0);
      }
    });
    // Same wiring as bankImg. Both images reach chooseClick, so a new image bound here only needs
    // a branch in that handler.
    view = Utils.findRequiredView(source, R.id.bankImg1, "field 'bankImg1' and method 'chooseClick'");
    target.bankImg1 = Utils.castView(view, R.id.bankImg1, "field 'bankImg1'", ImageView.class);
    bankImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseClick(p0);
      }
    });
    // These views are bound to fields only, with no listener. The activity reads or changes them
    // directly, so unbind() only has to null them.
    target.editData = Utils.findRequiredViewAsType(source, R.id.ed_data, "field 'editData'", EditText.class);
    target.layoutGoodsNum = Utils.findRequiredViewAsType(source, R.id.layout_goodsNumber, "field 'layoutGoodsNum'", LinearLayout.class);
    target.etGoodsnuumber = Utils.findRequiredViewAsType(source, R.id.et_goodsNumber, "field 'etGoodsnuumber'", EditText.class);
    target.ivVideoplay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoplay'", ImageView.class);
    target.layoutDaoru = Utils.findRequiredViewAsType(source, R.id.layout_daoru, "field 'layoutDaoru'", LinearLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    // The id rt_yulan fills the field reYVLan. The id and field names differ, so search by the id
    // when tracing this view in the layout.
    view = Utils.findRequiredView(source, R.id.rt_yulan, "field 'reYVLan' and method 'yulan'");
    target.reYVLan = Utils.castView(view, R.id.rt_yulan, "field 'reYVLan'", RTextView.class);
    rtYulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // yulan takes no argument, so this handler cannot see which view triggered it; it is bound
        // to this one view only.
        target.yulan();
      }
    });
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", ScrollView.class);
    // This container is stored as a plain View with no cast, so any widget type with this id in
    // the layout is accepted.
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainLayout, "field 'addIdleWatchMainLayout' and method 'selectMainImg'");
    target.addIdleWatchMainLayout = view;
    addIdleWatchMainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectMainImg also receives clicks from addIdleWatchMainVideoLayout. The view argument
        // is the only way the activity can tell an image pick from a video pick.
        target.selectMainImg(p0);
      }
    });
    target.addIdleWatchMainImg = Utils.findRequiredViewAsType(source, R.id.addIdleWatchMainImg, "field 'addIdleWatchMainImg'", ImageView.class);
    // The close icon gets its own handler, deleteMainImg, which takes no view. Tapping it does not
    // reach selectMainImg unless the activity does so itself.
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainCloseImg, "field 'addIdleWatchMainCloseImg' and method 'deleteMainImg'");
    target.addIdleWatchMainCloseImg = Utils.castView(view, R.id.addIdleWatchMainCloseImg, "field 'addIdleWatchMainCloseImg'", ImageView.class);
    addIdleWatchMainCloseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteMainImg();
      }
    });
    // peerTitleView and peerPriceView are kept as untyped Views, so the layout may use any widget
    // for them.
    target.peerTitleView = Utils.findRequiredView(source, R.id.peerTitleView, "field 'peerTitleView'");
    target.peerPriceView = Utils.findRequiredView(source, R.id.peerPriceView, "field 'peerPriceView'");
    target.peerPriceSwitch = Utils.findRequiredViewAsType(source, R.id.peerPriceSwitch, "field 'peerPriceSwitch'", Switch.class);
    target.peerExpandableLayout = Utils.findRequiredViewAsType(source, R.id.peerExpandableLayout, "field 'peerExpandableLayout'", ExpandableLayout.class);
    target.deliveryIv = Utils.findRequiredViewAsType(source, R.id.deliveryIv, "field 'deliveryIv'", ImageView.class);
    target.deliveryEt = Utils.findRequiredViewAsType(source, R.id.deliveryEt, "field 'deliveryEt'", EditText.class);
    // addIdleWatch091 and addIdleWatch092 share the general click handler with addIdleWatch48 and
    // the numbered series further down. In all, 39 views feed click, and it must branch on the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.addIdleWatch091, "field 'addIdleWatch091' and method 'click'");
    target.addIdleWatch091 = view;
    addIdleWatch091View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch092, "field 'addIdleWatch092' and method 'click'");
    target.addIdleWatch092 = view;
    addIdleWatch092View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four views, like addIdleWatch095 below, are field-only. Clicks on them never reach
    // click, even though their ids sit in the same numbered family as ones that do.
    target.addIdleWatch093 = Utils.findRequiredView(source, R.id.addIdleWatch093, "field 'addIdleWatch093'");
    target.addIdleWatch094 = Utils.findRequiredView(source, R.id.addIdleWatch094, "field 'addIdleWatch094'");
    target.addIdleWatch097 = Utils.findRequiredView(source, R.id.addIdleWatch097, "field 'addIdleWatch097'");
    target.addIdleWatch100 = Utils.findRequiredView(source, R.id.addIdleWatch100, "field 'addIdleWatch100'");
    target.cashOutIv = Utils.findRequiredViewAsType(source, R.id.cashOutIv, "field 'cashOutIv'", ImageView.class);
    target.cashOutEt = Utils.findRequiredViewAsType(source, R.id.cashOutEt, "field 'cashOutEt'", EditText.class);
    target.freeNumTv = Utils.findRequiredViewAsType(source, R.id.freeNumTv, "field 'freeNumTv'", TextView.class);
    target.addIdleWatch095 = Utils.findRequiredView(source, R.id.addIdleWatch095, "field 'addIdleWatch095'");
    target.stockEt = Utils.findRequiredViewAsType(source, R.id.stockEt, "field 'stockEt'", EditText.class);
    // Found as a plain View for the listener, then cast to SettingView for the field. A layout
    // that puts a different widget here fails at the cast.
    view = Utils.findRequiredView(source, R.id.addIdleWatch48, "field 'addIdleWatch48' and method 'click'");
    target.addIdleWatch48 = Utils.castView(view, R.id.addIdleWatch48, "field 'addIdleWatch48'", SettingView.class);
    addIdleWatch48View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The video container is cast to ConstraintLayout. It shares selectMainImg with the image
    // container above.
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainVideoLayout, "field 'addIdleWatchMainVideoLayout' and method 'selectMainImg'");
    target.addIdleWatchMainVideoLayout = Utils.castView(view, R.id.addIdleWatchMainVideoLayout, "field 'addIdleWatchMainVideoLayout'", ConstraintLayout.class);
    addIdleWatchMainVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMainImg(p0);
      }
    });
    target.addIdleWatchMainVideoImg = Utils.findRequiredViewAsType(source, R.id.addIdleWatchMainVideoImg, "field 'addIdleWatchMainVideoImg'", ImageView.class);
    // Removing the video has its own handler, deleteMainVideo, kept apart from deleteMainImg. The
    // two close icons never share a callback.
    view = Utils.findRequiredView(source, R.id.addIdleWatchMainCloseVideoImg, "field 'addIdleWatchMainCloseVideoImg' and method 'deleteMainVideo'");
    target.addIdleWatchMainCloseVideoImg = Utils.castView(view, R.id.addIdleWatchMainCloseVideoImg, "field 'addIdleWatchMainCloseVideoImg'", ImageView.class);
    addIdleWatchMainCloseVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteMainVideo();
      }
    });
    target.layoutGoodsdLeiMu = Utils.findRequiredViewAsType(source, R.id.layout_goods_leimu, "field 'layoutGoodsdLeiMu'", LinearLayout.class);
    target.layoutBanka = Utils.findRequiredViewAsType(source, R.id.layout_banka, "field 'layoutBanka'", LinearLayout.class);
    target.bd_discountEtPrice = Utils.findRequiredViewAsType(source, R.id.bd_discountEtPrice, "field 'bd_discountEtPrice'", EditText.class);
    target.layoutXiazi = Utils.findRequiredViewAsType(source, R.id.layout_xiazi, "field 'layoutXiazi'", LinearLayout.class);
    // The id layout_fujia_title maps to the field layoutFujianTitle, and clicks go to fujianClick
    // with no view argument.
    view = Utils.findRequiredView(source, R.id.layout_fujia_title, "field 'layoutFujianTitle' and method 'fujianClick'");
    target.layoutFujianTitle = Utils.castView(view, R.id.layout_fujia_title, "field 'layoutFujianTitle'", ConstraintLayout.class);
    layoutFujiaTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fujianClick();
      }
    });
    target.layoutFujian = Utils.findRequiredViewAsType(source, R.id.layout_fujia, "field 'layoutFujian'", LinearLayout.class);
    target.ivFujianMore = Utils.findRequiredViewAsType(source, R.id.iv_fujian_more, "field 'ivFujianMore'", ImageView.class);
    // ivSwitch is the third view routed to chooseClick. It is cast to ImageView for the field,
    // while the listener is attached to the same underlying view.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'chooseClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseClick(p0);
      }
    });
    target.layoutZulinPrice = Utils.findRequiredViewAsType(source, R.id.layout_zulin_price, "field 'layoutZulinPrice'", LinearLayout.class);
    target.layoutFanglou = Utils.findRequiredViewAsType(source, R.id.layout_fanglou, "field 'layoutFanglou'", LinearLayout.class);
    target.layoutZujin = Utils.findRequiredViewAsType(source, R.id.layout_saleprice, "field 'layoutZujin'", RelativeLayout.class);
    target.tvPriceMessage = Utils.findRequiredViewAsType(source, R.id.tv_price_message, "field 'tvPriceMessage'", TextView.class);
    // tvLeaseandSale and tvOnlySale both go to chooseClick as well. Each is cast to TextView, so
    // the activity can update their text or style directly.
    view = Utils.findRequiredView(source, R.id.tv_leaseandsale, "field 'tvLeaseandSale' and method 'chooseClick'");
    target.tvLeaseandSale = Utils.castView(view, R.id.tv_leaseandsale, "field 'tvLeaseandSale'", TextView.class);
    tvLeaseandsaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onlysale, "field 'tvOnlySale' and method 'chooseClick'");
    target.tvOnlySale = Utils.castView(view, R.id.tv_onlysale, "field 'tvOnlySale'", TextView.class);
    tvOnlysaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseClick(p0);
      }
    });
    // The editable fields from here on are bound with type checks only and no listeners. Input
    // changes on them are handled, if at all, inside the activity.
    target.tvRushNumber = Utils.findRequiredViewAsType(source, R.id.tv_rush_number, "field 'tvRushNumber'", TextView.class);
    target.flaw_remarkEt = Utils.findRequiredViewAsType(source, R.id.flaw_remarkEt, "field 'flaw_remarkEt'", EditText.class);
    target.core_powerEt = Utils.findRequiredViewAsType(source, R.id.core_powerEt, "field 'core_powerEt'", EditText.class);
    target.core_rateEt = Utils.findRequiredViewAsType(source, R.id.core_rateEt, "field 'core_rateEt'", EditText.class);
    target.case_thickEt = Utils.findRequiredViewAsType(source, R.id.case_thickEt, "field 'case_thickEt'", EditText.class);
    target.watch_weightEt = Utils.findRequiredViewAsType(source, R.id.watch_weightEt, "field 'watch_weightEt'", EditText.class);
    // addIdleWatch24 is cast to SettingView and gets no click listener here. That sets it apart
    // from its numbered neighbours 20 to 23.
    target.addIdleWatch24 = Utils.findRequiredViewAsType(source, R.id.addIdleWatch24, "field 'addIdleWatch24'", SettingView.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.priceEt, "field 'priceEt'", EditText.class);
    target.gf_priceEt = Utils.findRequiredViewAsType(source, R.id.gf_priceEt, "field 'gf_priceEt'", EditText.class);
    target.peerPriceEt = Utils.findRequiredViewAsType(source, R.id.peerPriceEt, "field 'peerPriceEt'", EditText.class);
    target.bd_priceEt = Utils.findRequiredViewAsType(source, R.id.bd_priceEt, "field 'bd_priceEt'", EditText.class);
    target.bd_discountEt = Utils.findRequiredViewAsType(source, R.id.bd_discountEt, "field 'bd_discountEt'", EditText.class);
    target.priceHuahen = Utils.findRequiredViewAsType(source, R.id.priceHuahen, "field 'priceHuahen'", EditText.class);
    target.priceZujin = Utils.findRequiredViewAsType(source, R.id.pricezujin, "field 'priceZujin'", EditText.class);
    target.editUsePriceTv = Utils.findRequiredViewAsType(source, R.id.editUsePriceTv, "field 'editUsePriceTv'", TextView.class);
    target.addIdleWatchSearchEt = Utils.findRequiredViewAsType(source, R.id.addIdleWatchSearchEt, "field 'addIdleWatchSearchEt'", EditText.class);
    // Listener-only binding: the description names just the method, the view is not cast, and no
    // activity field receives it. The same id is looked up again below for settingViews.
    view = Utils.findRequiredView(source, R.id.addIdleWatch00, "method 'click'");
    addIdleWatch00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch01, "method 'click'");
    addIdleWatch01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch02, "method 'click'");
    addIdleWatch02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch03, "method 'click'");
    addIdleWatch03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch04, "method 'click'");
    addIdleWatch04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch05, "method 'click'");
    addIdleWatch05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch06, "method 'click'");
    addIdleWatch06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch07, "method 'click'");
    addIdleWatch07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch08, "method 'click'");
    addIdleWatch08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch09, "method 'click'");
    addIdleWatch09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch10, "method 'click'");
    addIdleWatch10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch11, "method 'click'");
    addIdleWatch11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch12, "method 'click'");
    addIdleWatch12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch13, "method 'click'");
    addIdleWatch13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch14, "method 'click'");
    addIdleWatch14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch15, "method 'click'");
    addIdleWatch15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch16, "method 'click'");
    addIdleWatch16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch17, "method 'click'");
    addIdleWatch17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The ids jump from 17 to 20 here. Only 20, 21, 22 and 23 in this range forward to click.
    view = Utils.findRequiredView(source, R.id.addIdleWatch20, "method 'click'");
    addIdleWatch20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch21, "method 'click'");
    addIdleWatch21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch22, "method 'click'");
    addIdleWatch22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch23, "method 'click'");
    addIdleWatch23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here the click series covers 31 to 34 and then 37 to 46, skipping 35 and 36. These ids
    // match the ones later collected into otherSets.
    view = Utils.findRequiredView(source, R.id.addIdleWatch31, "method 'click'");
    addIdleWatch31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch32, "method 'click'");
    addIdleWatch32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch33, "method 'click'");
    addIdleWatch33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch34, "method 'click'");
    addIdleWatch34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch37, "method 'click'");
    addIdleWatch37View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch38, "method 'click'");
    addIdleWatch38View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch39, "method 'click'");
    addIdleWatch39View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch40, "method 'click'");
    addIdleWatch40View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch41, "method 'click'");
    addIdleWatch41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch42, "method 'click'");
    addIdleWatch42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch43, "method 'click'");
    addIdleWatch43View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch44, "method 'click'");
    addIdleWatch44View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch45, "method 'click'");
    addIdleWatch45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIdleWatch46, "method 'click'");
    addIdleWatch46View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The submit view calls commitClick without passing the view. The debounce flag stops a quick
    // second tap from submitting twice.
    view = Utils.findRequiredView(source, R.id.commitNowTv, "method 'commitClick'");
    commitNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
    // The import icon calls goImport, also without a view argument.
    view = Utils.findRequiredView(source, R.id.searchImportImg, "method 'goImport'");
    searchImportImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goImport();
      }
    });
    // The 18 ids 00 to 17 are looked up a second time, now with a SettingView cast, and kept in
    // this order. This lookup is where a non-SettingView at one of these ids fails, after its
    // listener has already been attached above. Because each required lookup throws instead of
    // returning null, the null filtering never drops an entry.
    target.settingViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch00, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch01, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch02, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch03, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch04, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch05, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch06, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch07, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch08, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch09, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch10, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch11, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch12, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch13, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch14, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch15, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch16, "field 'settingViews'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch17, "field 'settingViews'", SettingView.class));
    // A one-element list holding addIdleWatch21, which also forwards clicks to click above.
    target.editSets = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch21, "field 'editSets'", SettingView.class));
    // Collects 20, 22, 23 and 27 in that order. addIdleWatch27 appears only in this list: it has
    // no field and no listener, so the list is the only way the activity can reach it.
    target.otherTvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch20, "field 'otherTvs'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch22, "field 'otherTvs'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch23, "field 'otherTvs'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch27, "field 'otherTvs'", SettingView.class));
    // The 14 views here are exactly the ids wired to click from 31 to 46. An index into this list
    // runs 0 for 31 through 3 for 34, then 4 for 37 through 13 for 46.
    target.otherSets = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch31, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch32, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch33, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch34, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch37, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch38, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch39, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch40, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch41, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch42, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch43, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch44, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch45, "field 'otherSets'", SettingView.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleWatch46, "field 'otherSets'", SettingView.class));
    // Six expandable sections, addIdleExLayout11 to addIdleExLayout16, are stored in that order.
    // Index 0 is addIdleExLayout11.
    target.expandableLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.addIdleExLayout11, "field 'expandableLayouts'", ExpandableLayout.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleExLayout12, "field 'expandableLayouts'", ExpandableLayout.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleExLayout13, "field 'expandableLayouts'", ExpandableLayout.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleExLayout14, "field 'expandableLayouts'", ExpandableLayout.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleExLayout15, "field 'expandableLayouts'", ExpandableLayout.class),
        Utils.findRequiredViewAsType(source, R.id.addIdleExLayout16, "field 'expandableLayouts'", ExpandableLayout.class));
  }

  /**
   * Releases the references in a fixed order: the activity's fields first, then this class's
   * listener views, then the parent binding.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so the field can be cleared at once while the local is
    // still used below.
    AddIdleActivity target = this.target;
    // A second call finds the field already null and throws. This also means unbind() cannot run
    // before the constructor has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so an exception in the later steps still leaves
    // the binding marked as cleared.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of the discarded layout.
    // Activity code that touches these fields after unbind() gets a NullPointerException.
    target.addIdleWatchRv = null;
    target.bankImg = null;
    target.bankImg1 = null;
    target.editData = null;
    target.layoutGoodsNum = null;
    target.etGoodsnuumber = null;
    target.ivVideoplay = null;
    target.layoutDaoru = null;
    target.ivLoading = null;
    target.reYVLan = null;
    target.mainScrollView = null;
    target.addIdleWatchMainLayout = null;
    target.addIdleWatchMainImg = null;
    target.addIdleWatchMainCloseImg = null;
    target.peerTitleView = null;
    target.peerPriceView = null;
    target.peerPriceSwitch = null;
    target.peerExpandableLayout = null;
    target.deliveryIv = null;
    target.deliveryEt = null;
    target.addIdleWatch091 = null;
    target.addIdleWatch092 = null;
    target.addIdleWatch093 = null;
    target.addIdleWatch094 = null;
    target.addIdleWatch097 = null;
    target.addIdleWatch100 = null;
    target.cashOutIv = null;
    target.cashOutEt = null;
    target.freeNumTv = null;
    target.addIdleWatch095 = null;
    target.stockEt = null;
    target.addIdleWatch48 = null;
    target.addIdleWatchMainVideoLayout = null;
    target.addIdleWatchMainVideoImg = null;
    target.addIdleWatchMainCloseVideoImg = null;
    target.layoutGoodsdLeiMu = null;
    target.layoutBanka = null;
    target.bd_discountEtPrice = null;
    target.layoutXiazi = null;
    target.layoutFujianTitle = null;
    target.layoutFujian = null;
    target.ivFujianMore = null;
    target.ivSwitch = null;
    target.layoutZulinPrice = null;
    target.layoutFanglou = null;
    target.layoutZujin = null;
    target.tvPriceMessage = null;
    target.tvLeaseandSale = null;
    target.tvOnlySale = null;
    target.tvRushNumber = null;
    target.flaw_remarkEt = null;
    target.core_powerEt = null;
    target.core_rateEt = null;
    target.case_thickEt = null;
    target.watch_weightEt = null;
    target.addIdleWatch24 = null;
    target.priceEt = null;
    target.gf_priceEt = null;
    target.peerPriceEt = null;
    target.bd_priceEt = null;
    target.bd_discountEt = null;
    target.priceHuahen = null;
    target.priceZujin = null;
    target.editUsePriceTv = null;
    target.addIdleWatchSearchEt = null;
    // The five lists are nulled as whole objects; the views inside them are not touched
    // individually.
    target.settingViews = null;
    target.editSets = null;
    target.otherTvs = null;
    target.otherSets = null;
    target.expandableLayouts = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener. Without this, a view that outlives the binding would keep the activity
    // reachable.
    bankImgView.setOnClickListener(null);
    bankImgView = null;
    bankImg1View.setOnClickListener(null);
    bankImg1View = null;
    rtYulanView.setOnClickListener(null);
    rtYulanView = null;
    addIdleWatchMainLayoutView.setOnClickListener(null);
    addIdleWatchMainLayoutView = null;
    addIdleWatchMainCloseImgView.setOnClickListener(null);
    addIdleWatchMainCloseImgView = null;
    addIdleWatch091View.setOnClickListener(null);
    addIdleWatch091View = null;
    addIdleWatch092View.setOnClickListener(null);
    addIdleWatch092View = null;
    addIdleWatch48View.setOnClickListener(null);
    addIdleWatch48View = null;
    addIdleWatchMainVideoLayoutView.setOnClickListener(null);
    addIdleWatchMainVideoLayoutView = null;
    addIdleWatchMainCloseVideoImgView.setOnClickListener(null);
    addIdleWatchMainCloseVideoImgView = null;
    layoutFujiaTitleView.setOnClickListener(null);
    layoutFujiaTitleView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    tvLeaseandsaleView.setOnClickListener(null);
    tvLeaseandsaleView = null;
    tvOnlysaleView.setOnClickListener(null);
    tvOnlysaleView = null;
    // These views exist on the activity only through their listeners, so this is the only place
    // their click handling is switched off.
    addIdleWatch00View.setOnClickListener(null);
    addIdleWatch00View = null;
    addIdleWatch01View.setOnClickListener(null);
    addIdleWatch01View = null;
    addIdleWatch02View.setOnClickListener(null);
    addIdleWatch02View = null;
    addIdleWatch03View.setOnClickListener(null);
    addIdleWatch03View = null;
    addIdleWatch04View.setOnClickListener(null);
    addIdleWatch04View = null;
    addIdleWatch05View.setOnClickListener(null);
    addIdleWatch05View = null;
    addIdleWatch06View.setOnClickListener(null);
    addIdleWatch06View = null;
    addIdleWatch07View.setOnClickListener(null);
    addIdleWatch07View = null;
    addIdleWatch08View.setOnClickListener(null);
    addIdleWatch08View = null;
    addIdleWatch09View.setOnClickListener(null);
    addIdleWatch09View = null;
    addIdleWatch10View.setOnClickListener(null);
    addIdleWatch10View = null;
    addIdleWatch11View.setOnClickListener(null);
    addIdleWatch11View = null;
    addIdleWatch12View.setOnClickListener(null);
    addIdleWatch12View = null;
    addIdleWatch13View.setOnClickListener(null);
    addIdleWatch13View = null;
    addIdleWatch14View.setOnClickListener(null);
    addIdleWatch14View = null;
    addIdleWatch15View.setOnClickListener(null);
    addIdleWatch15View = null;
    addIdleWatch16View.setOnClickListener(null);
    addIdleWatch16View = null;
    addIdleWatch17View.setOnClickListener(null);
    addIdleWatch17View = null;
    addIdleWatch20View.setOnClickListener(null);
    addIdleWatch20View = null;
    addIdleWatch21View.setOnClickListener(null);
    addIdleWatch21View = null;
    addIdleWatch22View.setOnClickListener(null);
    addIdleWatch22View = null;
    addIdleWatch23View.setOnClickListener(null);
    addIdleWatch23View = null;
    addIdleWatch31View.setOnClickListener(null);
    addIdleWatch31View = null;
    addIdleWatch32View.setOnClickListener(null);
    addIdleWatch32View = null;
    addIdleWatch33View.setOnClickListener(null);
    addIdleWatch33View = null;
    addIdleWatch34View.setOnClickListener(null);
    addIdleWatch34View = null;
    addIdleWatch37View.setOnClickListener(null);
    addIdleWatch37View = null;
    addIdleWatch38View.setOnClickListener(null);
    addIdleWatch38View = null;
    addIdleWatch39View.setOnClickListener(null);
    addIdleWatch39View = null;
    addIdleWatch40View.setOnClickListener(null);
    addIdleWatch40View = null;
    addIdleWatch41View.setOnClickListener(null);
    addIdleWatch41View = null;
    addIdleWatch42View.setOnClickListener(null);
    addIdleWatch42View = null;
    addIdleWatch43View.setOnClickListener(null);
    addIdleWatch43View = null;
    addIdleWatch44View.setOnClickListener(null);
    addIdleWatch44View = null;
    addIdleWatch45View.setOnClickListener(null);
    addIdleWatch45View = null;
    addIdleWatch46View.setOnClickListener(null);
    addIdleWatch46View = null;
    commitNowTvView.setOnClickListener(null);
    commitNowTvView = null;
    searchImportImgView.setOnClickListener(null);
    searchImportImgView = null;

    // The parent binding is released last, which reverses the constructor, where the parent bound
    // first.
    super.unbind();
  }
}
