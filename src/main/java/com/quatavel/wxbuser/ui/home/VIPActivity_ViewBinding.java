/*
 * Connects VIPActivity's six view fields to its layout by id and clears them on unbind. It
 * implements Unbinder directly, with no base binding to call, and sets no listeners, because
 * VIPActivity adds its own click handlers in onCreate.
 */
package com.quatavel.wxbuser.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class VIPActivity_ViewBinding implements Unbinder {
    private VIPActivity target;

    @UiThread
    public VIPActivity_ViewBinding(VIPActivity target) {
        // Searches the whole window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VIPActivity_ViewBinding(VIPActivity target, View source) {
        this.target = target;

        // Each lookup is required; a missing or wrongly typed view throws and names the field in
        // the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
        target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.btChongzhi = Utils.findRequiredViewAsType(source, R.id.bt_chongzhi, "field 'btChongzhi'", Button.class);
    }

    @Override
    public void unbind() {
        VIPActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.layoutTitle = null;
        target.ivTest = null;
        target.layoutContent = null;
        target.btChongzhi = null;
    }
}
