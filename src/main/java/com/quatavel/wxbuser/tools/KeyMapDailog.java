/*
 * Builds the comment input dialog lazily on the first showDialog and reuses it afterwards, so
 * typed text stays in the field between showings unless the caller clears it. Each call to
 * onCreateDialog builds a new dialog and replaces the stored one. The window sits at the bottom at
 * full width and asks for the soft keyboard in resize mode, so the input is pushed above the
 * keyboard.
 */
package com.quatavel.wxbuser.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 评论输入框: a dialog at the bottom of the screen with an input (hint given) and a send button.
 * Send hands the text to SendBackListener and leaves the dialog open; the caller closes it with
 * cancelDialog once the comment is accepted.
 */
public class KeyMapDailog {

    private final Context context;
    private final String hint;
    private final SendBackListener sendBackListener;
    private Dialog dialog;
    private EditText inputEt;

    public KeyMapDailog(Context context, String hint, SendBackListener sendBackListener) {
        this.context = context;
        this.hint = hint;
        this.sendBackListener = sendBackListener;
    }

    public Dialog onCreateDialog() {
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(pad, pad, pad, pad);

        inputEt = new EditText(context);
        inputEt.setHint(hint);
        // Up to four lines show before the field scrolls.
        inputEt.setMaxLines(4);
        layout.addView(inputEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView sendTv = new TextView(context);
        sendTv.setText("发送");
        sendTv.setPadding(pad, pad, pad, pad);
        sendTv.setOnClickListener(v -> {
            // The text is trimmed, so blank or whitespace-only input sends nothing.
            String text = inputEt.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && sendBackListener != null) {
                sendBackListener.sendBack(text);
            }
        });
        layout.addView(sendTv);

        dialog = new Dialog(context);
        // Must come before setContentView, because Android requires window features to be
        // requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Tapping outside dismisses the dialog; send does not.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // STATE_VISIBLE opens the keyboard when the dialog shows, and ADJUST_RESIZE shrinks
            // the window so the input stays above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    public void showDialog() {
        if (dialog == null) {
            onCreateDialog();
        }
        dialog.show();
        // Focus goes to the input so typing starts there.
        inputEt.requestFocus();
    }

    public void cancelDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface SendBackListener {
        void sendBack(String text);
    }
}
