/*
 * Wires FillReportActivity's annotated view fields and its onClick handler to views in the
 * inflated layout. The constructor looks up each required view by id, casts it and stores it on
 * the target. It also gives six views a debouncing listener that forwards to target.onClick. The
 * clickable views are kept in fields here so that unbind can detach their listeners. unbind then
 * nulls every bound field and can run only once per binding.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class FillReportActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Set to null by unbind; unbind uses this to detect a second call.
     */
    private FillReportActivity target;
    /**
     * These view fields are held only so that unbind can remove the listener set on each one.
     */
    private View viewMailStateBtn01;
    private View viewMailStateBtn02;
    private View viewLinearLayout01;
    private View viewLinearLayout02;
    private View viewAddOnePicCl;
    private View viewCommitTv;

    public FillReportActivity_ViewBinding(FillReportActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FillReportActivity_ViewBinding(FillReportActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Required lookups throw, naming the field in the message, when the id is missing from the
        // layout or the view has another type.
        target.set01 = Utils.findRequiredViewAsType(source, R.id.set01, "field 'set01'", SettingView.class);
        target.imageView01 = Utils.findRequiredViewAsType(source, R.id.imageView01, "field 'imageView01'", ImageView.class);
        target.imageView02 = Utils.findRequiredViewAsType(source, R.id.imageView02, "field 'imageView02'", ImageView.class);
        target.addOneIv = Utils.findRequiredViewAsType(source, R.id.addOneIv, "field 'addOneIv'", ImageView.class);
        target.addPicRv = Utils.findRequiredViewAsType(source, R.id.addPicRv, "field 'addPicRv'", RecyclerView.class);
        target.set02 = Utils.findRequiredViewAsType(source, R.id.set02, "field 'set02'", SettingView.class);
        target.set03 = Utils.findRequiredViewAsType(source, R.id.set03, "field 'set03'", SettingView.class);
        target.addIdleWatchMainCloseImg = Utils.findRequiredViewAsType(source, R.id.addIdleWatchMainCloseImg, "field 'addIdleWatchMainCloseImg'", ImageView.class);
        // This view is both a bound field and a click source. It is fetched once, cast for the
        // field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.mailStateBtn01, "field 'mailStateBtn01' and method 'onClick'");
        target.mailStateBtn01 = Utils.castView(view, R.id.mailStateBtn01, "field 'mailStateBtn01'", RTextView.class);
        viewMailStateBtn01 = view;
        // The debouncing listener collapses rapid repeat taps, so a burst of taps reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mailStateBtn02, "field 'mailStateBtn02' and method 'onClick'");
        target.mailStateBtn02 = Utils.castView(view, R.id.mailStateBtn02, "field 'mailStateBtn02'", RTextView.class);
        viewMailStateBtn02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The layout containers only trigger onClick and have no field on the activity.
        view = Utils.findRequiredView(source, R.id.linearLayout01, "method 'onClick'");
        viewLinearLayout01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout02, "method 'onClick'");
        viewLinearLayout02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addOnePicCl, "method 'onClick'");
        viewAddOnePicCl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commitTv, "method 'onClick'");
        viewCommitTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FillReportActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.set01 = null;
        target.imageView01 = null;
        target.imageView02 = null;
        target.addOneIv = null;
        target.addPicRv = null;
        target.set02 = null;
        target.set03 = null;
        target.addIdleWatchMainCloseImg = null;
        target.mailStateBtn01 = null;
        target.mailStateBtn02 = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the activity.
        viewMailStateBtn01.setOnClickListener(null);
        viewMailStateBtn01 = null;
        viewMailStateBtn02.setOnClickListener(null);
        viewMailStateBtn02 = null;
        viewLinearLayout01.setOnClickListener(null);
        viewLinearLayout01 = null;
        viewLinearLayout02.setOnClickListener(null);
        viewLinearLayout02 = null;
        viewAddOnePicCl.setOnClickListener(null);
        viewAddOnePicCl = null;
        viewCommitTv.setOnClickListener(null);
        viewCommitTv = null;

        // The base binding releases its own bindings last.
        super.unbind();
    }
}
