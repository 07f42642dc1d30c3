/*
 * Runs the home screen as one RecyclerView: a single header row at position 0, followed by a paged
 * goods list. Two requests feed it. getHomePage passes the home payload to
 * HomePageAdapter.addHomeMain, which rebinds the header, and the header bind calls init_1 to
 * init_6 to fill the banner, brand pager, rush-goods countdown, lease rows, live video and
 * category leases. getMall appends goods pages through addDataMain. Pull-to-refresh cancels the
 * countdown and reloads both requests, and load-more advances page. The header ViewHolder
 * constructor publishes cb, videoView and ivLivePic into fragment fields, so lifecycle callbacks
 * and the EventBus handler can drive those views.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;
import com.quatavel.wxbuser.tools.HomeGridLayoutManager;
import com.quatavel.wxbuser.tools.HomeSpaceItemDecoration;
import com.quatavel.wxbuser.tools.HorizontalItemDecoration;
import com.quatavel.wxbuser.tools.MyTransformation;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.ShapedImageView;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.home.adapter.HomaBrandsAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeGoodsLeaseAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeJianlouAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeLiveNewAdapter;
import com.quatavel.wxbuser.ui.home.add.JiandingActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.convenientbanner.ConvenientBanner;
import com.quatavel.wxbuser.utils.convenientbanner.holder.CBViewHolderCreator;
import com.quatavel.wxbuser.utils.convenientbanner.holder.Holder;
import com.hyphenate.easeui.utils.MessageMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The network callbacks in getMall and getHomePage dereference homePageAdapter, which exists only
 * after initData has run initAdapter.
 */
public class HomePageNewFragment extends AppLazyFragment {
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    /**
     * Header banner, assigned in the header ViewHolder constructor; it stays null until that row
     * is created, so onPause and onResume check it first.
     */
    ConvenientBanner cb = null;
   /**
    * Featured live video of the header, assigned in the same constructor; onPause, onResume,
    * setUserVisibleHint and init_6 start or pause it when it is non-null.
    */
   FixedTextureVideoView videoView = null;
    /**
     * Counts init_5 calls; it is only printed.
     */
    int counLive=0;
    HomePageAdapter homePageAdapter;
    /**
     * Last goods page requested by load-more; a successful page-1 response resets it to 1.
     */
    int page = 1;
    /**
     * Rebuilt from scratch by every init_1 call, holding one picture URL per top banner.
     */
    private List<String> bannerList;
    private HomaBrandsAdapter brandsAdapter;
    /**
     * Becomes true once init_5 has started the featured video; on a later bind that finds the
     * video stopped, it causes a pause before the path is set again.
     */
    boolean isplayed = false;
    /**
     * The single rush-goods countdown. init_3 replaces it, and refresh and header detach cancel it
     * and set it to null, so at most one runs at a time.
     */
    CountDownTimer countDownTimer = null;
    String hh = "0";
    String mm = "0";
    /**
     * Counts init_3 calls for logging; it is separate from HomePageAdapter.count.
     */
    int count = 0;
    @BindView(R.id.cy_home)
    RecyclerView rvHome;




    /**
     * Stays true until the header is detached while a countdown runs. After that, init_3 reuses
     * timeValue instead of deriving a new deadline from the payload.
     */
    private boolean isFirst = true;
    /**
     * Countdown deadline as an epoch time in milliseconds, computed by init_3 on the first bind.
     */
    private long timeValue = 0;
    /**
     * Every live after the first, refilled on each init_5 call for the horizontal live list.
     */
    private List<HomeBean.LivesBean> livesList=new ArrayList<>();
    /**
     * Replaced by a new adapter on every init_3 call.
     */
    HomeJianlouAdapter jianlouAdapter;
    /**
     * Created fresh in each SignDetailPagerAdapter constructor and filled by its setData; the
     * adapter reads its pages from this fragment-level list.
     */
    List<Fragment> fragmentsImgae;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    @BindView(R.id.layout_search)
    RelativeLayout layout_search;



    /**
     * Bound through ButterKnife to the search bar; a tap opens the search screen.
     */
    @OnClick(R.id.layout_search)
    void goSearch() {
        ARouter.goSearch(getContext());
    }

