/*
 * Generated view binding for the activity. Construction looks up the webView in the given root
 * view, which is the window's decor view when only the activity is passed. unbind clears that
 * field and forbids a second unbind.
 */
package com.quatavel.wxbuser.ui.other;

import android.view.View;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.ProgressWebView;

public class UserAgreementActivity_ViewBinding extends AppActivity_ViewBinding {
    private UserAgreementActivity target;

    public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no view with id webView, or if that view is not a
        // ProgressWebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        UserAgreementActivity target = this.target;
        // target is nulled on the first unbind, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
