/*
 * Connects the HomeFourFragment screen to the views in its inflated layout, and later disconnects
 * it. The constructor first lets the base binding do its own work. It then looks up each required
 * view by resource id, checks its type and stores it in the matching fragment field. Where a view
 * takes clicks, it attaches a debouncing listener that forwards the click to the fragment's
 * onViewClicked or onViewClicked1. Each clickable view is also kept in a private field so that
 * unbind can later remove the listener, null every fragment field and then hand over to the base
 * class. Calls must go constructor first, then at most one unbind.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.quatavel.wxbuser.tools.WrapContentHeightViewPager;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Extends the lazy-fragment base binding, so each instance holds the view references for both the
 * base fields and this fragment's own fields; exactly one instance should exist per inflated view
 * hierarchy of the fragment.
 */
public class HomeFourFragment_ViewBinding extends AppLazyFragment_ViewBinding {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null, and that null is the only
     * marker that the binding has already been released.
     */
    private HomeFourFragment target;

    /**
     * Each of these private View fields holds one clickable view, captured at bind time so that
     * unbind can detach its listener even for views the fragment has no field for; all of them are
     * non-null from the end of the constructor until unbind.
     */
    private View view7f0804e5;
    private View view7f0804f0;
    private View view7f0804f4;
    private View view7f0804f5;
    private View view7f0804f6;
    private View view7f0804f7;
    private View view7f0804f8;
    private View view7f0804f9;
    private View view7f0804f2;
    private View view7f0804f3;
    private View view7f080516;
    private View view7f08050b;
    private View view7f08050c;
    private View view7f08050d;
    private View view7f08018f;
    private View view7f080461;
    private View view7f08050e;
    private View view7f08050f;
    private View view7f080510;
    private View view7f080511;
    private View view7f080512;
    private View view7f080513;
    private View view7f080514;
    private View view7f080515;
    private View view7f08018e;
    private View view7f0804fc;
    private View view7f08057d;
    private View view7f0804d6;
    private View view7f0804a7;
    private View view7f0801a1;
    private View view7f080189;
    private View view7f080473;
    private View view7f08049e;

