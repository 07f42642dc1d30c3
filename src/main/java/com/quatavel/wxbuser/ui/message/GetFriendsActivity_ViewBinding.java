/*
 * Connects GetFriendsActivity's annotated view fields to the views with matching ids under a root
 * view, and routes clicks on the back, send and add views to onViewClicked. unbind reverses this:
 * it nulls every field, detaches the three click listeners, then lets the base class clear its own
 * bindings. The required-view lookups fail with an error that names the field if an id is absent
 * from the layout.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;

public class GetFriendsActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Cleared on unbind. A null value marks the binding as already released.
     */
    private GetFriendsActivity target;

    /**
     * The clickable views are kept separately so unbind can detach their listeners after the
     * target's fields are nulled.
     */
    private View ivBackView;
    private View btnSendInfoView;
    private View btnAddView;

    public GetFriendsActivity_ViewBinding(GetFriendsActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GetFriendsActivity_ViewBinding(GetFriendsActivity target, View source) {
        // The base binding runs first so inherited fields are bound before this class's own.
        super(target, source);

        this.target = target;

        target.ivHeadBig = Utils.findRequiredViewAsType(source, R.id.iv_head_big, "field 'ivHeadBig'", ImageView.class);
        View view;
        // Clickable views are found and cast in two steps so each error message can name both the
        // field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHeadSmall = Utils.findRequiredViewAsType(source, R.id.iv_head_small, "field 'ivHeadSmall'", ImageView.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RoundAngleFrameLayout.class);
        target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layoutUserinfo = Utils.findRequiredViewAsType(source, R.id.layout_userinfo, "field 'layoutUserinfo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_send_info, "field 'btnSendInfo' and method 'onViewClicked'");
        target.btnSendInfo = Utils.castView(view, R.id.btn_send_info, "field 'btnSendInfo'", Button.class);
        btnSendInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GetFriendsActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadBig = null;
        target.ivBack = null;
        target.ivHeadSmall = null;
        target.layoutHead = null;
        target.tvPinpai = null;
        target.tvXinghao = null;
        target.tvTime = null;
        target.layoutUserinfo = null;
        target.btnSendInfo = null;
        target.btnAdd = null;

        // Removing listeners drops the anonymous listeners' references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnSendInfoView.setOnClickListener(null);
        btnSendInfoView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;

        // The base class is unbound last, mirroring the order used in the constructor.
        super.unbind();
    }
}
