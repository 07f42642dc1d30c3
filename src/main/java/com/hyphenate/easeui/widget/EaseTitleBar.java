/*
 * Inflates ease_widget_title_bar into itself and keeps references to its left area, right area,
 * right image and title views, which the setters change directly. Setting a left click listener
 * also makes the left area visible, and setting a right image makes the right area visible.
 * setRightLayoutClickListener leaves the right area's visibility as it was.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

/**
 * Title bar of the chat screens: a back area on the left, the title, an image area on the right.
 */
public class EaseTitleBar extends RelativeLayout {
    private final View leftLayout;
    private final View rightLayout;
    private final ImageView rightImage;
    private final TextView titleView;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        leftLayout = findViewById(R.id.left_layout);
        rightLayout = findViewById(R.id.right_layout);
        rightImage = findViewById(R.id.right_image);
        titleView = findViewById(R.id.title);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
        // Visibility is forced here, so giving the back area a listener is enough to show it.
        leftLayout.setVisibility(View.VISIBLE);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        // The right area is revealed by setting an image, not by setting a listener.
        rightLayout.setVisibility(View.VISIBLE);
    }
}
