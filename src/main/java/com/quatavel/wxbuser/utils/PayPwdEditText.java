/*
 * Stacks a transparent, cursorless number field under a row of equal cells, so the row is what
 * shows and what gets tapped. A tap on the row moves focus and the keyboard to the field. Each
 * change to the field's text redraws the dots, and once the text fills every cell it is passed to
 * the listener. Nothing is built until initStyle is called.
 */
package com.quatavel.wxbuser.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A payment password box: a row of cells split by lines, each showing a dot for a typed digit.
 * The digits go into a hidden field; when every cell is filled the listener gets the password.
 */
public class PayPwdEditText extends RelativeLayout {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    private EditText editText;
    /**
     * Empty until initStyle builds the cells, so the text watcher never indexes past it.
     */
    private TextView[] cells = new TextView[0];
    private OnTextFinishListener listener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * bgResId: the box; pwdLength: number of cells; splitLineWidth (dp) and splitLineColor: the
     * lines between cells; pwdColor and pwdSize (sp): the dots. Colours are resource ids.
     */
    public void initStyle(int bgResId, int pwdLength, float splitLineWidth, int splitLineColor,
                          int pwdColor, int pwdSize) {
        Context context = getContext();
        // Everything is rebuilt on each call, so initStyle can be called again with a new style.
        removeAllViews();
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at pwdLength, so the text can never grow past the number of cells.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setBackgroundResource(bgResId);
        row.setOrientation(LinearLayout.HORIZONTAL);
        cells = new TextView[pwdLength];
        // Converts dp to px, rounded to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 =
        // 3.25, which casts to 3 px.
        int lineWidth = (int) (splitLineWidth * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < pwdLength; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(ContextCompat.getColor(context, pwdColor));
            cell.setTextSize(pwdSize);
            // Width 0 with weight 1 shares the space left after the fixed-width lines evenly among
            // the cells.
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            cells[i] = cell;
            // Lines go only between cells, so 6 cells get 5 lines.
            if (i < pwdLength - 1) {
                View line = new View(context);
                line.setBackgroundColor(ContextCompat.getColor(context, splitLineColor));
                row.addView(line, new LinearLayout.LayoutParams(lineWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        // Added after the field, so the row is drawn over it and takes the taps.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Taps on the cells go to the hidden field, so the keyboard comes up for it.
        row.setOnClickListener(v -> {
            editText.requestFocus();
            editText.performClick();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < cells.length; i++) {
                    // A dot for each typed digit and a blank for each remaining cell: 2 digits in
                    // 6 cells show two dots.
                    cells[i].setText(i < s.length() ? "●" : "");
                }
                // Fires every time the text reaches full length, for example again after the last
                // digit is deleted and retyped. No call is made while no listener is set.
                if (s.length() == cells.length && listener != null) {
                    listener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }
}
