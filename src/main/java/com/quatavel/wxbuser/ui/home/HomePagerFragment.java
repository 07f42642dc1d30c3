/*
 * Builds the app's home screen: it binds its views once, then on every start fetches the home-page
 * payload and one page of shop goods. The home payload fills the banner carousel, the paged brand
 * grid, the live preview with its video and row, two horizontal lease rows and a rush-sale row
 * with a countdown. Only after that request completes does it fetch the user profile, store it as
 * the current account and, for account types "1" and "2", show an upgrade prompt. Pull-to-refresh
 * and the end of the countdown both rerun the home request, while taps go through one onClick
 * switch to ARouter destinations. EventBus events update the cart tag and hide the live cover, and
 * the lists kept from the last payload feed later taps.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.entity.BuyCarNum;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.request.entity.LikeEntity;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.request.entity.UserInfoEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FixedTextureVideoView;
import com.quatavel.wxbuser.tools.HorizontalItemDecoration;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.ShapedImageView;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.tools.UpUserHelper;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.helper.GuessLikeView;
import com.quatavel.wxbuser.ui.home.adapter.HomeGoodsLeaseAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeGoodsListAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeJianlouAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeLiveAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeLiveNewAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomePagerAdapter;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsAdapter;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.convenientbanner.ConvenientBanner;
import com.quatavel.wxbuser.utils.convenientbanner.holder.CBViewHolderCreator;
import com.quatavel.wxbuser.utils.convenientbanner.holder.Holder;
import com.quatavel.wxbuser.utils.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quatavel.wxbuser.utils.groupedadapter.holder.BaseViewHolder;
import com.hyphenate.easeui.utils.MessageMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each view field is bound by initView1 through findViewById on getView(), so nothing below may
 * touch a view before initData has run. The list fields keep the last home payload so that click
 * handlers can reach items after the rows were built.
 */
public class HomePagerFragment extends AppLazyFragment implements View.OnClickListener {


    /**
     * Shared by every caller of getInstance. onDestroy clears it only when the instance being
     * destroyed is the one stored here.
     */
    private static HomePagerFragment homePagerFragmentPerson;
    /**
     * Static, so it is shared by all instances. getInstance writes the caller's value and
     * getUserTypeByRequest later replaces it with the account type parsed from the profile
     * response.
     */
    private static int type;

    LinearLayout layout_home_one_3;
    LinearLayout layout_about1;
    LinearLayout layout_about2;
    LinearLayout layout_about3;
    private RecyclerView guessLikeHomrRv;
    RecyclerView guessLikeRvNEW;
    TextView tvm, tvHH, tvMM, tvSS;
    RecyclerView rvHomejianlou;
    ImageView ivMoreJianlou;
    HomeJianlouAdapter jianlouAdapter;
    LinearLayout layoutMaibiao;
    ImageView iv_home_5;
    LinearLayout layout_nan, layout_nv, layout_xilie;
    RelativeLayout layout_image, layout_search;
    LinearLayout layout_dingji, layout_qinmin, layout_haohua, layout_shehua, layout_maibiao;
    ImageView iv_xiangji;
    RecyclerView rv_live;
    ImageView iv_live_one;
    TextView tvCount, tvLiveTitle;
    TextView title;
    FixedTextureVideoView videoView;
    NestedScrollView layout_scroll;
    LinearLayout layout_live_home;
    RelativeLayout layout_home_one_1;
    /**
     * Goods kind passed to GoodsType when one of the three lease tiles iv_1, iv_2 or iv_3 is
     * tapped.
     */
    private int goods_type = 2;
    /**
     * Filled by the SignDetailPagerAdapter constructor, and each new adapter replaces the list the
     * previous one used.
     */
    List<Fragment> fragmentsImgae;


    private MainHomePageAdapter adapter;

    //图片轮播
    ViewPager vp;
    StripIndicator si;
    ConvenientBanner cb;

    private List<String> listString=new ArrayList<>();

    RecyclerView cy_home_6;

    View completeView;
    View closeCompleteView;

    ViewPager viewpager;

    SmartRefreshLayout mainHomePageRl;

    LinearLayout layout;
    LinearLayout demandCustomView, watchRecyclingView, repairCustomView, brandRecyclingView;

    private HomeLiveAdapter homeLiveAdapter;
    /**
     * Both lists get the same elements from setLeases: leases is read by the iv_1 to iv_3 taps and
     * leaseGoods by initLayout3. They stay null until the first home response arrives, which is
     * why onClick checks for null.
     */
    private List<HomeBean.LeasesBean> leases;
    private List<HomeBean.LeasesBean> leaseGoods;
    /**
     * Set by setLeasesNew and read only by initLayout6, which must therefore run after it.
     */
    private List<HomeBean.CateLeasesBean.GoodsBean> cateLeaseGoods;

    private LikeEntity likeEntity;
private HomeGoodsListAdapter listAdapter;
    GoodsAdapter goodsAdapter3, goodsAdapter6_1, getGoodsAdapter6_2;
    RecyclerView recyclerView6_1, recyclerView6_2, recyclerView3;
    TextView titlebig;
    ImageView iv1, iv2, iv3, liveMore_live;
    ImageView ivMore;
    RelativeLayout layout_2;

    RecyclerView rvLive;

    private GoodsListAdapter listGuessAdapter;
    /**
     * Every caller shares one instance until it is destroyed. Each call overwrites the static type, and
     * getUserTypeByRequest overwrites the same field with the account type from the server.
     */
    public static HomePagerFragment getInstance(int type) {
        if (homePagerFragmentPerson == null) {
            homePagerFragmentPerson = new HomePagerFragment();
        }
        HomePagerFragment.type = type;
            return homePagerFragmentPerson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older instance being destroyed late from clearing a newer
        // instance that getInstance has already stored.
        if (homePagerFragmentPerson == this) {
            homePagerFragmentPerson = null;
        }
    }


    /**
     * Page number sent by onStart to getMall. Nothing in this class changes it, so every start
     * asks for page 1.
     */
    int page=1;

