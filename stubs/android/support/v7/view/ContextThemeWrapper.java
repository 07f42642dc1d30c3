// Stand-in for the old support library's android.support.v7.view.ContextThemeWrapper, which the served
// cn.jzvd 6.2.12 player tests contexts against when it looks for their activity; no context of this
// app is one, so the test answers false.
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {

    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
