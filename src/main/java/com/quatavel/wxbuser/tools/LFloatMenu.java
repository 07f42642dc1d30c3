/*
 * A PopupWindow whose content is a vertical list built one row at a time by addItem, each row a
 * TextView bound to its ItemBean. A tap dismisses the popup first and then reports the item's id
 * to the listener, if one is set. showAtLocation measures the list before showing it, so the
 * position can be clamped to the screen.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 悬浮菜单: a popup list of items shown at a screen point; a tap reports the item's id and closes
 * the menu.
 */
public class LFloatMenu extends PopupWindow {

    private final Context context;
    private final LinearLayout container;
    private IItemClickListener itemClickListener;

    public LFloatMenu(Context context) {
        super(context);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(4));
        container.setBackground(bg);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with outside touches enabled, so a tap outside the menu dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A 4dp elevation draws a shadow under the rounded white background.
        setElevation(dp(4));
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest pixel, e.g. 16 dp at density 1.5 gives 24
        // px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void addItem(ItemBean itemBean) {
        TextView tv = new TextView(context);
        tv.setText(itemBean.title);
        // colorRes is a color resource id, resolved here, not a color value.
        tv.setTextColor(ContextCompat.getColor(context, itemBean.colorRes));
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dp(16), dp(10), dp(16), dp(10));
        // The lambda reads itemBean.id at click time, so it reports the id the bean holds when
        // tapped.
        tv.setOnClickListener(v -> {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemBean.id);
            }
        });
        container.addView(tv);
    }

    public void setItemClickListener(IItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Shows the menu with its top-left corner at the screen point (x, y), moved left or up when
     * it would run off the screen.
     */
    public void showAtLocation(View parent, int x, int y) {
        // Measured without bounds so the menu's natural size is known before it is placed.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        int screenH = context.getResources().getDisplayMetrics().heightPixels;
        // Clamps to the screen: with screen width 1080, menu width 300 and x 900, left becomes
        // 780. A menu wider than the screen is pinned at 0.
        int left = Math.max(0, Math.min(x, screenW - container.getMeasuredWidth()));
        int top = Math.max(0, Math.min(y, screenH - container.getMeasuredHeight()));
        // With TOP|START gravity, left and top are offsets from the top-left corner.
        showAtLocation(parent, Gravity.TOP | Gravity.START, left, top);
    }

    public interface IItemClickListener {
        void onItemClick(int id);
    }

    public static class ItemBean {
        public int id;
        public String title;
        public int colorRes;

        public ItemBean(int id, String title, int colorRes) {
            this.id = id;
            this.title = title;
            this.colorRes = colorRes;
        }
    }
}
