/*
 * Connects the views of an inflated layout to fields of a MePagerFragment and sends their clicks
 * to its handler methods. The constructor first hands target and source to
 * AppLazyFragment_ViewBinding. It then looks up each id in source, checks the class where the
 * field is narrower than View, and stores the result on the target. For a clickable id it also
 * keeps the view in a private field and attaches a debouncing listener that calls a handler on the
 * target. Many ids share one handler that receives the clicked view, so those handlers must tell
 * views apart by the view they get. unbind undoes this: it nulls the target's bound fields,
 * detaches the kept listeners and then calls the parent's unbind, and it may run only once per
 * binding.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.utils.badge.BadgeView;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One instance binds one MePagerFragment to one layout. The parent class is handed the same target
 * and source, so the parent binds its own fields to the same layout while this class binds the
 * fragment's own fields.
 */
public class MePagerFragment_ViewBinding extends AppLazyFragment_ViewBinding {
    /**
     * Set by the constructor and cleared at the start of unbind. A null value is the marker that
     * this binding has already been undone, and a second unbind checks for it.
     */
    private MePagerFragment target;

    /**
     * Each View field from here on holds one clickable view found in the constructor. The field
     * exists only so unbind can reach that view again and remove its listener. The names are used
     * as they stand and say nothing about which handler the view feeds.
     */
    private View view7f0803d2;
    private View view7f080974;
    private View view7f080640;
    private View view7f080698;
    private View view7f080230;
    private View view7f0806a3;
    private View view7f080b1b;
    private View view7f080883;
    private View view7f080889;
    private View view7f08049c;
    private View view7f080881;
    private View view7f080477;
    private View view7f08047e;
    private View view7f0806e3;
    private View view7f0806e4;
    private View view7f0806e5;
    private View view7f0806e6;
    private View view7f0806e7;
    private View view7f0806e8;
    private View view7f0806e9;
    private View view7f0806ea;
    private View view7f0806eb;
    private View view7f0806f6;
    private View view7f0806ec;
    private View view7f0806ed;
    private View view7f0806ee;
    private View view7f0806ef;
    private View view7f0806f0;
    private View view7f0806f1;
    private View view7f0806f2;
    private View view7f0806f3;
    private View view7f0806f4;
    private View view7f0806f5;
    private View view7f080895;
    private View view7f08085a;
    private View view7f080690;
    private View view7f080691;
    private View view7f080692;
    private View view7f0803ca;
    private View view7f08021b;
    private View view7f08068a;
    private View view7f080149;
    private View view7f0800ce;
    private View view7f08088d;
    private View view7f08088f;
    private View view7f0805e9;
    private View view7f0805eb;
    private View view7f08058c;
    private View view7f08058f;
    private View view7f08058e;
    private View view7f080591;
    private View view7f080324;
    private View view7f08032c;
    private View view7f080325;
    private View view7f08032b;
    private View view7f08032d;
    private View view7f08032e;
    private View view7f08032f;
    private View view7f080330;
    private View view7f080331;
    private View view7f080326;
    private View view7f080327;
    private View view7f080328;
    private View view7f080329;
    private View view7f08032a;
    private View view7f080661;
    private View view7f080650;
    private View view7f080b9c;
    private View view7f080b8b;
    private View view7f0800d1;
    private View view7f0800cf;
    private View view7f0800d0;
    private View view7f0800d3;
    private View view7f0800d4;
    private View view7f0800d2;

