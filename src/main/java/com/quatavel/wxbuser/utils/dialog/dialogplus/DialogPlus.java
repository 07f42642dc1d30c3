/*
 * Wraps a full-screen translucent Dialog whose root is a dimmed FrameLayout. A padded container
 * sits inside it at the builder's gravity and holds the holder's view. The constructor reads the
 * builder once and wires the back key and the outside tap. show starts the in animation. dismiss
 * plays the out animation first, and only when it ends does onDismissed close the Dialog and call
 * the listener. isDismissing keeps a second dismiss from starting the animation again.
 */
package com.quatavel.wxbuser.utils.dialog.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/**
 * A dialog whose content (a {@link Holder}) sits at the builder's gravity over a dimmed screen.
 * A tap on the dimmed part or back cancels it when it is cancelable; an OnBackPressListener takes
 * back instead. Build one with {@code DialogPlus.newDialog(context)...create()}.
 */
public class DialogPlus {
    private static final int OVERLAY = 0x80000000;

    private final Holder holder;
    private final Dialog dialog;
    private final FrameLayout contentContainer;
    /**
     * Only the resource id is kept, so each show loads a fresh in animation.
     */
    private final int inAnimRes;
    private final Animation outAnim;
    private final OnDismissListener onDismissListener;
    private final OnBackPressListener onBackPressListener;
    /**
     * True while the out animation runs, so taps or back presses during it do nothing.
     */
    private boolean isDismissing;

    public static DialogPlusBuilder newDialog(Context context) {
        return new DialogPlusBuilder(context);
    }

    DialogPlus(DialogPlusBuilder builder) {
        Context context = builder.context;
        holder = builder.holder;
        onDismissListener = builder.onDismissListener;
        onBackPressListener = builder.onBackPressListener;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(OVERLAY);
        contentContainer = new FrameLayout(context);
        // Being clickable, the container consumes taps on the content, so they never reach the
        // root's dismiss listener.
        contentContainer.setClickable(true);
        // The padding array is read as left, top, right, bottom, the order setPadding takes.
        contentContainer.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3]);

        holder.setBackgroundResource(builder.contentBackgroundResource);
        View content = holder.getView(LayoutInflater.from(context), contentContainer);
        int height = builder.expanded ? builder.expandedHeight : builder.contentHeight;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(builder.contentWidth, height, builder.gravity);
        // The content always fills the container's width. It wraps its height only when the chosen
        // height is WRAP_CONTENT; for a fixed height such as 600px the container is 600px tall and
        // the content fills it.
        contentContainer.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height == ViewGroup.LayoutParams.WRAP_CONTENT
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(contentContainer, lp);

        final boolean cancelable = builder.cancelable;
        if (cancelable) {
            // The root covers the screen, so only taps on the dimmed part outside the container
            // land here.
            root.setOnClickListener(v -> dismiss());
        }

        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        // The Dialog's own cancelling is off, so back and outside taps go only through the
        // handling here, which plays the out animation.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A full-screen window lets the dimmed root cover the whole display.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Back is acted on only at key up; its key down is still consumed by returning true.
            // Other keys are passed on.
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            // An OnBackPressListener replaces cancelling: the dialog stays open unless the
            // listener dismisses it.
            if (onBackPressListener != null) {
                onBackPressListener.onBackPressed(DialogPlus.this);
            } else if (cancelable) {
                dismiss();
            }
            return true;
        });

        // The out animation is loaded once here and reused by every dismiss.
        outAnim = builder.outAnimation != 0 ? AnimationUtils.loadAnimation(context, builder.outAnimation) : null;
        inAnimRes = builder.inAnimation;
    }

    public void show() {
        // A second show while the dialog is open is ignored and does not replay the animation.
        if (isShowing()) {
            return;
        }
        dialog.show();
        if (inAnimRes != 0) {
            contentContainer.startAnimation(AnimationUtils.loadAnimation(dialog.getContext(), inAnimRes));
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Runs the out animation first, if one is set, then closes and tells the dismiss listener.
     */
    public void dismiss() {
        if (isDismissing || !dialog.isShowing()) {
            return;
        }
        // Without an out animation the dialog closes at once.
        if (outAnim == null) {
            onDismissed();
            return;
        }
        isDismissing = true;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted so the Dialog closes after the animation callback has returned, not
                // inside it.
                contentContainer.post(() -> onDismissed());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
    }

    private void onDismissed() {
        // Cleared so the dialog can be shown and dismissed again.
        isDismissing = false;
        dialog.dismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public View getHolderView() {
        // The view the holder inflated in the constructor.
        return holder.getInflatedView();
    }

    /**
     * A view given to a holder again (a second create) first leaves its old parent.
     */
    static View detach(View view) {
        // Removes the view from its current parent, if it has one, so it can be added to a new
        // one.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }
}
