// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): the normal-state look of an
// RTextView. A background colour and a border colour are drawn as one shape with a 1 dp border; a
// background drawable set afterwards replaces that shape; the icon sits left of the text.
package cn.hotapk.fastandrutils.widget.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class RTextViewHelper {
    private final TextView view;
    private int backgroundColor = 0;
    private int borderColor = 0;

    RTextViewHelper(TextView view) {
        this.view = view;
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColor = color;
        applyShape();
    }

    public void setBorderColorNormal(int color) {
        borderColor = color;
        applyShape();
    }

    public void setBackgroundDrawableNormal(Drawable drawable) {
        view.setBackground(drawable);
    }

    public void setTextColorNormal(int color) {
        view.setTextColor(color);
    }

    /** The icon left of the text; null takes it away. */
    public void setIconNormal(Drawable icon) {
        Drawable[] current = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(icon, current[1], current[2], current[3]);
    }

    private void applyShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(backgroundColor);
        float density = view.getResources().getDisplayMetrics().density;
        shape.setStroke(Math.round(density), borderColor);
        shape.setCornerRadius(4 * density);
        view.setBackground(shape);
    }
}
