package com.quatavel.wxbuser.utils.dialog.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog content from one view or layout. The view exists once the dialog has been created
 * (getInflatedView, getView, setText).
 */
public class ViewHolder implements Holder {
    private final int viewResourceId;
    private View contentView;
    private View headerView;
    private View footerView;
    private int backgroundResource;

    public ViewHolder(int viewResourceId) {
        this.viewResourceId = viewResourceId;
    }

    public ViewHolder(View contentView) {
        this.viewResourceId = 0;
        this.contentView = contentView;
    }

    @Override
    public void addHeader(View view) {
        headerView = view;
    }

    @Override
    public void addFooter(View view) {
        footerView = view;
    }

    @Override
    public void setBackgroundResource(int colorResource) {
        this.backgroundResource = colorResource;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        if (contentView == null) {
            contentView = inflater.inflate(viewResourceId, parent, false);
        }
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        if (backgroundResource != 0) {
            view.setBackgroundResource(backgroundResource);
        }
        if (headerView != null) {
            view.addView(DialogPlus.detach(headerView));
        }
        view.addView(DialogPlus.detach(contentView));
        if (footerView != null) {
            view.addView(DialogPlus.detach(footerView));
        }
        return view;
    }

    @Override
    public View getInflatedView() {
        return contentView;
    }

    @Override
    public View getHeader() {
        return headerView;
    }

    @Override
    public View getFooter() {
        return footerView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) contentView.findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
    }
}
