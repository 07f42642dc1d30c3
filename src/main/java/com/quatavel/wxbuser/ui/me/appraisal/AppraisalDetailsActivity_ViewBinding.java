/*
 * Wires the appraisal details screen's views to fields on its activity, attaches three click
 * handlers, and undoes that wiring later. The two-argument constructor looks up each view by id
 * under the given root and stores it on the target. It attaches debounced listeners that call
 * layoutSure, onClick and layoutBottom. unbind clears the same fields and listeners in one pass
 * and then hands off to the parent binding, and it may run only once per binding instance.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;

public class AppraisalDetailsActivity_ViewBinding extends AppActivity_ViewBinding {
	private AppraisalDetailsActivity target;

	/**
	 * Views that carry click listeners are kept here so that unbind can detach those listeners
	 * later. The activity keeps only one of them as its own field.
	 */
	private View view7f080701;
	private View view7f080159;
	private View view7f080700;

	public AppraisalDetailsActivity_ViewBinding(AppraisalDetailsActivity target) {
		// Uses the window's decor view as the root, so every id is searched across the whole
		// activity layout.
		this(target, target.getWindow().getDecorView());
	}

	public AppraisalDetailsActivity_ViewBinding(final AppraisalDetailsActivity target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws IllegalStateException if the id is absent or the view has another
		// type. The quoted text names the field in that error message.
		target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
		target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", RoundAngleFrameLayout.class);
		target.ivAppResult = Utils.findRequiredViewAsType(source, R.id.iv_app_result, "field 'ivAppResult'", ImageView.class);
		target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
		target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.ryPar = Utils.findRequiredViewAsType(source, R.id.ry_par, "field 'ryPar'", RecyclerView.class);
		target.ryPic = Utils.findRequiredViewAsType(source, R.id.ry_pic, "field 'ryPic'", RecyclerView.class);
		target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
		target.tvJiandingName = Utils.findRequiredViewAsType(source, R.id.tv_jianding_name, "field 'tvJiandingName'", TextView.class);
		target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
		target.ivComm = Utils.findRequiredViewAsType(source, R.id.iv_comm, "field 'ivComm'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.layout_scroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layout_scroll'", NestedScrollView.class);
		target.layout_no = Utils.findRequiredViewAsType(source, R.id.layout_noinfo, "field 'layout_no'", LinearLayout.class);
		target.ed_number = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
		target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
		// The confirm button is looked up once and serves as both the tvSure field and the click
		// source, so both refer to the same view.
		view7f080701 = Utils.findRequiredView(source, R.id.orderStateBtn3, "field 'tvSure' and method 'layoutSure'");
		target.tvSure = Utils.castView(view7f080701, R.id.orderStateBtn3, "field 'tvSure'", RTextView.class);
		// The debounced listener drops a second tap that arrives before clicks are enabled again
		// after the first, so one double tap does not run layoutSure twice.
		view7f080701.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.layoutSure();
			}
		});
		target.ordertran = Utils.findRequiredViewAsType(source, R.id.ordertran, "field 'ordertran'", LinearLayout.class);
		// The search button is bound only for its click. The activity keeps no field for it.
		view7f080159 = Utils.findRequiredView(source, R.id.bt_search, "method 'onClick'");
		view7f080159.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick();
			}
		});
		view7f080700 = Utils.findRequiredView(source, R.id.orderStateBtn2, "method 'layoutBottom'");
		view7f080700.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.layoutBottom();
			}
		});
	}

	@Override
	public void unbind() {
		AppraisalDetailsActivity target = this.target;
		// Unbinding twice is an error. The first call clears target, so a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields stops the activity from holding on to the views after the layout is
		// gone.
		target.ivGoodsPic = null;
		target.layoutImg = null;
		target.ivAppResult = null;
		target.tvPinpai = null;
		target.tvXinghao = null;
		target.tvTime = null;
		target.ryPar = null;
		target.ryPic = null;
		target.tvResult = null;
		target.tvJiandingName = null;
		target.ivName = null;
		target.ivComm = null;
		target.tvName = null;
		target.layout_scroll = null;
		target.layout_no = null;
		target.ed_number = null;
		target.layoutBottom = null;
		target.tvSure = null;
		target.ordertran = null;

		// Listeners are detached because each one captures the activity. Left in place, they would
		// keep the activity reachable from the views.
		view7f080701.setOnClickListener(null);
		view7f080701 = null;
		view7f080159.setOnClickListener(null);
		view7f080159 = null;
		view7f080700.setOnClickListener(null);
		view7f080700 = null;

		// The parent clears its own bindings after this subclass has cleared its own.
		super.unbind();
	}
}
