// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): RTextView, a TextView whose look
// in the normal state (background, border, text colour, left icon) is set through getHelper().
package cn.hotapk.fastandrutils.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    private final RTextViewHelper helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