    /**
     * Registers with EventBus so getvideo receives MessageMap events; onDestroy unregisters. The
     * first load passes false to getHomePage so the layout_info view is hidden once the home data
     * arrives.
     */
    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        layoutRefresh.setEnableLoadMore(true);
        layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The first page loads in initView, so this requests pages 2, 3 and 4. Reaching 4
                // turns load-more off until a refresh loads page 1 again.
                page++;
                if(page>=4 ){
                    layoutRefresh.setEnableLoadMore(false);
                }
                getMall(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cancelling before reloading stops the old timer from firing onFinish, which
                // would request the home page again. init_3 starts a new one when the header
                // rebinds.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                getHomePage(true);
                // Asking for page 1 makes the getMall callback clear the goods list, reset page
                // and enable load-more again.
                getMall(1);
            }
        });
        getHomePage(false);
        getMall(1);
    }


    @Override
    protected void initData() {
        // initAdapter builds the list's adapter, layout manager and spacing here, so the request
        // callbacks started in initView have an adapter to write to.
        super.initData();
        //更新首页商品列表
        initAdapter();
    }

    /**
     * Pauses the header video and stops the banner auto-scroll while the fragment is in the
     * background; onResume undoes both.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
        if (cb != null) {

            cb.stopTurning();

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Restarts the header video with the same two calls as the visible branch of
        // setUserVisibleHint, and resumes banner turning.
        super.onResume();
        System.out.println("首页resume");
       if (videoView != null) {
            videoView.setVolume(false);
            videoView.start();
        }

        if (cb != null) {
            cb.startTurning();
        }

    }

    /**
     * Ties video playback to tab visibility. Becoming visible starts the video, and becoming
     * hidden pauses it only if it is playing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            System.out.println("首页setUserVisibleHint");
            if (videoView != null) {
                videoView.setVolume(false);
                videoView.start();
            }
        } else {
            if (videoView != null) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
            }

        }
    }

    /**
     * Position 0 is the header and every later position is a goods item. The spacing decoration is
     * added only when the list has none, so repeated calls do not stack spacing.
     */
    private void initAdapter() {
        HomeSpaceItemDecoration homeSpaceItemDecoration = new HomeSpaceItemDecoration(10, getContext());
        homePageAdapter = new HomePageAdapter(getContext());
        HomeGridLayoutManager layoutManager = new HomeGridLayoutManager(getContext());

        if (rvHome.getItemDecorationCount() == 0) {
            rvHome.addItemDecoration(homeSpaceItemDecoration);
        }

        // The item animator is set to null below, so the header rebinds that addHomeMain triggers
        // through notifyItemRangeChanged happen without change animations.
        layoutManager.setAutoMeasureEnabled(false);
        rvHome.setLayoutManager(layoutManager);
        rvHome.setAdapter(homePageAdapter);
        rvHome.setItemAnimator(null);
        /*
         * 0 广告位
         * 其余为商品
         * */

    }


    /**
     * Requests one goods page of 10 items. The callback either resets and refills the list (page
     * 1) or appends, then tells the refresh layout whether load-more succeeded.
     */
    private void getMall(int p) {
        Map<String, String> map = new HashMap<>();

        map.put("page", String.valueOf(p));
        map.put("limit", String.valueOf(10));
        System.out.println("page的值"+p);
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getShopGoodsNEW(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(shopGoodsEntity -> {
                    // Only status 1 appends goods; any other status or a failed request closes
                    // load-more as failed. Page 1, as a refresh asks for, replaces the goods and
                    // starts the page count and load-more again.
                    if (shopGoodsEntity.getStatus() == 1) {
                        ShopGoodsEntity.ResultBean data = shopGoodsEntity.getResult();
                        System.out.println("Caininxihuan综合得到的值"+data.getGoods().size());
                        if (p == 1) {
                            page = 1;
                            layoutRefresh.setEnableLoadMore(true);
                            // Clearing and notifying before the append removes the rows of earlier
                            // pages, so a refresh does not keep stale goods below the new first
                            // page.
                            homePageAdapter.shopGoodsList.clear();
                            homePageAdapter.notifyDataSetChanged();
                        }
                       // addDataMain notifies the range from position 1, since position 0 is the
                       // header.
                       homePageAdapter.addDataMain(data.getGoods());
                        layoutRefresh.finishLoadMore(true);



                    } else {
                        layoutRefresh.finishLoadMore(false);
                    }
                }, e -> layoutRefresh.finishLoadMore(false));

    }
    /**
     * Fetches the home payload. isRefresh only decides whether layout_info is hidden. Both
     * branches hand the payload to addHomeMain, which rebinds the header and with it every init_
     * section.
     */
    private void getHomePage(boolean isRefresh) {
        APIRequest.getInstance().createApi(APIService.class)
                .getHomePage()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<HomeBean>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void doOnNext(HomeBean entity) {
                        System.out.println("homepage"+entity.getLives().size());

                        System.out.println("得到首页的返回值"+entity.getBrands().size());
                        if (!isRefresh) {
                            layout_info.setVisibility(View.GONE);

                            homePageAdapter.addHomeMain(entity);
                        } else{
                            homePageAdapter.addHomeMain(entity);

                        }
                        // Ends the pull-to-refresh spinner as a success; doOnError ends it as a
                        // failure.
                        layoutRefresh.finishRefresh(true);

                    }

                    @Override
                    public void doOnError(Throwable e) {
                        layoutRefresh.finishRefresh(false);

                    }
                });

    }


    @Override
    protected int layoutId() {
        return R.layout.fragment_home_page_new;
    }

    /**
     * Fills the top banner with one picture URL per entry of data. The page count is set before
     * setPages. The banner turns every 5000 ms, loops, and centres its indicator, and the item
     * click handler does nothing.
     */
    public void init_1(ConvenientBanner cb, List<HomeBean.BannersTopBean> data) {
        bannerList = new ArrayList<>();
        System.out.println("banner的返回值" + bannerList.size());
        for (int i = 0; i < data.size(); i++) {
            bannerList.add(data.get(i).getPic());
            System.out.println("banner的返回值" + data.get(i).getPic());
        }

        cb.setListCount(bannerList.size());
        cb.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new Holder<String>(itemView) {
                    ShapedImageView bannerImg;

                    @Override
                    protected void initView(View itemView) {
                        bannerImg = itemView.findViewById(R.id.bannerImg);
                    }

                    @Override
                    public void updateUI(String data) {
                        // Skips image loading when the host activity is missing or destroyed,
                        // since the fragment's context can no longer be used to load images then.
                        if (getActivity() == null || getActivity().isDestroyed()) {

                        } else {
                            FImageUtils.loadImage(getContext(), data, bannerImg);
                        }


                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_img;
            }
        }, bannerList).
                startTurning(5000).
                setPageIndicator(new int[]{R.drawable.banner_indicator_unselect, R.drawable.banner_indicator_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).
                setCanLoop(true)
                .setOnItemClickListener(item -> {


                });
    }

    /**
     * Fills the brand pager. The brands are written to shared preferences under "pin" as JSON and
     * read straight back, and the parsed list is what the adapter gets whenever the read returns
     * non-null. The indicator is attached after the adapter so it sees the pages.
     */
    public void init_2(ViewPager viewPager, StripIndicator indicator, List<HomeBean.BrandsBean> data) {
        MainHomePageItem01Adapter adapter = new MainHomePageItem01Adapter(getChildFragmentManager());
        // Keeps three pages on each side alive, so brand pages are not rebuilt while the user
        // swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        FSharedPrefsUtils.putString("pin", JSON.toJSONString(data));
        String pin = FSharedPrefsUtils.getString("pin");
        if (pin == null) {
            adapter.setData(data);
        } else {
            adapter.setData(JSONObject.parseArray(pin, HomeBean.BrandsBean.class));
        }


        System.out.println("首页的值" + pin);

        indicator.setUpViewPager(viewPager);


    }

    /**
     * Overload that shows brands in a horizontal RecyclerView instead of a pager; brandsAdapter is
     * replaced on each call.
     */
    public void init_2(RecyclerView recyclerView, List<HomeBean.BrandsBean> data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        brandsAdapter = new HomaBrandsAdapter(getContext());
        recyclerView.setAdapter(brandsAdapter);
        brandsAdapter.addData(data);
    }

    /**
     * Builds the rush-goods row and its countdown. time is the firsttime stamp taken when the
     * payload arrived. The deadline is the earliest item's u_time in seconds, converted to ms,
     * plus 86400000 (24 h), minus the delay between payload arrival and this bind.
     */
    private void init_3(List<HomeBean.RushGoodsBean> data, HomePageAdapter.ViewHolder holder,long time) {
        System.out.println("这里会onBindViewHolder先走吗?");
        count++;
        System.out.println("复用了吗" + count);


        HorizontalItemDecoration horizontalItemDecoration = new HorizontalItemDecoration(10, getContext());
        if (holder.ry_home_jianlou.getItemDecorationCount() == 0) {
            holder.ry_home_jianlou.addItemDecoration(horizontalItemDecoration);
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        holder.ry_home_jianlou.setLayoutManager(linearLayoutManager);

        // A new adapter on each bind, fed the list sorted in place by ListSort, so data.get(0)
        // below is the item with the smallest u_time.
        jianlouAdapter = new HomeJianlouAdapter(getContext());
        holder.ry_home_jianlou.setAdapter(jianlouAdapter);
        jianlouAdapter.addData(ListSort(data));
        if (data.size()>0){
            System.out.println("当前的时间"+new Date().toString());
            long remaining;
            if (isFirst) {
          //数值与创建返回的时间差
                long time1=new Date().getTime()-time;
                System.out.println("滑动到当前的时间"+time1);
                System.out.println("数值赋值的时间"+time);
                // Continuing the example: u_time "1699990000" gives 1,699,990,000,000 + 86,400,000
                // − 200 = 1,700,076,399,800 as timeValue. remaining is then that minus the current
                // time, about 86.4 s short of 24 h.
                timeValue = Long.parseLong(data.get(0).getU_time()) * 1000 + 86400000 - time1;

                remaining = timeValue - new Date().getTime();
            } else {



                    // On a later bind timeValue is still the deadline, so remaining already
                    // counts the time spent off screen.

                remaining = timeValue - new Date().getTime();

            }
            // Only one countdown may tick, because every timer writes to the same header text
            // views.
            if (countDownTimer != null) {
                System.out.println("init的值不为null");
                countDownTimer.cancel();
                countDownTimer = null;
            }else {
                System.out.println("init的值为null");
            }

            // When the deadline has already passed, no timer starts and the time labels keep their
            // previous text.
            if (remaining > 0) {
                System.out.println("倒计时这里进来了吗1");
                // Ticks every 10 ms. Each tick splits the formatted duration on ':' and writes its
                // first four parts into tv_HH, tv_mm, tv_ss and tv_m.
                countDownTimer = new CountDownTimer(remaining, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        System.out.println("倒计时这里进来了吗2");
                        String[] value = FTimeUtils.formatDuring1(millisUntilFinished).split(":");
                        System.out.println("倒计时这里进来了吗3" );

                        System.out.println("倒计时这里进来了吗4" );

                            holder.tv_HH.setText(value[0]);

                            holder.tv_mm.setText(value[1]);
                            holder.tv_ss.setText(value[2]);
                        holder.tv_m.setText(value[3]);

                    }

                    @Override
                    public void onFinish() {
                        // On expiry the home payload is reloaded as a refresh; the rebind runs
                        // init_3 again with fresh data and a new stamp.
                        getHomePage(true);
                        countDownTimer.cancel();
                    }
                }.start();

            }


        }
    }

    //倒计时排序



    private List<HomeBean.RushGoodsBean> ListSort(List<HomeBean.RushGoodsBean> list) {
        Collections.sort(list, new Comparator<HomeBean.RushGoodsBean>() {
            @Override
            public int compare(HomeBean.RushGoodsBean o1, HomeBean.RushGoodsBean o2) {
                try{

                    if (Long.valueOf(o1.getU_time())+86400000-new Date().getTime()>Long.valueOf(o2.getU_time())+86400000-new Date().getTime()){
                        return 1;
                    }
                    if (Long.valueOf(o1.getU_time())+86400000-new Date().getTime()<Long.valueOf(o2.getU_time())+86400000-new Date().getTime()){
                        return -1;
                    }

                }catch(Exception e){
                    e.printStackTrace();//出现类型转换异常就打印
                }
                return 0;

            }

        });

        return list;
    }

    /**
     * Fills the lease row with a new adapter on each bind. Each LeasesBean is copied into a
     * LeaseGoodsBean marked with is_lease "1".
     */
    private void init_4(RecyclerView recyclerView, List<HomeBean.LeasesBean> data, List<HomeBean.BrandsBean> gridViewList) {
        HorizontalItemDecoration horizontalItemDecoration = new HorizontalItemDecoration(10, getContext());
        if (recyclerView.getItemDecorationCount()==0){
            recyclerView.addItemDecoration(horizontalItemDecoration);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        HomeGoodsLeaseAdapter adapter = new HomeGoodsLeaseAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The rows are lease goods, with the price as their daily rent.
        List<HomeBean.LeaseGoodsBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HomeBean.LeaseGoodsBean goodsBean = new HomeBean.LeaseGoodsBean();
            goodsBean.setIs_lease("1");
            goodsBean.setId(data.get(i).getId());
            goodsBean.setName(data.get(i).getName());
            goodsBean.setRent(data.get(i).getPrice());
            goodsBean.setPic(data.get(i).getPic());
            goodsBean.setBrand_name(data.get(i).getBrand_name());

            list.add(goodsBean);
        }
        adapter.addData(list);


    }


    /**
     * Fills the live section. A video that is already playing is left alone, so a rebind does not
     * restart it. Otherwise the view is sized to its current width and height and given the first
     * live's video path, then started. Tapping the video opens live details for that live.
     */
    public void init_5(List<HomeBean.LivesBean> data, TextView tv_count, TextView tv_live_title, ImageView iv_live_one, FixedTextureVideoView videoViewitem, RecyclerView rv_live) {

            counLive=counLive+1;
System.out.println("视频播放复用了没"+counLive);
        // The first live is shown as the featured video; the header calls this only when there is
        // one. The rest go to the horizontal list.
        HomeBean.LivesBean livesBean=data.get(0);


        // Cleared before refilling, so repeated header binds do not duplicate entries in the
        // horizontal list.
        if (livesList.size()>0) {
            livesList.clear();
        }




        for (int i=1;i<data.size();i++){
            livesList.add(data.get(i));
        }


        FImageUtils.loadImage(getContext(), livesBean.getPic(), iv_live_one);
        tv_count.setText(livesBean.getR_num() + "人观看");
        tv_live_title.setText(livesBean.getTitle());




if (!videoViewitem.isPlaying()){
    System.out.println("进来了么没有播放");
    // When a previous start was recorded but the video is not playing now, it is paused and the
    // flag dropped before the new path is set.
    if (isplayed){

        videoViewitem.pause();
isplayed =false;
    }
    System.out.println("videoView的值是空吗");

     isplayed=true;
    videoViewitem.setFixedSize(videoViewitem.getWidth(), videoViewitem.getHeight());
    videoViewitem.invalidate();

    videoViewitem.setVideoPath(livesBean.getVideo(), false);
    videoViewitem.start();

}else{
    System.out.println("进来了么有播放");
}

        videoViewitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.goLiveDetails(getContext(),livesBean.getId(),1);
            }
        });


        HorizontalItemDecoration horizontalItemDecoration = new HorizontalItemDecoration(10, getContext());
        if (rv_live.getItemDecorationCount()==0){
            rv_live.addItemDecoration(horizontalItemDecoration);
        }
        rv_live.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // A new adapter on each bind, fed livesList, which holds every live except the featured
        // one.
        HomeLiveNewAdapter adapter = new HomeLiveNewAdapter(getContext());
        rv_live.setAdapter(adapter);

        adapter.addData(livesList);
    }

    /**
     * Cover image of the featured live, published by the header ViewHolder constructor so getvideo
     * can reach it outside a bind.
     */
    ImageView ivLivePic;
    /**
     * Receives MessageMap events on the main thread. When isIdSend is true it hides the featured
     * live's cover image, if the header exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getvideo(MessageMap message) {
        System.out.println("进来了吗？1");
        if (message.isIdSend()) {
            System.out.println("进来了吗？2");
            if (ivLivePic != null) {
                ivLivePic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the category-lease row in the same way as init_4, after restarting the header video if
     * one is held.
     */
    private void init_6(RecyclerView recyclerView, List<HomeBean.CateLeasesBean.GoodsBean> data, List<HomeBean.BrandsBean> gridViewList) {
        if (videoView != null) {

            videoView.start();

        }



        HorizontalItemDecoration horizontalItemDecoration = new HorizontalItemDecoration(10, getContext());
        if (recyclerView.getItemDecorationCount()==0){
            recyclerView.addItemDecoration(horizontalItemDecoration);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        HomeGoodsLeaseAdapter adapter = new HomeGoodsLeaseAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // As in init_4: lease goods, with the price as their daily rent.
        List<HomeBean.LeaseGoodsBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HomeBean.LeaseGoodsBean goodsBean = new HomeBean.LeaseGoodsBean();
            goodsBean.setIs_lease("1");
            goodsBean.setId(data.get(i).getId());
            goodsBean.setName(data.get(i).getName());
            goodsBean.setRent(data.get(i).getPrice());
            goodsBean.setPic(data.get(i).getPic());
            goodsBean.setBrand_name(data.get(i).getBrand_name());
            list.add(goodsBean);
        }
        adapter.addData(list);
    }

    /**
     * Splits brands into pager pages of at most 8 brands each. An empty list produces no pages.
     */
    private class MainHomePageItem01Adapter extends FragmentPagerAdapter {
        List<HomeBean.BrandsBean> brandsList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        public MainHomePageItem01Adapter(FragmentManager fm) {
            super(fm);
        }

        private void setData(List<HomeBean.BrandsBean> brandsList) {
            this.brandsList=brandsList;
            List<HomeBean.BrandsBean> data = new ArrayList<>();
            int num = 0;
            for (int i = 0; i < brandsList.size(); i++) {
                data.add(brandsList.get(i));
                // A page closes after every eighth brand or at the last index. For 19 brands,
                // fragments are created after indexes 7, 15 and 18.
                if (++num == 8 || i == brandsList.size() - 1) {
                    fragments.add(new HomePageItemFragment(data));
                    data.clear();
                    num = 0;
                }
            }



            // Tells the pager that the page count changed, since setData runs after setAdapter in
            // init_2.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Header plus goods list. getItemViewType returns one (0) for position 0 and main (9) for
     * every other position, and those are the two layouts onCreateViewHolder inflates.
     */
    public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.ViewHolder> {
        private final int one = 0;
        private final int two = 1;
        private final int three = 2;
        private final int four = 3;
        private final int five = 4;
        private final int six = 5;
        private final int seven = 6;
        private final int eight = 7;
        private final int nine = 8;
        private final int main = 9;
        int count = 0;
        private Context context;

        /**
         * Goods shown from position 1 on. The fragment's getMall clears it directly on a page-1
         * response.
         */
        private List<ShopGoodsEntity.ResultBean.GoodsBean> shopGoodsList;
        private HomeBean homeList;
        private long timeshow;
        private long timehide;
        private long timeVlaue;
        //记录当前的时间值
        private long firsttime;
        /**
         * Single field shared by all goods rows, holding whichever row was bound last. The click
         * handler therefore reloads the row's own value from mapGoodsType.
         */
        private int goodsType;

        /**
         * Maps goods id to the goodsType string recorded when that row was bound, for the click
         * handler to read.
         */
        private Map<String, String> mapGoodsType;

        public HomePageAdapter(Context context) {
            this.context = context;
            shopGoodsList = new ArrayList<>();
            mapGoodsType = new HashMap<>();
        }

        public HomePageAdapter(Context context, HomeBean homeList) {
            this.context = context;
            shopGoodsList = new ArrayList<>();
            this.homeList = homeList;
            mapGoodsType = new HashMap<>();
        }

        //主页通用列表
        public void addDataMain(List<ShopGoodsEntity.ResultBean.GoodsBean> data) {

            shopGoodsList.addAll(data);


            notifyItemRangeChanged(1, shopGoodsList.size());
        }

        //主页初始化（广告位数据）
        public void addHomeMain(HomeBean homeList) {

            this.homeList = homeList;
            firsttime=new Date().getTime();
            System.out.println("当前的时间"+new Date().toString());

            System.out.println("数值赋值的时间"+firsttime);
            notifyItemRangeChanged(0, 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            switch (viewType) {

                case one:
                    view = View.inflate(context, R.layout.layout_home_top, null);
                    break;
                //主页列表
                case main:
                    view = View.inflate(context, R.layout.item_goods_list_1, null);
                    break;
            }

            return new ViewHolder(view, viewType);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Incremented on every bind of any row; the header uses it to pick a new pager id.
            count++;
            if (homeList != null) {
                switch (getItemViewType(position)) {


                    case one:

                        /*  广告模块*/
                        init_1(holder.mainHomeItemBanner, homeList.getBanners_top());
                        // FragmentPagerAdapter tags its fragments with the container's view id.
                        // Giving the pager a new id on each bind keeps the new brand pages from
                        // being matched to fragments added under an earlier id.
                        holder.mainHomePageItemVp.setId(count + 1);
                        init_2(holder.mainHomePageItemVp, holder.mainHomePageItemStripIndicator, homeList.getBrands());
                        // Passes the stamp taken in addHomeMain, so init_3 can subtract the delay
                        // between payload arrival and this bind.
                        init_3(homeList.getRush_goods(), holder,firsttime);
                        init_4(holder.cy_home_3, homeList.getLeases(), homeList.getBrands());
                        // A payload without lives leaves that section out, and one without
                        // category leases gives that row no goods.
                        if (homeList.getLives().size() > 0) {
                            init_5(homeList.getLives(), holder.tv_count, holder.tv_live_title, holder.iv_live_one, holder.videoViewitem, holder.rv_live);
                        }
                        // Only the first category's goods are shown. An empty category list yields
                        // an empty list rather than an index error.
                        init_6(holder.cy_home_6, homeList.getCate_leases().isEmpty() ? Collections.emptyList() : homeList.getCate_leases().get(0).getGoods(), homeList.getBrands());

                        break;

                    case two:
                    case three:

                        break;
                    case four:
                    case five:


                        break;
                    case six:
                        break;

                    case seven:
                    case eight:

                        break;
                    //商品列表项
                    case nine:
                        // position − 1 turns the adapter position into a list index, because the
                        // header occupies position 0.
                        FImageUtils.loadImage(context, shopGoodsList.get(position - 1).getPic(), holder.imPic);
                        holder.goodsType1ItemTitle.setText(shopGoodsList.get(position - 1).getName());
                        if (shopGoodsList.get(position - 1).getType() != null) {
                            // Type "1" with is_lease "0" shows the no-lease text and type 0. Type
                            // "1" with any other is_lease shows the rent per day and type 10. Any
                            // other type, or a null type, shows the rent per day and type 2.
                            if (shopGoodsList.get(position - 1).getType().equals("1")) {
                                if (shopGoodsList.get(position - 1).getIs_lease().equals("0")) {
                                    holder.tv_shop_zulin_price.setText("不支持租赁");
                                    goodsType = 0;
                                } else {
                                    holder.tv_shop_zulin_price.setText(PriceHelper.priceToString(shopGoodsList.get(position - 1).getPrice()) + "/天");
                                    goodsType = 10;
                                }
                            } else {
                                holder.tv_shop_zulin_price.setText(PriceHelper.priceToString(shopGoodsList.get(position - 1).getPrice()) + "/天");
                                goodsType = 2;
                            }
                        } else {

                            holder.tv_shop_zulin_price.setText(PriceHelper.priceToString(shopGoodsList.get(position - 1).getPrice()) + "/天");
                            goodsType = 2;
                        }

                        mapGoodsType.put(shopGoodsList.get(position - 1).getId(), String.valueOf(goodsType));
                        holder.goodsType1ItemPrice.setText("专柜价" + PriceHelper.priceToString(shopGoodsList.get(position - 1).getCounter_price()));
                        // A goods item with no username gets the platform's own seller label
                        // instead of a user name.
                        if (shopGoodsList.get(position - 1).getUsername() == null) {
                            holder.goodsType1ItemOn.setText("平台自营");
                        } else {
                            holder.goodsType1ItemOn.setText(shopGoodsList.get(position - 1).getUsername());
                        }
                        holder.goodsType1ItemAddress.setText(shopGoodsList.get(position - 1).getCity());

                        // Only status "3" shows the layout_zulin overlay; every other status hides
                        // it, which also resets recycled rows.
                        if (shopGoodsList.get(position - 1).getStatus().equals("3")) {
                            holder.layout_zulin.setVisibility(View.VISIBLE);
                        } else {
                            holder.layout_zulin.setVisibility(View.GONE);
                        }

                        // The position is captured when the row is bound. The click handler scans
                        // mapGoodsType for this row's id, restores its recorded type into
                        // goodsType, and opens goods details with that type and id.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                Iterator iter = mapGoodsType.entrySet().iterator();

                                while (iter.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iter.next();

                                    if (shopGoodsList.get(position - 1).getId().equals(entry.getKey())) {
                                        goodsType = Integer.parseInt((String) entry.getValue());
                                    }
                                }

                                ARouter.goGoodsDetails(getContext(),new GoodsType(goodsType,shopGoodsList.get(position - 1).getId()));
                            }
                        });
                        break;
                }
            }


            // Runs even before a home payload exists, so the header's navigation taps work as soon
            // as the row is bound.
            switch (getItemViewType(position)) {
                case 0:
                    holder.demandCustomView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.goHomeActiviy(getContext(), "腕象玩法");
                        }
                    });

                    holder.watchRecyclingView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.goVip(getActivity());

                        }

                    });

                    // Asks for sign-in first when no user is signed in; otherwise it opens
                    // JiandingActivity.
                    holder.repairCustomView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ASignManager.getInstance().isSingIn()) {
                                ARouter.goSignIn(getContext(), 1);
                            } else {
                                Intent intent = new Intent(getActivity(), JiandingActivity.class);
                                startActivity(intent);
                            }
                        }
                    });

                    holder.brandRecyclingView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ARouter.goFind(getContext());
                        }
                    });
                    holder.iv_more_rush.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goRushList(getContext());
                        }
                    });


                    holder.layout_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The query strings and ids passed to goSearchAll pick what the search
                            // screen lists; each entry point passes its own fixed pair.
                            ARouter.goSearchAll(getContext(), "null,1", "");
                        }
                    });
                    holder.iv_home_5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goVip(getActivity());
                        }
                    });


                    holder.layout_nan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goSearchAll(getContext(), "sex,1", "19");
                        }
                    });

                    holder.layout_nv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goSearchAll(getContext(), "sex,1", "20");
                        }
                    });



                    holder.layout_xilie.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goSearchAll(getContext(), "set,1", "500000");
                        }
                    });




                    holder.layout_home_one_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goshopList(getContext());
                        }
                    });

                    holder.layout_about_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goAboutDetails(getContext());
                        }
                    });
                    holder.layout_about_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goAboutDetails(getContext());
                        }
                    });
                    holder.layout_about_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.goAboutDetails(getContext());
                        }
                    });
                    break;

            }

        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        /**
         * When the header leaves the screen with a countdown running, the timer is cancelled,
         * firsttime re-stamped and isFirst cleared. The next init_3 then counts down from the
         * stored timeValue, so time spent off screen is not lost.
         */
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);

            if (holder.getItemViewType() == 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;

                    firsttime = new Date().getTime();
                    isFirst = false;

                    System.out.println("不可见视图的时间"+firsttime);
                }
            }


        }

        @Override
        public int getItemCount() {
            // The header row is always present: 0 goods give 1 item, and 12 goods give 13.
            return shopGoodsList.size() == 0 ? 1 : shopGoodsList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            switch (position) {
                case 0:
                    return one;



                default:
                    return main;
            }

        }

        /**
         * Holds the views of both row types; the constructor looks up only the ids for its
         * viewType. The header branch also publishes the banner, live cover and video to the
         * fragment fields.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ViewPager viewpageritem;
            ImageView imPic;
            TextView tv_shop_zulin_price, goodsType1ItemTitle, goodsType1ItemPrice, goodsType1ItemOn, goodsType1ItemAddress;
            RelativeLayout layout_zulin;
            LinearLayout layout_home_one_3;
            ConvenientBanner mainHomeItemBanner;
            LinearLayout demandCustomView;
            LinearLayout watchRecyclingView;
            LinearLayout repairCustomView;
            LinearLayout brandRecyclingView;
            RecyclerView gv_brands;
            ViewPager mainHomePageItemVp;
            StripIndicator mainHomePageItemStripIndicator;
            TextView tv_HH, tv_mm, tv_ss, tv_m;
            RecyclerView ry_home_jianlou;
            ImageView iv_more_rush;

            RelativeLayout layout_image;
            RecyclerView cy_home_3;
            ImageView  iv_live_one;
            FixedTextureVideoView  videoViewitem;
            TextView tv_count, tv_live_title;
            RecyclerView rv_live;
            ImageView  iv_home_5;

            LinearLayout layout_nan, layout_nv, layout_xilie;
            RecyclerView cy_home_6;
            LinearLayout layout_about_1,layout_about_2,layout_about_3;




            public ViewHolder(View v, int viewType) {
                super(v);
                switch (viewType) {
                    case one:
                        layout_home_one_3=v.findViewById(R.id.layout_home_one_3);
                        mainHomeItemBanner = v.findViewById(R.id.mainHomeItemBanner);
                        // Published so onPause and onResume can stop and restart the banner
                        // without going through the adapter.
                        cb = mainHomeItemBanner;
                        demandCustomView = v.findViewById(R.id.demandCustomView);
                        watchRecyclingView = v.findViewById(R.id.watchRecyclingView);
                        repairCustomView = v.findViewById(R.id.repairCustomView);
                        brandRecyclingView = v.findViewById(R.id.brandRecyclingView);
                        gv_brands = v.findViewById(R.id.gv_brands);
                        mainHomePageItemVp = v.findViewById(R.id.mainHomePageItemVp);
                        mainHomePageItemStripIndicator = v.findViewById(R.id.mainHomePageItemStripIndicator);
                        tv_HH = v.findViewById(R.id.tv_HH);
                        tv_mm = v.findViewById(R.id.tv_mm);
                        tv_ss = v.findViewById(R.id.tv_ss);
                        tv_m = v.findViewById(R.id.tv_m);
                        ry_home_jianlou = v.findViewById(R.id.ry_home_jianlou);
                        iv_more_rush=v.findViewById(R.id.iv_more_rush);
                        layout_image = v.findViewById(R.id.layout_image);
                        cy_home_3 = v.findViewById(R.id.cy_home_3);
                        iv_live_one = v.findViewById(R.id.iv_live_one);
                        ivLivePic = iv_live_one;
                        videoViewitem = v.findViewById(R.id.videoView);
                        // Published so the lifecycle callbacks and init_6 can start or pause
                        // playback.
                        videoView=videoViewitem;
                        tv_count = v.findViewById(R.id.tv_count);
                        tv_live_title = v.findViewById(R.id.tv_live_title);
                        rv_live = v.findViewById(R.id.rv_live);
                        iv_home_5 = v.findViewById(R.id.iv_home_5);
                        cy_home_6 = v.findViewById(R.id.cy_home_6);
                        layout_nan = v.findViewById(R.id.layout_nan);
                        layout_nv = v.findViewById(R.id.layout_nv);
                        layout_xilie = v.findViewById(R.id.layout_xilie);
                        layout_about_1=v.findViewById(R.id.layout_about_1);
                        layout_about_2=v.findViewById(R.id.layout_about_2);
                        layout_about_3=v.findViewById(R.id.layout_about_3);

                        break;

                    case main:
                        imPic = v.findViewById(R.id.goodsType1ItemImg);
                        tv_shop_zulin_price = v.findViewById(R.id.tv_shop_zulin_price);

                        goodsType1ItemTitle = v.findViewById(R.id.goodsType1ItemTitle);
                        goodsType1ItemPrice = v.findViewById(R.id.goodsType1ItemPrice);
                        goodsType1ItemOn = v.findViewById(R.id.goodsType1ItemOn);
                        goodsType1ItemAddress = v.findViewById(R.id.goodsType1ItemAddress);
                        layout_zulin = v.findViewById(R.id.layout_zulin);

                        break;
                }
            }
        }
    }

    /**
     * Adds three image views, each set to a bundled mipmap, to imageViewList for myAdapter to page
     * over.
     */
    private void initGalleyData() {
        ImageView iv1 = new ImageView(getContext());
        iv1.setImageResource(R.mipmap.home_about_1);
        ImageView iv2 = new ImageView(getContext());
        iv2.setImageResource(R.mipmap.home_about_2);
        ImageView iv3 = new ImageView(getContext());
        iv3.setImageResource(R.mipmap.home_about_3);


        imageViewList.add(iv1);
        imageViewList.add(iv2);
        imageViewList.add(iv3);

    }



    /**
     * The pages of myAdapter, filled by initGalleyData.
     */
    private List<ImageView> imageViewList = new ArrayList<>();


    /**
     * Sets up a gallery pager that is 7/8 of the screen wide, so a screen 1080 px wide gives 945
     * px. It has no page margin and applies MyTransformation to each page, with reverse drawing
     * order.
     */
    private void init_7(ViewPager viewpager) {
        // 初始化图片资源
        initGalleyData();

        //屏幕宽度的7/8
        int w = (int) (getResources().getDisplayMetrics().widthPixels * 7.0f / 8.0f);
        //获取ViewPager的属性
        ViewGroup.LayoutParams params = viewpager.getLayoutParams();
        // A pager that has no layout params yet gets new ones with the computed width and full
        // height; otherwise only the width is changed.
        if (params == null) {
            params = new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = w;
        }

        viewpager.setLayoutParams(params);

        viewpager.setPageMargin(0);
        viewpager.setAdapter(new myAdapter());
        viewpager.setPageTransformer(true, new MyTransformation());
    }

    /**
     * The pages are the ImageViews themselves, so isViewFromObject compares by identity.
     * instantiateItem adds the view to the container and destroyItem removes it.
     */
    private class myAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = imageViewList.get(position);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViewList.get(position));
        }
    }


    /**
     * Shows the "about" banners as three fragment pages 30 px apart. setData runs before
     * setAdapter, so the pager sees three pages at once. The offscreen limit of 3 keeps every page
     * alive, and the pager opens on the middle page.
     */
    public void addViewPager(ViewPager viewPager, List<HomeBean.BannersAboutBean> aboutBeans) {
        viewPager.setPageMargin(30);
        SignDetailPagerAdapter adapter = new SignDetailPagerAdapter(getChildFragmentManager(), aboutBeans);
        viewPager.setOffscreenPageLimit(3);
        adapter.setData();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(1);
    }

    /**
     * Supplies exactly three HomeImageFragment pages, indexed 0 to 2, over the same aboutBeans
     * list. The constructor replaces the fragment's fragmentsImgae list, so the newest adapter
     * owns it.
     */
    public class SignDetailPagerAdapter extends FragmentPagerAdapter {
        private List<HomeBean.BannersAboutBean> aboutBeans;

        public SignDetailPagerAdapter(FragmentManager fm, List<HomeBean.BannersAboutBean> aboutBeans) {
            super(fm);
            fragmentsImgae = new ArrayList<>();
            this.aboutBeans = aboutBeans;
        }

        public void setData() {
            fragmentsImgae.add(new HomeImageFragment(0, aboutBeans));
            fragmentsImgae.add(new HomeImageFragment(1, aboutBeans));
            fragmentsImgae.add(new HomeImageFragment(2, aboutBeans));
        }

        @Override
        public Fragment getItem(int position) {

            return fragmentsImgae.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsImgae.size();
        }
    }
}
