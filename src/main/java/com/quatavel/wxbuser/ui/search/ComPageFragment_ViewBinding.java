/*
 * Connects the views of ComPageFragment's layout to the fragment's fields and attaches its click
 * handlers, and unbind later undoes both. The constructor first lets AppLazyFragment_ViewBinding
 * bind the base-class views. It then finds each view by id in source and stores it in a field of
 * target. Each clickable view is also kept in a private *Ref field so that unbind can detach its
 * listener. unbind must run once per binding: it clears the fragment's fields, then the listeners,
 * then calls the base class, and a second call throws.
 */
package com.quatavel.wxbuser.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ComPageFragment_ViewBinding extends AppLazyFragment_ViewBinding {
    /**
     * Nulled by the first unbind; a null value is what makes a repeated unbind throw.
     */
    private ComPageFragment target;

    /**
     * These references exist only for unbind. Each one lets a listener be detached after the
     * matching fragment field has already been nulled. issueBtnRef is the only reference to its
     * view, because the fragment has no field for that button.
     */
    private View maskViewRef;
    private View linearLayout1Ref;
    private View linearLayout3Ref;
    private View linearLayout5Ref;
    private View linearLayout4Ref;
    private View ivZhankaiRef;
    private View ivShouqiRef;
    private View layoutTest3Ref;
    private View layoutLeftSmallRef;
    private View linearLayout0Ref;
    private View linearLayout2Ref;
    private View layoutTest1Ref;
    private View issueBtnRef;

    /**
     * target is final because every anonymous click listener below captures it. The listeners stay
     * attached until unbind removes them.
     */
    public ComPageFragment_ViewBinding(final ComPageFragment target, View source) {
        // Runs first, so the fields inherited from the base fragment are bound before this
        // subclass's fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source. The
        // description string is used only in that exception's message.
        view = Utils.findRequiredView(source, R.id.maskView, "field 'maskView' and method 'maskViewClick'");
        target.maskView = view;
        maskViewRef = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // one has been dispatched. A quick double tap therefore calls maskViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.maskViewClick();
            }
        });
        // The AsType variant also casts the view to the given class and throws if the view is of
        // another type.
        target.ExLayout = Utils.findRequiredViewAsType(source, R.id.ExLayout, "field 'ExLayout'", ExpandableLayout.class);
        target.ExLayout01 = Utils.findRequiredViewAsType(source, R.id.ExLayout01, "field 'ExLayout01'", ExpandableLayout.class);
        target.brandGoodsRv = Utils.findRequiredViewAsType(source, R.id.brandGoodsRv, "field 'brandGoodsRv'", RecyclerView.class);
        target.brandGoodsRl = Utils.findRequiredViewAsType(source, R.id.brandGoodsRl, "field 'brandGoodsRl'", SmartRefreshLayout.class);
        // brandView is kept as a plain View, so no cast is needed.
        target.brandView = Utils.findRequiredView(source, R.id.brandView, "field 'brandView'");
        target.ii = Utils.findRequiredViewAsType(source, R.id.ii, "field 'ii'", TextView.class);
        target.ih = Utils.findRequiredViewAsType(source, R.id.ih, "field 'ih'", TextView.class);
        // linearLayout1, 3 and 5 (and later 0, 2, layoutTest1 and issueBtn) all go to filterSort
        // with the clicked view. filterSort must therefore tell them apart from that argument.
        view = Utils.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1' and method 'filterSort'");
        target.linearLayout1 = view;
        linearLayout1Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterSort(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3' and method 'filterSort'");
        target.linearLayout3 = view;
        linearLayout3Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterSort(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5' and method 'filterSort'");
        target.linearLayout5 = view;
        linearLayout5Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterSort(p0);
            }
        });
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.exhibitionIv = Utils.findRequiredViewAsType(source, R.id.exhibitionIv, "field 'exhibitionIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4' and method 'screen'");
        // The view is fetched once as a View and then cast to LinearLayout for the field. The same
        // object receives the listener, so the field and linearLayout4Ref refer to one view.
        target.linearLayout4 = Utils.castView(view, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
        linearLayout4Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screen();
            }
        });
        target.layout_bran = Utils.findRequiredViewAsType(source, R.id.layout_bran, "field 'layout_bran'", LinearLayout.class);
        // The field names viewPager and indicator differ from the ids and from the names in the
        // messages. The messages only appear in the exception text when a view is missing.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.mainHomePageItemVp, "field 'vp'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.mainHomePageItemStripIndicator, "field 'si'", StripIndicator.class);
        target.layout_choose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layout_choose'", LinearLayout.class);
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", LinearLayout.class);
        // The expand and collapse icons and the two left-panel layouts below all call onLeftLayout
        // with the clicked view. That handler decides from the view which action to take.
        view = Utils.findRequiredView(source, R.id.iv_zhankai, "field 'ivZhankai' and method 'onLeftLayout'");
        target.ivZhankai = Utils.castView(view, R.id.iv_zhankai, "field 'ivZhankai'", ImageView.class);
        ivZhankaiRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftLayout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shouqi, "field 'ivShouqi' and method 'onLeftLayout'");
        target.ivShouqi = Utils.castView(view, R.id.iv_shouqi, "field 'ivShouqi'", ImageView.class);
        ivShouqiRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftLayout(p0);
            }
        });
        target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", ListView.class);
        view = Utils.findRequiredView(source, R.id.layout_test3, "field 'layoutTest3' and method 'onLeftLayout'");
        target.layoutTest3 = Utils.castView(view, R.id.layout_test3, "field 'layoutTest3'", LinearLayout.class);
        layoutTest3Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftLayout(p0);
            }
        });
        // The message and the field keep the spelling layoutLeftSamll, while the id and the
        // reference use "small".
        view = Utils.findRequiredView(source, R.id.layout_left_small, "field 'layoutLeftSamll' and method 'onLeftLayout'");
        target.layoutLeftSamll = Utils.castView(view, R.id.layout_left_small, "field 'layoutLeftSamll'", LinearLayout.class);
        layoutLeftSmallRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftLayout(p0);
            }
        });
        target.layoutTest4 = Utils.findRequiredViewAsType(source, R.id.layout_test4, "field 'layoutTest4'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linearLayout0, "field 'linearLayout0' and method 'filterSort'");
        target.linearLayout0 = Utils.castView(view, R.id.linearLayout0, "field 'linearLayout0'", LinearLayout.class);
        linearLayout0Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterSort(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2' and method 'filterSort'");
        target.linearLayout2 = Utils.castView(view, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        linearLayout2Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterSort(p0);
            }
        });
        target.i2 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
        target.i3 = Utils.findRequiredViewAsType(source, R.id.i3, "field 'i3'", ImageView.class);
        target.ih0 = Utils.findRequiredViewAsType(source, R.id.ih0, "field 'ih0'", ImageView.class);
        target.ih1 = Utils.findRequiredViewAsType(source, R.id.ih1, "field 'ih1'", TextView.class);
        target.ih2 = Utils.findRequiredViewAsType(source, R.id.ih2, "field 'ih2'", ImageView.class);
        target.i4 = Utils.findRequiredViewAsType(source, R.id.i4, "field 'i4'", TextView.class);
        target.i5 = Utils.findRequiredViewAsType(source, R.id.i5, "field 'i5'", ImageView.class);
        target.i6 = Utils.findRequiredViewAsType(source, R.id.i6, "field 'i6'", ImageView.class);
        // layoutTest1 is the last field-backed view that goes to filterSort.
        view = Utils.findRequiredView(source, R.id.layout_test1, "field 'layoutTest1' and method 'filterSort'");
        target.layoutTest1 = Utils.castView(view, R.id.layout_test1, "field 'layoutTest1'", LinearLayout.class);
        layoutTest1Ref = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterSort(p0);
            }
        });
        // This binding has only a click handler and no field, so the message names only the
        // method.
        view = Utils.findRequiredView(source, R.id.issueBtn, "method 'filterSort'");
        issueBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterSort(p0);
            }
        });
        // findRequiredView throws rather than returning null, so all three views always reach the
        // list. They are in id order sort0, sort1, sort2, which means list index 0 is sort0.
        target.sortViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.sort0, "field 'ss'"),
                Utils.findRequiredView(source, R.id.sort1, "field 'ss'"),
                Utils.findRequiredView(source, R.id.sort2, "field 'ss'")
        );
        // peerSortViews holds sort3, sort4 and sort5 at indices 0 to 2, in the same way as
        // sortViews.
        target.peerSortViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.sort3, "field 'ss01'"),
                Utils.findRequiredView(source, R.id.sort4, "field 'ss01'"),
                Utils.findRequiredView(source, R.id.sort5, "field 'ss01'")
        );
    }

    /**
     * Releases every view reference and listener. The fragment then no longer holds views from a
     * destroyed layout, and those views no longer reach the fragment.
     */
    @Override
    public void unbind() {
        ComPageFragment target = this.target;
        // Reading target into a local before nulling it lets the rest of the method clear the
        // fragment while this binding already reads as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maskView = null;
        target.ExLayout = null;
        target.ExLayout01 = null;
        target.brandGoodsRv = null;
        target.brandGoodsRl = null;
        target.brandView = null;
        target.ii = null;
        target.ih = null;
        target.linearLayout1 = null;
        target.linearLayout3 = null;
        target.linearLayout5 = null;
        target.emptyView = null;
        target.exhibitionIv = null;
        target.linearLayout4 = null;
        target.layout_bran = null;
        target.viewPager = null;
        target.indicator = null;
        target.layout_choose = null;
        target.layoutLeft = null;
        target.ivZhankai = null;
        target.ivShouqi = null;
        target.lvType = null;
        target.layoutTest3 = null;
        target.layoutLeftSamll = null;
        target.layoutTest4 = null;
        target.linearLayout0 = null;
        target.linearLayout2 = null;
        target.i2 = null;
        target.i3 = null;
        target.ih0 = null;
        target.ih1 = null;
        target.ih2 = null;
        target.i4 = null;
        target.i5 = null;
        target.i6 = null;
        target.layoutTest1 = null;
        target.sortViews = null;
        target.peerSortViews = null;

        // Listeners must be removed because each one captures target. A view that kept its
        // listener would keep the fragment reachable.
        maskViewRef.setOnClickListener(null);
        maskViewRef = null;
        linearLayout1Ref.setOnClickListener(null);
        linearLayout1Ref = null;
        linearLayout3Ref.setOnClickListener(null);
        linearLayout3Ref = null;
        linearLayout5Ref.setOnClickListener(null);
        linearLayout5Ref = null;
        linearLayout4Ref.setOnClickListener(null);
        linearLayout4Ref = null;
        ivZhankaiRef.setOnClickListener(null);
        ivZhankaiRef = null;
        ivShouqiRef.setOnClickListener(null);
        ivShouqiRef = null;
        layoutTest3Ref.setOnClickListener(null);
        layoutTest3Ref = null;
        layoutLeftSmallRef.setOnClickListener(null);
        layoutLeftSmallRef = null;
        linearLayout0Ref.setOnClickListener(null);
        linearLayout0Ref = null;
        linearLayout2Ref.setOnClickListener(null);
        linearLayout2Ref = null;
        layoutTest1Ref.setOnClickListener(null);
        layoutTest1Ref = null;
        issueBtnRef.setOnClickListener(null);
        issueBtnRef = null;

        // Runs last, so the base-class fields are cleared only after this subclass has finished.
        super.unbind();
    }
}
