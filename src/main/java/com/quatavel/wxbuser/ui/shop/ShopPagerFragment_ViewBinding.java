/*
 * Connects a ShopPagerFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each view by resource id, stores it in the fragment's fields, and attaches
 * debounced click listeners that forward taps to the fragment's onViewClicked, onClick or
 * onLeftLayout handlers. Views that get a listener are also kept in private fields here so that
 * unbind can detach them later. The base AppLazyFragment_ViewBinding binds before this class and
 * unbinds after it, so its work wraps this class's work. unbind may run only once, and after it
 * the fragment's bound view fields are null.
 */
package com.quatavel.wxbuser.ui.shop;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.viewpager.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding object whose lifetime runs from construction against an inflated layout until a single
 * unbind call; the constructor does all lookups eagerly, so a layout lacking any listed id fails
 * here rather than on first use.
 */
public class ShopPagerFragment_ViewBinding extends AppLazyFragment_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is how a second unbind
   * call is detected.
   */
  private ShopPagerFragment target;

  /**
   * Each View field from here on holds a view that received a click listener in the constructor;
   * it is read only by unbind, to remove that listener.
   */
  private View layoutSearchView;

  private View tvsShopAllView;

  private View tvsShopZLView;

  private View tvsShopGMView;

  private View ivXiangjiView;

  private View ivZhankaiView;

  private View ivShouqiView;

  private View layoutLeftSmallView;

  private View layoutTest3View;

  private View layoutLine1View;

  private View layoutLine2View;

  private View layoutLine3View;

  private View layoutLine4View;

  private View layoutTest1View;

  private View layoutTest2View;

  /**
   * The views from here to layoutNvView are bound only for their click handler; the fragment has
   * no field for them, so these fields are the binding's only hold on them.
   */
  private View tvSexAllView;

  private View tvSexNanView;

  private View tvSexNvView;

  private View tvXView;

  private View layoutAllSexView;

  private View layoutNanView;

  private View layoutNvView;

  /**
   * Both arguments are used throughout: source is searched for every id, and target gets both the
   * view fields and the calls from every listener. Because target is captured by the anonymous
   * listeners, each bound view refers back to the fragment until unbind removes its listener.
   */
  public ShopPagerFragment_ViewBinding(final ShopPagerFragment target, View source) {
    // Runs first so the base binding's fields are set before any of this subclass's lookups;
    // unbind reverses this order.
    super(target, source);

    this.target = target;

    // Reused for every view that needs both a field and a listener, or a listener alone; its value
    // only matters between one findRequiredView call and the matching setOnClickListener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.commonTopBarRl = Utils.findRequiredViewAsType(source, R.id.common_top_bar_rl, "field 'commonTopBarRl'", RelativeLayout.class);
    target.ryOrShop = Utils.findRequiredViewAsType(source, R.id.ry_or_shop, "field 'ryOrShop'", RecyclerView.class);
    target.loadEmptyImg = Utils.findRequiredViewAsType(source, R.id.load_empty_img, "field 'loadEmptyImg'", ImageView.class);
    target.loadEmptyText = Utils.findRequiredViewAsType(source, R.id.load_empty_text, "field 'loadEmptyText'", RTextView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // listener; the description therefore names the field and the method.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    // Kept so unbind can reach the view even after the fragment's layoutSearch field has been
    // nulled.
    layoutSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been re-enabled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, and the search layout is the only view in this binding
        // that calls it.
        target.onViewClicked();
      }
    });
    target.shopViewPager = Utils.findRequiredViewAsType(source, R.id.shopViewPager, "field 'shopViewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // tvsShopAll, tvsShopZL and tvsShopGM all call the same onClick, so the fragment must tell
    // them apart by the id of the passed view.
    view = Utils.findRequiredView(source, R.id.tvsShopAll, "field 'tvsShopAll' and method 'onClick'");
    target.tvsShopAll = Utils.castView(view, R.id.tvsShopAll, "field 'tvsShopAll'", TextView.class);
    tvsShopAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, the same object stored in tvsShopAll.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsShopZL, "field 'tvsShopZL' and method 'onClick'");
    target.tvsShopZL = Utils.castView(view, R.id.tvsShopZL, "field 'tvsShopZL'", TextView.class);
    tvsShopZLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsShopGM, "field 'tvsShopGM' and method 'onClick'");
    target.tvsShopGM = Utils.castView(view, R.id.tvsShopGM, "field 'tvsShopGM'", TextView.class);
    tvsShopGMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShopSXT = Utils.findRequiredViewAsType(source, R.id.ivShopSXT, "field 'ivShopSXT'", ImageView.class);
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // smartRefreshLayout and layoutRefresh are both SmartRefreshLayout but come from different
    // ids, smartRefreshLayout and layout_Refresh.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_Refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.load_empty_type = Utils.findRequiredViewAsType(source, R.id.load_empty_type, "field 'load_empty_type'", LinearLayout.class);
    // The camera icon uses the shared onClick handler, unlike the search layout above.
    view = Utils.findRequiredView(source, R.id.iv_xiangji, "field 'ivXiangji' and method 'onClick'");
    target.ivXiangji = Utils.castView(view, R.id.iv_xiangji, "field 'ivXiangji'", ImageView.class);
    ivXiangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf, "field 'viewFlipper'", AdapterViewFlipper.class);
    // layout3 is bound from R.id.layout_3, while the separate field layout_3 further down is bound
    // from R.id.layout_line_3; the two must not be confused when editing either.
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", RelativeLayout.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", LinearLayout.class);
    // onLeftLayout is shared by four views, ivZhankai, ivShouqi, layoutLeftSmall and layoutTest3,
    // and receives the clicked view so it can branch on its id.
    view = Utils.findRequiredView(source, R.id.iv_zhankai, "field 'ivZhankai' and method 'onLeftLayout'");
    target.ivZhankai = Utils.castView(view, R.id.iv_zhankai, "field 'ivZhankai'", ImageView.class);
    ivZhankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouqi, "field 'ivShouqi' and method 'onLeftLayout'");
    target.ivShouqi = Utils.castView(view, R.id.iv_shouqi, "field 'ivShouqi'", ImageView.class);
    ivShouqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftLayout(p0);
      }
    });
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", ListView.class);
    target.homeShopVp = Utils.findRequiredViewAsType(source, R.id.home_shop_vp, "field 'homeShopVp'", ViewPager.class);
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_left_small, "field 'layoutLeftSmall' and method 'onLeftLayout'");
    target.layoutLeftSmall = Utils.castView(view, R.id.layout_left_small, "field 'layoutLeftSmall'", LinearLayout.class);
    layoutLeftSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_test3, "field 'layoutTest3' and method 'onLeftLayout'");
    target.layoutTest3 = Utils.castView(view, R.id.layout_test3, "field 'layoutTest3'", LinearLayout.class);
    layoutTest3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftLayout(p0);
      }
    });
    // The fields vp and si take views whose ids, mainHomePageItemVp and
    // mainHomePageItemStripIndicator, differ from the field names.
    target.vp = Utils.findRequiredViewAsType(source, R.id.mainHomePageItemVp, "field 'vp'", ViewPager.class);
    target.si = Utils.findRequiredViewAsType(source, R.id.mainHomePageItemStripIndicator, "field 'si'", StripIndicator.class);
    // layout_line_1 through layout_line_4 each get a RelativeLayout field and the shared onClick
    // listener, with the fields named layout_1 to layout_4.
    view = Utils.findRequiredView(source, R.id.layout_line_1, "field 'layout_1' and method 'onClick'");
    target.layout_1 = Utils.castView(view, R.id.layout_line_1, "field 'layout_1'", RelativeLayout.class);
    layoutLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_line_2, "field 'layout_2' and method 'onClick'");
    target.layout_2 = Utils.castView(view, R.id.layout_line_2, "field 'layout_2'", RelativeLayout.class);
    layoutLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_line_3, "field 'layout_3' and method 'onClick'");
    target.layout_3 = Utils.castView(view, R.id.layout_line_3, "field 'layout_3'", RelativeLayout.class);
    layoutLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_line_4, "field 'layout_4' and method 'onClick'");
    target.layout_4 = Utils.castView(view, R.id.layout_line_4, "field 'layout_4'", RelativeLayout.class);
    layoutLine4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names and ids do not follow one pattern: iv1 and iv2 come from ih1 and ih2, while iv3
    // comes from R.id.i2 and iv4 from R.id.i3.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.ih1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.ih2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.i3, "field 'iv4'", ImageView.class);
    target.layout_bran = Utils.findRequiredViewAsType(source, R.id.layout_bran, "field 'layout_bran'", LinearLayout.class);
    target.layoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'layoutSex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_test1, "field 'layoutTest1' and method 'onClick'");
    target.layoutTest1 = Utils.castView(view, R.id.layout_test1, "field 'layoutTest1'", LinearLayout.class);
    layoutTest1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_test2, "field 'layoutTest2' and method 'onClick'");
    target.layoutTest2 = Utils.castView(view, R.id.layout_test2, "field 'layoutTest2'", LinearLayout.class);
    layoutTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No castView or field assignment follows, because only a method is bound to this id;
    // findRequiredView still throws if tv_sex_all is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_sex_all, "method 'onClick'");
    tvSexAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_nan, "method 'onClick'");
    tvSexNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_nv, "method 'onClick'");
    tvSexNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_x shares onClick with the sex selectors and the layout rows above, so the handler must
    // recognise its id too.
    view = Utils.findRequiredView(source, R.id.tv_x, "method 'onClick'");
    tvXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_all_sex, "method 'onClick'");
    layoutAllSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nan, "method 'onClick'");
    layoutNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener bound; every view that got a listener in this constructor has a matching
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.layout_nv, "method 'onClick'");
    layoutNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every reference this binding set up: the fragment's view fields, then the listeners on
   * stored views, then the base class bindings.
   */
  @Override
  public void unbind() {
    ShopPagerFragment target = this.target;
    // A second unbind, or one after the target was cleared, fails loudly instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call still reports
    // the bindings as cleared.
    this.target = null;

    // Nulling these means the fragment no longer holds views of the layout this binding was built
    // from; code in the fragment that runs after unbind will see null here.
    target.commonTopBarRl = null;
    target.ryOrShop = null;
    target.loadEmptyImg = null;
    target.loadEmptyText = null;
    target.imageView9 = null;
    target.layoutSearch = null;
    target.shopViewPager = null;
    target.magicIndicator = null;
    target.tvsShopAll = null;
    target.tvsShopZL = null;
    target.tvsShopGM = null;
    target.ivShopSXT = null;
    target.recommendRv = null;
    target.smartRefreshLayout = null;
    target.layoutRefresh = null;
    target.load_empty_type = null;
    target.ivXiangji = null;
    target.viewFlipper = null;
    target.layout3 = null;
    target.layoutLeft = null;
    target.ivZhankai = null;
    target.ivShouqi = null;
    target.lvType = null;
    target.homeShopVp = null;
    target.ivSelect1 = null;
    target.ivSelect2 = null;
    target.layoutLeftSmall = null;
    target.layoutTest3 = null;
    target.vp = null;
    target.si = null;
    target.layout_1 = null;
    target.layout_2 = null;
    target.layout_3 = null;
    target.layout_4 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.layout_bran = null;
    target.layoutSex = null;
    target.layoutTest1 = null;
    target.layoutTest2 = null;

    // Removing each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener, and nulling the field drops this binding's own reference; each pair must
    // run before the field is nulled, or the view could not be reached.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    tvsShopAllView.setOnClickListener(null);
    tvsShopAllView = null;
    tvsShopZLView.setOnClickListener(null);
    tvsShopZLView = null;
    tvsShopGMView.setOnClickListener(null);
    tvsShopGMView = null;
    ivXiangjiView.setOnClickListener(null);
    ivXiangjiView = null;
    ivZhankaiView.setOnClickListener(null);
    ivZhankaiView = null;
    ivShouqiView.setOnClickListener(null);
    ivShouqiView = null;
    layoutLeftSmallView.setOnClickListener(null);
    layoutLeftSmallView = null;
    layoutTest3View.setOnClickListener(null);
    layoutTest3View = null;
    layoutLine1View.setOnClickListener(null);
    layoutLine1View = null;
    layoutLine2View.setOnClickListener(null);
    layoutLine2View = null;
    layoutLine3View.setOnClickListener(null);
    layoutLine3View = null;
    layoutLine4View.setOnClickListener(null);
    layoutLine4View = null;
    layoutTest1View.setOnClickListener(null);
    layoutTest1View = null;
    layoutTest2View.setOnClickListener(null);
    layoutTest2View = null;
    // These seven views have no fragment field, so clearing their listeners here is the only
    // cleanup they receive.
    tvSexAllView.setOnClickListener(null);
    tvSexAllView = null;
    tvSexNanView.setOnClickListener(null);
    tvSexNanView = null;
    tvSexNvView.setOnClickListener(null);
    tvSexNvView = null;
    tvXView.setOnClickListener(null);
    tvXView = null;
    layoutAllSexView.setOnClickListener(null);
    layoutAllSexView = null;
    layoutNanView.setOnClickListener(null);
    layoutNanView = null;
    layoutNvView.setOnClickListener(null);
    layoutNvView = null;

    // Called last, mirroring the constructor, so the base class clears its own fields only after
    // this subclass has finished.
    super.unbind();
  }
}
