/*
 * Wires the shopping-cart screen's views into BuyCarActivity fields and removes that wiring again.
 * The two-argument constructor looks up each view by id in the given root, and the one-argument
 * form uses the activity window's decor view. The three buttons share one debounced listener path
 * that forwards the pressed view to target.click. unbind may run only once: it nulls every field
 * it set, detaches the three listeners, and then lets AppActivity_ViewBinding clear its own
 * bindings.
 */
package com.quatavel.wxbuser.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BuyCarActivity_ViewBinding extends AppActivity_ViewBinding
{
    /**
     * Non-null from construction until unbind; unbind treats null here as a second call.
     */
    private BuyCarActivity target;
    /**
     * The clickable views are kept here so unbind can still detach their listeners after the
     * activity's fields are nulled.
     */
    private View viewSelect;
    private View viewAddToCollect;
    private View viewBuyNow;

    public BuyCarActivity_ViewBinding(BuyCarActivity target)
    {
        this(target, target.getWindow()
                           .getDecorView());
    }

    public BuyCarActivity_ViewBinding(BuyCarActivity target, View source)
    {
        // The base binding runs first, so its fields are set before this class adds its own.
        super(target, source);
        this.target = target;

        // A required lookup throws, naming the quoted field text, when the id is missing from the
        // layout or the view has another type.
        target.buyCarRv = Utils.findRequiredViewAsType(source, R.id.buyCarRv, "field 'buyCarRv'", RecyclerView.class);
        target.buyCarRl = Utils.findRequiredViewAsType(source, R.id.buyCarRl, "field 'buyCarRl'", SmartRefreshLayout.class);
        target.priceView = Utils.findRequiredView(source, R.id.priceView, "field 'priceView'");

        View view;
        view = Utils.findRequiredView(source, R.id.selectView, "field 'selectView' and method 'click'");
        target.selectView = view;
        viewSelect = view;
        // Debounced, so a rapid repeat tap does not reach click twice; each of the three listeners
        // passes the pressed view unchanged.
        view.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    @Override
                                    public void doClick(View p0)
                                    {
                                        target.click(p0);
                                    }
                                });
        view = Utils.findRequiredView(source, R.id.addToCollectTv, "field 'addToCollectTv' and method 'click'");
        target.addToCollectTv = view;
        viewAddToCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    @Override
                                    public void doClick(View p0)
                                    {
                                        target.click(p0);
                                    }
                                });
        view = Utils.findRequiredView(source, R.id.buyNowTv, "field 'buyNowTv' and method 'click'");
        // The field gets the view cast to TextView, while the plain View reference is kept for the
        // listener.
        target.buyNowTv = Utils.castView(view, R.id.buyNowTv, "field 'buyNowTv'", TextView.class);
        viewBuyNow = view;
        view.setOnClickListener(new DebouncingOnClickListener()
                                {
                                    @Override
                                    public void doClick(View p0)
                                    {
                                        target.click(p0);
                                    }
                                });

        target.selectAllImg = Utils.findRequiredViewAsType(source, R.id.selectAllImg, "field 'selectAllImg'", ImageView.class);
        target.bottomBar=Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");

        target.layoutNull=Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layoutNull'", RelativeLayout.class);

        target.totalPriceTv=Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        BuyCarActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buyCarRv = null;
        target.buyCarRl = null;

        target.priceView  = null;
        target.selectView = null;
        target.addToCollectTv = null;
        target.buyNowTv = null;
        target.selectAllImg  = null;
        target.bottomBar=null;

        target.layoutNull=null;

        target.totalPriceTv=null;

        // Removing the listeners stops later taps from reaching the detached activity through the
        // captured target.
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewAddToCollect.setOnClickListener(null);
        viewAddToCollect = null;
        viewBuyNow.setOnClickListener(null);
        viewBuyNow = null;

        super.unbind();
    }
}