    @Override
    public void onPause() {
        super.onPause();
        // videoView and cb are set only in initView1, so they stay null if the fragment pauses
        // before initData has run.
        if (videoView != null) {
            videoView.pause();

        }
        if (cb != null) {
            cb.stopTurning();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("首页onActivityResult");
    }

    @Override
    public void onResume() {

        super.onResume();
        System.out.println("首页resume");
        // Restarts what onPause stopped: preview playback, with the same volume call
        // setUserVisibleHint uses, and banner auto-turning.
        if (videoView != null) {
            videoView.setVolume(false);
            videoView.start();
        }
        if (cb != null) {
            cb.startTurning();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.home_pager_new;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }



    @Override
    public void onClick(View view) {

        // One listener serves every view that initView1 registers with this. Ids that have no case
        // here, such as the dingji, qinmin, haohua, shehua and maibiao tiles and the live cover,
        // fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_more_rush:
                ARouter.goRushList(getContext());
                break;
            case R.id.layout_home_one_3:
                ARouter.goshopList(getContext());
                break;
            case R.id.layout_about_1:
                ARouter.goAboutDetails(getContext());
                break;
            case R.id.layout_about_2:
                ARouter.goAboutDetails(getContext());
                break;
            case R.id.layout_about_3:
                ARouter.goAboutDetails(getContext());
                break;
            case R.id.layout_image:
                // The search image and the three tiles below open the same search screen, each
                // with its own fixed pair of filter strings.
                ARouter.goSearchAll(getContext(),"null,1","");
                break;
            case R.id.layout_nan:
                ARouter.goSearchAll(getContext(),"sex,1","19");
                break;
            case R.id.layout_nv:
                ARouter.goSearchAll(getContext(),"sex,1","20");
                break;
            case R.id.layout_xilie:
                ARouter.goSearchAll(getContext(),"set,1","500000");
                break;
            case R.id.iv_home_5:
                ARouter.goVip(getActivity());
                break;
            case R.id.iv_xiangji:
                ARouter.goCamera(getContext());
                break;
            // Casts the host to MainActivity, so a tap here throws ClassCastException if the
            // fragment sits in any other activity.
            case R.id.iv_live_more:
                ((MainActivity) getActivity()).setLive();
                break;
            case R.id.iv_1:
                // Each tile opens the lease at its own index only when the list is long enough.
                // With two leases, for example, iv_3 needs size greater than 2, so its tap does
                // nothing.
                if (leases != null && leases.size() > 0)
                ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, leases.get(0).getId()));
                break;
            case R.id.iv_2:
                if (leases != null && leases.size() > 1)
                ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, leases.get(1).getId()));
                break;
            case R.id.iv_3:
                if (leases != null && leases.size() > 2)
                ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, leases.get(2).getId()));
                break;
            case R.id.watchRecyclingView:
                ARouter.goVip(getActivity());
                break;
            case R.id.demandCustomView:
                ARouter.goHomeActiviy(getContext(),"腕象玩法");
                break;

            case R.id.brandRecyclingView:
                ARouter.goFind(getContext());
                break;
            case R.id.repairCustomView:
                // Repair needs a signed-in user. Otherwise the sign-in screen opens with argument
                // 1 and the return skips the repair screen.
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                    return;
                }
                ARouter.goJiandiang(getContext(), 0);
                break;
            case R.id.layout_search:
                ARouter.goSearch(getContext());
                break;
        }
    }

    /**
     * Sets up the two-column staggered grid for the small guess-you-like block that getMall fills.
     * The decoration is added only when none is present, so running this again does not stack the
     * spacing. A tap opens details using the goods kind co that the adapter reports and the id at
     * pos.
     */
    private void initAdpaterGuess() {

        StaggeredDividerItemDecoration decoration = new StaggeredDividerItemDecoration(getContext(), 10);
        listGuessAdapter = new GoodsListAdapter(getContext(),2);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        if (guessLikeHomrRv.getItemDecorationCount() == 0) {
            guessLikeHomrRv.addItemDecoration(decoration);
        }
        guessLikeHomrRv.setLayoutManager(manager);
        guessLikeHomrRv.setAdapter(listGuessAdapter);
        listGuessAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int pos, String s, int co) {
                System.out.println("点击了租赁商品跳转");
                    ARouter.goGoodsDetails(getContext(), new GoodsType(co, listGuessAdapter.getGoodsId(pos)));
            }
        });

    }


    /**
     * Requests page po with a limit of 40 goods on the IO/main schedulers from ARXUtils. It acts
     * only on status 1 and only prints errors, so a failed request leaves the previous goods on
     * screen.
     */
    private void getMall(int po) {

        Map<String, String> parmas = new HashMap<>();
        parmas.put("page", String.valueOf(po));
        parmas.put("limit", String.valueOf(40));
        System.out.println("page的值" + po);

        APIRequest.getInstance().createApi(APIService.class)
                .getShopGoodsNEW(parmas)
                .compose(ARXUtils.threadScheduler())
                .subscribe(shopGoodsEntityBaseBean -> {
                    if (shopGoodsEntityBaseBean.getStatus() == 1) {
                        ShopGoodsEntity.ResultBean resultBean = shopGoodsEntityBaseBean.getResult();
                        System.out.println("Caininxihuan综合得到的值" + resultBean.getGoods().size());
                        // Clearing before adding makes each start replace the block's goods rather
                        // than append to them.
                        if (listGuessAdapter != null) {
                            listGuessAdapter.clean();
                        }
                        // show at most the first two goods
                        listGuessAdapter.addData(resultBean.getGoods().subList(0, Math.min(2, resultBean.getGoods().size())));
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Becoming visible starts the preview again. Becoming hidden pauses it only if it is actually
     * playing, and both branches tolerate views that are not bound yet.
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
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
        }

    }

    /**
     * Must run after the view exists, because every lookup goes through getView(). Some ids are
     * bound twice into separate fields (layout_maibiao and rv_live), so both fields of each pair
     * point to the same view.
     */
    public void initView1() {
        layout_about1 = getView().findViewById(R.id.layout_about_1);
        layout_about1.setOnClickListener(this);
        layout_about2 = getView().findViewById(R.id.layout_about_2);
        layout_about2.setOnClickListener(this);
        layout_about3 = getView().findViewById(R.id.layout_about_3);
        layout_about3.setOnClickListener(this);
        layout_home_one_3 = getView().findViewById(R.id.layout_home_one_3);
        layout_home_one_3.setOnClickListener(this);
        guessLikeHomrRv = getView().findViewById(R.id.guessLikeHomrRv);
        tvm = getView().findViewById(R.id.tv_m);
        tvHH = getView().findViewById(R.id.tv_HH);
        tvMM = getView().findViewById(R.id.tv_mm);
        tvSS = getView().findViewById(R.id.tv_ss);
        ivMoreJianlou = getView().findViewById(R.id.iv_more_rush);
        ivMoreJianlou.setOnClickListener(this);
        rvHomejianlou = getView().findViewById(R.id.ry_home_jianlou);
        layoutMaibiao = getView().findViewById(R.id.layout_maibiao);
        layoutMaibiao.setOnClickListener(this);
        layout_nan = getView().findViewById(R.id.layout_nan);
        layout_nv = getView().findViewById(R.id.layout_nv);
        layout_xilie = getView().findViewById(R.id.layout_xilie);
        layout_nan.setOnClickListener(this);
        layout_nv.setOnClickListener(this);
        layout_xilie.setOnClickListener(this);
        iv_home_5 = getView().findViewById(R.id.iv_home_5);
        iv_home_5.setOnClickListener(this);
        layout_image = getView().findViewById(R.id.layout_image);
        layout_image.setOnClickListener(this);
        guessLikeRvNEW=getView().findViewById(R.id.guessLikeRv);
        layout_search = getView().findViewById(R.id.layout_search);
        layout_search.setOnClickListener(this);
        layout_dingji = getView().findViewById(R.id.layout_dingji);
        layout_dingji.setOnClickListener(this);
        layout_qinmin = getView().findViewById(R.id.layout_qinmin);
        layout_qinmin.setOnClickListener(this);
        layout_haohua = getView().findViewById(R.id.layout_haohau);
        layout_haohua.setOnClickListener(this);
        layout_shehua = getView().findViewById(R.id.layout_shehua);
        layout_shehua.setOnClickListener(this);
        layout_maibiao = getView().findViewById(R.id.layout_maibiao);
        layout_maibiao.setOnClickListener(this);
        iv_xiangji = getView().findViewById(R.id.iv_xiangji);
        iv_xiangji.setOnClickListener(this);
        rv_live = getView().findViewById(R.id.rv_live);
        iv_live_one = getView().findViewById(R.id.iv_live_one);
        iv_live_one.setOnClickListener(this);
        tvCount = getView().findViewById(R.id.tv_count);
        tvLiveTitle = getView().findViewById(R.id.tv_live_title);
        videoView = getView().findViewById(R.id.videoView);
        layout_scroll = getView().findViewById(R.id.layout_scroll);
        layout_live_home = getView().findViewById(R.id.layout_live_home);
        layout_home_one_1 = getView().findViewById(R.id.layout_home_one_1);
        // Making the top block focusable and asking it for focus makes the first focus land there
        // instead of on any other focusable child of the scroll view.
        layout_home_one_1.setFocusable(true);
        layout_home_one_1.setFocusableInTouchMode(true);
        layout_home_one_1.requestFocus();

        cy_home_6 = getView().findViewById(R.id.cy_home_6);

        demandCustomView = getView().findViewById(R.id.demandCustomView);
        demandCustomView.setOnClickListener(this);
        watchRecyclingView = getView().findViewById(R.id.watchRecyclingView);
        watchRecyclingView.setOnClickListener(this);
        repairCustomView = getView().findViewById(R.id.repairCustomView);
        repairCustomView.setOnClickListener(this);
        brandRecyclingView = getView().findViewById(R.id.brandRecyclingView);
        brandRecyclingView.setOnClickListener(this);

        mainHomePageRl = getView().findViewById(R.id.mainHomePageRl);
        completeView = getView().findViewById(R.id.completeView);
        closeCompleteView = getView().findViewById(R.id.close);


        layout = getView().findViewById(R.id.activity_main);
        viewpager = getView().findViewById(R.id.viewpager);
        titlebig = getView().findViewById(R.id.headTv0);
        title = getView().findViewById(R.id.headTv1);
        ivMore = getView().findViewById(R.id.iv_more);
        iv1 = getView().findViewById(R.id.iv_1);
        iv2 = getView().findViewById(R.id.iv_2);
        iv3 = getView().findViewById(R.id.iv_3);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        layout_2 = getView().findViewById(R.id.layout__3_2);
        recyclerView3 = getView().findViewById(R.id.cy_home_3);
        recyclerView6_1 = getView().findViewById(R.id.rv_6_first);
        recyclerView6_2 = getView().findViewById(R.id.rv_6_two);
        liveMore_live = getView().findViewById(R.id.iv_live_more);
        liveMore_live.setOnClickListener(this);
        rvLive = getView().findViewById(R.id.rv_live);
        vp = getView().findViewById(R.id.mainHomePageItemVp);
        si = getView().findViewById(R.id.mainHomePageItemStripIndicator);
        cb = getView().findViewById(R.id.mainHomeItemBanner);

    }


    @Override
    protected void initData() {
        System.out.println("一直在调用吗>");
        initView1();

        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so this must not run again without that unregister in between.
        EventBus.getDefault().register(this);

        mainHomePageRl.setEnableLoadMore(false);
        mainHomePageRl.setEnableRefresh(true);
        // A pull reloads only the home payload. The guess-you-like goods from getMall are fetched
        // again only on the next onStart.
        mainHomePageRl.setOnRefreshListener(refreshLayout -> getHomePage());
        initAdpaterGuess();
        init_5(View.inflate(getContext(), R.layout.layout_home_5, null));
        // the home services: one page per tile set (0: rows 1-2, 1: rows 3-4, 2: row 5)
        List<Fragment> services = new ArrayList<>();
        // Three pages with positions 0, 1 and 2, one for each tile set described above.
        for (int i = 0; i < 3; i++) {
            HomePagerTwoFragment page = new HomePagerTwoFragment();
            page.setPosition(i);
            services.add(page);
        }
        ((ViewPager) getView().findViewById(R.id.homeServicesVp)).setAdapter(new HomePagerAdapter(getChildFragmentManager(), services));
        super.initData();

    }

    @Override
    public void onStart() {
        super.onStart();
        getHomePage();
        getMall(page);
    }

    /**
     * An offscreen limit of 3 keeps all three image pages alive, and the pager opens on the middle
     * page, index 1.
     */
    public void addViewPager() {
        viewpager.setOffscreenPageLimit(3);
        viewpager.setPageMargin(30);

        viewpager.setAdapter(new SignDetailPagerAdapter(getChildFragmentManager()));
        viewpager.setCurrentItem(1);

    }


    /**
     * Three fixed HomeImageFragment pages, indices 0 to 2. The list lives in the outer field
     * fragmentsImgae, so getItem and getCount read whatever list the latest constructor built.
     */
    public class SignDetailPagerAdapter extends FragmentPagerAdapter {
        public SignDetailPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentsImgae = new ArrayList<>();
            fragmentsImgae.add(new HomeImageFragment(0));
            fragmentsImgae.add(new HomeImageFragment(1));
            fragmentsImgae.add(new HomeImageFragment(2));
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


    /**
     * Delivered on the main thread and passes the event's tag on to setEndIconTag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyCarTag(BuyCarNum s) {
        setEndIconTag(s.getTag());
    }

    /**
     * Hides the live cover image when the event's isIdSend is true. Any other event leaves the
     * cover as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVideo(MessageMap s) {
        if (s.isIdSend()) {
            iv_live_one.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters and stops the countdown together with the view tree, so no later tick writes to
     * the timer labels of a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    private List<HomeBean.LivesBean> livesList = new ArrayList<>();//存放除【0】以外的数据

    /**
     * Splits the lives: index 0 drives the large preview and the rest go to the horizontal row.
     * With four lives, for example, item 0 is previewed and items 1 to 3 are listed. The list must
     * not be empty, which getHomePage ensures by checking the size first.
     */
    public void setLive(List<HomeBean.LivesBean> livesNew) {
        Log.d("setLive", "" + livesNew.size());
        HomeBean.LivesBean livesBean = livesNew.get(0);
        if (livesList.size() > 0) {
            livesList.clear();
        }
        for (int i = 1; i < livesNew.size(); i++) {
            livesList.add(livesNew.get(i));
        }
        initLive(livesBean);
    }

    private List<String> bannerList = new ArrayList<>();

    /**
     * Builds a new list of top-banner picture URLs on each call and then rebuilds the carousel
     * from it with init_1.
     */
    public void setBanner(HomeBean bean) {
        bannerList = new ArrayList<>();
        System.out.println("banner的返回值"+bannerList.size());
        for (int i = 0; i < bean.getBanners_top().size(); i++) {
            bannerList.add(bean.getBanners_top().get(i).getPic());
            System.out.println("banner的返回值" + bean.getBanners_top().get(i).getPic());
        }
        init_1();
    }

    private List<HomeBean.BrandsBean> brandsList = new ArrayList<>();

    /**
     * Copies the brands into brandsList rather than keeping the caller's list, then rebuilds the
     * brand pager.
     */
    public void setBrand(List<HomeBean.BrandsBean> brands) {
        brandsList.clear();
        brandsList.addAll(brands);
        init_2();

    }


    private int[] mResIds = {
            R.drawable.home_bg_1,
            R.drawable.home_bg_2,
            R.drawable.home_bg_3,

    };

    /**
     * The count is set before the pages so the carousel knows how many items it will loop over.
     * Pages turn every 5000 ms with a centred two-state indicator and looping on. The item click
     * listener is empty, so tapping a banner does nothing.
     */
    public void init_1() {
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
                    public void updateUI(String item) {
                        // Binding can come after the host activity is gone, so the image load is
                        // skipped in that case.
                        if (getActivity() == null || getActivity().isDestroyed()) return;
                        FImageUtils.loadImage(getContext(), item, bannerImg);
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_img;
            }
        }, bannerList)
                //设置轮播
                .startTurning(5000)
                //设置指示器
                .setPageIndicator(new int[]{R.drawable.banner_indicator_unselect, R.drawable.banner_indicator_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(true)
                .setOnItemClickListener(position -> {
                });


    }


    /**
     * Creates a new pager adapter on every call, which means each load starts from no pages, and
     * hides the header's more arrow.
     */
    public void init_2() {
        ivMore.setVisibility(View.GONE);
        MainHomePageItem01Adapter pageItem01Adapter = new MainHomePageItem01Adapter(getChildFragmentManager());
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(pageItem01Adapter);

        // Stores the brands as JSON under "pin" and then reads that key back. When a value is
        // present it is parsed into a new list of the same brands. Only when the read gives null
        // does brandsList go to the adapter directly.
        FSharedPrefsUtils.putString("pin", JSON.toJSONString(brandsList));
        String cidsBean = FSharedPrefsUtils.getString("pin");
        if (cidsBean==null){
            pageItem01Adapter.setData(brandsList);
        }else{
            List<HomeBean.BrandsBean> cidsss = JSONObject.parseArray(cidsBean, HomeBean.BrandsBean.class);
            pageItem01Adapter.setData(cidsss);
        }
        System.out.println("首页的值"+cidsBean);

        // The indicator is attached after the adapter has its pages, so it sees the final page
        // count.
        si.setUpViewPager(vp);

    }


    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Loads the cover picture, the viewer count with its label suffix, and the title, then plays
     * the live's video and opens the live details with the live's id and 1 on tap. The row below
     * gets a new HomeLiveNewAdapter on each call, filled with livesList, while the decoration is
     * added only once.
     */
    public void initLive(HomeBean.LivesBean bean) {

        FImageUtils.loadImage(getContext(), bean.getPic(), iv_live_one);

        tvCount.setText(bean.getR_num() + "人观看");
        tvLiveTitle.setText(bean.getTitle());
        // Fixes the texture to the view's current measured width and height before the new video
        // path is set.
        videoView.setFixedSize(videoView.getWidth(),videoView.getHeight());
        videoView.invalidate();// 触发缓存区重新绘制
        videoView.setVideoPath(bean.getVideo(), false);
        videoView.start();

        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.goLiveDetails(getContext(), bean.getId(), 1);
            }
        });
        HorizontalItemDecoration decoration = new HorizontalItemDecoration(10, getContext());
        if (rv_live.getItemDecorationCount() == 0) {
            rv_live.addItemDecoration(decoration);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        rv_live.setLayoutManager(manager);
        HomeLiveNewAdapter homeLiveAdapter=new HomeLiveNewAdapter(getContext());
        rv_live.setAdapter(homeLiveAdapter);
        homeLiveAdapter.addData(livesList);

    }


    /**
     * The category lease row shows the same card type as the lease row. Each GoodsBean is
     * converted into a LeaseGoodsBean with is_lease "1" and its price copied into rent.
     * cateLeaseGoods must already be set, which setLeasesNew does just before calling this.
     */
    private void initLayout6() {
        HorizontalItemDecoration decoration = new HorizontalItemDecoration(10, getContext());
        if (cy_home_6.getItemDecorationCount() == 0) {
            cy_home_6.addItemDecoration(decoration);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        cy_home_6.setLayoutManager(manager);
        HomeGoodsLeaseAdapter adapter=new HomeGoodsLeaseAdapter(getContext());
        cy_home_6.setAdapter(adapter);
//转换
        List<HomeBean.LeaseGoodsBean> leaseGoodsRows=new ArrayList<>();
        for (int i = 0; i < cateLeaseGoods.size(); i++) {
            HomeBean.LeaseGoodsBean newBean=new HomeBean.LeaseGoodsBean();
            newBean.setIs_lease("1");
            newBean.setId(cateLeaseGoods.get(i).getId());
            newBean.setName(cateLeaseGoods.get(i).getName());
            newBean.setRent(cateLeaseGoods.get(i).getPrice());
            newBean.setPic(cateLeaseGoods.get(i).getPic());
            newBean.setBrand_name(cateLeaseGoods.get(i).getBrand_name());
            leaseGoodsRows.add(newBean);
        }
        adapter.addData(leaseGoodsRows);


    }

    /**
     * Same conversion as initLayout6, but for leaseGoods, filled by setLeases. Each call builds a
     * new adapter, so the row shows only the latest payload.
     */
    private void initLayout3() {
        HorizontalItemDecoration decoration = new HorizontalItemDecoration(10, getContext());
        if (recyclerView3.getItemDecorationCount() == 0) {
            recyclerView3.addItemDecoration(decoration);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        recyclerView3.setLayoutManager(manager);
        HomeGoodsLeaseAdapter adapter=new HomeGoodsLeaseAdapter(getContext());
        recyclerView3.setAdapter(adapter);
//转换
        List<HomeBean.LeaseGoodsBean> leaseGoodsRows=new ArrayList<>();
        for (int i = 0; i < leaseGoods.size(); i++) {
            HomeBean.LeaseGoodsBean newBean=new HomeBean.LeaseGoodsBean();
            newBean.setIs_lease("1");
            newBean.setId(leaseGoods.get(i).getId());
            newBean.setName(leaseGoods.get(i).getName());
            newBean.setRent(leaseGoods.get(i).getPrice());
            newBean.setPic(leaseGoods.get(i).getPic());
            newBean.setBrand_name(leaseGoods.get(i).getBrand_name());
            leaseGoodsRows.add(newBean);
        }
        adapter.addData(leaseGoodsRows);


    }

    /**
     * The locals shadow the fields titlebig, title and ivMore, so only the header of the view
     * passed in changes and the fields stay as initView1 bound them.
     */
    public void init_5(View view) {
        TextView titlebig = view.findViewById(R.id.headTv0);
        TextView title = view.findViewById(R.id.headTv1);
        ImageView ivMore = view.findViewById(R.id.iv_more);
        titlebig.setText("腕表系列");
        title.setText("分区明确 快速查找喜欢的");
        ivMore.setVisibility(View.GONE);
    }


    /**
     * Asks the GuessLikeView inside the view passed in to reload its data.
     */
    public void init_8(View view) {
        GuessLikeView guessLikeView = view.findViewById(R.id.guessLikeView);
        guessLikeView.refreshData();
    }


    /**
     * On success the sections are filled in this order: banners, brands, lives, the lease row, the
     * category lease row and the rush row, and then the refresh indicator is closed as successful.
     * An error closes it as failed. Under the RxJava contract onComplete does not follow onError,
     * so the profile request runs only after a successful load.
     */
    private void getHomePage() {

        APIRequest.getInstance()
                .createApi(APIService.class)
                .getHomePage()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<HomeBean>() {
                    @Override
                    public void doOnNext(HomeBean result) {
                        System.out.println("homepage" + result.getLives().size());
                        setBanner(result);
                        setBrand(result.getBrands());

                        System.out.println("homepagegetBrands" + result.getBrands().size());
                        // An answer without lives leaves that section as it is, and one without
                        // category leases gives that row no goods.
                        if (result.getLives().size() > 0) {
                            setLive(result.getLives());
                        }
                        System.out.println("homepagegetsetLive" + result.getLives().size());
                        setLeases(result.getLeases());
                        System.out.println("homepagegetsetLeases" + result.getLeases().size());
                        // An empty category list still reaches setLeasesNew as an empty list, so
                        // initLayout6 runs and clears the row. Otherwise only the goods of the
                        // first category are shown.
                        setLeasesNew(result.getCate_leases().isEmpty() ? Collections.emptyList() : result.getCate_leases().get(0).getGoods());

                        // When there are no rush goods the old row and any running countdown are
                        // left untouched.
                        if (result.getRush_goods() != null &&
                                result.getRush_goods().size() > 0) {
                            setJianlou(result.getRush_goods());
                        }
                        mainHomePageRl.finishRefresh(true);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        mainHomePageRl.finishRefresh(false);
                    }

                    @Override
                    public void onComplete() {
                        getUserTypeByRequest();
                    }
                });
    }

    /**
     * Copies the leases into two new lists with the same elements, so later taps and the row read
     * this payload and not the caller's list, then rebuilds the lease row.
     */
    private void setLeases(List<HomeBean.LeasesBean> lease_s
    ) {
        leases = new ArrayList<>();
        leaseGoods = new ArrayList<>();
        for (int i = 0; i < lease_s.size(); i++) {
            leaseGoods.add(lease_s.get(i));
            leases.add(lease_s.get(i));
        }
        initLayout3();


    }

    private void setLeasesNew(List<HomeBean.CateLeasesBean.GoodsBean> cate_leases) {
        cateLeaseGoods = new ArrayList<>();
        for (int i = 0; i < cate_leases.size(); i++) {
            cateLeaseGoods.add(cate_leases.get(i));
        }
        initLayout6();
    }


    /**
     * ListSort sorts rush_goods in place and returns it, so get(0) below reads the first item
     * after sorting. Any running timer is cancelled first so only one countdown drives the labels
     * at a time.
     */
    private void setJianlou(List<HomeBean.RushGoodsBean> rush_goods) {

        HorizontalItemDecoration decoration = new HorizontalItemDecoration(10, getContext());
        if (rvHomejianlou.getItemDecorationCount() == 0) {
            rvHomejianlou.addItemDecoration(decoration);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        rvHomejianlou.setLayoutManager(manager);
        jianlouAdapter=new HomeJianlouAdapter(getContext());
        rvHomejianlou.setAdapter(jianlouAdapter);
        jianlouAdapter.addData(ListSort(rush_goods));
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // u_time is read as seconds, and the sale ends 86,400,000 ms (24 h) after it. For an item
        // stamped one hour ago, time1 = 86,400,000 − 3,600,000 = 82,800,000 ms, or 23 hours left.
        // When time1 is zero or less no timer starts and the labels keep their last values.
        long time1 = (Long.parseLong(rush_goods.get(0).getU_time()) * 1000) + 86400000 - new Date().getTime(); //得到离抢楼结束还有多少时间
        if (time1 > 0) {

            // Ticks every 10 ms. The formatted duration must split on ':' into at least four
            // parts, because indices 0 to 3 go to the hour, minute, second and tvm labels.
            countDownTimer = new CountDownTimer(time1, 10) {//构造CountDownTimer对象
                @Override
                public void onTick(long millisUntilFinished) {
                    //参数millisUntilFinished是：正在倒计时的时间
                    String str = FTimeUtils.formatDuring1(millisUntilFinished);
                    String[] timeStr = str.split(":");

                    // The hour and minute labels are set only when their value changes, using hh
                    // and mm as the last shown values. The other two labels are written on every
                    // tick.
                    if (!hh.equals(timeStr[0])) {
                        hh = timeStr[0];
                        tvHH.setText(hh);
                    }
                    if (!mm.equals(timeStr[1])) {
                        mm = timeStr[1];
                        tvMM.setText(mm);
                    }
                    tvSS.setText(timeStr[2]);
                    tvm.setText(timeStr[3]);
                }

                // When the countdown ends the home page is reloaded, and if it still has rush
                // goods setJianlou starts the next countdown.
                @Override
                public void onFinish() {
                    getHomePage();
                    countDownTimer.cancel();
                }
            };
            countDownTimer.start();//启动倒计时

        }


    }
    /**
     * The one running countdown, replaced by setJianlou and cancelled and cleared in
     * onDestroyView.
     */
    CountDownTimer countDownTimer = null;


    /**
     * Last hour and minute strings shown. Starting at "0" makes the first tick write both labels
     * whenever the formatted values differ from "0".
     */
    String hh = "0", mm = "0";

    /**
     * Sorts the list it receives in place and returns that same list. Both sides add the same
     * 86,400,000 and subtract the current time, so the order in effect follows u_time ascending:
     * "100" comes before "200". A u_time that cannot be parsed makes the pair compare as equal.
     */
    private List<HomeBean.RushGoodsBean> ListSort(List<HomeBean.RushGoodsBean> list) {//按从小到大排序
        //根据秒杀商品的剩余的时间进行升序排列（正序）
        Collections.sort(list, new Comparator<HomeBean.RushGoodsBean>() {
            @Override
            public int compare(HomeBean.RushGoodsBean o1, HomeBean.RushGoodsBean o2) {
                try {
                    //计算秒杀商品的剩余时间time1，time2
                    long time1 = Long.valueOf(o1.getU_time()) + 86400000 - new Date().getTime(); //得到离抢楼结束还有多少时间
                    long time2 = Long.valueOf(o2.getU_time()) + 86400000 - new Date().getTime();
                    if (time1 > time2) {
                        return 1;
                    } else if (time1 < time2) {
                        return -1;
                    } else if (time1 == time2) {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });

        return list;
    }




    /**
     * Fetches guess-you-like goods with the stored token, shows the grid and appends the goods to
     * listAdapter. initAdapter must have created listAdapter before this runs. Errors are ignored,
     * so the grid stays as it was.
     */
    private void getLikeData() {
        APIRequest.getInstance().createApi(APIService.class)
                .getLike(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<LikeEntity>() {
                    @Override
                    public void doOnError(Throwable e) {

                    }

                    @Override
                    public void doOnNext(LikeEntity result) {
                        System.out.println("猜你喜欢的返回"+result.getGoods());
                        guessLikeRvNEW.setVisibility(View.VISIBLE);
                        listAdapter.addData(result.getGoods());
                        listAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Called from getHomePage's onComplete. The profile's type string is parsed with
     * Integer.valueOf, which throws NumberFormatException for a value that is not numeric, and is
     * written to the static type. The same data is stored in ASignManager as the current account,
     * together with the raw profile. Errors are ignored.
     */
    private void getUserTypeByRequest() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getUserData(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserInfoEntity>() {
                    @Override
                    public void doOnError(Throwable e) {
                    }

                    @Override
                    public void doOnNext(UserInfoEntity result) {
                        if (result == null) {
                            return;
                        }
                        if (result == null) return;
                        type = Integer.valueOf(result.getType());

                        AAccount bean = new AAccount();
                        bean.setId(result.getId());
                        bean.setUsername(result.getUsername());
                        bean.setAvatar(result.getHeadimgurl());
                        bean.setAccountType(Integer.valueOf(result.getType()));
                        bean.setToken(App.getToken());
                        bean.setVip_time(result.getVip_time());
                        bean.setPhone(result.getMobile());
                        bean.setPayPassword(result.getPay_password());
                        ASignManager.getInstance().setCurrentAccount(bean);
                        ASignManager.getInstance().setUserInfoData(result);

                        // Types "1" and "2" get the upgrade dialog and the completion banner. A
                        // tap on the banner opens the merchant upgrade and its close control only
                        // hides it.
                        if (result.getType().equals("1") || result.getType().equals("2")) {
                            final UpUserHelper upUserHelper = new UpUserHelper();
                            upUserHelper.init(getContext());
                            upUserHelper.show();

                            completeView.setVisibility(View.VISIBLE);
                            completeView.setOnClickListener(v -> ARouter.goUpgradeMerchant(getContext()));
                            closeCompleteView.setOnClickListener(v -> completeView.setVisibility(View.GONE));
                        }
                    }
                });
    }

    /**
     * Builds the two-column staggered grid for HomeGoodsListAdapter. Item animations are turned
     * off, and a scroll listener re-checks the top rows each time scrolling stops.
     */
    private void initAdapter() {

        StaggeredDividerItemDecoration decoration = new StaggeredDividerItemDecoration(getContext(), 10);
        listAdapter = new HomeGoodsListAdapter(getContext(), "租赁");
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        guessLikeRvNEW.addItemDecoration(decoration);
        guessLikeRvNEW.setLayoutManager(manager);
        guessLikeRvNEW.setAdapter(listAdapter);
        System.out.println("加载adapter");
        guessLikeRvNEW.setItemAnimator(null);
        guessLikeRvNEW.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The array size matches the grid's two spans: the first completely visible
                // position for each column.
                int [] firstVisibleItems = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);

                //如果是静止状态或停止滚动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //分别刷新首行数和末行数
                    if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1){
                        manager.invalidateSpanAssignments();
                    }
                }
            }
        });

    }


    /**
     * Maps a tile index to a destination. Cases 1, 2, 6 and 10 post MainJumpBean("0", 1, 2), cases
     * 5 and 9 post ("0", 1, 1), case 15 posts ("0", 1, 0) and case 12 posts ("1", 1, 0). These are
     * posted sticky, so a subscriber that registers later still receives the last one. Index 17
     * and any unlisted index do nothing.
     */
    private class ItemClick implements View.OnClickListener {

        private int type;

        public ItemClick(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 0:
                    ARouter.goAddIdle(getContext(), 1);
                    break;
                case 1:
                    EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 2));
                    break;
                case 2:
                    EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 2));
                    break;
                case 3:
                    ARouter.goWatchRecycling(getContext());
                    break;
                case 4:
                    ARouter.goAppraisalHome(getContext());
                    break;
                case 5:
                    EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 1));
                    break;
                case 6:
                    EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 2));
                    break;
                case 7:
                    ARouter.goUserAgreement(getContext(), UserAgreementActivity.SELL_NOTICE);
                    break;
                case 8:
                    ARouter.goBrandShop(getContext(), "宝珀", 0);
                    break;
                case 9:
                    EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 1));

                    break;
                case 10:
                    EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 2));
                    break;
                case 11:
                    ARouter.goFunIMB(getContext());
                    break;
                case 12:
                    EventBus.getDefault().postSticky(new MainJumpBean("1", 1,0));
                    break;
                case 13:
                    ARouter.goAppraisalHome(getContext());
                    break;
                case 14:
                    ARouter.goFind(getContext());
                    break;
                case 15:
                    Log.d("shoppage1","商家推荐");
                    EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 0));
                    break;
                case 16:
                    ARouter.goRepair(getContext());
                    break;
                case 18:
                    ARouter.goChooseRepair(getContext(), 3);
                    break;
                case 19:
                    ARouter.goApplyAppraiser(getContext());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Type 0 opens the brand list, and types 10 to 13 open goods details with GoodsType kinds 0,
     * 1, 2 and 6 using the stored id. The one-argument constructor leaves id null, so it suits
     * only type 0.
     */
    private class HeadClick implements View.OnClickListener {

        private int type;
        private String id;

        public HeadClick(int type) {
            this.type = type;
        }

        public HeadClick(int type, String id) {
            this.type = type;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 0:
                    ARouter.goBrandList(getContext(), 0);
                    break;
                case 10:
                    ARouter.goGoodsDetails(getContext(), new GoodsType(0, id));
                    break;
                case 11:
                    ARouter.goGoodsDetails(getContext(), new GoodsType(1, id));
                    break;
                case 12:
                    ARouter.goGoodsDetails(getContext(), new GoodsType(2, id));
                    break;
                case 13:
                    ARouter.goGoodsDetails(getContext(), new GoodsType(6, id));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Splits the brands into pages of HomePageItemFragment. list is never cleared, so a second
     * setData on the same adapter would add to the existing pages, which is why init_2 creates a
     * new adapter for each load.
     */
    private class MainHomePageItem01Adapter extends FragmentPagerAdapter {

        List<HomeBean.BrandsBean> data = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();

        public MainHomePageItem01Adapter(FragmentManager fm) {
            super(fm);
        }

        private void setData(List<HomeBean.BrandsBean> data) {
            this.data = data;
            List<HomeBean.BrandsBean> pageBrands = new ArrayList<>();
            int index = 0;
            // one page per eight brands
            for (int i = 0; i < data.size(); i++) {
                pageBrands.add(data.get(i));

                index++;

                // A page is closed when it holds eight brands or the last brand has been added.
                // With 19 brands pages close at i = 7, 15 and 18, holding 8, 8 and 3 brands, and
                // an empty list gives no pages.
                if (index == 8 || i == data.size() - 1) {

                    list.add(new HomePageItemFragment(pageBrands));
                    pageBrands.clear();
                    index = 0;
                }

            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
    }


    /**
     * One group without header or footer, holding one card per lease. A null list counts as zero
     * children, so the adapter can be attached before setData.
     */
    private class MainHomePageItem05Adapter extends GroupedRecyclerViewAdapter {

        private List<HomeBean.LeasesBean> data;

        private void setData(List<HomeBean.LeasesBean> data) {
            this.data = data;
            notifyDataChanged();
        }

        public MainHomePageItem05Adapter(Context context) {
            super(context);
        }

        @Override
        public int getGroupCount() {
            return 1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return false;
        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        @Override
        public int getHeaderLayout(int viewType) {
            return 0;
        }

        @Override
        public int getFooterLayout(int viewType) {
            return 0;
        }

        @Override
        public int getChildLayout(int viewType) {
            return R.layout.item_goods_card_type_0;
        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            HomeBean.LeasesBean leasesBean = data.get(childPosition);

            FImageUtils.loadImage(HomePagerFragment.this.getContext(), leasesBean.getPic(), (ImageView) holder.get(R.id.imageView));
            // %S upper-cases its arguments, so quality "a" and name "x" show as "[ A ] X".
            holder.setText(R.id.textView5, String.format("[ %S ] %S", leasesBean.getQuality(), leasesBean.getName()));
            holder.setText(R.id.textView6, leasesBean.getSubname());
            // Price formatted by PriceHelper with a per-month suffix. A tap opens goods details
            // with GoodsType kind 2 through HeadClick type 12.
            holder.setText(R.id.textView7, PriceHelper.priceToString(leasesBean.getPrice()) + "/月");

            holder.itemView.setOnClickListener(new HeadClick(12, leasesBean.getId()));

        }
    }


    /**
     * Nine groups, each with one child. The group index equals the view type (0 to 8), and that
     * type picks the child layout.
     */
    private class MainHomePageAdapter extends GroupedRecyclerViewAdapter {

        private static final int TYPE00 = 0x00;
        private static final int TYPE01 = 0x01;
        private static final int TYPE02 = 0x02;
        private static final int TYPE03 = 0x03;
        private static final int TYPE04 = 0x04;
        private static final int TYPE05 = 0x05;
        private static final int TYPE06 = 0x06;
        private static final int TYPE07 = 0x07;
        private static final int TYPE08 = 0x08;
        private String idleBanner, recommendBanner, directBanner, appraisalBanner, leaseBanner, repairBanner;

        public MainHomePageAdapter(Context context) {
            super(context);
        }

        @Override
        public int getGroupCount() {
            return 9;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        /**
         * Every group from 0 to 8 returns false, and getGroupCount returns 9, so no group gets a
         * header and onBindHeaderViewHolder is never reached.
         */
        @Override
        public boolean hasHeader(int groupPosition) {

            if (groupPosition == 0) return false;
            if (groupPosition == 1) return false;
            if (groupPosition == 2) return false;
            if (groupPosition == 3) return false;
            if (groupPosition == 4) return false;
            if (groupPosition == 5) return false;
            if (groupPosition == 6) return false;
            if (groupPosition == 7) return false;
            if (groupPosition == 8) return false;
            return true;
        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        @Override
        public int getHeaderLayout(int viewType) {
            return R.layout.item_head_main_home_page;
        }

        @Override
        public int getFooterLayout(int viewType) {
            return 0;
        }

        @Override
        public int getChildLayout(int viewType) {
            if (viewType == TYPE00)
                return R.layout.item_child_main_home_page_00;
            if (viewType == TYPE01)
                return R.layout.item_child_main_home_page_01;
            if (viewType == TYPE02)
                return R.layout.layout_home_2;
            if (viewType == TYPE03)
                return R.layout.layout_home_3;
            if (viewType == TYPE04)
                return R.layout.layout_home_4;
            if (viewType == TYPE05)
                return R.layout.layout_home_5;
            if (viewType == TYPE06)
                return R.layout.layout_home_6;
            if (viewType == TYPE07)
                return R.layout.layout_home_7;
            if (viewType == TYPE08)
                return R.layout.guess_you_like;
            // Fallback for a view type outside 0 to 8. getChildViewType returns -1 for any group
            // past 8, and that lands here.
            return R.layout.item_child_main_home_page;
        }

        @Override
        public int getChildViewType(int groupPosition, int childPosition) {
            if (groupPosition == 0) return TYPE00;
            if (groupPosition == 1) return TYPE01;
            if (groupPosition == 2) return TYPE02;
            if (groupPosition == 3) return TYPE03;
            if (groupPosition == 4) return TYPE04;
            if (groupPosition == 5) return TYPE05;
            if (groupPosition == 6) return TYPE06;
            if (groupPosition == 7) return TYPE07;
            if (groupPosition == 8) return TYPE08;
            return -0x01;
        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

            // Header views are kept out of recycling, so a header bound for one group is never
            // reused for another.
            holder.setIsRecyclable(false);

            TextView textView1 = (TextView) holder.get(R.id.headTv0);
            TextView textView2 = (TextView) holder.get(R.id.headTv1);
            String str1 = "", str2 = "";
            switch (groupPosition) {
                case 1:
                    holder.itemView.setOnClickListener(new HeadClick(0));
                    str1 = "大牌齐聚";
                    str2 = "总有一款适合你的";
                    break;
                case 2:
                    str1 = "腕表租赁";
                    str2 = "共享租赁，想换就换";
                    break;
                case 4:
                    str1 = "商家推荐";
                    str2 = "商家强烈推荐，买就对了";
                    break;
                case 5:
                    str1 = "腕表系列";
                    str2 = "分区明确 快速找喜欢的";
                    break;
                case 6:
                    str1 = "猜你喜欢";
                    str2 = "你可能会喜欢这些款式";
                    break;
            }
            // Group 1's header opens the brand list, and groups 2, 4 and 5 use ItemClick 10, 12
            // and 11 respectively. Group 2 ends up posting a jump, group 4 posts one with id "1",
            // and group 5 goes to the fun screen.
            if (groupPosition == 2) {// 点击腕表租赁
                holder.itemView.setOnClickListener(new ItemClick(10));
            }
            if (groupPosition == 4) {// 点击商家推荐
                holder.itemView.setOnClickListener(new ItemClick(12));
            }
            if (groupPosition == 5) {
                holder.itemView.setOnClickListener(new ItemClick(11));
            }

            textView1.setText(str1);
            textView2.setText(str2);
        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        }

        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

            // Only the guess-you-like group reloads data when bound, and the other children are
            // left as their layouts inflate them.
            if (groupPosition == 8) {
                ((GuessLikeView) holder.get(R.id.guessLikeView)).refreshData();
            }
        }
    }

    /**
     * Payload posted sticky by ItemClick: an id string, a type that ItemClick always sets to 1,
     * and a position for subscribers to act on.
     */
    public static class MainJumpBean {
        String id;
        int type;
        int position;

        public MainJumpBean(String id, int type, int position) {
            this.id = id;
            this.type = type;
            this.position = position;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

}
