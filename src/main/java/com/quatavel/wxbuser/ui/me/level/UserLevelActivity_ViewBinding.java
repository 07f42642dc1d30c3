/*
 * Binds UserLevelActivity's banner, text views, lists and recharge button from a root view, and
 * routes recharge taps to the activity's recharge method. The button's view is kept in
 * rechargeView so unbind can detach the click listener. unbind otherwise mirrors the constructor:
 * it nulls every field set there, then hands off to the parent binding, and throws if called
 * twice.
 */
package com.quatavel.wxbuser.ui.me.level;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class UserLevelActivity_ViewBinding extends AppActivity_ViewBinding {

    private UserLevelActivity target;
    private View rechargeView;

    public UserLevelActivity_ViewBinding(UserLevelActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public UserLevelActivity_ViewBinding(UserLevelActivity target, View source){
        super(target,source);

        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source,R.id.banner,"field 'banner'",MZBannerView.class);
        target.authorityTv = Utils.findRequiredViewAsType(source,R.id.authorityTv,"field 'authorityTv'",TextView.class);
        target.authorityRv = Utils.findRequiredViewAsType(source,R.id.authorityRv,"field 'authorityRv'", RecyclerView.class);
        target.raidersTv = Utils.findRequiredViewAsType(source,R.id.raidersTv,"field 'raidersTv'",TextView.class);
        target.raidersRv = Utils.findRequiredViewAsType(source,R.id.raidersRv,"field 'raidersRv'",RecyclerView.class);

        // The view is looked up once and used both for the typed rechargeTv field and for the
        // click listener, so both refer to the same view.
        View view = Utils.findRequiredView(source,R.id.rechargeTv,"field 'rechargeTv' and method 'recharge'");
        target.rechargeTv = Utils.castView(view,R.id.rechargeTv,"field 'rechargeTv'",RTextView.class);
        rechargeView = view;
        // DebouncingOnClickListener filters rapid repeated taps before they reach recharge.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recharge();
            }
        });
    }

    @Override
    public void unbind() {
        UserLevelActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.banner = null;
        target.authorityTv = null;
        target.authorityRv = null;
        target.raidersTv = null;
        target.raidersRv = null;
        target.rechargeTv = null;

        // Removing the listener drops the anonymous listener, which holds the activity through
        // target.
        rechargeView.setOnClickListener(null);
        rechargeView = null;

        super.unbind();
    }
}
