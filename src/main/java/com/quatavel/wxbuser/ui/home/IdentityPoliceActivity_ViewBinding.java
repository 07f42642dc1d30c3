/*
 * Binds the identity activity's views and click handlers by looking each one up by id in the
 * source view and storing it in the activity's fields. The constructor must run before those
 * fields are used. Unbind reverses the work: it nulls the fields and detaches the three click
 * listeners, and it may run only once.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class IdentityPoliceActivity_ViewBinding extends AppActivity_ViewBinding {

    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private IdentityPoliceActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View addId05ClickView;
    private View ivJingzhengClickView;
    private View btnCommitClickView;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * layout.
     */
    public IdentityPoliceActivity_ViewBinding(IdentityPoliceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IdentityPoliceActivity_ViewBinding(final IdentityPoliceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, so a
        // layout change fails here rather than later.
        target.addId01 = Utils.findRequiredViewAsType(source, R.id.addId01, "field 'addId01'", SettingView.class);
        target.addId02 = Utils.findRequiredViewAsType(source, R.id.addId02, "field 'addId02'", SettingView.class);
        target.addId03 = Utils.findRequiredViewAsType(source, R.id.addId03, "field 'addId03'", SettingView.class);
        target.addId04 = Utils.findRequiredViewAsType(source, R.id.addId04, "field 'addId04'", SettingView.class);
        // The view is found once as a plain View, then cast for the field and reused for the
        // listener.
        view = Utils.findRequiredView(source, R.id.addId05, "field 'addId05' and method 'onAddress'");
        target.addId05 = Utils.castView(view, R.id.addId05, "field 'addId05'", SettingView.class);
        addId05ClickView = view;
        // Rapid repeat taps are collapsed by the debouncing listener, so a quick double tap calls
        // onAddress once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jingzheng, "field 'ivJingzheng' and method 'onUploadPic'");
        target.ivJingzheng = Utils.castView(view, R.id.iv_jingzheng, "field 'ivJingzheng'", ImageView.class);
        ivJingzhengClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUploadPic();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        IdentityPoliceActivity target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addId01 = null;
        target.addId02 = null;
        target.addId03 = null;
        target.addId04 = null;
        target.addId05 = null;
        target.ivJingzheng = null;
        target.btnCommit = null;

        // Listeners are cleared because each anonymous listener holds a reference to the activity.
        addId05ClickView.setOnClickListener(null);
        addId05ClickView = null;
        ivJingzhengClickView.setOnClickListener(null);
        ivJingzhengClickView = null;
        btnCommitClickView.setOnClickListener(null);
        btnCommitClickView = null;
        // The parent binding is released last, after this class's own fields.
        super.unbind();
    }
}
