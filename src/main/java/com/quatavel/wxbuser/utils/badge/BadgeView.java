/*
 * Builds a pill-shaped count label whose shape, fill and border all live in one GradientDrawable
 * set as the view's background, so the color and border setters edit that drawable rather than the
 * view. The static build method moves a target into a new FrameLayout beside the badge, and that
 * is what gives the badge FrameLayout params; only with those params does applyAnchor turn the
 * anchor number and dp margins into a gravity and margins. Every setter returns the badge for
 * chaining, and the badge stays hidden until showBadge gets non-empty text.
 */
package com.quatavel.wxbuser.utils.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small rounded count. In a layout it sits where it is put; build(target) lays it over a
 * corner of the target view (anchor 1 top left, 2 top right, 3 bottom left, 4 bottom right).
 * showBadge shows the text, or hides the badge for null or empty text.
 */
public class BadgeView extends AppCompatTextView {
    /**
     * Anchor numbers for setBadgeAnchorPosition; any other number is placed like TOP_RIGHT.
     */
    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_LEFT = 3;
    public static final int BOTTOM_RIGHT = 4;

    /**
     * The color and stroke setters all change this same instance, which is the view's background.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int anchorPosition = TOP_RIGHT;
    /**
     * Border width and both margins are stored in dp and turned into pixels only when applied.
     */
    private int borderWidth;
    private int borderColor;
    private int marginHorizon;
    private int marginVertical;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTextColor(Color.WHITE);
        background.setColor(0xFFF33430);
        // A radius far larger than any badge's half-height rounds both ends fully, so one digit
        // gives a circle and longer text a pill.
        background.setCornerRadius(1000);
        setBackground(background);
        // Stays hidden until showBadge gets text.
        setVisibility(GONE);
    }

    /**
     * Puts a badge over the target: the target is wrapped, in its place, in a frame that also
     * holds the badge.
     */
    public static BadgeView build(View target) {
        BadgeView badge = new BadgeView(target.getContext());
        // If the target has no parent, the badge is returned unattached and unanchored.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            // The frame takes the target's index and layout params, so it sits exactly where the
            // target was.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(target.getContext());
            frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            frame.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            parent.addView(frame, index, lp);
            // Only now are the badge's params FrameLayout ones, so the anchor and margins can take
            // effect.
            badge.applyAnchor();
        }
        return badge;
    }

    private int dp(float value) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void applyAnchor() {
        // A badge outside a FrameLayout only stores the anchor and margins.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        switch (anchorPosition) {
            case TOP_LEFT:
                lp.gravity = Gravity.TOP | Gravity.START;
                break;
            case BOTTOM_LEFT:
                lp.gravity = Gravity.BOTTOM | Gravity.START;
                break;
            case BOTTOM_RIGHT:
                lp.gravity = Gravity.BOTTOM | Gravity.END;
                break;
            default:
                lp.gravity = Gravity.TOP | Gravity.END;
                break;
        }
        // Each axis gets the same margin on both sides, so the badge is pushed in from whichever
        // corner it is anchored to.
        lp.setMargins(dp(marginHorizon), dp(marginVertical), dp(marginHorizon), dp(marginVertical));
        setLayoutParams(lp);
    }

    public BadgeView setBadgeAnchorPosition(int anchorPosition) {
        this.anchorPosition = anchorPosition;
        applyAnchor();
        return this;
    }

    public BadgeView setBadgeBgcolor(int color) {
        background.setColor(color);
        return this;
    }

    public BadgeView setBadgeBordercolor(int color) {
        borderColor = color;
        // The stroke is rebuilt from both stored values; until a color is set the border color is
        // 0, which is fully transparent.
        background.setStroke(dp(borderWidth), borderColor);
        return this;
    }

    public BadgeView setBorderWidth(int widthDp) {
        borderWidth = widthDp;
        background.setStroke(dp(borderWidth), borderColor);
        return this;
    }

    public BadgeView setMarginHorizon(int marginDp) {
        marginHorizon = marginDp;
        applyAnchor();
        return this;
    }

    public BadgeView setMarginVertical(int marginDp) {
        marginVertical = marginDp;
        applyAnchor();
        return this;
    }

    public BadgeView setBadgeTextcolor(int color) {
        setTextColor(color);
        return this;
    }

    public BadgeView setBadgeTextSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** Horizontal padding, in pixels. */
    public BadgeView setPaddingH(int padding) {
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        return this;
    }

    /** Vertical padding, in pixels. */
    public BadgeView setPaddingV(int padding) {
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
        return this;
    }

    public void showBadge(String text) {
        // Null or empty text also clears any old text, so the badge collapses and takes no space.
        if (text == null || text.length() == 0) {
            setText("");
            setVisibility(GONE);
        } else {
            setText(text);
            setVisibility(VISIBLE);
        }
    }
}
