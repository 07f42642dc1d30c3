/*
 * Shows the watch appraisal home screen, which has a title bar, a fixed image banner, two entry
 * images that open the appraisal submission screen, and a tabbed pager of appraisal lists fed from
 * a paged API. initUI builds the fragments first, because the navigator count and the pager
 * adapter both read appFragments. It then sets up the banner, tabs and pager, and creates
 * apiObserver last. Each fragment asks the activity for page 1 through identify. The observer
 * turns every result into a replace or an append on the fragment of whichever tab is shown at that
 * moment.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.base.AppFragmentPagerAdapter;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.IdInfoListEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.MyLinePagerIndicator;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.convenientbanner.ConvenientBanner;
import com.quatavel.wxbuser.utils.convenientbanner.holder.CBViewHolderCreator;
import com.quatavel.wxbuser.utils.convenientbanner.holder.Holder;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.UIUtil;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AppraisalHomeActivity extends AppActivity {

	/**
	 * Pages of the view pager, filled by initFragment. Its size is the tab count.
	 */
	List<Fragment> appFragments;

	@BindView(R.id.appMagicIndicator)
	MagicIndicator appMagicIndicator;
	@BindView(R.id.appVp)
	ViewPager appVp;
	@BindView(R.id.mSmartRefreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.banner)
	ConvenientBanner banner;
	@BindView(R.id.onlineIv)
	ImageView onlineIv;
	@BindView(R.id.inkindIv)
	ImageView inkindIv;

	/**
	 * Page size sent with every list request.
	 */
	private int limit = 10;

	/**
	 * Tab titles indexed by tab position, so the tab count must not exceed the length of this
	 * array.
	 */
	String[] title = {"线上鉴定", "实物鉴定"};
	private AppraisalHomeFragment appraisalHomeFragment1;
	private AppraisalHomeFragment appraisalHomeFragment2;
	/**
	 * Shared by every list request and created in initApi, so identify must not run before initApi
	 * has.
	 */
	private ApiObserver<IdInfoListEntity> apiObserver;

	@Override
	protected int layoutId() {
		return R.layout.activity_appraisal_home;
	}

	@Override
	protected void initUI() {
		super.initUI();

		setTopBarMod(BAR_MOD_ONE_BACK);
		setTopTitle("腕表鉴定");

		// Must come before the navigator and pager adapter below, since both read appFragments.
		initFragment();

		//顶部轮播
		List<String> paths = new ArrayList<>();
		paths.add("http://files.watchapp.example/Public/images/20200102/IdentificationTopImage.png");
		paths.add("http://files.watchapp.example/Public/images/20200110/IdentificationTopImage3.png");
		// Each banner page inflates the given item layout and loads one of the two image addresses
		// into its image view.
		banner.setPages(new CBViewHolderCreator() {
			
			@Override
			public Holder createHolder(View itemView) {
				return new Holder<String>(itemView) {
					ImageView bannerImg;

					@Override
					protected void initView(View itemView) {
						bannerImg = itemView.findViewById(R.id.bannerImg);
					}
					
					@Override
					public void updateUI(String data) {
						// Each load runs only when the matching context and its application
						// context are both present.
						if (getActivity() != null && getActivity().getApplicationContext() != null) {
							FImageUtils.loadImage(getActivity().getApplicationContext(), data, bannerImg);
						}
						if (getContext() != null && getContext().getApplicationContext() != null) {
							FImageUtils.loadImage(getContext().getApplicationContext(), data, bannerImg);
						}
					}
				};
			}
			
			@Override
			public int getLayoutId() {
				return R.layout.item_banner_img;
			}
		}, paths);

		FImageUtils.loadImage(getContext(), "http://files.watchapp.example/Public/images/20200106/xianshang.png", onlineIv);
		FImageUtils.loadImage(getContext(), "http://files.watchapp.example/Public/images/20200106/shiwu.png", inkindIv);

		//头部导航
		CommonNavigator commonNavigator = new CommonNavigator(getContext());
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			
			@Override
			public int getCount() {
				// The tab count follows the fragment list, not the title array.
				return appFragments.size();
			}
			
			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {

				SimplePagerTitleView title = new SimplePagerTitleView(context);
				// Qualified with the outer class because the local variable of the same name hides
				// the title array.
				title.setText(AppraisalHomeActivity.this.title[index]);
				title.setNormalColor(getResources().getColor(R.color.app_grey_t1));
				title.setSelectedColor(getResources().getColor(R.color.app_black));
				// Tapping a tab moves the pager to that position. index is final so the lambda can
				// capture it.
				title.setOnClickListener(view -> {
					appVp.setCurrentItem(index);
				});
				return title;
			}
			
			@Override
			public IPagerIndicator getIndicator(Context context) {
				MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
				indicator.setMode(MyLinePagerIndicator.MODE_EXACTLY);
				indicator.setColors(-2050996, -863611);
				// The height of 3 dp, the width of 25 dp and the zero corner radius are converted
				// to pixels for the current screen density.
				indicator.setLineHeight(UIUtil.dip2px(context, 3));
				indicator.setLineWidth(UIUtil.dip2px(context, 25));
				indicator.setRoundRadius(UIUtil.dip2px(context, 0));
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				return indicator;
			}
		});
		commonNavigator.setAdjustMode(true);
		appMagicIndicator.setNavigator(commonNavigator);
		// Links the indicator to the pager's scroll and selection events so that the highlighted
		// tab follows swipes.
		ViewPagerHelper.bind(appMagicIndicator, appVp);
		appVp.setAdapter(new AppFragmentPagerAdapter(getSupportFragmentManager(), appFragments));

		initApi();
	}

	@Override
	protected void initData() {
		super.initData();

	}

	@OnClick({R.id.onlineIv, R.id.inkindIv})
	void onClick(View v) {
		// Both images open the same submission screen. The second argument is 1 for onlineIv and 2
		// for inkindIv.
		switch (v.getId()) {
			case R.id.onlineIv://线上鉴定
				ARouter.goPostAppraisal(getContext(), 1);
				break;
			case R.id.inkindIv://实物鉴定
				ARouter.goPostAppraisal(getContext(), 2);
				break;
		}
	}

	private void initApi() {
		apiObserver = new ApiObserver<IdInfoListEntity>(mSmartRefreshLayout) {
			@Override
			public void onNetRefresh(boolean first, int page) {
				identify( page);
			}

			@Override
			public void doOnLoadMore(IdInfoListEntity entity) {
				// The target fragment is chosen from the tab shown when the result arrives. A
				// swipe between request and reply therefore sends the rows to the newly shown tab.
				if (appVp.getCurrentItem() == 0) {
					appraisalHomeFragment1.addData(entity.getDatas());
				} else {
					appraisalHomeFragment2.addData(entity.getDatas());
				}
			}

			@Override
			public void doOnRefresh(IdInfoListEntity entity) {
				if (appVp.getCurrentItem() == 0) {
					appraisalHomeFragment1.setNewData(entity.getDatas());
				} else {
					appraisalHomeFragment2.setNewData(entity.getDatas());
				}
			}

			@Override
			public void doOnError(Throwable e) {

			}
		};
	}

	/**
	 * Requests one page for the current tab, with limit rows per page. Tab 0 sends 0 as the last
	 * argument and any other tab sends 1, so page 2 on tab 0 sends page 2, limit 10 and 0.
	 */
	public void identify(int page) {
		APIRequest.getInstance().createApi(APIService.class)
				.identify(App.getToken(), page, limit, appVp.getCurrentItem() == 0 ? 0 : 1)
				.compose(ARXUtils.threadScheduler())
				.subscribe(apiObserver);
	}

	private void initFragment() {
		// Only one fragment is created here, of type 1, so the pager and the tab bar each show a
		// single tab.
		appFragments = new ArrayList<>();
		//线上鉴定
		appraisalHomeFragment1 = new AppraisalHomeFragment(1);
		appFragments.add(appraisalHomeFragment1);
	}
}
