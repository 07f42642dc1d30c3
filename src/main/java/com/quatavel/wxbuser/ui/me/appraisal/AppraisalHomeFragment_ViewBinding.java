/*
 * Binds the fragment's list view from its layout root and clears that field on unbind, which
 * throws if called a second time. The parent binding is released afterwards.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment_ViewBinding;

public class AppraisalHomeFragment_ViewBinding extends AppLazyFragment_ViewBinding {
	private AppraisalHomeFragment target;

	public AppraisalHomeFragment_ViewBinding(AppraisalHomeFragment target, View source) {
		super(target, source);

		this.target = target;

		target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		AppraisalHomeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvList = null;

		super.unbind();
	}
}
