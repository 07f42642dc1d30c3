/*
 * Builds, per update, a dialog with a title and a horizontal 0–100 progress bar, and returns a
 * callback that drives it: start shows it, progress moves the bar, completion or error dismisses
 * it. Each create call captures its own dialog and bar.
 */
package com.quatavel.wxbuser.utils.updatepluginlib.impl;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatavel.wxbuser.utils.updatepluginlib.base.DownloadCallback;
import com.quatavel.wxbuser.utils.updatepluginlib.base.DownloadNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

import java.io.File;

/**
 * A "正在下载" dialog with a progress bar, up while the download runs.
 */
public class DefaultDownloadNotifier extends DownloadNotifier {

    @Override
    public DownloadCallback create(Activity activity, Update update) {
        // Twenty density-independent pixels in pixels, for example 40 at density 2.0, used as
        // padding on every side.
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("正在下载 " + update.getVersionName());
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        box.addView(title);
        box.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(box);
        // The user cannot close it with back or an outside tap, so only completion or an error
        // takes it down.
        dialog.setCancelable(false);
        return new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                dialog.show();
            }

            @Override
            public void onDownloadComplete(File file) {
                dialog.dismiss();
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                // Percent received: 512 of 2048 gives 25. Multiplying before dividing keeps the
                // long arithmetic from truncating to 0. A total of zero or less leaves the bar at
                // 0 instead of dividing by zero.
                bar.setProgress(total > 0 ? (int) (current * 100 / total) : 0);
            }

            @Override
            public void onDownloadError(Throwable t) {
                dialog.dismiss();
            }
        };
    }
}
