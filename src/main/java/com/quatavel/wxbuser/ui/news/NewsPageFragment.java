/*
 * Shows one tab of a paged news list. The constructor argument position picks the layout and the
 * news type sent to the server: positions 3 and 7 get a two-column staggered grid with its own
 * adapter, and the other positions get a vertical list. onCreateView builds the adapter, maps
 * position to newsType, installs pull-to-refresh and load-more handlers and loads page 1. Each
 * response is appended to the adapter and stops the refresh indicators. Position 0 makes a second
 * request for type "1" items and shows both lists together.
 */
package com.quatavel.wxbuser.ui.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.ui.news.adapter.NewsAdapter;
import com.quatavel.wxbuser.ui.news.adapter.NewsTwoAdapter;
import com.quatavel.wxbuser.ui.news.bean.NewsBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class NewsPageFragment extends Fragment {

	@BindView(R.id.tv_city)
	TextView tvCity;
	@BindView(R.id.layout_city)
	LinearLayout layoutCity;
	@BindView(R.id.layout_search)
	LinearLayout layoutSearch;
	@BindView(R.id.ry_news)
	RecyclerView ryNews;
	@BindView(R.id.layout_refresh)
	SmartRefreshLayout layoutRefresh;
	@BindView(R.id.layout_news_bg)
	LinearLayout layoutNewsBg;

	private NewsAdapter adapter;
	/**
	 * Current page, starting at 1. Load-more raises it before requesting, refresh resets it to 1,
	 * and a failed load-more steps it back.
	 */
	private int page = 1;
	private NewsTwoAdapter newsTwoAdapter;
	private int position = 0;
	private String newsType;
	/**
	 * Position-0 buffers: news of every type except "1" from the mixed request, and the type "1"
	 * results fetched afterwards. Both are emptied for each new response.
	 */
	private List<NewsBean> newsBeanList;
	private List<NewsBean> videoList;

	public NewsPageFragment() {
	}

	/**
	 * position travels in the arguments, so a fragment that the system rebuilds through the no-arg
	 * constructor keeps it.
	 */
	@SuppressLint("ValidFragment")
	public NewsPageFragment(int position) {
		Bundle args = new Bundle();
		args.putInt("position", position);
		setArguments(args);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View inflate = View.inflate(getActivity(), R.layout.fragment_news_page, null);

		ButterKnife.bind(this, inflate);
		position = getArguments().getInt("position");

		// The layout chosen here must match the branches in onRefresh and onNext, which use
		// newsTwoAdapter for these same two positions and adapter for the rest.
		if (position == 7 || position == 3) {
			layoutNewsBg.setBackgroundColor(getContext().getResources().getColor(R.color.messgae_bg));
			initAdapter2();
		} else {
			layoutNewsBg.setBackgroundColor(getContext().getResources().getColor(R.color.white));
			initAdapter1();
		}

		newsBeanList = new ArrayList<>();
		videoList = new ArrayList<>();
		initView();
		initData();
		return inflate;
	}

	//item新闻的适配器
	public void initAdapter1() {
		LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		ryNews.setLayoutManager(manager);
		adapter = new NewsAdapter(getContext());
		ryNews.setAdapter(adapter);
	}

	//双列新闻的适配器
	protected void initAdapter2() {
		StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
		StaggeredDividerItemDecoration dividerItemDecoration = new StaggeredDividerItemDecoration(getContext(), 10);
		// Only the first call adds the divider, so running this again on the same RecyclerView
		// does not stack spacing.
		if (ryNews.getItemDecorationCount() == 0) {
			ryNews.addItemDecoration(dividerItemDecoration);
		}
		newsTwoAdapter = new NewsTwoAdapter(getActivity());
		ryNews.setLayoutManager(manager);
		ryNews.setAdapter(newsTwoAdapter);
	}

	//根据position设置新闻类型并设置刷新监听
	protected void initView() {
		// Positions 1 and 2 shift to types "0" and "1", from 3 on the type equals the position,
		// and 0 gets "-1", which sends no type at all. Only positions 0 to 7 set newsType.
		switch (position) {
			case 0:
				newsType = "-1";
				break;
			case 1:
				newsType = "0";
				break;
			case 2:
				newsType = "1";
				break;
			case 3:
				newsType = "3";
				break;
			case 4:
				newsType = "4";
				break;
			case 5:
				newsType = "5";
				break;
			case 6:
				newsType = "6";
				break;
			case 7:
				newsType = "7";
				break;

		}

		//下拉刷新和上拉加载
		layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {

				// Example: after page 1 has loaded, a pull-up sets page to 2 and asks for page "2"
				// with page size "20". If that fails, onError puts page back to 1.
				page++;
				System.out.println("当前的页面" + page);
				if (newsType.equals("-1")) {
					getinfo(page);
				} else {
					getinfo(page, newsType);
				}
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Clearing before reloading page 1 keeps the refreshed items from being appended
				// after the old ones.
				if (position == 7 || position == 3) {
					if (newsTwoAdapter != null) {
						newsTwoAdapter.clearData();
					}
				} else {
					if (adapter != null) {
						adapter.clearData();
					}
				}
				page = 1;
				if (newsType.equals("-1")) {
					getinfo(1);
				} else {
					getinfo(1, newsType);
				}
			}
		});
	}

	protected void initData() {
		if (newsType.equals("-1")) {
			getinfo(1);
		} else {
			System.out.println("当前的类型" + newsType);
			getinfo(1, newsType);
		}
	}

	/**
	 * Page and page size go to the server as strings, 20 items per page. When called without
	 * status (newsType "-1"), status is an empty array; otherwise it holds the one type.
	 */
	public void getinfo(int page, String... status) {
		APIRequest.getInstance().createApi(APIService.class).newsList(String.valueOf(page), "20", status).compose(ARXUtils.threadScheduler()).subscribe(new
																																						   Observer<BaseBean<List<NewsBean>>>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(BaseBean<List<NewsBean>> newsBeanBase) {
				if (position == 7 || position == 3) {
					newsTwoAdapter.addData(newsBeanBase.getResult());
					layoutRefresh.finishRefresh(true);
				} else {
					// For the mixed tab the adapter is filled only once the type "1" request
					// answers, so the refresh indicator is finished in getVideoList instead of
					// here.
					if (position == 0) {
						if (newsBeanList.size() > 0) {
							newsBeanList.clear();
						}
						if (videoList.size() > 0) {
							videoList.clear();
						}
						// Type "1" items are dropped here; they come from the separate request in
						// getVideoList.
						for (NewsBean newsBean : newsBeanBase.getResult()) { //type 不是视频的时候
							if (!newsBean.getType().equals("1")) {
								newsBeanList.add(newsBean);
							}
						}
						// page here is this method's argument, the page this response belongs to,
						// not the field.
						getVideoList(page, newsBeanList, "1");
					} else {
						adapter.addData(newsBeanBase.getResult());
						layoutRefresh.finishRefresh(true);
					}
				}
				System.out.println("结束刷新");
				// Reached for every successful response, including position 0 before its second
				// request returns.
				layoutRefresh.finishLoadMore(true);
			}

			@Override
			public void onError(Throwable e) {
				// A failed load-more (any page after 1) steps page back so the next one asks for it
				// again; both indicators are finished as failed.
				if (page > 1) {
					NewsPageFragment.this.page--;
				}
				layoutRefresh.finishRefresh(false);
				layoutRefresh.finishLoadMore(false);
			}

			@Override
			public void onComplete() {

			}
		});

	}

	//根据传进的type=1请求接口获取视频类型数据，newslist是刚传进的非1的视频类型数据
	public void getVideoList(int page, List<NewsBean> newsList, String... type) {
		System.out.println("结束视频刷新");
		APIRequest.getInstance().createApi(APIService.class).newsList(String.valueOf(page), "20", type).compose(ARXUtils.threadScheduler()).subscribe(new
																																						   Observer<BaseBean<List<NewsBean>>>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(BaseBean<List<NewsBean>> newsBeanBase) {
				// videoList was emptied in getinfo's onNext just before this call, so it holds
				// only this page's results.
				videoList.addAll(newsBeanBase.getResult());
				System.out.println("刷新之后的videoList的值" + videoList.size());
				adapter.addData(newsList, videoList);
				layoutRefresh.finishRefresh(true);
			}

			@Override
			public void onError(Throwable e) {
				// The page's news was not shown either, so a failed load-more steps page back as in
				// getinfo; the refresh waiting on this request is finished as failed.
				if (page > 1) {
					NewsPageFragment.this.page--;
				}
				layoutRefresh.finishRefresh(false);
			}

			@Override
			public void onComplete() {
			}
		});
	}

	//搜索栏的接口
	public void searchType(String inputSearch) {
		Pattern pattern = Pattern.compile(inputSearch);
		ArrayList<String> objects = new ArrayList<>();
	}
}
