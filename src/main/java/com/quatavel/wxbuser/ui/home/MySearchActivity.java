/*
 * Shows the user's query history as a paged list with pull-to-refresh and load-more, plus a search
 * box that filters by number. Every load goes through getList, which writes token, page and a
 * limit of 20 into the shared parameter map, requests one page and appends the results to the
 * nested adapter. The page field tracks the last page asked for. Load-more raises it before the
 * request, refresh and search reset it to 1 after clearing the adapter, and a failed later page
 * rolls it back. Subscriptions are collected so they can be cleared when the activity is
 * destroyed.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.home.bean.MySearchBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySearchActivity extends AppActivity {
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.layout_search_btn)
    LinearLayout layoutSearchBtn;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.ry_searchList)
    RecyclerView rySearchList;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;

    /**
     * Query parameters shared by every request. Once set, number stays in the map across refreshes
     * and load-more calls until the search button changes it.
     */
    private MySearchAdapter adapter;
    private Map<String, String> maps;
    /**
     * Last page requested, starting at 1.
     */
    private int page = 1;
    /**
     * Collects request subscriptions; cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int layoutId() {
        return R.layout.activity_my_search;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("我的查询记录");
        maps = new HashMap<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rySearchList.setLayoutManager(linearLayoutManager);
        adapter = new MySearchAdapter(getContext());
        rySearchList.setAdapter(adapter);
        layoutRefresh.setEnableLoadMore(true);
        layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failure must lower it again (see
                // onError).
                page = page + 1;
                getList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (adapter != null) {
                    // Refresh drops all rows and starts again from page 1.
                    adapter.clearData();
                    page = 1;
                    getList(page);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load sends no number parameter.
        getList(page);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @OnClick(R.id.layout_search_btn)
    public void onClick() {
        // An empty box stores an empty number, which overwrites any earlier search term.
        if (FStringUtils.isNotEmpty(etNumber.getText().toString())) {
            maps.put("number", etNumber.getText().toString());
        } else {
            maps.put("number", "");
        }
        if (adapter != null) {
            // Clearing first keeps new results from being appended to the old ones.
            adapter.clearData();
        }
        page = 1;
        getList(page);
    }

    /**
     * The parameter page shadows the field; onError compares the two to tell whether this request
     * is still the latest.
     */
    public void getList(int page) {
        maps.put("token", App.getToken());
        maps.put("page", String.valueOf(page));
        // Each call rewrites token, page and limit, so the map carries the current values.
        maps.put("limit", "20");
        APIRequest.getInstance().createApi(APIService.class)
                .getMyValues(maps)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<MySearchBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<MySearchBean>> listBaseBean) {
                        // An empty page adds nothing and leaves the list as it was.
                        if (listBaseBean.getResult().size() > 0) {
                            adapter.addData(listBaseBean.getResult());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, load-more raises page to 3 and the request fails; page
                        // returns to 2, so the next load-more asks for 3 again. Page 1 is never
                        // rolled back. If a refresh has already reset the field, the check fails
                        // and the field is left alone.
                        if (page > 1 && MySearchActivity.this.page == page) {
                            MySearchActivity.this.page = page - 1;
                        }
                        // Both finish calls run because the same method serves both refresh and
                        // load-more.
                        layoutRefresh.finishRefresh(false);
                        layoutRefresh.finishLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        // Success is reported only after onNext has appended the page.
                        layoutRefresh.finishRefresh(true);
                        layoutRefresh.finishLoadMore(true);
                    }
                });
    }

    //适配器
    class MySearchAdapter extends RecyclerView.Adapter<MySearchAdapter.ViewHolder> {
        private Context context;
        private List<MySearchBean> searchBeanList;

        public MySearchAdapter(Context context) {
            this.context = context;
            searchBeanList = new ArrayList<>();
        }

        /**
         * Appends a page and redraws the whole list.
         */
        public void addData(List<MySearchBean> listBeans) {
            searchBeanList.addAll(listBeans);
            notifyDataSetChanged();
        }

        /**
         * Clears the rows and notifies the adapter.
         */
        public void clearData() {
            searchBeanList.clear();
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.item_my_search, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Status "1" shows 正常 and "2" shows 涉案 in red. Any other status shows no text.
            holder.tvResult.setText("");
            // Colors are restored to the row's original ones first, so a recycled row that showed
            // red does not keep it.
            holder.tvResult.setTextColor(holder.resultColors);
            if (searchBeanList.get(position).getResult_status().equals("1")) {
                holder.tvResult.setText("正常");
            } else if (searchBeanList.get(position).getResult_status().equals("2")) {
                holder.tvResult.setText("涉案");
                holder.tvResult.setTextColor(context.getResources().getColor(R.color.red_new));
            }
            // The separator is hidden on the last row only; with 20 rows, position 19 hides it.
            if (position == searchBeanList.size() - 1) {
                holder.layoutLine.setVisibility(View.GONE);
            } else {
                holder.layoutLine.setVisibility(View.VISIBLE);
            }
            holder.tvMain.setText(searchBeanList.get(position).getNumber());
            // c_time is taken as seconds and multiplied by 1000 to get milliseconds. The formatted
            // text is split on spaces, and its first part is shown as the date and its second as
            // the time.
            String time = FTimeUtils.getDataTime3(Long.parseLong(searchBeanList.get(position).getC_time()) * 1000);
            String[] split = time.split(" ");
            holder.tvData.setText(split[0]);
            holder.tvTime.setText(split[1]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets the number, 0 and the full formatted time string.
                    ARouter.goSearchGoodDetails(getContext(), searchBeanList.get(position).getNumber(), 0, time);
                }
            });
        }

        @Override
        public int getItemCount() {
            return searchBeanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.layout_title)
            LinearLayout layoutTitle;
            @BindView(R.id.tv_data)
            TextView tvData;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.layout_1)
            LinearLayout layout1;
            @BindView(R.id.tv_result)
            TextView tvResult;
            @BindView(R.id.layout_4)
            LinearLayout layout4;
            @BindView(R.id.tv_main)
            TextView tvMain;
            @BindView(R.id.layout_6)
            LinearLayout layout6;
            @BindView(R.id.layout_3)
            LinearLayout layout3;
            @BindView(R.id.layout_line)
            LinearLayout layoutLine;
            /**
             * Default text colors, taken from the row layout when the holder is built.
             */
            ColorStateList resultColors;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                resultColors = tvResult.getTextColors();
            }
        }
    }
}
