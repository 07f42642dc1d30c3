/*
 * Binds VipActivityYes's views and click handlers, and clears them again. Unlike the AppActivity
 * bindings, it implements Unbinder directly, so there is no superclass step at either end. The
 * constructor looks up thirteen views under the source view, which defaults to the window's decor
 * view, and assigns them to the activity's fields. Three of those views also get debounced click
 * listeners: the back icon calls the no-argument onViewClicked(), while the chat and go buttons
 * call onViewClicked(View) with the tapped view, so that handler can branch on its id. unbind
 * nulls every field, detaches the three listeners, and throws if it is called a second time.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;

public class VipActivityYes_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a repeated call.
     */
    private VipActivityYes target;
    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View viewBtnChat;
    private View viewBtnGo;
    private View viewIvBack;

    public VipActivityYes_ViewBinding(VipActivityYes target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipActivityYes_ViewBinding(final VipActivityYes target, View source) {
        this.target = target;
        // Fetched as a plain View first, because it serves both as the ivBack field and as a click
        // source.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the view is not an ImageView, and names the field in the message.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The back icon goes to the overload without parameters.
                target.onViewClicked();
            }
        });
        // Each findRequiredViewAsType call throws if its id is absent or the view has the wrong
        // type, so a layout change fails here instead of causing a later NullPointerException.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.ivHeadurl = Utils.findRequiredViewAsType(source, R.id.iv_headurl, "field 'ivHeadurl'", ImageView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvFuli = Utils.findRequiredViewAsType(source, R.id.tv_fuli, "field 'tvFuli'", TextView.class);
        target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.btnChat, "field 'btnChat' and method 'onViewClicked'");
        target.btnChat = Utils.castView(view2, R.id.btnChat, "field 'btnChat'", Button.class);
        this.viewBtnChat = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The chat and go buttons both go to the overload that takes a View.
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btnGo, "field 'btnGo' and method 'onViewClicked'");
        target.btnGo = Utils.castView(view3, R.id.btnGo, "field 'btnGo'", Button.class);
        this.viewBtnGo = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvDataDetails is bound last, but onCreate calls ButterKnife.bind before it sets any
        // text, so the order does not matter.
        target.tvDataDetails = Utils.findRequiredViewAsType(source, R.id.tv_data_details, "field 'tvDataDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        VipActivityYes target = this.target;
        // A null target means the bindings were already cleared.
        if (target != null) {
            this.target = null;
            target.ivBack = null;
            target.tvTitle = null;
            target.layoutTitle = null;
            target.ivHeadurl = null;
            target.textView8 = null;
            target.ivVip = null;
            target.tvFuli = null;
            target.layoutCard = null;
            target.layoutBottom = null;
            target.tvDate = null;
            target.btnChat = null;
            target.btnGo = null;
            target.tvDataDetails = null;
            // Detaching each listener breaks the listener's reference to the activity.
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
            this.viewBtnChat.setOnClickListener(null);
            this.viewBtnChat = null;
            this.viewBtnGo.setOnClickListener(null);
            this.viewBtnGo = null;
            // There is no superclass unbind to call, because this class implements Unbinder
            // directly.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
