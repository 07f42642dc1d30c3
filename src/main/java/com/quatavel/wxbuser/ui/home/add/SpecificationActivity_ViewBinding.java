/*
 * Binds SpecificationActivity's single ImageView field and clears it again. The one-argument
 * constructor looks views up from the window's decor view. The superclass binds and unbinds the
 * base activity's part around this class's work. unbind works only once and throws if it is called
 * again.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;

public class SpecificationActivity_ViewBinding extends AppActivity_ViewBinding {
    private SpecificationActivity target;

    public SpecificationActivity_ViewBinding(SpecificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecificationActivity_ViewBinding(SpecificationActivity target, View source) {
        super(target, source);
        this.target = target;
        // Throws if img03 is missing from the layout or is not an ImageView.
        target.img03 = Utils.findRequiredViewAsType(source, R.id.img03, "field 'img03'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpecificationActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.img03 = null;
            super.unbind();
            return;
        }
        // Reached when unbind is called after the bindings have already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
