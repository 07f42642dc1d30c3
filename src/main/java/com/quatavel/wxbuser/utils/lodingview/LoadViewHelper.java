/*
 * Shows loading, error and empty placeholder screens through an IVaryViewHelper. Each show method
 * inflates a layout through the helper, fills in its TextView and, where present, its button or
 * image, and then passes the view to showLayout. Calling restore hands control back to the helper
 * to bring the original content back. getEmptyView builds the same typed empty view without the
 * helper, so the caller must place the returned view itself.
 */
package com.quatavel.wxbuser.utils.lodingview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;

public class LoadViewHelper {
    /**
     * Codes for showEmpty(int, ...) and getEmptyView; each picks an image and a default message,
     * and any other value falls through to the default case.
     */
    public static final int TYPE_ORDER = 99;
    public static final int TYPE_GOODS = 100;
    public static final int TYPE_MESSAGE = 101;
    public static final int TYPE_SEARCH = 102;
    public static final int TYPE_NOTIFY = 103;

    /**
     * Every show and restore call goes through this helper, so it must stay non-null.
     */
    private IVaryViewHelper helper;

    /**
     * Wraps the given content view in a VaryViewHelper so the placeholders can be swapped in for
     * it.
     */
    public LoadViewHelper(View view) {
        this(new VaryViewHelper(view));
    }

    public LoadViewHelper(IVaryViewHelper helper) {
        this.helper = helper;
    }

    public IVaryViewHelper getHelper() {
        return helper;
    }

    /**
     * The listener is attached to button1 only, not to the whole error view; a null listener
     * leaves the button with no click action.
     */
    public void showError(String msg, String btnText, View.OnClickListener listener) {
        View view = helper.inflate(R.layout.load_error);
        TextView textView = view.findViewById(R.id.textView1);
        // Falls back to a default failure text when FStringUtils.isEmpty reports msg as empty, so
        // callers may pass null or an empty string.
        textView.setText(FStringUtils.isEmpty(msg) ? "加载失败..." : msg);
        Button button = view.findViewById(R.id.button1);
        button.setText(FStringUtils.isEmpty(btnText) ? "重试" : btnText);
        button.setOnClickListener(listener);
        // Called only after the text and button are filled, so the view is complete when the
        // helper shows it.
        helper.showLayout(view);
    }

    /**
     * Uses the same layout ids as showError (textView1, button1) but with an empty-data default
     * text.
     */
    public void showEmpty(String msg, String btnText, View.OnClickListener listener) {
        View view = helper.inflate(R.layout.load_empty);
        TextView textView = view.findViewById(R.id.textView1);
        textView.setText(FStringUtils.isEmpty(msg) ? "暂无数据..." : msg);
        Button button = view.findViewById(R.id.button1);
        button.setText(FStringUtils.isEmpty(btnText) ? "重试" : btnText);
        button.setOnClickListener(listener);
        helper.showLayout(view);
    }

    /**
     * The plain loading layout has only a text and no button, so no listener is taken.
     */
    public void showLoading(String msg) {
        View view = helper.inflate(R.layout.load_ing);
        TextView textView = view.findViewById(R.id.textView1);
        textView.setText(FStringUtils.isEmpty(msg) ? "加载中..." : msg);
        helper.showLayout(view);
    }

    /**
     * Same as showLoading but inflates the load_icon layout instead of load_ing.
     */
    public void showLoadingIcon(String msg) {
        View view = helper.inflate(R.layout.load_icon);
        TextView textView = view.findViewById(R.id.textView1);
        textView.setText(FStringUtils.isEmpty(msg) ? "加载中..." : msg);
        helper.showLayout(view);
    }

    public void restore() {
        helper.restoreView();
    }

    /**
     * Unlike the other showEmpty, the listener is set on the whole inflated view, so a tap
     * anywhere on the placeholder triggers it.
     */
    public void showEmpty(int type, String msg, View.OnClickListener listener) {
        View view = helper.inflate(R.layout.load_empty_type);
        TextView tet_msg = view.findViewById(R.id.load_empty_text);
        // The text is set to msg first and replaced below only when msg is empty; for example type
        // TYPE_SEARCH with msg null shows the search image and the search-specific default text.
        tet_msg.setText(msg);
        ImageView imageView = view.findViewById(R.id.load_empty_img);
        // TYPE_MESSAGE and TYPE_NOTIFY share the same default text but use different images; any
        // change here must also be made in getEmptyView, which repeats this switch.
        switch (type) {
            case TYPE_ORDER:
                imageView.setImageResource(R.mipmap.buy_img_placeholder);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无订单...");
                break;
            case TYPE_GOODS:
                imageView.setImageResource(R.mipmap.bag_img_surface);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无商品...");
                break;
            case TYPE_MESSAGE:
                imageView.setImageResource(R.mipmap.buy_img_placeholder);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无信息...");
                break;
            case TYPE_NOTIFY:
                imageView.setImageResource(R.mipmap.information_img_placeholder);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无信息...");
                break;
            case TYPE_SEARCH:
                imageView.setImageResource(R.mipmap.search_img_empty);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("抱歉，没有找到相关的腕表");
                break;
            // Reached for any unknown type, for example 0, giving the order placeholder image with
            // a generic no-data text.
            default:
                imageView.setImageResource(R.mipmap.buy_img_placeholder);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无数据...");
                break;
        }
        view.setOnClickListener(listener);
        helper.showLayout(view);
    }

    /**
     * Static and independent of any helper: it returns the typed empty view for the caller to
     * attach wherever it needs.
     */
    public static View getEmptyView(LayoutInflater inflater, int type, String msg, View.OnClickListener listener) {
        // Inflating with a null root means the layout params on the layout's root element are not
        // applied; the caller supplies them when adding the view.
        View view = inflater.inflate(R.layout.load_empty_type, null);
        TextView tet_msg = view.findViewById(R.id.load_empty_text);
        tet_msg.setText(msg);
        ImageView imageView = view.findViewById(R.id.load_empty_img);
        switch (type) {
            case TYPE_ORDER:
                imageView.setImageResource(R.mipmap.buy_img_placeholder);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无订单...");
                break;
            case TYPE_GOODS:
                imageView.setImageResource(R.mipmap.bag_img_surface);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无商品...");
                break;
            case TYPE_MESSAGE:
                imageView.setImageResource(R.mipmap.buy_img_placeholder);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无信息...");
                break;
            case TYPE_NOTIFY:
                imageView.setImageResource(R.mipmap.information_img_placeholder);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无信息...");
                break;
            case TYPE_SEARCH:
                imageView.setImageResource(R.mipmap.search_img_empty);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("抱歉，没有找到相关的腕表");
                break;
            default:
                imageView.setImageResource(R.mipmap.buy_img_placeholder);
                if (FStringUtils.isEmpty(msg))
                    tet_msg.setText("暂无数据...");
                break;
        }
        view.setOnClickListener(listener);
        return view;
    }
}
