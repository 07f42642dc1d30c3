/*
 * Shows a subclass's layout as a DialogFragment sheet: onCreateView inflates getLayoutRes and
 * hands the view to bindView, and onStart reshapes the window to full width at the bottom.
 * getHeight, getDimAmount and getCancelOutside are hooks a subclass may override, and
 * show(FragmentManager) uses getFragmentTag as the tag.
 */
package com.quatavel.wxbuser.utils.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A sheet at the bottom of the screen, full width, of the height the subclass gives (or as high
 * as its layout), over a screen dimmed by getDimAmount.
 */
public abstract class BaseBottomDialog extends DialogFragment {
    private static final float DEFAULT_DIM = 0.2f;

    public interface ViewListener {
        void bindView(View v, BaseBottomDialog dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no title bar, the window holds only the sheet's layout.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Read from the getCancelOutside hook; by default a tap outside closes the sheet.
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // Done in onStart, when the dialog's window exists, and applied again on every start.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Any height of 0 or less, the default -1 included, means wrap content.
        params.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Without this flag the dimAmount set above would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The sheet's layout draws its own background, edge to edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero decor padding lets the layout reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public int getHeight() {
        return -1;
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public boolean getCancelOutside() {
        return true;
    }

    public String getFragmentTag() {
        // Instances of one subclass share this default tag.
        return getClass().getSimpleName();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }
}
