/*
 * Shows the user's browsing history as a vertical list that is fetched from the server one page at
 * a time. initData sets up the RecyclerView with a divider and a BrowseAdapterNEW. It then calls
 * initNetWork to build the shared observer and requestNet(1) to load the first page, in that
 * order, because requestNet subscribes whatever apiObserver holds. The observer is tied to the
 * SmartRefreshLayout and calls back with a page number on pull-to-refresh and load-more. It
 * replaces the rows on a refresh and appends them on a load-more. Tapping a row maps its type
 * string to a GoodsType code and opens the goods details screen.
 */
package com.quatavel.wxbuser.ui.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BrowseBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.me.bean.GoodsBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//浏览记录
public class BrowseRecordActivity extends AppActivity {

    /**
     * Bound by BrowseRecordActivity_ViewBinding and handed to the observer, which drives refresh
     * and load-more from it.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BrowseAdapter adapter;
    /**
     * This is the adapter set on recyclerView, and the observer's refresh and load-more callbacks
     * write into it.
     */
    public BrowseAdapterNEW adapterNEW;

    /**
     * One observer is reused for every page request, so it must exist before requestNet is first
     * called.
     */
    private ApiObserver<List<BrowseBean>> apiObserver;

    private int page = 1;//页码


    private List<GoodsBean> list;
    private DividerItemDecoration itemDecoration;

