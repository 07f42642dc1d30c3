/*
 * Shows the direct-brand page: a header with a banner and recommended brands, above a list of
 * brands loaded from the brandList API. initData stores the token and type, builds the adapter and
 * fires the first request. Sticky search-filter events, handled only while the fragment is
 * visible, update queryParams and page and then request again. Every request first disposes of the
 * previous one through cancelRequest, and onDestroyView disposes of the last one, so a late
 * response cannot touch views that have been released. On success the adapter gets fresh data; on
 * error the empty view replaces the list.
 */
package com.quatavel.wxbuser.ui.shop;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.BrandShopEntity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandPageFragment extends AppLazyFragment{

    @BindView(R.id.recommendRv)
    RecyclerView recommendRv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.load_empty_type)
    LinearLayout load_empty_type;
    /**
     * Set back to 1 on a new keyword or a pull-to-refresh, and increased by one on load-more.
     */
    private int page=1;
    private BrandPageAdapter adapter;
    private boolean isLoadMore=false;
    private Map<String,String> queryParams=new HashMap<>();
    /**
     * Holds the dispose method of the subscription in flight; running it cancels that request.
     */
    private Runnable cancelRequest;

    @Override
    protected int layoutId() {
        return R.layout.fragment_recommend_page;
    }

    /**
     * Because the subscription is sticky, the latest filter event is delivered as soon as the
     * fragment registers, and it is handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getSearchBean(ShopPagerFragment.SearchFilterBean searchFilterBean){
        if (!isVisible){
            //不处于显示状态，不处理参数
            return;
        }
        // A non-empty keyword resets paging and starts a request at once.
        if(FStringUtils.isNotEmpty(searchFilterBean.getKey())){
            page=1;
        networkRequest(searchFilterBean.getKey());
        }
        // A non-null map rebuilds the filter params. For example {brand_id:"3", color:"red",
        // size:"L"} gives brands=3 and specs "red,L" or "L,red", depending on the map's iteration
        // order. An empty map clears all three params.
        if(searchFilterBean.getSfMap()!=null){
            StringBuilder specs=new StringBuilder();
            if(searchFilterBean.getSfMap().size()>0){
                //是否需要清空搜索过滤
                for(Map.Entry<String,String>entry: searchFilterBean.getSfMap().entrySet()){
                    if(entry.getKey().equals("brand_id")){
                        queryParams.put("brands",entry.getValue());
                    }else if(entry.getKey().equals("screen_price")){
                        queryParams.put("price",entry.getValue());
                    }else{
                        specs.append(entry.getValue());
                        specs.append(",");
                    }
                }
                String specsString=specs.toString();
                if(specsString.endsWith(",")){
                    //去除尾部的逗号
                    specsString=specsString.substring(0,specsString.lastIndexOf(","));
                }
                // If every entry was brand_id or screen_price, specs is stored as an empty string.
                queryParams.put("specs",specsString);
            }else{
                //清空搜索过滤
                queryParams.put("brands","");
                queryParams.put("price","");
                queryParams.put("specs","");
            }
            // When both a keyword and a map are present, this second request disposes of the one
            // started just above it.
            networkRequest();
        }

    }
    @Override
    protected void initData() {
        com.quatavel.wxbuser.utils.toast.T.showAnimToast(getActivity(),"品牌直營");
        // The token and type are stored before the first request and are kept through later filter
        // changes.
        queryParams.put("token", App.getToken());
        queryParams.put("type","1");
        initAdapter();
        networkRequest();
        super.initData();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Disposing of the request here stops its callbacks from reaching recommendRv,
        // smartRefreshLayout or load_empty_type after the view is torn down.
        if(cancelRequest!=null){
            cancelRequest.run();
            cancelRequest=null;
        }
        super.onDestroyView();
    }

    private void initAdapter() {
        adapter=new BrandPageAdapter(getContext());
        GroupedGridLayoutManager manager=new GroupedGridLayoutManager(getContext(), 1, adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        recommendRv.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect,view,parent,state);
                // Position 0 is the adapter's single header, so only the brand rows get 10dp side
                // insets and the banner spans the full width.
                int pos=parent.getChildAdapterPosition(view);
                if(pos!=0){
                    outRect.left= FConvertUtils.dip2px(10.0f);
                    outRect.right=FConvertUtils.dip2px(10.0f);
                }
            }
        });
        recommendRv.setLayoutManager(manager);
        recommendRv.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore=true;
                page++;
                networkRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore=false;
                page=1;
                networkRequest();
            }
        });
    }

    private void showEmptyView() {
        load_empty_type.setVisibility(View.VISIBLE);
        ImageView pic_load=load_empty_type.findViewById(R.id.load_empty_img);
        TextView tip=load_empty_type.findViewById(R.id.load_empty_text);
        pic_load.setImageResource(R.mipmap.search_img_empty);
        tip.setText("抱歉，没有找到相关的品牌直营");
    }

    private void networkRequest(String... brand) {
        if(cancelRequest!=null){
            cancelRequest.run();
        }
        cancelRequest=APIRequest
                .getInstance()
                .createApi(APIService.class)
                .brandList()
                .compose(ARXUtils.threadScheduler())
                .subscribe((bean)->{
                    // On status 1 the brands map is flattened into a list in its iteration order.
                    // Any other status leaves the adapter's current data in place.
                    if(bean.getStatus()==1){
                        BrandShopEntity entity=bean.getResult();
                       Map<String,BrandShopEntity.BrandsBean>brands=entity.getBrands();
                        List<BrandShopEntity.BrandsBean>beanList=new ArrayList<>();
                        for(Map.Entry<String,BrandShopEntity.BrandsBean>entry: brands.entrySet()){
                            beanList.add(entry.getValue());
                        }
                        adapter.setData(beanList,entity.getRecommend_brands(),entity.getBanner());
                        load_empty_type.setVisibility(View.GONE);
                        recommendRv.setVisibility(View.VISIBLE);
                    }
                    // Called for every status, so the refresh indicator stops even when the data
                    // is not updated.
                    smartRefreshLayout.finishRefresh();
                },(e)->{
                    // On a failed request the refresh is marked unsuccessful and the empty message
                    // is shown in place of the list.
                    smartRefreshLayout.finishRefresh(false);
                    showEmptyView();
                    recommendRv.setVisibility(View.GONE);
                })::dispose;
    }
}
