package com.quatavel.wxbuser.utils.floatingeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * A text field floating over the bottom of the screen with the keyboard up. Submit hands the text
 * to the callback and closes; cancel, back or a tap outside close it and tell the callback.
 */
public class FloatEditorActivity extends Activity {
    private static final String KEY_EDITOR_HOLDER = "editor_holder";
    /** The callback of the editor being opened; only one editor shows at a time. */
    private static EditorCallback sCallback;

    private EditorCallback callback;
    private boolean submitted;

    public static void openEditor(Context context, EditorCallback editorCallback, EditorHolder holder) {
        sCallback = editorCallback;
        Intent intent = new Intent(context, FloatEditorActivity.class);
        intent.putExtra(KEY_EDITOR_HOLDER, holder);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        callback = (EditorCallback) getLastNonConfigurationInstance();
        if (callback == null) {
            callback = sCallback;
            sCallback = null;
        }
        EditorHolder holder = (EditorHolder) getIntent().getSerializableExtra(KEY_EDITOR_HOLDER);
        if (holder == null || callback == null) {
            finish();
            return;
        }
        setContentView(holder.layoutResId);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final EditText editText = findViewById(holder.editTextId);
        View cancel = findViewById(holder.cancelViewId);
        View submit = findViewById(holder.submitViewId);
        if (cancel != null) {
            cancel.setOnClickListener(v -> finish());
        }
        if (submit != null) {
            submit.setOnClickListener(v -> {
                submitted = true;
                callback.onSubmit(editText.getText().toString());
                finish();
            });
        }
        callback.onAttached((ViewGroup) getWindow().getDecorView());
        if (editText != null) {
            editText.requestFocus();
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return callback;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!submitted && callback != null && isFinishing()) {
            callback.onCancel();
        }
    }
}