    /**
     * Binds rows with BaseQuickAdapter: the type string is parsed as an integer, so a row whose
     * type is not numeric throws when it is bound or clicked.
     */
    private class BrowseAdapter extends BaseQuickAdapter<BrowseBean, BaseViewHolder> {
    public BrowseAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
        protected void convert(BaseViewHolder helper, final BrowseBean item) {
        FImageUtils.loadImage(BrowseRecordActivity.this.getContext(),item.getPic(),(ImageView) helper.getView(R.id.imageView15));
        helper.setText(R.id.textView35, item.getName());
        helper.setText(R.id.textView36, item.getSubname());
        // Both branches set visibility because row views are reused, so a badge shown for status
        // "3" must be hidden again for other rows; a null status throws here.
        if (item.getStatus().equals("3")){
            helper.getView(R.id.imageViewzulin).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.imageViewzulin).setVisibility(View.GONE);
        }
        // For type 2 the price gets a "/天" suffix, so a price of 100 shows as its formatted value
        // plus "/天"; other types show the plain formatted price.
        if (Integer.parseInt(item.getType()) == 2) {
            helper.setText(R.id.textView38, PriceHelper.priceToString(item.getPrice()) + "/天");
        }else {
            helper.setText(R.id.textView38, PriceHelper.priceToString(item.getPrice()));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 opens details with GoodsType code 2, and every other type opens them with
                // code 0.
                if (Integer.parseInt(item.getType()) == 2) {
                    ARouter.goGoodsDetails(BrowseRecordActivity.this.getContext(), new GoodsType(2, item.getId()));
                }else {
                    ARouter.goGoodsDetails(BrowseRecordActivity.this.getContext(), new GoodsType(0, item.getId()));
                }
            }
        });
    }
}
    @Override
    protected void initUI() {
        super.initUI();
        // Shows a top bar with a single back button and the page title.
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("我的浏览");
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_browse_record;
    }

    @Override
    public boolean isSupportSwipeBack() {

        // Inverts the parent's answer, so this screen allows swipe-back exactly when the parent's
        // default does not.
        return !super.isSupportSwipeBack();
    }

    /**
     * A plain RecyclerView adapter that owns its own row list; the observer fills it through
     * addData and clearData.
     */
    public class BrowseAdapterNEW extends RecyclerView.Adapter<BrowseAdapterNEW.ViewHolder> {
        private Context context;
        private List<BrowseBean> list;
        /**
         * Starts at -1 and is shared by all rows. A click on a row whose type is outside "0" to "4"
         * opens nothing.
         */
        private int goodsType = -1;

        /**
         * Starts with an empty list, so the screen shows no rows until the first page arrives.
         */
        public BrowseAdapterNEW(Context context) {
            this.context = context;
            list = new ArrayList<>();
        }

        /**
         * Appends to the rows already shown and redraws the whole list; a null list throws from
         * addAll.
         */
        public void addData(List<BrowseBean> data) {
            list.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * notifyDataSetChanged runs even when the list was already empty, so the view is redrawn
         * either way.
         */
        public void clearData() {
            if (list.size() > 0) {
                list.clear();
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(context, R.layout.item_browse_record, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Loads the image with the activity's context, not with the context field held by the
            // adapter.
            FImageUtils.loadImage(getContext(), list.get(position).getPic(), holder.imageView15);
            holder.textView35.setText(list.get(position).getName());
            holder.textView36.setText(list.get(position).getSubname());
            if (list.get(position).getStatus().equals("3")) {
                holder.imageViewzulin.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewzulin.setVisibility(View.GONE);
            }
            // is_lease is parsed as an integer: 1 shows the rent with a "/天" suffix as a lease,
            // any other number shows the price, and a non-numeric value throws.
            if (Integer.parseInt(list.get(position).getIs_lease()) == 1) {
                holder.textView38.setText(PriceHelper.priceToString(list.get(position).getRent()) + "/天");//租赁模式
            } else {
                holder.textView38.setText(PriceHelper.priceToString(list.get(position).getPrice()));
            }
            // The listener reads the row at the position captured when the row was bound, at the
            // moment of the click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps type to detail code: "0" gives 2, "1" and "2" give 0, "3" and "4" give
                    // 6; for example, type "3" with id 7 opens GoodsType(6, 7).
                    switch (list.get(position).getType()) {
                        case "0":
                            goodsType = 2;
                            break;
                        case "1":
                            goodsType = 0;
                            break;
                        case "2":
                            goodsType = 0;
                            break;
                        case "3":
                            goodsType = 6;
                            break;
                        case "4":
                            goodsType = 6;
                            break;
                        default:
                            // other types have no details screen to open
                            return;
                    }
                    // goodsType holds the value mapped just above, since the default case returns
                    // before this line.
                    ARouter.goGoodsDetails(getContext(), new GoodsType(goodsType, list.get(position).getId()));
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageView15)
            ImageView imageView15;
            @BindView(R.id.textView35)
            TextView textView35;
            @BindView(R.id.textView36)
            TextView textView36;
            @BindView(R.id.textView37)
            TextView textView37;
            @BindView(R.id.textView38)
            TextView textView38;
            @BindView(R.id.imageViewzulin)
            ImageView imageViewzulin;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the ViewHolder binding; the returned unbinder
                // is not kept, so the fields stay set for the holder's life.
                ButterKnife.bind(this, itemView);
            }
        }

    }

    @Override
    protected void initData() {
        super.initData();

        list = new ArrayList<>();

        // A vertical divider is drawn between rows.
        itemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        adapterNEW = new BrowseAdapterNEW(getContext());
        System.out.println("BrowseRecordActivity1");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds the divider only when none is present, so running initData again does not stack
        // dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        System.out.println("BrowseRecordActivity2");
        recyclerView.setAdapter(adapterNEW);
        System.out.println("BrowseRecordActivity3");
        // The observer must be built before the first request subscribes it.
        initNetWork();
        requestNet(1);
    }

    /**
     * 初始化网络请求
     */
    private void initNetWork() {
        System.out.println("BrowseRecordActivity4");
        // The observer is given the refresh layout so that its refresh and load-more gestures can
        // trigger page loads.
        apiObserver = new ApiObserver<List<BrowseBean>>(smartRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isLoadMore, int pager) {
                // The page number chosen by the observer is passed straight to the request.
                requestNet(pager);
            }

            @Override
            public void doOnLoadMore(List<BrowseBean> s) {
                adapterNEW.addData(s);
            }

            @Override
            public void doOnRefresh(List<BrowseBean> s) {

                // On refresh the old rows are cleared before the new page is added, so the list is
                // replaced and not appended to.
                adapterNEW.clearData();
                adapterNEW.addData(s);
            }

            @Override
            public void doOnError(Throwable throwable) {

            }


        };
    }


    /**
     * 获取网络数据
     *
     * @param p 页码
     */
    private void requestNet(int p) {
        System.out.println("BrowseRecordActivity5");
        // Each call fetches page p with 20 records, sends the current login token and reports the
        // result to the shared apiObserver.
        APIRequest.getInstance().createApi(APIService.class)
                .browseRecordNEW(App.getToken(), p, 20)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

}
