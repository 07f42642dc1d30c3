/*
 * Shows one page of appraisal records in a vertical list and lets the hosting activity feed it.
 * The type given at construction travels in the arguments bundle, is read back in initView, and
 * later decides the value passed when a row is tapped. initData asks the host for page 1. Results
 * come back through setNewData and addData, which both need the adapter that initView creates.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.request.entity.IdInfoListDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;

import java.util.List;

public class AppraisalHomeFragment extends AppLazyFragment {

	@BindView(R.id.rvList)
	RecyclerView rvList;

	private AppraisalHomeAdapter adapter = null;

	/**
	 * Restored from the arguments in initView. The host activity's only use passes 1.
	 */
	private int type;

	/**
	 * The system rebuilds the fragment through this constructor and gives it back its arguments.
	 */
	public AppraisalHomeFragment() {
	}

	/**
	 * type is kept in the arguments bundle, not only in a field, so a rebuilt fragment can read it
	 * back in initView.
	 */
	public AppraisalHomeFragment(int type) {
		Bundle args = new Bundle();
		args.putInt("type", type);
		setArguments(args);
	}

	@Override
	protected void initData() {
		super.initData();

		((AppraisalHomeActivity) getActivity()).identify(1);
	}

	/**
	 * Replaces all rows. The adapter stays null until initView has run.
	 */
	public void setNewData(List<IdInfoListDataEntity> list) {
		adapter.setNewData(list);
	}

	public void addData(List<IdInfoListDataEntity> list) {
		adapter.addData(list);
	}

	@Override
	protected void initView() {
		super.initView();
		type = getArguments().getInt("type");

		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		rvList.setLayoutManager(manager);
		adapter = new AppraisalHomeAdapter(R.layout.item_shop_comment_2);
		rvList.setAdapter(adapter);
	}

	@Override
	protected int layoutId() {
		return R.layout.fragment_appraisal_home;
	}

	private class AppraisalHomeAdapter extends BaseQuickAdapter<IdInfoListDataEntity, BaseViewHolder> {

		public AppraisalHomeAdapter(int layoutResId) {
			super(layoutResId);
		}

		@Override
		protected void convert(BaseViewHolder helper, IdInfoListDataEntity entity) {

			FImageUtils.loadCircleImage(mContext, (ImageView) helper.getView(R.id.userIv), entity.getHeadimgurl());
			helper.setText(R.id.userNameTv, entity.getUsername());
			// The three parts are joined with no separator, and a null part shows as the text
			// null.
			helper.setText(R.id.watchTypeTv, entity.getBrand_name() + entity.getSerie_id() + entity.getModel());
			helper.setText(R.id.remarkTv, entity.getRemark());
			FImageUtils.loadImage(mContext, entity.getPic(), (ImageView) helper.getView(R.id.imageView01));
			FImageUtils.loadImage(mContext, entity.getLeft_pic(), (ImageView) helper.getView(R.id.imageView02));
			FImageUtils.loadImage(mContext, entity.getRight_pic(), (ImageView) helper.getView(R.id.imageView03));
			// c_time is a string of seconds turned into milliseconds, so "90" becomes 90000. A
			// non-numeric value throws NumberFormatException.
			helper.setText(R.id.timeTv, FTimeUtils.getTime(Long.valueOf(entity.getC_time()) * 1000L, FTimeUtils.DEL_FORMAT_DATE_DEFAULT));
			helper.getView(R.id.replyLl).setVisibility(View.VISIBLE);
			helper.setText(R.id.replyTv, "我是鉴定:" + entity.getReply_remark());
			helper.getView(R.id.appraisalResultIv).setVisibility(View.VISIBLE);
			// Only the status "1" shows the success icon, and every other value shows the failure
			// icon. A null status throws.
			if (entity.getReply_status().equals("1")) {
				FImageUtils.loadImageRes(mContext, (ImageView) helper.getView(R.id.appraisalResultIv), R.mipmap.icon_appraisal_result_suc);
			} else {
				FImageUtils.loadImageRes(mContext, (ImageView) helper.getView(R.id.appraisalResultIv), R.mipmap.icon_appraisal_result_fau);
			}
			// Type 1 sends 0 to the case screen and any other type sends 1, along with the record
			// id and the fixed "1".
			helper.itemView.setOnClickListener(v -> ARouter.goAppraisalCase(AppraisalHomeFragment.this.getContext(), entity.getId(), type ==1 ? 0 : 1, "1" ));
		}
	}
}
