package com.quatavel.wxbuser.utils.floatingeditor;

import android.view.ViewGroup;

/**
 * What the floating editor tells its opener: its layout is up, text was submitted, or it was
 * cancelled.
 */
public interface EditorCallback {

    void onCancel();

    void onSubmit(String content);

    void onAttached(ViewGroup rootView);
}
