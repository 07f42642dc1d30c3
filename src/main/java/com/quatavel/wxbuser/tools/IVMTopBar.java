/*
 * Builds the whole top bar in code, with no layout file. A FrameLayout holds a centred title, a
 * 48dp start icon, an end row with a badge-topped icon and a text button, and a search box laid
 * over the middle. Every part except the title starts GONE, and each setter that supplies content
 * also makes its part visible; the listener setters only attach clicks. Callers handle the search
 * box through getSearchView and getSearchCleanImg, because no text or clear behaviour is wired
 * here.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * 顶部标题栏: a start icon, a centred title (or a search box after setTopSearch), and at the end
 * an icon with a number badge and/or a text button. Parts stay hidden until they are set.
 */
public class IVMTopBar extends FrameLayout {

    private ImageView iconImg;
    private TextView titleTv;
    private LinearLayout searchLayout;
    private EditText searchEt;
    private ImageView searchCleanImg;
    private FrameLayout endIconLayout;
    private ImageView endIconImg;
    private TextView endIconTagTv;
    private TextView endBtn;

    public IVMTopBar(Context context) {
        this(context, null);
    }

    public IVMTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IVMTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates, e.g. 48 dp at density 2.75 gives 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        // A 48dp minimum matches the icon squares, so the bar is never shorter than they are.
        setMinimumHeight(dp(48));

        titleTv = new TextView(context);
        titleTv.setTextSize(17);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setSingleLine();
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at 220dp so a long title ends in an ellipsis instead of running under the
        // side icons.
        titleTv.setMaxWidth(dp(220));
        // The title is added first, so children added later, such as the search box, draw above it
        // in the FrameLayout.
        addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        iconImg = new ImageView(context);
        // 12dp padding on a 48dp square leaves a 24dp image inside a larger touch area.
        iconImg.setPadding(dp(12), dp(12), dp(12), dp(12));
        iconImg.setVisibility(GONE);
        addView(iconImg, new LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        // Holds the end icon and the end button side by side. It is not kept in a field because
        // only its children change later.
        LinearLayout endLayout = new LinearLayout(context);
        endLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(endLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        endIconLayout = new FrameLayout(context);
        endIconLayout.setVisibility(GONE);
        endIconImg = new ImageView(context);
        endIconImg.setPadding(dp(12), dp(12), dp(12), dp(12));
        endIconLayout.addView(endIconImg, new LayoutParams(dp(48), dp(48)));
        endIconTagTv = new TextView(context);
        endIconTagTv.setTextSize(10);
        endIconTagTv.setTextColor(Color.WHITE);
        endIconTagTv.setGravity(Gravity.CENTER);
        endIconTagTv.setMinWidth(dp(16));
        endIconTagTv.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(dp(8));
        endIconTagTv.setBackground(badge);
        endIconTagTv.setVisibility(GONE);
        // The badge sits at the top end corner of the 48dp icon frame. It is 16dp tall with a
        // minimum width of 16dp, so with 8dp corners a single digit draws as a circle.
        endIconLayout.addView(endIconTagTv, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.END | Gravity.TOP));
        endLayout.addView(endIconLayout);

        endBtn = new TextView(context);
        endBtn.setTextSize(15);
        endBtn.setTextColor(Color.BLACK);
        endBtn.setGravity(Gravity.CENTER);
        endBtn.setPadding(dp(12), dp(8), dp(12), dp(8));
        endBtn.setVisibility(GONE);
        endLayout.addView(endBtn);

        searchLayout = new LinearLayout(context);
        searchLayout.setGravity(Gravity.CENTER_VERTICAL);
        searchLayout.setPadding(dp(10), 0, dp(4), 0);
        GradientDrawable searchBg = new GradientDrawable();
        searchBg.setColor(0xFFF2F2F2);
        searchBg.setCornerRadius(dp(16));
        searchLayout.setBackground(searchBg);
        searchEt = new EditText(context);
        searchEt.setBackground(null);
        searchEt.setSingleLine();
        searchEt.setTextSize(14);
        // Shows a search action on the keyboard; whoever gets the view through getSearchView must
        // handle it.
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.setPadding(0, 0, 0, 0);
        // Zero width with weight 1 lets the input take all the room the clear icon leaves.
        searchLayout.addView(searchEt, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        searchCleanImg = new ImageView(context);
        searchCleanImg.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        searchCleanImg.setPadding(dp(4), dp(4), dp(4), dp(4));
        searchLayout.addView(searchCleanImg, new LinearLayout.LayoutParams(dp(28), dp(28)));
        searchLayout.setVisibility(GONE);
        LayoutParams searchParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(32), Gravity.CENTER_VERTICAL);
        // The margins leave 48dp for the start icon and 64dp for the end row.
        searchParams.leftMargin = dp(48);
        searchParams.rightMargin = dp(64);
        addView(searchLayout, searchParams);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitle(@StringRes int titleRes) {
        titleTv.setText(titleRes);
    }

    public void setIcon(@DrawableRes int resId) {
        iconImg.setImageResource(resId);
        iconImg.setVisibility(VISIBLE);
    }

    public void setIconListener(OnClickListener listener) {
        iconImg.setOnClickListener(listener);
    }

    public void setEndIcon(@DrawableRes int resId) {
        endIconImg.setImageResource(resId);
        // Shows the whole end frame; the badge inside stays hidden until setEndIconTag gets a
        // positive number.
        endIconLayout.setVisibility(VISIBLE);
    }

    public void setEndIconListener(OnClickListener listener) {
        endIconImg.setOnClickListener(listener);
    }

    /**
     * Shows the number as a badge on the end icon; 0 or less hides it, above 99 shows "99+".
     */
    public void setEndIconTag(int tag) {
        if (tag <= 0) {
            endIconTagTv.setVisibility(GONE);
        } else {
            endIconTagTv.setText(tag > 99 ? "99+" : String.valueOf(tag));
            endIconTagTv.setVisibility(VISIBLE);
        }
    }

    public void setEndBtn(String text) {
        endBtn.setText(text);
        endBtn.setVisibility(VISIBLE);
    }

    /**
     * Returns the same view that setEndBtn fills, so callers can restyle or change it after it is
     * shown.
     */
    public TextView getEndBtn() {
        return endBtn;
    }

    public void setEndBtnListener(OnClickListener listener) {
        endBtn.setOnClickListener(listener);
    }

    /**
     * Replaces the title with the search box.
     */
    public void setTopSearch() {
        // The title is hidden, not removed, and nothing here switches back to it.
        titleTv.setVisibility(GONE);
        searchLayout.setVisibility(VISIBLE);
    }

    public EditText getSearchView() {
        return searchEt;
    }

    public ImageView getSearchCleanImg() {
        return searchCleanImg;
    }
}
