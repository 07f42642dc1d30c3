/*
 * Connects SearchGoodsListActivity's fields to the views in its layout and sends taps on seven of
 * those views to the activity. The constructor finds each view by id under the source view with
 * ButterKnife's Utils; a missing view, or one of the wrong type, throws and names the field in the
 * message. The ivBack, layoutSearchBtn and layoutSend taps go to onViewClicked, while the
 * layoutMyList, bankImg1, tvOnlysale and tvBaomixieyi taps go to onViewClick. unbind reverses the
 * binding and may run only once per instance.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchGoodsListActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Non-null while the binding is live; unbind sets it to null, and a second unbind call then
     * throws.
     */
    private SearchGoodsListActivity target;

    /**
     * Each view that has a listener is kept here so unbind can remove that listener; views bound
     * only to fields are not stored.
     */
    private View view2131230998;
    private View view2131231067;
    private View view2131231275;
    private View view2131231026;
    private View view2131231125;
    private View view2131231497;
    private View view2131231489;

    /**
     * Looks views up under the whole window decor view, so the activity's layout must already be
     * in its window when this runs.
     */
    @UiThread
    public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGoodsListActivity_ViewBinding(final SearchGoodsListActivity target, View source) {
        // The base binding runs first with the same source, before any field in this class is
        // assigned.
        super(target, source);

        this.target = target;

        View view;
        // The inner assignment keeps the raw View in `view`, so the click listener below goes on
        // the same object that castView checks and stores in ivBack.
        target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131230998 = view;
        // DebouncingOnClickListener drops quick repeat taps, then passes the tapped view on so the
        // activity can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound to a field only, with no listener, so unbind only clears the field.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.layoutSearchBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_search_btn, "field 'layoutSearchBtn' and method 'onViewClicked'"), R.id.layout_search_btn, "field 'layoutSearchBtn'", LinearLayout.class);
        view2131231067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
        target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", ListView.class);
        target.layouttRefresh = Utils.findRequiredViewAsType(source, R.id.layoutt_refresh, "field 'layouttRefresh'", SmartRefreshLayout.class);
        target.layoutSend = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_send, "field 'layoutSend' and method 'onViewClicked'"), R.id.layout_send, "field 'layoutSend'", LinearLayout.class);
        view2131231275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'edNumber'", EditText.class);
        // From here on, taps go to onViewClick, a method apart from the onViewClicked used above.
        target.layoutMyList = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_myList, "field 'layoutMyList' and method 'onViewClick'"), R.id.layout_myList, "field 'layoutMyList'", LinearLayout.class);
        view2131231026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.bankImg1 = Utils.castView(view = Utils.findRequiredView(source, R.id.bankImg1, "field 'bankImg1' and method 'onViewClick'"), R.id.bankImg1, "field 'bankImg1'", ImageView.class);
        view2131231125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvOnlysale = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_onlysale, "field 'tvOnlysale' and method 'onViewClick'"), R.id.tv_onlysale, "field 'tvOnlysale'", TextView.class);
        view2131231497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvBaomixieyi = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_baomixieyi, "field 'tvBaomixieyi' and method 'onViewClick'"), R.id.tv_baomixieyi, "field 'tvBaomixieyi'", TextView.class);
        view2131231489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tvMain is the last view found; if any lookup above throws, the constructor stops there
        // and leaves the remaining fields unset.
        target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    }

    /**
     * Clears the target reference first, so a repeat call fails fast, and calls the base unbind
     * last.
     */
    @Override
    public void unbind() {
        SearchGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCity = null;
        target.layoutSearchBtn = null;
        target.layoutSearch = null;
        target.lvInfo = null;
        target.layouttRefresh = null;
        target.layoutSend = null;
        target.edNumber = null;
        target.layoutMyList = null;
        target.layoutBack = null;
        target.bankImg1 = null;
        target.tvOnlysale = null;
        target.tvBaomixieyi = null;
        target.tvMain = null;

        // Removing each listener drops the anonymous class that holds `target`, so the views no
        // longer keep the activity reachable.
        view2131230998.setOnClickListener(null);
        view2131230998 = null;
        view2131231067.setOnClickListener(null);
        view2131231067 = null;
        view2131231275.setOnClickListener(null);
        view2131231275 = null;
        view2131231026.setOnClickListener(null);
        view2131231026 = null;
        view2131231125.setOnClickListener(null);
        view2131231125 = null;
        view2131231497.setOnClickListener(null);
        view2131231497 = null;
        view2131231489.setOnClickListener(null);
        view2131231489 = null;

        super.unbind();
    }
}
