package com.quatavel.wxbuser.utils.dialog.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The content of a {@link DialogPlus}: builds its view (with the builder's header above and
 * footer below) when the dialog is created.
 */
public interface Holder {

    void addHeader(View view);

    void addFooter(View view);

    void setBackgroundResource(int colorResource);

    View getView(LayoutInflater inflater, ViewGroup parent);

    View getInflatedView();

    View getHeader();

    View getFooter();
}
