/*
 * Shows a pull-to-refresh list of shops that it loads from the server. initUI builds the adapter
 * and the refresh listener, and initData sends the first request. Each pull-down refresh empties
 * the adapter and then sends the request again. getListShop appends each response to the adapter's
 * list and ends the refresh animation either way. Each row's button opens sign-in when the user is
 * not signed in, and otherwise opens that shop's main page by its id.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.home.bean.ShopInfoBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 已认证商家列表
 *
 */
public class ShopListActivity extends AppActivity {


    @BindView(R.id.cy_shop)
    RecyclerView cyShop;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    /**
     * Created in initAdapter from initUI; the refresh listener still checks it for null before
     * clearing.
     */
    JianDingAdapter adapter;


    /**
     * Vertical, non-reversed list, so rows appear in the same order as the server response.
     */
    public void initAdapter(){
        adapter = new JianDingAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        cyShop.setLayoutManager(manager);
        cyShop.setAdapter(adapter);

    }

    /**
     * Loads the whole shop list in one request; onNext only appends, so callers must clear the
     * adapter first if they want to replace its contents.
     */
    public void getListShop(){
        APIRequest.getInstance().createApi(APIService.class).getShopList()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<ShopInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<ShopInfoBean>> listBaseBean) {
                        adapter.addData(listBaseBean.getResult());
                        // Ends the pull-down animation as a success once the new rows are in the
                        // adapter.
                        layoutRefresh.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the animation as failed; the toast tells the user that loading
                        // failed and to pull down to retry, which runs the refresh listener again.
                        layoutRefresh.finishRefresh(false);
                        Toast.makeText(getContext(), "加载失败，请下拉重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("已认证商家");
        initAdapter();

        // Load-more is off, so pull-down refresh is the only gesture that sends a request.
        layoutRefresh.setEnableLoadMore(false);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the fetch matters because getListShop appends; without it, every
                // refresh would add a second copy of each shop.
                if (adapter != null)
                    adapter.clearDate();
                getListShop();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load needs no clear, since the adapter starts with an empty list.
        super.initData();
        getListShop();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_shop_list;
    }


    /**
     * Owns the row data in listJian, which only addData and clearDate change; each of them redraws
     * the whole list.
     */
    class JianDingAdapter extends RecyclerView.Adapter<JianDingAdapter.ViewHolder>{
        private List<ShopInfoBean> listJian;
        private String cityName = "";
        private Context context;

        public JianDingAdapter(Context context) {
            this.context = context;
            listJian = new ArrayList<>();
        }

        public void addData(List<ShopInfoBean> list){
            listJian.addAll(list);
            notifyDataSetChanged();
        }

        public void clearDate(){
            listJian.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public JianDingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.item_shop,null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull JianDingAdapter.ViewHolder holder, int position) {
            holder.tvName.setText(listJian.get(position).getShop_name());
            // Joins province, city, area and address_info into one line with no separators between
            // them.
            holder.tvAddress.setText(listJian.get(position).getProvince()+listJian.get(position).getCity()+listJian.get(position).getArea()+listJian.get(position).getAddress_info());
            // A null open time shows the fixed hours 09:00 - 18:00; any non-null value, empty
            // included, is shown as it is.
            if(listJian.get(position).getOpen_time()!=null){
                holder.tvTime.setText(listJian.get(position).getOpen_time());
            }else{
                holder.tvTime.setText("09:00 - 18:00");
            }

            // Each bind replaces the button's previous listener, so a recycled holder opens the
            // shop for its current position and not an older one.
            holder.btshop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sign-in is checked at tap time, so a user who signs in later can use the
                    // same row without a rebind.
                    if (!ASignManager.getInstance().isSingIn()) {     //登录后才可使用
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        ARouter.goShopMainPage(getContext(), 0,listJian.get(position).getId());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return listJian.size();
        }

        /**
         * ButterKnife.bind fills these fields in the constructor, so they are set before
         * onBindViewHolder reads them.
         */
        class ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.tv_city)
            TextView tvCity;
            @BindView(R.id.layout_top)
            RelativeLayout layoutTop;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_1)
            TextView tv1;
            @BindView(R.id.tv_address)
            TextView tvAddress;
            @BindView(R.id.tv_2)
            TextView tv2;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.btSearchShop)
            Button btshop;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
