/*
 * Builds a PopupWindow whose content is one LinearLayout with a rounded, translucent dark
 * background, which setMenuItems refills with one white TextView per OptionMenu. Each entry's
 * click handler captures its index and item, asks the listener, and dismisses only on a true
 * answer. show measures the content and then walks the site order, placing the menu on the first
 * side of the anchor where it fits on screen. If no side fits, the menu falls back to centered
 * above the anchor, and in every case it is finally clamped onto the screen.
 */
package com.quatavel.wxbuser.utils.bubblemenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small dark menu that pops up beside a view: its entries in a row or a column, shown on the
 * first side (0 left, 1 top, 2 right, 3 bottom) of the order set with setSites where it fits.
 * A tap on an entry goes to the listener; the menu closes when the listener returns true.
 */
public class PopupMenuView extends PopupWindow {
    public static final int SITE_LEFT = 0;
    public static final int SITE_TOP = 1;
    public static final int SITE_RIGHT = 2;
    public static final int SITE_BOTTOM = 3;

    public interface OnMenuClickListener {
        boolean onMenuClick(int position, OptionMenu menu);
    }

    private final Context context;
    private final LinearLayout menuLayout;
    private List<OptionMenu> menuItems = new ArrayList<>();
    /**
     * The default order tried by show: above, below, left, right.
     */
    private int[] sites = {SITE_TOP, SITE_BOTTOM, SITE_LEFT, SITE_RIGHT};
    private OnMenuClickListener listener;

    public PopupMenuView(Context context) {
        super(context);
        this.context = context;
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE6333333);
        bg.setCornerRadius(dp(4));
        menuLayout.setBackground(bg);
        setContentView(menuLayout);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Because it is focusable and outside-touchable and has a background drawable set, the
        // popup closes on a touch outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new GradientDrawable());
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMenuItems(List<OptionMenu> menuItems) {
        // The list is copied, so later changes to the caller's list don't reach the menu; a null
        // list throws here.
        this.menuItems = new ArrayList<>(menuItems);
        menuLayout.removeAllViews();
        for (int i = 0; i < this.menuItems.size(); i++) {
            final int position = i;
            final OptionMenu menu = this.menuItems.get(i);
            TextView item = new TextView(context);
            item.setText(menu.getTitle());
            item.setTextColor(Color.WHITE);
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp(12), dp(8), dp(12), dp(8));
            item.setOnClickListener(v -> {
                // position and menu are fixed for each entry when it is built; with a null
                // listener or a false answer the menu stays open.
                if (listener != null && listener.onMenuClick(position, menu)) {
                    dismiss();
                }
            });
            menuLayout.addView(item);
        }
    }

    /**
     * LinearLayout.HORIZONTAL (0) puts the entries in a row, VERTICAL (1) in a column.
     */
    public void setOrientation(int orientation) {
        menuLayout.setOrientation(orientation);
    }

    public void setSites(int... sites) {
        // Null or no sites keep the previous order.
        if (sites != null && sites.length > 0) {
            this.sites = sites;
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        // Measuring with no limits gives the menu's natural size, which the placement below needs.
        menuLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = menuLayout.getMeasuredWidth();
        int height = menuLayout.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // centerX and centerY center the menu on the anchor along the axis that the chosen side
        // doesn't use.
        int centerX = location[0] + anchor.getWidth() / 2 - width / 2;
        int centerY = location[1] + anchor.getHeight() / 2 - height / 2;
        int x = centerX;
        int y = location[1] - height;
        // Example: anchor at (10, 20), 100 by 40, menu 200 by 50, default order. Top fails because
        // 20 - 50 < 0, and bottom fits, giving x = 10 + 50 - 100 = -40 and y = 60; the clamp below
        // then moves x to 0.
        for (int site : sites) {
            if (site == SITE_LEFT && location[0] - width >= 0) {
                x = location[0] - width;
                y = centerY;
                break;
            } else if (site == SITE_TOP && location[1] - height >= 0) {
                x = centerX;
                y = location[1] - height;
                break;
            } else if (site == SITE_RIGHT && location[0] + anchor.getWidth() + width <= screenWidth) {
                x = location[0] + anchor.getWidth();
                y = centerY;
                break;
            } else if (site == SITE_BOTTOM && location[1] + anchor.getHeight() + height <= screenHeight) {
                x = centerX;
                y = location[1] + anchor.getHeight();
                break;
            }
        }
        // Keeps the whole menu on screen horizontally and its top edge at or below 0.
        x = Math.max(0, Math.min(x, screenWidth - width));
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, Math.max(0, y));
    }
}
