/*
 * Binds a ReleaseCustomActivity's layout to its fields and click handlers, and later undoes that
 * binding. The constructor looks up each view by id under the source view, which defaults to the
 * window's decor view. It gives eight views debounced listeners that call the activity's
 * click(View), and gives the save view a listener that calls commit(). It also collects ten views,
 * the eight clickable ones plus two more, into the activity's settingViews list. unbind clears
 * those fields and listeners and then hands off to the superclass; it may run only once.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.tools.SettingView;

public class ReleaseCustomActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Activity being bound; set to null by unbind, and a null value is how a repeated unbind is
     * detected.
     */
    private ReleaseCustomActivity target;
    /**
     * Each clickable view is kept here only so unbind can detach its listener later.
     */
    private View viewAddIdleWatch00;
    private View viewAddIdleWatch01;
    private View viewAddIdleWatch02;
    private View viewAddIdleWatch03;
    private View viewAddIdleWatch04;
    private View viewAddIdleWatch05;
    private View viewAddIdleWatch06;
    private View viewAddIdleWatch07;
    private View viewSaveTv;

    public ReleaseCustomActivity_ViewBinding(ReleaseCustomActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseCustomActivity_ViewBinding(final ReleaseCustomActivity target, View source) {
        // The superclass binds whatever the base activity declares before this class binds its own
        // views.
        super(target, source);
        this.target = target;
        // findRequiredView throws IllegalStateException, with the quoted description in the
        // message, if the layout has no view with this id.
        target.mainScrollView = Utils.findRequiredView(source, R.id.mainScrollView, "field 'mainScrollView'");
        View view = Utils.findRequiredView(source, R.id.addIdleWatch00, "method 'click'");
        this.viewAddIdleWatch00 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap triggers click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the tapped view through so the single click method can tell which of the
                // eight views fired.
                target.click(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.addIdleWatch01, "method 'click'");
        this.viewAddIdleWatch01 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.addIdleWatch02, "method 'click'");
        this.viewAddIdleWatch02 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.addIdleWatch03, "method 'click'");
        this.viewAddIdleWatch03 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.addIdleWatch04, "method 'click'");
        this.viewAddIdleWatch04 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.addIdleWatch05, "method 'click'");
        this.viewAddIdleWatch05 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.addIdleWatch06, "method 'click'");
        this.viewAddIdleWatch06 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.addIdleWatch07, "method 'click'");
        this.viewAddIdleWatch07 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // The save view calls commit with no argument, unlike the eight views above.
        View view9 = Utils.findRequiredView(source, R.id.saveTv, "method 'commit'");
        this.viewSaveTv = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.commit();
            }
        });
        // Builds settingViews in id order 00 through 09. Each lookup throws if the view is missing
        // or is not a SettingView. listFilteringNull drops nulls, so with every view present the
        // list has ten entries. Entries 08 and 09 are bound only here and get no click listener.
        target.settingViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.addIdleWatch00, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch01, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch02, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch03, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch04, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch05, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch06, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch07, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch08, "field 'settingViews'", SettingView.class), Utils.findRequiredViewAsType(source, R.id.addIdleWatch09, "field 'settingViews'", SettingView.class));
    }

    @Override
    public void unbind() {
        ReleaseCustomActivity target = this.target;
        // A null target means this binding was already cleared.
        if (target != null) {
            this.target = null;
            target.mainScrollView = null;
            target.settingViews = null;
            // Removing each listener drops the anonymous listener's reference to the activity, so
            // the views no longer keep it reachable.
            this.viewAddIdleWatch00.setOnClickListener(null);
            this.viewAddIdleWatch00 = null;
            this.viewAddIdleWatch01.setOnClickListener(null);
            this.viewAddIdleWatch01 = null;
            this.viewAddIdleWatch02.setOnClickListener(null);
            this.viewAddIdleWatch02 = null;
            this.viewAddIdleWatch03.setOnClickListener(null);
            this.viewAddIdleWatch03 = null;
            this.viewAddIdleWatch04.setOnClickListener(null);
            this.viewAddIdleWatch04 = null;
            this.viewAddIdleWatch05.setOnClickListener(null);
            this.viewAddIdleWatch05 = null;
            this.viewAddIdleWatch06.setOnClickListener(null);
            this.viewAddIdleWatch06 = null;
            this.viewAddIdleWatch07.setOnClickListener(null);
            this.viewAddIdleWatch07 = null;
            this.viewSaveTv.setOnClickListener(null);
            this.viewSaveTv = null;
            // The superclass clears its own bindings only after this class has cleared its own.
            super.unbind();
            return;
        }
        // A second unbind call ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
