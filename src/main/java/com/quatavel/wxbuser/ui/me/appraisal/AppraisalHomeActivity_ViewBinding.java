/*
 * Binds the appraisal home screen's pager, tab indicator, refresh layout, banner and two entry
 * images to the activity. Clicks on both images go to the activity's single onClick along with the
 * tapped view. unbind clears those fields and the two listeners, and may run only once per
 * binding.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.quatavel.wxbuser.utils.convenientbanner.ConvenientBanner;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AppraisalHomeActivity_ViewBinding extends AppActivity_ViewBinding {
	private AppraisalHomeActivity target;

	private View view7f0806d7;
	private View view7f0803fb;

	public AppraisalHomeActivity_ViewBinding(AppraisalHomeActivity target) {
		// Looks up views under the decor view, which covers the whole window content.
		this(target, target.getWindow().getDecorView());
	}

	public AppraisalHomeActivity_ViewBinding(final AppraisalHomeActivity target, View source) {
		super(target, source);

		this.target = target;

		// Found once and reused as both the field and the click source, so the field and the
		// listener refer to the same image.
		view7f0806d7 = Utils.findRequiredView(source, R.id.onlineIv, "field 'onlineIv' and method 'onClick'");
		target.onlineIv = Utils.castView(view7f0806d7, R.id.onlineIv, "field 'onlineIv'", ImageView.class);
		view7f0806d7.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Passes the tapped view so that onClick can tell the two images apart by id.
				target.onClick(v);
			}
		});
		view7f0803fb = Utils.findRequiredView(source, R.id.inkindIv, "field 'inkindIv' and method 'onClick'");
		target.inkindIv = Utils.castView(view7f0803fb, R.id.inkindIv, "field 'inkindIv'", ImageView.class);
		view7f0803fb.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.appMagicIndicator = Utils.findRequiredViewAsType(source, R.id.appMagicIndicator, "field 'appMagicIndicator'", MagicIndicator.class);
		target.appVp = Utils.findRequiredViewAsType(source, R.id.appVp, "field 'appVp'", ViewPager.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
	}

	@Override
	public void unbind() {
		AppraisalHomeActivity target = this.target;
		// A second call fails here because the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.onlineIv = null;
		target.inkindIv = null;
		target.appMagicIndicator = null;
		target.appVp = null;
		target.mSmartRefreshLayout = null;
		target.banner = null;

		// Listeners capture the activity, so detaching them keeps the views from holding on to it.
		view7f0806d7.setOnClickListener(null);
		view7f0806d7 = null;
		view7f0803fb.setOnClickListener(null);
		view7f0803fb = null;

		super.unbind();
	}
}