    /**
     * Binds in a fixed pass over the layout; if any required id is missing, or a view has an
     * unexpected class, an exception is thrown part-way and the fragment is left with some fields
     * set and others null.
     */
    public HomeFourFragment_ViewBinding(final HomeFourFragment target, View source) {
        // Runs the base binding before anything here, so the inherited fields are already bound
        // when this constructor fills the fragment-specific ones.
        super(target, source);

        // Stored before any lookup, so unbind can find the fragment later; if a lookup below
        // throws, this binding is still half-built and should not be unbound.
        this.target = target;

        // One local is reused for every view that is both stored and given a listener, because
        // each value is copied into its own view field before the next lookup overwrites it.
        View view;
        // findRequiredView throws IllegalStateException if source has no view with this id, and
        // puts the quoted description into the message, so the string names the field and handler
        // that could not be bound.
        view = Utils.findRequiredView(source, R.id.layout_four_1, "field 'layoutFour1' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws if the layout declares
        // another class there; changing the XML tag without changing the field type makes binding
        // fail at this line.
        target.layoutFour1 = Utils.castView(view, R.id.layout_four_1, "field 'layoutFour1'", LinearLayout.class);
        // Keeps the same view in a private field, because the fragment field may be reassigned or
        // nulled by the fragment itself, while unbind still needs this exact view to clear its
        // listener.
        view7f0804e5 = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and turns it back on in a posted task, so two quick taps, even on two different bound
        // views, reach the fragment as a single click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through unchanged, so the one onViewClicked handler gets
                // every tap from this group of views and must tell them apart from p0 itself.
                target.onViewClicked(p0);
            }
        });
        // Same find, cast, store and listen sequence as the view above; the eight layoutFour rows
        // all route to onViewClicked, so adding a row here also needs a matching case wherever
        // that handler tells views apart.
        view = Utils.findRequiredView(source, R.id.layout_four_2, "field 'layoutFour2' and method 'onViewClicked'");
        target.layoutFour2 = Utils.castView(view, R.id.layout_four_2, "field 'layoutFour2'", LinearLayout.class);
        view7f0804f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_four_3, "field 'layoutFour3' and method 'onViewClicked'");
        target.layoutFour3 = Utils.castView(view, R.id.layout_four_3, "field 'layoutFour3'", LinearLayout.class);
        view7f0804f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_four_4, "field 'layoutFour4' and method 'onViewClicked'");
        target.layoutFour4 = Utils.castView(view, R.id.layout_four_4, "field 'layoutFour4'", LinearLayout.class);
        view7f0804f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_four_5, "field 'layoutFour5' and method 'onViewClicked'");
        target.layoutFour5 = Utils.castView(view, R.id.layout_four_5, "field 'layoutFour5'", LinearLayout.class);
        view7f0804f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_four_6, "field 'layoutFour6' and method 'onViewClicked'");
        target.layoutFour6 = Utils.castView(view, R.id.layout_four_6, "field 'layoutFour6'", LinearLayout.class);
        view7f0804f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_four_7, "field 'layoutFour7' and method 'onViewClicked'");
        target.layoutFour7 = Utils.castView(view, R.id.layout_four_7, "field 'layoutFour7'", LinearLayout.class);
        view7f0804f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_four_8, "field 'layoutFour8' and method 'onViewClicked'");
        target.layoutFour8 = Utils.castView(view, R.id.layout_four_8, "field 'layoutFour8'", LinearLayout.class);
        view7f0804f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutFour21 and layoutFour22 are bound right after the eight numbered rows; the bind
        // order has no effect on the result, since each field gets its own view, but unbind clears
        // them in the same order for easy comparison.
        view = Utils.findRequiredView(source, R.id.layout_four_21, "field 'layoutFour21' and method 'onViewClicked'");
        target.layoutFour21 = Utils.castView(view, R.id.layout_four_21, "field 'layoutFour21'", LinearLayout.class);
        view7f0804f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_four_22, "field 'layoutFour22' and method 'onViewClicked'");
        target.layoutFour22 = Utils.castView(view, R.id.layout_four_22, "field 'layoutFour22'", LinearLayout.class);
        view7f0804f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType finds and casts in one call and attaches nothing, so views bound
        // this way are display-only here and need no private field for unbind.
        target.mainHomeItemBanner = Utils.findRequiredViewAsType(source, R.id.mainHomeItemBanner, "field 'mainHomeItemBanner'", ConvenientBanner.class);
        target.tvAddressBiao = Utils.findRequiredViewAsType(source, R.id.tv_address_biao, "field 'tvAddressBiao'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // From here text views and clickable rows alternate, one text field before or after each
        // layoutHomeFour row, and only the rows get click listeners.
        view = Utils.findRequiredView(source, R.id.layout_home_four_9, "field 'layoutHomeFour9' and method 'onViewClicked'");
        target.layoutHomeFour9 = Utils.castView(view, R.id.layout_home_four_9, "field 'layoutHomeFour9'", LinearLayout.class);
        view7f080516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_four_10, "field 'layoutHomeFour10' and method 'onViewClicked'");
        target.layoutHomeFour10 = Utils.castView(view, R.id.layout_home_four_10, "field 'layoutHomeFour10'", LinearLayout.class);
        view7f08050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_four_11, "field 'layoutHomeFour11' and method 'onViewClicked'");
        target.layoutHomeFour11 = Utils.castView(view, R.id.layout_home_four_11, "field 'layoutHomeFour11'", LinearLayout.class);
        view7f08050c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_four_12, "field 'layoutHomeFour12' and method 'onViewClicked'");
        target.layoutHomeFour12 = Utils.castView(view, R.id.layout_home_four_12, "field 'layoutHomeFour12'", LinearLayout.class);
        view7f08050d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field type is the project's WrapContentHeightViewPager, so the layout must declare
        // that exact class or a subclass; a plain ViewPager at this id fails the cast.
        target.vpHomeFour = Utils.findRequiredViewAsType(source, R.id.vp_home_four, "field 'vpHomeFour'", WrapContentHeightViewPager.class);
        // RTextView is checked here rather than TextView, so the layout must use that widget class
        // for this id even though it is clicked like a button.
        view = Utils.findRequiredView(source, R.id.btn_more_tuijian, "field 'btnMoreTuijian' and method 'onViewClicked'");
        target.btnMoreTuijian = Utils.castView(view, R.id.btn_more_tuijian, "field 'btnMoreTuijian'", RTextView.class);
        view7f08018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFuhao = Utils.findRequiredViewAsType(source, R.id.iv_fuhao, "field 'ivFuhao'", ImageView.class);
        target.ryHomeFourBrands = Utils.findRequiredViewAsType(source, R.id.ry_home_four_brands, "field 'ryHomeFourBrands'", RecyclerView.class);
        // This image view is both stored in a field and clickable, so it follows the four-step
        // pattern and gets its own private field for cleanup.
        view = Utils.findRequiredView(source, R.id.iv_more_rush, "field 'ivMoreRush' and method 'onViewClicked'");
        target.ivMoreRush = Utils.castView(view, R.id.iv_more_rush, "field 'ivMoreRush'", ImageView.class);
        view7f080461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Four text views bound as a group with no listeners; the fragment fills them itself, and
        // unbind nulls them.
        target.tvHH = Utils.findRequiredViewAsType(source, R.id.tv_HH, "field 'tvHH'", TextView.class);
        target.tvMm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tvMm'", TextView.class);
        target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
        target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
        target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
        target.ryHomeJianlou = Utils.findRequiredViewAsType(source, R.id.ry_home_jianlou, "field 'ryHomeJianlou'", RecyclerView.class);
        target.ryHomeFourNews = Utils.findRequiredViewAsType(source, R.id.ry_home_four_news, "field 'ryHomeFourNews'", RecyclerView.class);
        target.ryHomeFourGoods = Utils.findRequiredViewAsType(source, R.id.ry_home_four_goods, "field 'ryHomeFourGoods'", RecyclerView.class);
        // The field named layoutAbout is typed as ConvenientBanner, not as a layout, so the XML at
        // this id must be that banner class or the cast throws.
        target.layoutAbout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'layoutAbout'", ConvenientBanner.class);
        // The SmartRefreshLayout is bound as a plain field; any refresh listener it needs is not
        // attached in this binding.
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
        // This row and the rest of the layoutHomeFour13 to layoutHomeFour20 group forward to
        // onViewClicked1 instead of onViewClicked, so the two handlers split the clickable views
        // between them.
        view = Utils.findRequiredView(source, R.id.layout_home_four_13, "field 'layoutHomeFour13' and method 'onViewClicked1'");
        target.layoutHomeFour13 = Utils.castView(view, R.id.layout_home_four_13, "field 'layoutHomeFour13'", LinearLayout.class);
        view7f08050e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
        // Same onViewClicked1 routing as the row above; the text field next to each row is bound
        // without a listener.
        view = Utils.findRequiredView(source, R.id.layout_home_four_14, "field 'layoutHomeFour14' and method 'onViewClicked1'");
        target.layoutHomeFour14 = Utils.castView(view, R.id.layout_home_four_14, "field 'layoutHomeFour14'", LinearLayout.class);
        view7f08050f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_four_15, "field 'layoutHomeFour15' and method 'onViewClicked1'");
        target.layoutHomeFour15 = Utils.castView(view, R.id.layout_home_four_15, "field 'layoutHomeFour15'", LinearLayout.class);
        view7f080510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_four_16, "field 'layoutHomeFour16' and method 'onViewClicked1'");
        target.layoutHomeFour16 = Utils.castView(view, R.id.layout_home_four_16, "field 'layoutHomeFour16'", LinearLayout.class);
        view7f080511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_four_17, "field 'layoutHomeFour17' and method 'onViewClicked1'");
        target.layoutHomeFour17 = Utils.castView(view, R.id.layout_home_four_17, "field 'layoutHomeFour17'", LinearLayout.class);
        view7f080512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
        // Row layoutHomeFour18 also goes to onViewClicked1, and its private field is cleared in
        // the matching place in unbind.
        view = Utils.findRequiredView(source, R.id.layout_home_four_18, "field 'layoutHomeFour18' and method 'onViewClicked1'");
        target.layoutHomeFour18 = Utils.castView(view, R.id.layout_home_four_18, "field 'layoutHomeFour18'", LinearLayout.class);
        view7f080513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_four_19, "field 'layoutHomeFour19' and method 'onViewClicked1'");
        target.layoutHomeFour19 = Utils.castView(view, R.id.layout_home_four_19, "field 'layoutHomeFour19'", LinearLayout.class);
        view7f080514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_four_20, "field 'layoutHomeFour20' and method 'onViewClicked1'");
        target.layoutHomeFour20 = Utils.castView(view, R.id.layout_home_four_20, "field 'layoutHomeFour20'", LinearLayout.class);
        view7f080515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        // btnMoreNews is checked as a Button and joins the onViewClicked1 group, unlike
        // btnMoreTuijian, which uses onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_more_news, "field 'btnMoreNews' and method 'onViewClicked1'");
        target.btnMoreNews = Utils.castView(view, R.id.btn_more_news, "field 'btnMoreNews'", Button.class);
        view7f08018e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        // The resource id is spelled layout_srcoll while the field is layoutScroll; the lookup
        // goes only by the id, so renaming the XML id must be matched here and not in the field
        // name.
        target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layout_srcoll, "field 'layoutScroll'", NestedScrollView.class);
        // layoutFuhao goes back to the onViewClicked group; the ivFuhao image bound earlier has no
        // listener of its own.
        view = Utils.findRequiredView(source, R.id.layout_fuhao, "field 'layoutFuhao' and method 'onViewClicked'");
        target.layoutFuhao = Utils.castView(view, R.id.layout_fuhao, "field 'layoutFuhao'", LinearLayout.class);
        view7f0804fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name layout_search, with its underscore, must match the fragment's field
        // exactly, because the assignment is a direct field write.
        view = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search' and method 'onViewClicked'");
        target.layout_search = Utils.castView(view, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
        view7f08057d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.layoutHomeNewa = Utils.findRequiredViewAsType(source, R.id.layout_home_newa, "field 'layoutHomeNewa'", LinearLayout.class);
        target.layoutTuijianGoods = Utils.findRequiredViewAsType(source, R.id.layout_tuijian_goods, "field 'layoutTuijianGoods'", LinearLayout.class);
        target.mainHomePageItemVp = Utils.findRequiredViewAsType(source, R.id.mainHomePageItemVp, "field 'mainHomePageItemVp'", ViewPager.class);
        // The field si holds the view whose id is mainHomePageItemStripIndicator; the field name
        // and the id differ, and only the id matters for the lookup.
        target.si = Utils.findRequiredViewAsType(source, R.id.mainHomePageItemStripIndicator, "field 'si'", StripIndicator.class);
        target.layoutJianlou = Utils.findRequiredViewAsType(source, R.id.layout_jianlou, "field 'layoutJianlou'", LinearLayout.class);
        // Two separate ViewPager fields exist, mainHomePageItemVp and viewpager, each tied to its
        // own id, so each must be present in the layout.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.layoutTwoLine1 = Utils.findRequiredViewAsType(source, R.id.layout_two_line_1, "field 'layoutTwoLine1'", LinearLayout.class);
        target.layoutTwoLine2 = Utils.findRequiredViewAsType(source, R.id.layout_two_line_2, "field 'layoutTwoLine2'", LinearLayout.class);
        target.layoutTwoLine3 = Utils.findRequiredViewAsType(source, R.id.layout_two_line_3, "field 'layoutTwoLine3'", LinearLayout.class);
        target.ryBrandsTop = Utils.findRequiredViewAsType(source, R.id.ry_brands_top, "field 'ryBrandsTop'", RecyclerView.class);
        target.layoutTuijianLine1 = Utils.findRequiredViewAsType(source, R.id.layout_tuijian_line_1, "field 'layoutTuijianLine1'", LinearLayout.class);
        target.layoutTuijianLine2 = Utils.findRequiredViewAsType(source, R.id.layout_tuijian_line_2, "field 'layoutTuijianLine2'", LinearLayout.class);
        target.layoutTuijianLine3 = Utils.findRequiredViewAsType(source, R.id.layout_tuijian_line_3, "field 'layoutTuijianLine3'", LinearLayout.class);
        target.layoutTuijianLine4 = Utils.findRequiredViewAsType(source, R.id.layout_tuijian_line_4, "field 'layoutTuijianLine4'", LinearLayout.class);
        // Views from here on have a handler but no fragment field; the description names only the
        // method, and the private field is the only reference this binding keeps to the view.
        view = Utils.findRequiredView(source, R.id.layout_city, "method 'onViewClicked'");
        view7f0804d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same listener-only binding; a missing iv_zubiao in the layout still throws, because
        // findRequiredView is used even though no field is set.
        view = Utils.findRequiredView(source, R.id.iv_zubiao, "method 'onViewClicked'");
        view7f0804a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Listener-only binding routed to onViewClicked, so the fragment sees the tap but cannot
        // reach this view through a field.
        view = Utils.findRequiredView(source, R.id.btn_zulin_more, "method 'onViewClicked'");
        view7f0801a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Listener-only binding for the jianlou more button, also routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_jianlou_more, "method 'onViewClicked'");
        view7f080189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two listener-only views forward to onViewClicked1, so that handler also
        // receives views that appear in none of the fragment's fields.
        view = Utils.findRequiredView(source, R.id.iv_pingpai_more, "method 'onViewClicked1'");
        view7f080473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        // Final binding; once this returns, every private view field is non-null, which unbind
        // relies on when it calls setOnClickListener on each one without a null check.
        view = Utils.findRequiredView(source, R.id.iv_wanxiang, "method 'onViewClicked1'");
        view7f08049e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
    }

    /**
     * Reverses the constructor: it clears fragment fields, then listeners, then the base binding,
     * and it may run only once for each constructed binding.
     */
    @Override
    public void unbind() {
        // Reads the field into a local so the rest of the method keeps working on the fragment
        // after the field itself is cleared.
        HomeFourFragment target = this.target;
        // A second call finds target null and throws, so calling unbind twice is reported instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even if a later step throws, a repeat call is
        // still rejected here.
        this.target = null;

        // Every field the constructor set is nulled, so the fragment no longer keeps the old view
        // hierarchy reachable after its views are destroyed; fields added to the constructor must
        // be added here too.
        target.layoutFour1 = null;
        target.layoutFour2 = null;
        target.layoutFour3 = null;
        target.layoutFour4 = null;
        target.layoutFour5 = null;
        target.layoutFour6 = null;
        target.layoutFour7 = null;
        target.layoutFour8 = null;
        target.layoutFour21 = null;
        target.layoutFour22 = null;
        target.mainHomeItemBanner = null;
        target.tvAddressBiao = null;
        target.tv1 = null;
        target.layoutHomeFour9 = null;
        target.tv2 = null;
        target.layoutHomeFour10 = null;
        target.tv3 = null;
        target.layoutHomeFour11 = null;
        target.tv4 = null;
        target.layoutHomeFour12 = null;
        target.vpHomeFour = null;
        target.btnMoreTuijian = null;
        target.ivFuhao = null;
        target.ryHomeFourBrands = null;
        target.ivMoreRush = null;
        target.tvHH = null;
        target.tvMm = null;
        target.tvSs = null;
        target.tvM = null;
        target.layoutInfo = null;
        target.ryHomeJianlou = null;
        target.ryHomeFourNews = null;
        target.ryHomeFourGoods = null;
        target.layoutAbout = null;
        target.layoutRefresh = null;
        target.tv5 = null;
        target.layoutHomeFour13 = null;
        target.tv6 = null;
        target.layoutHomeFour14 = null;
        target.tv7 = null;
        target.layoutHomeFour15 = null;
        target.tv8 = null;
        target.layoutHomeFour16 = null;
        target.tv9 = null;
        target.layoutHomeFour17 = null;
        target.tv10 = null;
        target.layoutHomeFour18 = null;
        target.tv11 = null;
        target.layoutHomeFour19 = null;
        target.tv12 = null;
        target.layoutHomeFour20 = null;
        target.btnMoreNews = null;
        target.layoutScroll = null;
        target.layoutFuhao = null;
        target.layout_search = null;
        target.tvCity = null;
        target.layoutHomeNewa = null;
        target.layoutTuijianGoods = null;
        target.mainHomePageItemVp = null;
        target.si = null;
        target.layoutJianlou = null;
        target.viewpager = null;
        target.layoutTwoLine1 = null;
        target.layoutTwoLine2 = null;
        target.layoutTwoLine3 = null;
        target.ryBrandsTop = null;
        target.layoutTuijianLine1 = null;
        target.layoutTuijianLine2 = null;
        target.layoutTuijianLine3 = null;
        target.layoutTuijianLine4 = null;

        // Each listener captured the fragment, so leaving it on the view would let the view keep
        // the fragment reachable; each private field is detached and then nulled, in the same
        // order it was bound.
        view7f0804e5.setOnClickListener(null);
        view7f0804e5 = null;
        view7f0804f0.setOnClickListener(null);
        view7f0804f0 = null;
        view7f0804f4.setOnClickListener(null);
        view7f0804f4 = null;
        view7f0804f5.setOnClickListener(null);
        view7f0804f5 = null;
        view7f0804f6.setOnClickListener(null);
        view7f0804f6 = null;
        view7f0804f7.setOnClickListener(null);
        view7f0804f7 = null;
        view7f0804f8.setOnClickListener(null);
        view7f0804f8 = null;
        view7f0804f9.setOnClickListener(null);
        view7f0804f9 = null;
        view7f0804f2.setOnClickListener(null);
        view7f0804f2 = null;
        view7f0804f3.setOnClickListener(null);
        view7f0804f3 = null;
        view7f080516.setOnClickListener(null);
        view7f080516 = null;
        view7f08050b.setOnClickListener(null);
        view7f08050b = null;
        view7f08050c.setOnClickListener(null);
        view7f08050c = null;
        view7f08050d.setOnClickListener(null);
        view7f08050d = null;
        view7f08018f.setOnClickListener(null);
        view7f08018f = null;
        view7f080461.setOnClickListener(null);
        view7f080461 = null;
        view7f08050e.setOnClickListener(null);
        view7f08050e = null;
        view7f08050f.setOnClickListener(null);
        view7f08050f = null;
        view7f080510.setOnClickListener(null);
        view7f080510 = null;
        view7f080511.setOnClickListener(null);
        view7f080511 = null;
        view7f080512.setOnClickListener(null);
        view7f080512 = null;
        view7f080513.setOnClickListener(null);
        view7f080513 = null;
        view7f080514.setOnClickListener(null);
        view7f080514 = null;
        view7f080515.setOnClickListener(null);
        view7f080515 = null;
        view7f08018e.setOnClickListener(null);
        view7f08018e = null;
        view7f0804fc.setOnClickListener(null);
        view7f0804fc = null;
        view7f08057d.setOnClickListener(null);
        view7f08057d = null;
        // The listener-only views are cleared the same way, since only these private fields refer
        // to them.
        view7f0804d6.setOnClickListener(null);
        view7f0804d6 = null;
        view7f0804a7.setOnClickListener(null);
        view7f0804a7 = null;
        view7f0801a1.setOnClickListener(null);
        view7f0801a1 = null;
        view7f080189.setOnClickListener(null);
        view7f080189 = null;
        view7f080473.setOnClickListener(null);
        view7f080473 = null;
        view7f08049e.setOnClickListener(null);
        view7f08049e = null;

        // The base class is unbound last, after this class has released everything it added,
        // mirroring the constructor, which called the base first.
        super.unbind();
    }
}
