package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮: counts down 60 seconds after startCountDown, unclickable meanwhile, then shows
 * its first text again.
 */
public class TimerTextView extends AppCompatTextView {

    private static final long TOTAL = 60 * 1000;
    private CountDownTimer timer;
    private CharSequence normalText;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        if (timer != null) {
            return;
        }
        if (normalText == null) {
            normalText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.format("%ss后重新获取", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                TimerTextView.this.onFinish();
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown and makes the view clickable again with its first text.
     */
    public void onFinish() {
        finish();
        if (normalText != null) {
            setText(normalText);
        }
        setEnabled(true);
    }

    /**
     * Stops the countdown only, e.g. when the screen closes.
     */
    public void finish() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
