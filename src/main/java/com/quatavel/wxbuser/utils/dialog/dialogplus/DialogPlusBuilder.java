package com.quatavel.wxbuser.utils.dialog.dialogplus;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Collects a {@link DialogPlus}'s settings; create() builds the dialog. By default the content
 * sits at the bottom, full width and as high as it needs, on a white background, and a tap
 * outside or back cancels it.
 */
public class DialogPlusBuilder {
    final Context context;
    Holder holder;
    int gravity = Gravity.BOTTOM;
    int contentWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    int contentBackgroundResource = android.R.color.white;
    boolean cancelable = true;
    final int[] padding = new int[4];
    int inAnimation;
    int outAnimation;
    boolean expanded;
    int expandedHeight;
    OnDismissListener onDismissListener;
    OnBackPressListener onBackPressListener;
    private int headerLayout;
    private View footerView;
    private RecyclerView.Adapter<?> adapter;

    DialogPlusBuilder(Context context) {
        this.context = context;
    }

    public DialogPlusBuilder setContentHolder(Holder holder) {
        this.holder = holder;
        return this;
    }

    public Holder getHolder() {
        return holder;
    }

    public DialogPlusBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogPlusBuilder setContentWidth(int width) {
        this.contentWidth = width;
        return this;
    }

    public DialogPlusBuilder setContentHeight(int height) {
        this.contentHeight = height;
        return this;
    }

    public DialogPlusBuilder setContentBackgroundResource(int resourceId) {
        this.contentBackgroundResource = resourceId;
        return this;
    }

    public DialogPlusBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogPlusBuilder setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        return this;
    }

    public DialogPlusBuilder setInAnimation(int inAnimResource) {
        this.inAnimation = inAnimResource;
        return this;
    }

    public DialogPlusBuilder setOutAnimation(int outAnimResource) {
        this.outAnimation = outAnimResource;
        return this;
    }

    /**
     * An expanded dialog's content is given the height passed (in pixels).
     */
    public DialogPlusBuilder setExpanded(boolean expanded, int height) {
        this.expanded = expanded;
        this.expandedHeight = height;
        return this;
    }

    /**
     * The header layout is inflated anew each time a dialog is created and put above the content;
     * fixed keeps it out of the content's scrolling, which is the only way it is shown here.
     */
    public DialogPlusBuilder setHeader(int resourceId, boolean fixed) {
        this.headerLayout = resourceId;
        return this;
    }

    public DialogPlusBuilder setFooter(View view) {
        this.footerView = view;
        return this;
    }

    /**
     * The list of a {@link ListHolder} content.
     */
    public DialogPlusBuilder setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public DialogPlusBuilder setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public DialogPlusBuilder setOnBackPressListener(OnBackPressListener listener) {
        this.onBackPressListener = listener;
        return this;
    }

    public DialogPlus create() {
        if (headerLayout != 0) {
            holder.addHeader(LayoutInflater.from(context).inflate(headerLayout, null, false));
        }
        if (footerView != null) {
            holder.addFooter(footerView);
        }
        if (adapter != null && holder instanceof ListHolder) {
            ((ListHolder) holder).setAdapter(adapter);
        }
        return new DialogPlus(this);
    }
}
