/*
 * Binds the appraisal list screen's list view, refresh layout and ordertran layout to its
 * activity, with no click handlers. The single-argument constructor searches the whole window.
 * unbind clears the three fields once and throws if called again.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AppraisalListActivity_ViewBinding extends AppActivity_ViewBinding {
	private AppraisalListActivity target;

	public AppraisalListActivity_ViewBinding(AppraisalListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public AppraisalListActivity_ViewBinding(AppraisalListActivity target, View source) {
		super(target, source);

		this.target = target;

		// The listView field is bound to the lv_app_list id, so the field name and the layout id
		// differ.
		target.listView = Utils.findRequiredViewAsType(source, R.id.lv_app_list, "field 'listView'", ListView.class);
		target.layoutRefrsh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefrsh'", SmartRefreshLayout.class);
		target.ordertran = Utils.findRequiredViewAsType(source, R.id.ordertran, "field 'ordertran'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		AppraisalListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.listView = null;
		target.layoutRefrsh = null;
		target.ordertran = null;

		super.unbind();
	}
}
