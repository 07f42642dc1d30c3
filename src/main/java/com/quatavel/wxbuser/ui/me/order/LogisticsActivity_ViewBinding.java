/*
 * Binds the LogisticsActivity view fields to views found by id under a source view, and clears
 * them again on unbind. The base class binds its own fields first in the constructor and is
 * unbound last in unbind. Each lookup uses a ButterKnife required-view call, which throws when the
 * id is missing from the layout instead of leaving the field null.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class LogisticsActivity_ViewBinding extends AppActivity_ViewBinding{

    private LogisticsActivity target;


    /**
     * Uses the window's decor view as the root to search, so the activity's content view must
     * already be set when this runs.
     */
    public LogisticsActivity_ViewBinding(LogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        super(target, source);

        // Kept so unbind can reach the activity's fields and can tell whether it has already run.
        this.target = target;

        // Plain container views need no cast, so findRequiredView is used; the text and list views
        // below are checked against their class.
        target.logistics00 = Utils.findRequiredView(source, R.id.logistics00, "field 'logistics00'");
        target.logistics01 = Utils.findRequiredView(source, R.id.logistics01, "field 'logistics01'");
        target.logistics02 = Utils.findRequiredView(source, R.id.logistics02, "field 'logistics02'");
        target.logistics03 = Utils.findRequiredView(source, R.id.logistics03, "field 'logistics03'");
        target.textView0 = Utils.findRequiredViewAsType(source, R.id.textView0, "field 'textView0'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.recyclerView00 = Utils.findRequiredViewAsType(source, R.id.recyclerView00, "field 'recyclerView00'", RecyclerView.class);
        target.recyclerView01 = Utils.findRequiredViewAsType(source, R.id.recyclerView01, "field 'recyclerView01'", RecyclerView.class);
        target.recyclerView02 = Utils.findRequiredViewAsType(source, R.id.recyclerView02, "field 'recyclerView02'", RecyclerView.class);
        target.recyclerView03 = Utils.findRequiredViewAsType(source, R.id.recyclerView03, "field 'recyclerView03'", RecyclerView.class);
        // The order of the ids fixes the list indexes the activity reads: t00 to t03 give indexes
        // 0 to 3. listFilteringNull drops null entries, but required lookups never return null, so
        // toUsers always has four entries and the other lists five.
        target.toUsers = Utils.listFilteringNull(Utils.<TextView>findRequiredViewAsType(source, R.id.t00, "field 'toUsers'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t01, "field 'toUsers'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t02, "field 'toUsers'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t03, "field 'toUsers'", TextView.class));
        target.toIdentifys = Utils.listFilteringNull(Utils.<TextView>findRequiredViewAsType(source, R.id.t10, "field 'toIdentifys'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t11, "field 'toIdentifys'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t12, "field 'toIdentifys'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t13, "field 'toIdentifys'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t14, "field 'toIdentifys'", TextView.class));
        target.toShop = Utils.listFilteringNull(Utils.<TextView>findRequiredViewAsType(source, R.id.t20, "field 'toShop'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t21, "field 'toShop'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t22, "field 'toShop'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t23, "field 'toShop'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t24, "field 'toShop'", TextView.class));
        target.toSys = Utils.listFilteringNull(Utils.<TextView>findRequiredViewAsType(source, R.id.t30, "field 'toSys'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t31, "field 'toSys'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t32, "field 'toSys'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t33, "field 'toSys'", TextView.class),
                Utils.<TextView>findRequiredViewAsType(source, R.id.t34, "field 'toSys'", TextView.class));
    }

    @Override
    public void unbind() {
        LogisticsActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so a repeated call fails at the check above instead of
        // running again.
        this.target = null;

        target.logistics00 = null;
        target.logistics01 = null;
        target.logistics02 = null;
        target.logistics03 = null;
        target.textView0 = null;
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.recyclerView00 = null;
        target.recyclerView01 = null;
        target.recyclerView02 = null;
        target.recyclerView03 = null;
        target.toUsers = null;
        target.toIdentifys = null;
        target.toShop = null;
        target.toSys = null;

        // The base class is unbound after this class's fields, the reverse of the constructor
        // order.
        super.unbind();
    }

}
