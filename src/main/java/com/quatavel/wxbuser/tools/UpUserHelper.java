/*
 * Holds a centered, cancelable dialog inflated from dialog_up on a transparent background. init()
 * builds it, sends the commit button to the information screen and makes the close button dismiss
 * it; show() displays it. init() must run first, or upDialog is still null.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;

public class UpUserHelper {
    private DialogPlus upDialog;

    public void init(Context context) {
        ViewHolder holder = new ViewHolder(R.layout.dialog_up);
        upDialog = DialogPlus.newDialog(context)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(holder)
                .create();
        holder.getView(R.id.commitBtn).setOnClickListener(v -> {
            // The dialog stays open after navigating; only the close button or a cancel dismisses
            // it.
            ARouter.goImproveInformation(context);
        });

        holder.getView(R.id.close).setOnClickListener(v -> {
            upDialog.dismiss();
        });
    }

    public void show() {
        upDialog.show();
    }
}
