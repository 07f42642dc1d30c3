/*
 * Builds a simple form page at run time on activity_plain_form. initData sets a back-only top bar
 * and finds the form container; after that, addLine, addLink and addField append views in the
 * order they are called. setCommit reveals and wires the bottom button. submit runs a request on
 * ARXUtils' schedulers, toasts the reply's message and closes with RESULT_OK when the status is 1.
 * Subclasses must call super.initData before adding rows, because form is null until then.
 */
package com.quatavel.wxbuser.base;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import io.reactivex.Observable;

/**
 * A titled page of text lines and input fields with one button at the bottom. Subclasses add
 * their rows in initData and send what was typed with submit.
 */
public abstract class PlainFormActivity extends AppActivity {

    protected LinearLayout form;

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_ONE_BACK);
        form = findViewById(R.id.plainForm);
    }

    protected TextView addLine(CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // An ARGB value with full alpha; leaving out the FF byte would make the text transparent.
        textView.setTextColor(0xFF17181A);
        // Padding is given in pixels, not dp, so its size on screen changes with screen density.
        textView.setPadding(0, 12, 0, 12);
        form.addView(textView);
        return textView;
    }

    protected TextView addLink(CharSequence text, View.OnClickListener listener) {
        TextView textView = addLine(text);
        // Replaces addLine's 12-pixel padding with 32 pixels, giving a tappable line a taller hit
        // area.
        textView.setPadding(0, 32, 0, 32);
        textView.setOnClickListener(listener);
        return textView;
    }

    protected EditText addField(String hint, String value, int inputType) {
        EditText editText = new EditText(getContext());
        editText.setHint(hint);
        editText.setInputType(inputType);
        // A null value leaves the field empty, so only the hint shows.
        if (value != null) editText.setText(value);
        form.addView(editText);
        return editText;
    }

    protected EditText addField(String hint, String value) {
        return addField(hint, value, InputType.TYPE_CLASS_TEXT);
    }

    protected void setCommit(String text, View.OnClickListener listener) {
        TextView commit = findViewById(R.id.plainCommit);
        commit.setText(text);
        commit.setVisibility(View.VISIBLE);
        commit.setOnClickListener(listener);
    }

    /**
     * Shows the server's message; status 1 closes the page.
     */
    protected void submit(Observable<BaseBean> call) {
        // Any status other than 1 keeps the page open with the server's message shown. A failed
        // request toasts the exception's message instead.
        call.compose(ARXUtils.threadScheduler()).subscribe(bean -> {
            T.showAnimToast(getContext(), bean.getMsg());
            if (bean.getStatus() == 1) {
                // The result is set before finish, so the calling screen receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_form;
    }
}