    /**
     * Precondition: every id looked up below must exist in source with the expected class.
     * findRequiredView throws IllegalStateException for a missing id, and castView throws it for a
     * wrong class. The quoted description goes into that exception's message, so a layout change
     * that drops or retypes a view fails here and not later as a null field.
     */
    public MePagerFragment_ViewBinding(final MePagerFragment target, View source) {
        // Runs before any lookup in this class, so the parent's bindings are in place first. When
        // the parent runs, none of this class's fields or listeners exist yet.
        super(target, source);

        // Kept for unbind. The listeners below do not read this field; each one captures the
        // constructor parameter directly.
        this.target = target;

        // Reused for every clickable lookup. Each value is copied into its own private field
        // before the next findRequiredView overwrites it. Without that copy, unbind could not
        // reach earlier views to detach their listeners.
        View view;
        // The description names both the field and the method. A missing imageView4 then produces
        // an error that points at both the imageView4 field and the userPhoto handler.
        view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'userPhoto'");
        // The same View found above is checked against ImageView and stored on the target. The id
        // is not searched a second time, so the field and the view kept below are one object.
        target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
        view7f0803d2 = view;
        // Butter Knife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners. It drops a click that arrives before the main thread re-enables clicks after
        // the previous one. So a quick double tap here, or taps on two bound views in a row, can
        // run only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the view keeps the fragment reachable
                // until unbind replaces the listener with null. userPhoto takes no argument,
                // unlike the shared handlers further down.
                target.userPhoto();
            }
        });
        // textView8 is a stored field and also a click source; its clicks go to userName, which
        // takes no argument.
        view = Utils.findRequiredView(source, R.id.textView8, "field 'textView8' and method 'userName'");
        target.textView8 = Utils.castView(view, R.id.textView8, "field 'textView8'", TextView.class);
        view7f080974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userName();
            }
        });
        // lvImg is the first of many views that call topClick with the clicked view. Because one
        // method serves them all, topClick must branch on v, for example on its id. A new view
        // added to this group needs a matching branch there, or its click does nothing useful.
        view = Utils.findRequiredView(source, R.id.lvImg, "field 'lvImg' and method 'topClick'");
        target.lvImg = Utils.castView(view, R.id.lvImg, "field 'lvImg'", ImageView.class);
        view7f080640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        // llll is bound as a field with no click handler, so nothing here keeps a separate
        // reference to it for unbind.
        target.llll = Utils.findRequiredViewAsType(source, R.id.llll, "field 'llll'", TextView.class);
        // myIdleManagerView is both a SettingView field and a source of clicks for idle. It is a
        // different id from myIdleManager1View to 3View, which also call idle further down but are
        // not stored as fields.
        view = Utils.findRequiredView(source, R.id.myIdleManagerView, "field 'myIdleManagerView' and method 'idle'");
        target.myIdleManagerView = Utils.castView(view, R.id.myIdleManagerView, "field 'myIdleManagerView'", SettingView.class);
        view7f080698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.idle(v);
            }
        });
        // findRequiredView without a class check stores a plain View. The fields mairuview,
        // maichuview and later maichuview2 and titleBar can hold a view of any class.
        target.mairuview = Utils.findRequiredView(source, R.id.mai_ru_view, "field 'mairuview'");
        target.maichuview = Utils.findRequiredView(source, R.id.mai_chu_view, "field 'maichuview'");
        // This run of TextView fields only receives text from the fragment; none of them gets a
        // listener, so unbind only nulls them.
        target.dai_fu_kuan_Tv = Utils.findRequiredViewAsType(source, R.id.dai_fu_kuan_Tv, "field 'dai_fu_kuan_Tv'", TextView.class);
        target.mai00Tv = Utils.findRequiredViewAsType(source, R.id.mai00Tv, "field 'mai00Tv'", TextView.class);
        target.mai01Tv = Utils.findRequiredViewAsType(source, R.id.mai01Tv, "field 'mai01Tv'", TextView.class);
        target.fukuan00Tv = Utils.findRequiredViewAsType(source, R.id.fukuan00Tv, "field 'fukuan00Tv'", TextView.class);
        target.daifukuan02 = Utils.findRequiredViewAsType(source, R.id.daifukuan02, "field 'daifukuan02'", TextView.class);
        target.showMoreIcon = Utils.findRequiredViewAsType(source, R.id.showMoreIcon, "field 'showMoreIcon'", ImageView.class);
        // The refresh layout is bound only as a field; any refresh listener would have to be set
        // by the fragment itself.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // constraintTv and nameCertificationTv join lvImg in the topClick group, passing
        // themselves as v.
        view = Utils.findRequiredView(source, R.id.constraintTv, "field 'constraintTv' and method 'topClick'");
        target.constraintTv = Utils.castView(view, R.id.constraintTv, "field 'constraintTv'", TextView.class);
        view7f080230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nameCertificationTv, "field 'nameCertificationTv' and method 'topClick'");
        target.nameCertificationTv = Utils.castView(view, R.id.nameCertificationTv, "field 'nameCertificationTv'", TextView.class);
        view7f0806a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        // The view is stored as RTextView. viewHomePage takes no argument, so the view that was
        // clicked is not passed on.
        view = Utils.findRequiredView(source, R.id.viewHomePageTv, "field 'viewHomePageTv' and method 'viewHomePage'");
        target.viewHomePageTv = Utils.castView(view, R.id.viewHomePageTv, "field 'viewHomePageTv'", RTextView.class);
        view7f080b1b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewHomePage();
            }
        });
        // titleBar is stored as a plain View and functionGridLayout as a GridLayout; neither
        // receives clicks here.
        target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.functionGridLayout = Utils.findRequiredViewAsType(source, R.id.functionGridLayout, "field 'functionGridLayout'", GridLayout.class);
        // shopLevelImg, shopQuestImg and ivVip all call topClick.
        view = Utils.findRequiredView(source, R.id.shopLevelImg, "field 'shopLevelImg' and method 'topClick'");
        target.shopLevelImg = Utils.castView(view, R.id.shopLevelImg, "field 'shopLevelImg'", ImageView.class);
        view7f080883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopQuestImg, "field 'shopQuestImg' and method 'topClick'");
        // The field gets the found View as is, with no castView class check, unlike the ImageView
        // fields on either side.
        target.shopQuestImg = view;
        view7f080889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        // The layout id is iv_vip while the field and the message say ivVip. A search for one
        // spelling will not find the other.
        view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'topClick'");
        target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        view7f08049c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        // These count and label fields, from peerNumTv to tvLeaseOutNum, are only stored. Their
        // matching row views are wired to goClick and onShopClick further down.
        target.peerNumTv = Utils.findRequiredViewAsType(source, R.id.peerNumTv, "field 'peerNumTv'", TextView.class);
        target.ptNumTv = Utils.findRequiredViewAsType(source, R.id.ptNumTv, "field 'ptNumTv'", TextView.class);
        target.repairTv = Utils.findRequiredViewAsType(source, R.id.repairTv, "field 'repairTv'", TextView.class);
        target.maichuview2 = Utils.findRequiredView(source, R.id.mai_chu_view2, "field 'maichuview2'");
        target.mairuOrderNum = Utils.findRequiredViewAsType(source, R.id.mairuOrderNum, "field 'mairuOrderNum'", TextView.class);
        target.maichuOrderNum = Utils.findRequiredViewAsType(source, R.id.maichuOrderNum, "field 'maichuOrderNum'", TextView.class);
        target.zulinOrderNum = Utils.findRequiredViewAsType(source, R.id.zulinOrderNum, "field 'zulinOrderNum'", TextView.class);
        target.xianzhiNum = Utils.findRequiredViewAsType(source, R.id.xianzhiNum, "field 'xianzhiNum'", TextView.class);
        target.gvInfo = Utils.findRequiredViewAsType(source, R.id.gvInfo, "field 'gvInfo'", GridView.class);
        // Three containers use layout ids that differ from their field names:
        // layout_user_order_list, layout_shop_order_list and layout_shop_setting. Their ids must
        // be kept in step with the layout under those spellings.
        target.layoutUserOrder = Utils.findRequiredViewAsType(source, R.id.layout_user_order_list, "field 'layoutUserOrder'", LinearLayout.class);
        target.layoutShopOrder = Utils.findRequiredViewAsType(source, R.id.layout_shop_order_list, "field 'layoutShopOrder'", LinearLayout.class);
        target.layoutShopSetting = Utils.findRequiredViewAsType(source, R.id.layout_shop_setting, "field 'layoutShopSetting'", LinearLayout.class);
        // The ids shopinOrderNum, shopoutOrderNum, leaseinOrderNum and leaseoutOrderNum fill
        // fields with different names. The matching *OrderLine ids are wired to onShopClick below.
        target.tvShopInNum = Utils.findRequiredViewAsType(source, R.id.shopinOrderNum, "field 'tvShopInNum'", TextView.class);
        target.tvShopOutNum = Utils.findRequiredViewAsType(source, R.id.shopoutOrderNum, "field 'tvShopOutNum'", TextView.class);
        target.tvLeaseInNum = Utils.findRequiredViewAsType(source, R.id.leaseinOrderNum, "field 'tvLeaseInNum'", TextView.class);
        target.tvLeaseOutNum = Utils.findRequiredViewAsType(source, R.id.leaseoutOrderNum, "field 'tvLeaseOutNum'", TextView.class);
        // The id shopInfo fills the field tvShopInfo and sends its clicks to onShopClick.
        // ivShopInfo, the shop order lines and the shop layouts also use onShopClick, so that
        // handler must branch on v.
        view = Utils.findRequiredView(source, R.id.shopInfo, "field 'tvShopInfo' and method 'onShopClick'");
        target.tvShopInfo = Utils.castView(view, R.id.shopInfo, "field 'tvShopInfo'", RTextView.class);
        view7f080881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        target.layoutShopInfo = Utils.findRequiredViewAsType(source, R.id.layout_shopInfo, "field 'layoutShopInfo'", LinearLayout.class);
        // The field names and the iv_*_title ids do not match letter for letter; for example
        // ivjisndingTitle is bound from iv_jianding_title. Renaming either side needs the other
        // checked by hand.
        target.ivjisndingTitle = Utils.findRequiredViewAsType(source, R.id.iv_jianding_title, "field 'ivjisndingTitle'", ImageView.class);
        target.ivWeixiuTitle = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_title, "field 'ivWeixiuTitle'", ImageView.class);
        target.ivGaizhuangTitle = Utils.findRequiredViewAsType(source, R.id.iv_gaizhuang_title, "field 'ivGaizhuangTitle'", ImageView.class);
        target.ivZhiyingTitle = Utils.findRequiredViewAsType(source, R.id.iv_zhiying_title, "field 'ivZhiyingTitle'", ImageView.class);
        target.ivPutongTitle = Utils.findRequiredViewAsType(source, R.id.iv_putong_title, "field 'ivPutongTitle'", ImageView.class);
        target.ivFujianTitle = Utils.findRequiredViewAsType(source, R.id.iv_fujian_title, "field 'ivFujianTitle'", ImageView.class);
        target.ivDiangdanghangTitle = Utils.findRequiredViewAsType(source, R.id.iv_diandanghang_title, "field 'ivDiangdanghangTitle'", ImageView.class);
        // iv_renzheng, bound as ivRenzheng, is another topClick source.
        view = Utils.findRequiredView(source, R.id.iv_renzheng, "field 'ivRenzheng' and method 'topClick'");
        target.ivRenzheng = Utils.castView(view, R.id.iv_renzheng, "field 'ivRenzheng'", ImageView.class);
        view7f080477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shopInfo, "field 'ivShopInfo' and method 'onShopClick'");
        target.ivShopInfo = Utils.castView(view, R.id.iv_shopInfo, "field 'ivShopInfo'", ImageView.class);
        view7f08047e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        // The expandable layout and its label are stored only. The button that triggers clickOther
        // is showMoreBtn, wired below.
        target.showMoreExView = Utils.findRequiredViewAsType(source, R.id.showMoreExView, "field 'showMoreExView'", ExpandableLayout.class);
        target.showMoreTv = Utils.findRequiredViewAsType(source, R.id.showMoreTv, "field 'showMoreTv'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        // The three idle label fields use the ids myIdleManagerTv0 to 2, numbered from zero, while
        // the clickable idle rows use myIdleManager1View to 5View, numbered from one.
        target.myIdleManagerTv0 = Utils.findRequiredViewAsType(source, R.id.myIdleManagerTv0, "field 'myIdleManagerTv0'", TextView.class);
        target.myIdleManagerTv1 = Utils.findRequiredViewAsType(source, R.id.myIdleManagerTv1, "field 'myIdleManagerTv1'", TextView.class);
        target.myIdleManagerTv2 = Utils.findRequiredViewAsType(source, R.id.myIdleManagerTv2, "field 'myIdleManagerTv2'", TextView.class);
        // From here on, many ids have no field on the target, only a handler. The description
        // therefore names only the method, and the private field is the only reference this class
        // keeps.
        view = Utils.findRequiredView(source, R.id.orderKey0, "method 'goOrderListPage'");
        view7f0806e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        // orderKey1 to orderKey7 repeat the same pattern. Each passes itself to goOrderListPage,
        // which has to tell the keys apart by v.
        view = Utils.findRequiredView(source, R.id.orderKey1, "method 'goOrderListPage'");
        view7f0806e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKey2, "method 'goOrderListPage'");
        view7f0806e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKey3, "method 'goOrderListPage'");
        view7f0806e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKey4, "method 'goOrderListPage'");
        view7f0806e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKey5, "method 'goOrderListPage'");
        view7f0806e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKey6, "method 'goOrderListPage'");
        view7f0806e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKey7, "method 'goOrderListPage'");
        view7f0806ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        // orderKeyb1, orderKeymb2, orderKeyb3 and orderKeyb4 also go to goOrderListPage and not to
        // the sell handler.
        view = Utils.findRequiredView(source, R.id.orderKeyb1, "method 'goOrderListPage'");
        view7f0806eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        // Despite the m in its id, orderKeymb2 belongs to the goOrderListPage group, not to the
        // orderKeym0 to m7 group that calls goSellListPage. Moving it between groups means
        // changing the method it calls here.
        view = Utils.findRequiredView(source, R.id.orderKeymb2, "method 'goOrderListPage'");
        view7f0806f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeyb3, "method 'goOrderListPage'");
        view7f0806ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeyb4, "method 'goOrderListPage'");
        view7f0806ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOrderListPage(v);
            }
        });
        // orderKeym0 to orderKeym7 all route to goSellListPage, which receives the clicked key as
        // v.
        view = Utils.findRequiredView(source, R.id.orderKeym0, "method 'goSellListPage'");
        view7f0806ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSellListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeym1, "method 'goSellListPage'");
        view7f0806ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSellListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeym2, "method 'goSellListPage'");
        view7f0806f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSellListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeym3, "method 'goSellListPage'");
        view7f0806f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSellListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeym4, "method 'goSellListPage'");
        view7f0806f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSellListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeym5, "method 'goSellListPage'");
        view7f0806f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSellListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeym6, "method 'goSellListPage'");
        view7f0806f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSellListPage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderKeym7, "method 'goSellListPage'");
        view7f0806f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSellListPage(v);
            }
        });
        // showMoreBtn and sendGoodsBtn share clickOther, so clickOther has to branch on which of
        // the two views it receives.
        view = Utils.findRequiredView(source, R.id.showMoreBtn, "method 'clickOther'");
        view7f080895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOther(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sendGoodsBtn, "method 'clickOther'");
        view7f08085a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOther(v);
            }
        });
        // Only myIdleManager1View to 3View get an idle listener. myIdleManager4View and 5View are
        // looked up only for the myIdles list near the end, so tapping them runs nothing that this
        // class sets.
        view = Utils.findRequiredView(source, R.id.myIdleManager1View, "method 'idle'");
        view7f080690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.idle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.myIdleManager2View, "method 'idle'");
        view7f080691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.idle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.myIdleManager3View, "method 'idle'");
        view7f080692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.idle(v);
            }
        });
        // imageView2, collectionView, myAccountView, browseRecordView and allAddress extend the
        // topClick group.
        view = Utils.findRequiredView(source, R.id.imageView2, "method 'topClick'");
        view7f0803ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collectionView, "method 'topClick'");
        view7f08021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.myAccountView, "method 'topClick'");
        view7f08068a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.browseRecordView, "method 'topClick'");
        view7f080149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allAddress, "method 'topClick'");
        view7f0800ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topClick(v);
            }
        });
        // The four order lines and the four layout_shop_* views below add eight more onShopClick
        // sources, alongside tvShopInfo and ivShopInfo.
        view = Utils.findRequiredView(source, R.id.shopinOrderLine, "method 'onShopClick'");
        view7f08088d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopoutOrderLine, "method 'onShopClick'");
        view7f08088f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leaseinOrderLine, "method 'onShopClick'");
        view7f0805e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leaseoutOrderLine, "method 'onShopClick'");
        view7f0805eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shop_sendGoods, "method 'onShopClick'");
        view7f08058c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shop_shenhe, "method 'onShopClick'");
        view7f08058f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shop_shangjia, "method 'onShopClick'");
        view7f08058e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_shop_xiajia, "method 'onShopClick'");
        view7f080591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShopClick(v);
            }
        });
        // The function ids get their listeners in the order 0, 3, 1, 2, 4 to 8 and 10 to 14. That
        // order does not affect the functions list, which is built separately at the end in its
        // own order.
        view = Utils.findRequiredView(source, R.id.function0, "method 'onFunction'");
        view7f080324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function3, "method 'onFunction'");
        view7f08032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function1, "method 'onFunction'");
        view7f080325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function2, "method 'onFunction'");
        view7f08032b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function4, "method 'onFunction'");
        view7f08032d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function5, "method 'onFunction'");
        view7f08032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function6, "method 'onFunction'");
        view7f08032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function7, "method 'onFunction'");
        view7f080330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function8, "method 'onFunction'");
        view7f080331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        // function10 directly follows function8 in this chain, and in the functions list as well.
        view = Utils.findRequiredView(source, R.id.function10, "method 'onFunction'");
        view7f080326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function11, "method 'onFunction'");
        view7f080327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function12, "method 'onFunction'");
        view7f080328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function13, "method 'onFunction'");
        view7f080329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.function14, "method 'onFunction'");
        view7f08032a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFunction(v);
            }
        });
        // The four order lines that match the mairu, maichu, zulin and xianzhi count fields call
        // goClick, together with the six all* entries that follow.
        view = Utils.findRequiredView(source, R.id.mairuOrderLine, "method 'goClick'");
        view7f080661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.maichuOrderLine, "method 'goClick'");
        view7f080650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zulinOrderLine, "method 'goClick'");
        view7f080b9c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xianzhiLine, "method 'goClick'");
        view7f080b8b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        // The all* ids allJianDing, allFangWei, allGouWu, allPersonInfo, allSetting and allKeFu
        // complete the goClick group, ten sources in all.
        view = Utils.findRequiredView(source, R.id.allJianDing, "method 'goClick'");
        view7f0800d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allFangWei, "method 'goClick'");
        view7f0800cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allGouWu, "method 'goClick'");
        view7f0800d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allPersonInfo, "method 'goClick'");
        view7f0800d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allSetting, "method 'goClick'");
        view7f0800d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allKeFu, "method 'goClick'");
        view7f0800d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goClick(v);
            }
        });

        // Each id is looked up again, and the lookup returns the same views that already carry
        // onFunction listeners. listFilteringNull drops null entries, but findRequiredView never
        // returns null, so the list always holds 14 views. Indices 0 to 8 are function0 to
        // function8, and indices 9 to 13 are function10 to function14; for example,
        // functions.get(9) is function10.
        target.functions = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.function0, "field 'functions'"), Utils.findRequiredView(source, R.id.function1, "field 'functions'"), Utils.findRequiredView(source, R.id.function2, "field 'functions'"), Utils.findRequiredView(source, R.id.function3, "field 'functions'"), Utils.findRequiredView(source, R.id.function4, "field 'functions'"),
                Utils.findRequiredView(source, R.id.function5, "field 'functions'"), Utils.findRequiredView(source, R.id.function6, "field 'functions'"), Utils.findRequiredView(source, R.id.function7, "field 'functions'"), Utils.findRequiredView(source, R.id.function8, "field 'functions'"), Utils.findRequiredView(source, R.id.function10, "field 'functions'"), Utils.findRequiredView(source, R.id.function11, "field 'functions'"),
                Utils.findRequiredView(source, R.id.function12, "field 'functions'"), Utils.findRequiredView(source, R.id.function13, "field 'functions'"), Utils.findRequiredView(source, R.id.function14, "field 'functions'"));
        // The list holds five views, with index 0 being myIdleManager1View and index 4 being
        // myIdleManager5View. It does not include myIdleManagerView, so index i maps to the id
        // numbered i + 1.
        target.myIdles = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.myIdleManager1View, "field 'myIdles'"), Utils.findRequiredView(source, R.id.myIdleManager2View, "field 'myIdles'"), Utils.findRequiredView(source, R.id.myIdleManager3View, "field 'myIdles'"),
                Utils.findRequiredView(source, R.id.myIdleManager4View, "field 'myIdles'"), Utils.findRequiredView(source, R.id.myIdleManager5View, "field 'myIdles'"));
        // brms holds seven BadgeViews, where index i is bmr0 to bmr6 in order. A failed class
        // check on any one of them stops the whole binding.
        target.brms = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.bmr0, "field 'brms'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmr1, "field 'brms'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmr2, "field 'brms'", BadgeView.class),
                Utils.findRequiredViewAsType(source, R.id.bmr3, "field 'brms'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmr4, "field 'brms'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmr5, "field 'brms'", BadgeView.class),
                Utils.findRequiredViewAsType(source, R.id.bmr6, "field 'brms'", BadgeView.class));
        // bmcs holds seven BadgeViews, where index i is bmc0 to bmc6.
        target.bmcs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.bmc0, "field 'bmcs'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmc1, "field 'bmcs'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmc2, "field 'bmcs'", BadgeView.class),
                Utils.findRequiredViewAsType(source, R.id.bmc3, "field 'bmcs'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmc4, "field 'bmcs'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmc5, "field 'bmcs'", BadgeView.class),
                Utils.findRequiredViewAsType(source, R.id.bmc6, "field 'bmcs'", BadgeView.class));
        // bmcbs holds only four BadgeViews, bmcb0 to bmcb3, so index 4 and above does not exist in
        // it, unlike the seven-entry lists above.
        target.bmcbs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.bmcb0, "field 'bmcbs'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmcb1, "field 'bmcbs'", BadgeView.class), Utils.findRequiredViewAsType(source, R.id.bmcb2, "field 'bmcbs'", BadgeView.class),
                Utils.findRequiredViewAsType(source, R.id.bmcb3, "field 'bmcbs'", BadgeView.class));
    }

    /**
     * Must run at most once. The order is: clear the target reference, null the fragment's fields,
     * detach the listeners, and only then unbind the parent.
     */
    @Override
    public void unbind() {
        // A local copy lets the check, the clearing and the field nulling all work on one value
        // after this.target is set to null.
        MePagerFragment target = this.target;
        // A second call finds target already null and throws, so the caller must keep track of
        // whether the binding is still live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched. If a later step throws, the binding is still marked
        // as spent.
        this.target = null;

        // Nulling the target's fields leaves the fragment with no references to the old layout's
        // views. Fragment code that touches these fields after unbind sees null.
        target.imageView4 = null;
        target.textView8 = null;
        target.lvImg = null;
        target.llll = null;
        target.myIdleManagerView = null;
        target.mairuview = null;
        target.maichuview = null;
        target.dai_fu_kuan_Tv = null;
        target.mai00Tv = null;
        target.mai01Tv = null;
        target.fukuan00Tv = null;
        target.daifukuan02 = null;
        target.showMoreIcon = null;
        target.smartRefreshLayout = null;
        target.constraintTv = null;
        target.nameCertificationTv = null;
        target.viewHomePageTv = null;
        target.titleBar = null;
        target.functionGridLayout = null;
        target.shopLevelImg = null;
        target.shopQuestImg = null;
        target.ivVip = null;
        target.peerNumTv = null;
        target.ptNumTv = null;
        target.repairTv = null;
        target.maichuview2 = null;
        target.mairuOrderNum = null;
        target.maichuOrderNum = null;
        target.zulinOrderNum = null;
        target.xianzhiNum = null;
        target.gvInfo = null;
        target.layoutUserOrder = null;
        target.layoutShopOrder = null;
        target.layoutShopSetting = null;
        target.tvShopInNum = null;
        target.tvShopOutNum = null;
        target.tvLeaseInNum = null;
        target.tvLeaseOutNum = null;
        target.tvShopInfo = null;
        target.layoutShopInfo = null;
        target.ivjisndingTitle = null;
        target.ivWeixiuTitle = null;
        target.ivGaizhuangTitle = null;
        target.ivZhiyingTitle = null;
        target.ivPutongTitle = null;
        target.ivFujianTitle = null;
        target.ivDiangdanghangTitle = null;
        target.ivRenzheng = null;
        target.ivShopInfo = null;
        target.showMoreExView = null;
        target.showMoreTv = null;
        target.textView3 = null;
        target.textView2 = null;
        target.textView1 = null;
        target.myIdleManagerTv0 = null;
        target.myIdleManagerTv1 = null;
        target.myIdleManagerTv2 = null;
        // The five lists are dropped as whole objects. Their views are not detached one by one
        // here; any listener on a list view is removed below through its private field.
        target.functions = null;
        target.myIdles = null;
        target.brms = null;
        target.bmcs = null;
        target.bmcbs = null;

        // Replacing the listener with null breaks the link from the view to the anonymous listener
        // and, through it, to the fragment. Otherwise the fragment would stay reachable from the
        // layout.
        view7f0803d2.setOnClickListener(null);
        // Each kept reference is nulled right after its listener is removed, so this binding holds
        // none of the layout's views after unbind.
        view7f0803d2 = null;
        view7f080974.setOnClickListener(null);
        view7f080974 = null;
        view7f080640.setOnClickListener(null);
        view7f080640 = null;
        view7f080698.setOnClickListener(null);
        view7f080698 = null;
        view7f080230.setOnClickListener(null);
        view7f080230 = null;
        view7f0806a3.setOnClickListener(null);
        view7f0806a3 = null;
        view7f080b1b.setOnClickListener(null);
        view7f080b1b = null;
        view7f080883.setOnClickListener(null);
        view7f080883 = null;
        view7f080889.setOnClickListener(null);
        view7f080889 = null;
        view7f08049c.setOnClickListener(null);
        view7f08049c = null;
        view7f080881.setOnClickListener(null);
        view7f080881 = null;
        view7f080477.setOnClickListener(null);
        view7f080477 = null;
        view7f08047e.setOnClickListener(null);
        view7f08047e = null;
        // The handler-only views such as the orderKey, function and all* ids have no field on the
        // target. These private fields are the only way their listeners get removed.
        view7f0806e3.setOnClickListener(null);
        view7f0806e3 = null;
        view7f0806e4.setOnClickListener(null);
        view7f0806e4 = null;
        view7f0806e5.setOnClickListener(null);
        view7f0806e5 = null;
        view7f0806e6.setOnClickListener(null);
        view7f0806e6 = null;
        view7f0806e7.setOnClickListener(null);
        view7f0806e7 = null;
        view7f0806e8.setOnClickListener(null);
        view7f0806e8 = null;
        view7f0806e9.setOnClickListener(null);
        view7f0806e9 = null;
        view7f0806ea.setOnClickListener(null);
        view7f0806ea = null;
        view7f0806eb.setOnClickListener(null);
        view7f0806eb = null;
        view7f0806f6.setOnClickListener(null);
        view7f0806f6 = null;
        view7f0806ec.setOnClickListener(null);
        view7f0806ec = null;
        view7f0806ed.setOnClickListener(null);
        view7f0806ed = null;
        view7f0806ee.setOnClickListener(null);
        view7f0806ee = null;
        view7f0806ef.setOnClickListener(null);
        view7f0806ef = null;
        view7f0806f0.setOnClickListener(null);
        view7f0806f0 = null;
        view7f0806f1.setOnClickListener(null);
        view7f0806f1 = null;
        view7f0806f2.setOnClickListener(null);
        view7f0806f2 = null;
        view7f0806f3.setOnClickListener(null);
        view7f0806f3 = null;
        view7f0806f4.setOnClickListener(null);
        view7f0806f4 = null;
        view7f0806f5.setOnClickListener(null);
        view7f0806f5 = null;
        view7f080895.setOnClickListener(null);
        view7f080895 = null;
        view7f08085a.setOnClickListener(null);
        view7f08085a = null;
        view7f080690.setOnClickListener(null);
        view7f080690 = null;
        view7f080691.setOnClickListener(null);
        view7f080691 = null;
        view7f080692.setOnClickListener(null);
        view7f080692 = null;
        view7f0803ca.setOnClickListener(null);
        view7f0803ca = null;
        view7f08021b.setOnClickListener(null);
        view7f08021b = null;
        view7f08068a.setOnClickListener(null);
        view7f08068a = null;
        view7f080149.setOnClickListener(null);
        view7f080149 = null;
        view7f0800ce.setOnClickListener(null);
        view7f0800ce = null;
        view7f08088d.setOnClickListener(null);
        view7f08088d = null;
        view7f08088f.setOnClickListener(null);
        view7f08088f = null;
        view7f0805e9.setOnClickListener(null);
        view7f0805e9 = null;
        view7f0805eb.setOnClickListener(null);
        view7f0805eb = null;
        view7f08058c.setOnClickListener(null);
        view7f08058c = null;
        view7f08058f.setOnClickListener(null);
        view7f08058f = null;
        view7f08058e.setOnClickListener(null);
        view7f08058e = null;
        view7f080591.setOnClickListener(null);
        view7f080591 = null;
        view7f080324.setOnClickListener(null);
        view7f080324 = null;
        view7f08032c.setOnClickListener(null);
        view7f08032c = null;
        view7f080325.setOnClickListener(null);
        view7f080325 = null;
        view7f08032b.setOnClickListener(null);
        view7f08032b = null;
        view7f08032d.setOnClickListener(null);
        view7f08032d = null;
        view7f08032e.setOnClickListener(null);
        view7f08032e = null;
        view7f08032f.setOnClickListener(null);
        view7f08032f = null;
        view7f080330.setOnClickListener(null);
        view7f080330 = null;
        view7f080331.setOnClickListener(null);
        view7f080331 = null;
        view7f080326.setOnClickListener(null);
        view7f080326 = null;
        view7f080327.setOnClickListener(null);
        view7f080327 = null;
        view7f080328.setOnClickListener(null);
        view7f080328 = null;
        view7f080329.setOnClickListener(null);
        view7f080329 = null;
        view7f08032a.setOnClickListener(null);
        view7f08032a = null;
        view7f080661.setOnClickListener(null);
        view7f080661 = null;
        view7f080650.setOnClickListener(null);
        view7f080650 = null;
        view7f080b9c.setOnClickListener(null);
        view7f080b9c = null;
        view7f080b8b.setOnClickListener(null);
        view7f080b8b = null;
        view7f0800d1.setOnClickListener(null);
        view7f0800d1 = null;
        view7f0800cf.setOnClickListener(null);
        view7f0800cf = null;
        view7f0800d0.setOnClickListener(null);
        view7f0800d0 = null;
        view7f0800d3.setOnClickListener(null);
        view7f0800d3 = null;
        view7f0800d4.setOnClickListener(null);
        view7f0800d4 = null;
        view7f0800d2.setOnClickListener(null);
        view7f0800d2 = null;

        // Runs last, so the parent undoes its own bindings only after this class has released its
        // fields and listeners.
        super.unbind();
    }
}
