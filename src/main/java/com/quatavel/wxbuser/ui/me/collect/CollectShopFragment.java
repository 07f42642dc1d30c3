/*
 * Lists the user's favourite shops vertically, with pull-to-refresh. initData attaches the adapter
 * and then calls netWork. Each pull calls netWork again. Every successful response replaces the
 * whole list, so the rows always match the last result that arrived. Load-more is switched off.
 * Each row shows the shop's name, on-sale and sold counts and avatar, and one button opens that
 * shop's main page.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppFragment;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.router.ARouter;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;
import com.quatavel.wxbuser.ui.me.bean.ShopsBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：收藏
 */
public class CollectShopFragment extends AppFragment   {

    /**
     * The bound fields reuse the goods layout's ids, so this fragment and the goods page share
     * fragment_favorite_goods.
     */
    @BindView(R.id.favoriteGoodsRv)
    RecyclerView favoriteGoodsRv;
    @BindView(R.id.favoriteGoodsRl)
    SmartRefreshLayout favoriteGoodsRl;
    @BindView(R.id.isChooseAllView)
    ImageView isChooseAllView;
    @BindView(R.id.chooseAllView)
    LinearLayout chooseAllView;
    @BindView(R.id.addToBuyCarTv)
    RTextView addToBuyCarTv;
    @BindView(R.id.deleteTv)
    RTextView deleteTv;
    @BindView(R.id.bottomBar)
    LinearLayout bottomBar;

    /**
     * Created in initData; netWork's onNext writes into it, so it must exist before the first
     * request.
     */
    private ShopsAdapter adapter = null;

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        favoriteGoodsRv.setLayoutManager(manager);
        adapter = new ShopsAdapter(getContext());
        favoriteGoodsRv.setAdapter(adapter);
        // Runs after setAdapter, so the first response always has an adapter to fill.
        netWork();
        // A refresh reruns the same request; because addData clears first, rows are not
        // duplicated.
        favoriteGoodsRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netWork();
            }
        });
        // Only pull-down is active; no paging request exists, and the list holds whatever a single
        // response returns.
        favoriteGoodsRl.setEnableLoadMore(false);
    }

    /**
     * Fetches the favourite shops for the current token and replaces the adapter's rows.
     * finishRefresh runs after a result arrives in onNext, or after a failure in onError.
     */
    private void netWork(){
        // Sends the app's current token. The result reaches the screen only through onNext;
        // onSubscribe and onComplete do nothing.
        APIRequest.getInstance().createApi(APIService.class).shopList(App.getToken())
                .compose(ARXUtils.threadScheduler()).subscribe(new Observer<BaseBean<List<ShopsBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<List<ShopsBean>> bean) {
                // getResult is the shop list inside the response wrapper, and addData replaces the
                // rows with it.
                adapter.addData(bean.getResult());
                favoriteGoodsRl.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                // Ends the spinner as failed; rows from the last successful load stay on screen.
                favoriteGoodsRl.finishRefresh(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_favorite_goods;
    }

    public class ShopsAdapter extends RecyclerView.Adapter<ShopsAdapter.ViewHolder> {

        private Context context;
        private List<ShopsBean> list;

        public ShopsAdapter(Context context) {
            this.context = context;
            this.list = new ArrayList<>();
        }

        /**
         * Replace, not append: with 5 rows shown, a response of 3 shops leaves exactly 3 rows.
         */
        public void addData(List<ShopsBean> data) {
            this.list.clear();
            this.list.addAll(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView28.setText(list.get(position).getUsername());
            // For an on-sale count of 12 this shows "出售中12件"; the next line formats the sold count
            // the same way.
            holder.textView29.setText("出售中"+list.get(position).getOn_sale_num()+"件");
            holder.textView30.setText("已出售"+list.get(position).getSale_out_num()+"件");
            FImageUtils.loadImage(context,list.get(position).getHeadimgurl(),holder.imageView13);
            // A new listener is set on every bind, so a recycled holder opens the shop of the row
            // it shows now.
            holder.RTextView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shop id is read when the button is tapped, using the position captured
                    // at bind time.
                    ARouter.goShopMainPage(context, 0, list.get(position).getShop_id());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The constructor binds the fields through ButterKnife, so a holder is ready as soon as it
         * is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imageView13)
            ImageView imageView13;
            @BindView(R.id.layout_headimg)
            RoundAngleFrameLayout layoutHeadimg;
            @BindView(R.id.textView28)
            TextView textView28;
            @BindView(R.id.textView29)
            TextView textView29;
            @BindView(R.id.textView30)
            TextView textView30;
            @BindView(R.id.RTextView4)
            RTextView RTextView4;
            @BindView(R.id.RTextView3)
            RTextView RTextView3;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

}
