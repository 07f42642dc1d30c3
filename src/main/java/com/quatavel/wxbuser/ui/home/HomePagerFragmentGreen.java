/*
 * Builds a scrolling home screen on a lazily initialised fragment. It binds the layout's views,
 * then fills a top image banner, a paged grid of brands, an auto-advancing three-image carousel, a
 * three-item live grid, and a set of top and listed goods. Taps go either to ARouter or to sticky
 * EventBus posts. All network data comes from one home-page request, started on first load and on
 * each pull-to-refresh, whose success path rebuilds the sections in a fixed order. When that
 * request completes, a second request loads the user's data, stores it as the current account and
 * may reveal completeView. Several fields stay null or empty until the first response, so click
 * handlers and builders depend on that order.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.alibaba.fastjson.JSON;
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
import com.quatavel.wxbuser.request.entity.UserInfoEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.MyTransformation;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.ShapedImageView;
import com.quatavel.wxbuser.tools.SpaceItemDecoration;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.tools.UpUserHelper;
import com.quatavel.wxbuser.ui.MainActivity;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.helper.GuessLikeView;
import com.quatavel.wxbuser.ui.home.adapter.HomeGoodsListAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeLiveAdapter;
import com.quatavel.wxbuser.ui.home.add.JiandingActivity;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.convenientbanner.ConvenientBanner;
import com.quatavel.wxbuser.utils.convenientbanner.holder.CBViewHolderCreator;
import com.quatavel.wxbuser.utils.convenientbanner.holder.Holder;
import com.quatavel.wxbuser.utils.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quatavel.wxbuser.utils.groupedadapter.holder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener itself, so every tile bound in initView1 shares the one onClick
 * switch keyed by view id.
 */
public class HomePagerFragmentGreen extends AppLazyFragment implements View.OnClickListener{
    private static int type;

    /**
     * Every call returns the same instance until it is destroyed. Only the static type is overwritten, and
     * getUserTypeByRequest later overwrites it again with the server value.
     */
    public static HomePagerFragmentGreen getInstance(int type) {
        if (homePagerFragmentPerson == null) {
            homePagerFragmentPerson = new HomePagerFragmentGreen();
        }
        HomePagerFragmentGreen.type = type;
        return homePagerFragmentPerson;
    }

    /**
     * Holds the instance handed out by getInstance. onDestroy resets it to null, so the next
     * getInstance call builds a new fragment.
     */
    private static HomePagerFragmentGreen homePagerFragmentPerson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compared with this rather than cleared outright, so a destroyed older instance cannot
        // wipe a newer one that getInstance has already created.
        if (homePagerFragmentPerson == this) {
            homePagerFragmentPerson = null;
        }
    }

    /**
     * Every id looked up in initView1 must exist in this layout, because the lookups dereference
     * the results immediately.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_home_pager_person;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    LinearLayout demandCustomView;//需求定制
    LinearLayout watchRecyclingView;//腕表回收
    LinearLayout repairCustomView;//简单报修
    LinearLayout brandRecyclingView;//大牌寻找

    /**
     * Pull-to-refresh container. Its listener reruns getHomePage, and that request's callbacks end
     * the refresh with success or failure.
     */
    SmartRefreshLayout mainHomePageRl;
    private MainHomePageAdapter adapter;
    ImageView iv_xiangji;
    LinearLayout layout_dingji;
    LinearLayout layout_qinmin;
    LinearLayout layout_shehua;
    LinearLayout layout_haohua;
    LinearLayout layout_maibiao;
    RelativeLayout layout_search;
    ConvenientBanner cb;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv_live;
    private HomeLiveAdapter homeLiveAdapter;
    private Window window;

    /**
     * Looks up every view through getView(), so it only works after the fragment's view exists.
     * initData calls it first because galley3d and the response handlers dereference these fields.
     * titlebig, title and ivMore come from the carousel section's header, which galley3d fills in.
     */
    public void initView1() {
        guessLikeRvNEW = getView().findViewById(R.id.guessLikeRv);
        layout_search = getView().findViewById(R.id.layout_search);
        layout_search.setOnClickListener(this);
        layout_dingji = getView().findViewById(R.id.layout_dingji);
        layout_dingji.setOnClickListener(this);
        layout_qinmin = getView().findViewById(R.id.layout_qinmin);
        layout_qinmin.setOnClickListener(this);
        // The field is layout_haohua but the layout id is spelled layout_haohau, so a rename has
        // to match the id in the layout file.
        layout_haohua = getView().findViewById(R.id.layout_haohau);
        layout_haohua.setOnClickListener(this);
        layout_shehua = getView().findViewById(R.id.layout_shehua);
        layout_shehua.setOnClickListener(this);
        layout_maibiao = getView().findViewById(R.id.layout_maibiao);
        layout_maibiao.setOnClickListener(this);
        iv_xiangji = getView().findViewById(R.id.iv_xiangji);
        iv_xiangji.setOnClickListener(this);
        demandCustomView = getView().findViewById(R.id.demandCustomView);
        demandCustomView.setOnClickListener(this);
        watchRecyclingView = getView().findViewById(R.id.watchRecyclingView);
        watchRecyclingView.setOnClickListener(this);
        repairCustomView = getView().findViewById(R.id.repairCustomView);
        repairCustomView.setOnClickListener(this);
        brandRecyclingView = getView().findViewById(R.id.brandRecyclingView);
        brandRecyclingView.setOnClickListener(this);
        mainHomePageRl = getView().findViewById(R.id.mainHomePageRl);
        // getUserTypeByRequest later wires both of these and makes completeView visible for user
        // types 1 and 2.
        closeCompleteView = getView().findViewById(R.id.close);
        completeView = getView().findViewById(R.id.completeView);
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
        iv_live = getView().findViewById(R.id.iv_live_more);
        iv_live.setOnClickListener(this);
        rvLive = getView().findViewById(R.id.rv_live);
        // vp and si carry the brand pages built by init_2, while cb is the top banner filled by
        // init_1.
        vp = getView().findViewById(R.id.mainHomePageItemVp);
        si = getView().findViewById(R.id.mainHomePageItemStripIndicator);
        cb = getView().findViewById(R.id.mainHomeItemBanner);
    }

    @Override
    protected void initData() {
        // Views must be bound before anything else here, since every following step reads the
        // fields initView1 sets.
        initView1();
        // 设置下拉刷新的监听
        mainHomePageRl.setEnableLoadMore(false);
        // Each pull reruns the whole home-page request. Its doOnNext or doOnError then calls
        // finishRefresh to stop the indicator.
        mainHomePageRl.setOnRefreshListener(refreshLayout -> {
            getHomePage();
        });
        // The carousel uses only local drawables, so it can be built before any network data
        // arrives.
        galley3d();
        init_5(View.inflate(getContext(), R.layout.layout_home_5, null));
        init_8(View.inflate(getContext(), R.layout.guess_you_like, null));
        // Starts the first load. After this, loads only come from the refresh listener.
        getHomePage();
        super.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyCarTag(BuyCarNum num) {
        setEndIconTag(num.getTag());

    }

    /**
     * Value object posted as a sticky EventBus event by the banner and by ItemClick. EventBus
     * keeps the latest sticky instance of this type, so a subscriber that registers afterwards
     * still receives it. The arguments in use are id "0" or "1", type 1, and position 0, 1 or 2.
     */
    public static class MainJumpBean {

        public MainJumpBean(String id, int type, int position) {
            this.id = id;
            this.type = type;
            this.position = position;
        }

        String id;
        int type;
        int position;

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

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. A view only reacts if initView1 gave it this
        // listener and it has a case here.
        switch (v.getId()) {
            case R.id.brandRecyclingView:
                //大牌收购
                ARouter.goFind(getContext());
                break;
            case R.id.demandCustomView:
                //需求定制
                ARouter.goHomeActiviy(getContext(), "腕象玩法");
                break;
            case R.id.iv_1:
                // leases stays null until the first home-page response reaches setLeases, so
                // before that the three top images ignore taps. Afterwards, indexes 0 to 2 match
                // the images initLayout3 loaded into iv1 to iv3.
                if (leases != null) ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, leases.get(0).getId()));
                break;

            case R.id.iv_2:
                if (leases != null) ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, leases.get(1).getId()));
                break;
            case R.id.iv_3:
                if (leases != null) ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, leases.get(2).getId()));
                break;
            case R.id.iv_live_more:
                //直播
                ((MainActivity)getActivity()).setLive();
                break;
            case R.id.iv_xiangji:
                //相机
                ARouter.goCamera(getContext());

                break;
            case R.id.layout_maibiao:
                //搜索全部
                ARouter.goSearchAll(mContext, "");

                break;
            case R.id.layout_search:
                //搜索
                ARouter.goSearch(getContext());

                break;
            case R.id.repairCustomView:
                //简单报修
                if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);

                }else{
                    startActivity(new Intent(getActivity(), JiandingActivity.class));
                }

                break;
            case R.id.watchRecyclingView:
                //腕表回收
                startActivity(new Intent(getActivity(), VIPActivity.class));
                break;
        }
    }

    /**
     * Passed as the first GoodsType argument for every goods tap on the top images and the grid.
     * HeadClick's code 12 maps to the same value 2.
     */
    private int goods_type = 2;//商品类型

    //腕表系列
    public void init_5(View view) {
        // Works only on the view it is given: it sets both header lines and hides that view's more
        // icon.
        TextView titlebig = view.findViewById(R.id.headTv0);
        TextView title = view.findViewById(R.id.headTv1);
        ImageView ivMore = view.findViewById(R.id.iv_more);
        titlebig.setText("腕表系列");
        title.setText("分区明确 快速查找喜欢的");
        ivMore.setVisibility(View.GONE);
    }


    //猜你喜欢
    public void init_8(View view) {
        ((GuessLikeView) view.findViewById(R.id.guessLikeView)).refreshData();
    }

    /**
     * vp holds the paged brand grid, and si is the strip indicator linked to it in init_2.
     */
    ViewPager vp;
    StripIndicator si;
    // 大牌拼接
    private HomeGoodsListAdapter listAdapter;
    GoodsAdapter getGoodsAdapter6_2;

    ViewPager viewpager;
    private int[] mResIds = {R.drawable.home_bg_1, R.drawable.home_bg_2, R.drawable.home_bg_3};

    /**
     * Both stay inert until getUserTypeByRequest assigns their click listeners.
     */
    View closeCompleteView;
    View completeView;//是否完善信息
    LinearLayout layout;

    public void init_1() {
        // Rebinds the top banner to the current bannerList on every home-page response. setBanner
        // replaces bannerList with a new list just before calling here, so each call hands the
        // banner a fresh list. startTurning gets 5000 as the auto-turn interval. Each page is a
        // holder that loads its URL string into a ShapedImageView.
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
                        // A refresh response can arrive after the host activity is gone. The load
                        // is then skipped rather than started against a missing or destroyed
                        // activity.
                        if (HomePagerFragmentGreen.this.getActivity() != null
                                && !HomePagerFragmentGreen.this.getActivity().isDestroyed()) {
                            FImageUtils.loadImage(HomePagerFragmentGreen.this.getContext(), data, bannerImg);
                        }

                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_img;
            }
        }, bannerList)
                .startTurning(5000)
                .setPageIndicator(new int[]{R.drawable.banner_indicator_unselect, R.drawable.banner_indicator_select})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> {
                    // Only the first four banner positions react. Positions 0 and 1 open screens
                    // through ARouter, and 2 and 3 post a sticky MainJumpBean with position 2 or
                    // 1. A fifth or later banner image is ignored on tap.
                    if (position == 0) {
                        ARouter.goAppraisalHome(getContext());
                    } else if (position == 1) {
                        ARouter.goWatchRecycling(getContext());
                    } else if (position == 2) {
                        EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 2));
                    } else if (position == 3) {
                        EventBus.getDefault().postSticky(new MainJumpBean("0", 1, 1));
                    }
                });


    }

    TextView titlebig;
    TextView title;
    ImageView ivMore;

    public void init_2() {
        // Builds a fresh adapter on each call, so brand pages never pile up across refreshes.
        // setData runs after the adapter is attached and then notifies the pager itself.
        ivMore.setVisibility(View.GONE);
        MainHomePageItem01Adapter pageItem01Adapter = new MainHomePageItem01Adapter(getChildFragmentManager());
        vp.setAdapter(pageItem01Adapter);
        pageItem01Adapter.setData(brandsList);

        // The brand list is also saved as JSON under the key "pin" in shared preferences,
        // replacing any earlier value. The read-back below is only printed.
        FSharedPrefsUtils.putString("pin", JSON.toJSONString(brandsList));
        String modelList99 = FSharedPrefsUtils.getString("pin");
        System.out.println("首页的值" + modelList99);
        si.setUpViewPager(vp);
    }

    /**
     * Fills the carousel header, builds its three local images and sets up the pager; initData
     * runs it once. A second call on the same object would add three more views to imageViewList.
     * It would also schedule timerTask again, which java.util.Timer rejects with
     * IllegalStateException.
     */
    public void galley3d() {
        System.out.println("进来了");
        titlebig.setText("大牌齐聚");
        title.setText("总有一款适合你的");
        ivMore.setVisibility(View.GONE);
        initGalleyData();

        initGalleyView(viewpager);

    }

    RelativeLayout layout_2;

    /**
     * Needs leases and leases1 to hold at least three items each, which setLeases ensures before
     * calling here. It loads the three rounded top images, then gives the three-column grid a new
     * GoodsAdapter on every response, so addData always starts on a new adapter.
     */
    private void initLayout3() {

        FImageUtils.loadImageYuan(getContext(), leases.get(0).getPic(), iv1);
        FImageUtils.loadImageYuan(getContext(), leases.get(1).getPic(), iv2);
        FImageUtils.loadImageYuan(getContext(), leases.get(2).getPic(), iv3);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(25, 3);
        // Checked so repeated responses do not stack another spacing decoration on the same
        // RecyclerView. The 3 passed to SpaceItemDecoration matches the grid's span count.
        if (recyclerView3.getItemDecorationCount() == 0) {
            recyclerView3.addItemDecoration(spaceItemDecoration);
        }

        recyclerView3.setItemAnimator(null);
        goodsAdapter3 = new GoodsAdapter(getContext(), "home");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;//禁止横向滚动
            }
        };
        recyclerView3.setLayoutManager(gridLayoutManager);
        recyclerView3.setAdapter(goodsAdapter3);
        goodsAdapter3.addData(leases1);
        goodsAdapter3.setItemClick(new GoodsAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                // position indexes leases1, the same list just given to addData. So the Nth tile
                // opens the Nth of the last three goods from the response.
                ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, leases1.get(position).getId()));

            }
        });
    }

    GoodsAdapter goodsAdapter3, goodsAdapter6_1;
    RecyclerView recyclerView3, recyclerView6_1, recyclerView6_2;
    RecyclerView rvLive;
    /**
     * Holds the carousel's ImageView objects. myAdapter adds and removes these same instances
     * instead of creating a view per page.
     */
    private List<ImageView> imageViewList = new ArrayList<ImageView>();

    /**
     * Appends rather than replaces, so the list grows by three on each call.
     */
    private void initGalleyData() {
        ImageView imageView0 = new ImageView(getContext());
        imageView0.setImageResource(R.mipmap.b_1);

        ImageView imageView1 = new ImageView(getContext());
        imageView1.setImageResource(R.mipmap.b_2);

        ImageView imageView2 = new ImageView(getContext());
        imageView2.setImageResource(R.mipmap.b_3);

        imageViewList.add(imageView0);
        imageViewList.add(imageView1);
        imageViewList.add(imageView2);

    }

    private void initGalleyView(ViewPager mViewPager) {
        // The pager is narrowed to three fifths of the screen width. For example, a 1080 px wide
        // screen gives (int)(1080 * 0.6f) = 648 px. If the pager has no layout params yet, new
        // ones are created with full parent height.
        int measuredWidth = getResources().getDisplayMetrics().widthPixels;
        int widthPixels = (int) (measuredWidth * (3.0f / 5.0f));
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = widthPixels;
        }
        mViewPager.setLayoutParams(params);
        //设置Page间间距
        mViewPager.setPageMargin(-50);

        mViewPager.setAdapter(new myAdapter());
        // Passing true reverses the order in which pages are drawn, and MyTransformation is
        // applied to each page as it scrolls.
        mViewPager.setPageTransformer(true, new MyTransformation());
        //延时切换到下一页
        timer = new Timer();
        // schedule(task, delay) runs the task once, 100 ms later. So the carousel moves forward
        // exactly one page after setup and does not keep turning.
        timer.schedule(timerTask, 100);

    }

    /**
     * Serves the prebuilt views. getCount is the list size, which is three after one galley3d
     * call. Each page's key object is the ImageView itself, which is why isViewFromObject compares
     * by identity.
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
            ImageView imageView = imageViewList.get(position);
            // An ImageView can have only one parent, so this relies on destroyItem having removed
            // the same view before the pager asks for that position again.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViewList.get(position));
        }
    }

    /**
     * Sets up two grids that cannot scroll vertically, with three and four columns. Each gets a
     * new GoodsAdapter and a spacing decoration, added only when the RecyclerView has none yet,
     * with span counts matching the grid.
     */
    private void initLayout6() {


        goodsAdapter6_1 = new GoodsAdapter(getContext(), "home");
        GridLayoutManager gridLayoutManager6_1 = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//纵向recyclerview不能滚动
            }
        };
        SpaceItemDecoration spaceItemDecoration6_1 = new SpaceItemDecoration(20, 3);
        if (recyclerView6_1.getItemDecorationCount() == 0) {
            recyclerView6_1.addItemDecoration(spaceItemDecoration6_1);
        }
        recyclerView6_1.setLayoutManager(gridLayoutManager6_1);
        recyclerView6_1.setItemAnimator(null);
        recyclerView6_1.setAdapter(goodsAdapter6_1);
        getGoodsAdapter6_2 = new GoodsAdapter(getContext(), "home");
        GridLayoutManager gridLayoutManager6_2 = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//纵向recyclerview不能滚动
            }
        };
        SpaceItemDecoration spaceItemDecoration6_2 = new SpaceItemDecoration(15, 4);
        if (recyclerView6_2.getItemDecorationCount() == 0) {
            recyclerView6_2.addItemDecoration(spaceItemDecoration6_2);
        }
        recyclerView6_2.setLayoutManager(gridLayoutManager6_2);
        recyclerView6_2.setItemAnimator(null);
        recyclerView6_2.setAdapter(getGoodsAdapter6_2);

        goodsAdapter6_1.setItemClick(new GoodsAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
            }
        });
        getGoodsAdapter6_2.setItemClick(new GoodsAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
            }
        });

    }

    // 直播
    public void initLive(View view) {
        // Rebuilds the live grid on each call with a new adapter holding livesList, which setLive
        // has just refilled with three entries. A tap opens the live item at that position,
        // passing its id and 1.
        homeLiveAdapter = new HomeLiveAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;//禁止横向滚动
            }
        };
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(20, 3);
        // Guarded so repeated responses do not add a second spacing decoration to rvLive.
        if (rvLive.getItemDecorationCount() == 0) {
            rvLive.addItemDecoration(spaceItemDecoration);
        }
        rvLive.setLayoutManager(gridLayoutManager);
        rvLive.setItemAnimator(null);
        rvLive.setAdapter(homeLiveAdapter);
        homeLiveAdapter.addData(livesList);
        homeLiveAdapter.setItemClick(new HomeLiveAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                ARouter.goLiveDetails(getActivity(), livesList.get(position).getId(), 1);
            }
        });
    }

    /**
     * Kept as one list object. setLive clears and refills it, and the click handler reads it at
     * tap time, so taps use the latest three lives.
     */
    private List<HomeBean.LivesBean> livesList = new ArrayList<>();
    /**
     * Both are null until the first setLeases. leases feeds the three top images, and leases1
     * feeds the three-column grid.
     */
    private List<HomeBean.LeasesBean> leases, leases1;
    /**
     * Runs on the Timer's background thread, so it posts the page change to the ViewPager's UI
     * thread; from page 0 it moves to page 1. A TimerTask can be scheduled only once, so this
     * single field allows one schedule call per fragment object.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            viewpager.post(() -> viewpager.setCurrentItem(viewpager.getCurrentItem() + 1));
        }
    };
    //定时器
    private Timer timer;

    //拼搭适配器
    private class MainHomePageItem01Adapter extends FragmentStatePagerAdapter {
        List<HomeBean.BrandsBean> brandsList = new ArrayList<>();
        List<Fragment> brandsFragments = new ArrayList<>();

        public MainHomePageItem01Adapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Splits the brands into pages of at most eight, with one HomePageItemFragment per page.
         * For example, 19 brands give pages of 8, 8 and 3, so getCount returns 3, and an empty
         * list gives no pages. pages counts items in the current page and resets after each flush,
         * and the last index flushes whatever remains. brandsFragments is only appended to, so
         * this relies on init_2 creating a new adapter for each list.
         */
        private void setData(List<HomeBean.BrandsBean> brandsList) {
            this.brandsList = brandsList;
            List<HomeBean.BrandsBean> items = new ArrayList<>();
            int pages = 0;
            for (int index = 0; index < brandsList.size(); index++) {
                items.add(brandsList.get(index));
                pages++;
                // 每8个品牌为一页
                if (pages == 8 || index == brandsList.size() - 1) {
                    brandsFragments.add(new HomePageItemFragment(items));
                    items.clear();
                    pages = 0;
                }
            }
            // Tells the pager the page count changed once all fragments are built.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return brandsFragments.get(position);
        }

        @Override
        public int getCount() {
            return brandsFragments.size();
        }

    }

    private void initAdapter() {
        // Sets up a two-column staggered grid for the guessed-goods list. It has to run before
        // getLikeData, which adds to listAdapter.
        StaggeredDividerItemDecoration itemDecoration = new StaggeredDividerItemDecoration(getContext(), 10);
        listAdapter = new HomeGoodsListAdapter(getContext(), "租赁");
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        guessLikeRvNEW.addItemDecoration(itemDecoration);
        guessLikeRvNEW.setLayoutManager(manager);
        guessLikeRvNEW.setAdapter(listAdapter);
        System.out.println("加载adapter");
        //解决奇数、偶数个数不对齐问题 1
        guessLikeRvNEW.setItemAnimator(null);
        guessLikeRvNEW.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling becomes idle, the first fully visible position of each column is
                // read into this two-slot array. If either column starts at position 1, span
                // assignments are invalidated so the layout manager recomputes which column each
                // item uses.
                int[] lastPositions = new int[2];
                //获取第一个完全显示的ItemPosition
                manager.findFirstCompletelyVisibleItemPositions(lastPositions);
                //解决奇数、偶数个数不对齐问题 2
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPositions[0] == 1 || lastPositions[1] == 1)) {
                    manager.invalidateSpanAssignments();

                }
            }
        });
    }

    RecyclerView guessLikeRvNEW;

    private LikeEntity likeEntity;
    //猜你喜欢
    private void getLikeData() {
        // Requests goods with the current token, appends them to listAdapter, then redraws the
        // whole list, so repeated calls add to what is already there. Errors are ignored, leaving
        // the list unchanged and its visibility untouched.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getLike(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<LikeEntity>() {
                    @Override
                    public void doOnNext(LikeEntity listEntity) {
                        System.out.println("猜你喜欢的返回" + listEntity.getGoods());
                        guessLikeRvNEW.setVisibility(View.VISIBLE);
                        listAdapter.addData(listEntity.getGoods());
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doOnError(Throwable e) {
                    }

                });
    }

    /**
     * 商品滑动栏的列表展示
     */
    private class MainHomePageItem05Adapter extends GroupedRecyclerViewAdapter {
        /**
         * One group with no headers or footers, and one child per lease. Before setData, or with a
         * null list, getChildrenCount returns 0, so nothing binds.
         */
        public MainHomePageItem05Adapter(Context context) {
            super(context);
        }

        private List<HomeBean.LeasesBean> list;

        private void setData(List<HomeBean.LeasesBean> list) {
            this.list = list;
            notifyDataChanged();
        }

        @Override
        public int getGroupCount() {
            return 1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return list == null ? 0 : list.size();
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
            // %S is the upper-case string conversion, so quality "ab" and name "cd" show as "[ AB
            // ] CD". The price goes through PriceHelper.priceToString with a fixed suffix
            // appended. A tap builds HeadClick code 12, which opens goods details with GoodsType
            // 2.
            HomeBean.LeasesBean leasesBean = list.get(childPosition);
            FImageUtils.loadImage(HomePagerFragmentGreen.this.getContext(), leasesBean.getPic(), (ImageView) holder.get(R.id.imageView));
            holder.setText(R.id.textView5, String.format("[ %S ] %S", leasesBean.getQuality(), leasesBean.getName()));
            holder.setText(R.id.textView6, leasesBean.getSubname());
            holder.setText(R.id.textView7, PriceHelper.priceToString(leasesBean.getPrice()) + "/月");
            holder.itemView.setOnClickListener(new HeadClick(12, leasesBean.getId()));
        }
    }

    //主页适配器
    private class MainHomePageAdapter extends GroupedRecyclerViewAdapter {
        /**
         * Group numbers double as child view types: getChildViewType returns the group's own
         * number, and getChildLayout picks one layout per number.
         */
        private static final int TYPE00 = 0;
        private static final int TYPE01 = 1;
        private static final int TYPE02 = 2;
        private static final int TYPE03 = 3;
        private static final int TYPE04 = 4;
        private static final int TYPE05 = 5;
        private static final int TYPE06 = 6;
        private static final int TYPE07 = 7;
        private static final int TYPE08 = 8;
        private String idleBanner;
        private String repairBanner;
        private String recommendBanner;
        private String appraisalBanner;
        private String leaseBanner;
        private String directBanner;

        public MainHomePageAdapter(Context context) {
            super(context);
        }

        @Override
        public int getGroupCount() {
            // Nine fixed groups, TYPE00 to TYPE08, and getChildrenCount gives each exactly one
            // child.
            return 9;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            // Traced case by case, groups 0 to 7 each hit a false branch, and group 8 gives
            // groupPosition != TYPE08, which is also false. So none of the nine groups reports a
            // header, and onBindHeaderViewHolder is not reached for them.
            return groupPosition == TYPE00 ? false : groupPosition == TYPE01 ? false : groupPosition == TYPE02 ? false : groupPosition == TYPE03 ? false : groupPosition == TYPE04 ? false : groupPosition == TYPE05 ? false : groupPosition == TYPE06 ? false : groupPosition == TYPE07 ? false : groupPosition != TYPE08;

        }

        @Override
        public boolean hasFooter(int groupPosition) {
            //底部
            return false;
        }

        @Override
        public int getHeaderLayout(int viewType) {
            //加载HEAD布局
            return R.layout.item_head_main_home_page;
        }

        @Override
        public int getFooterLayout(int viewType) {
            //加载Footer布局
            return 0;
        }

        @Override
        public int getChildLayout(int viewType) {
            //加载Content布局
            switch (viewType) {
                case TYPE00:
                    return R.layout.item_child_main_home_page_00;
                case TYPE01:
                    return R.layout.item_child_main_home_page_01;
                case TYPE02:
                    return R.layout.layout_home_2;
                case TYPE03:
                    return R.layout.layout_home_3;
                case TYPE04:
                    return R.layout.layout_home_4;
                case TYPE05:
                    return R.layout.layout_home_5;
                case TYPE06:
                    return R.layout.layout_home_6;
                case TYPE07:
                    return R.layout.layout_home_7;
                case TYPE08:
                    return R.layout.guess_you_like;
                // Reached only for a view type outside 0 to 8, such as the -1 that
                // getChildViewType returns for an unknown group.
                default:
                    return R.layout.item_child_main_home_page;
            }
        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
            //加载填充View
            holder.setIsRecyclable(false);
            // Both default to empty, so a group with no case or an empty case, such as 3, 7 or 8,
            // sets blank text. Holders are also kept out of recycling just above, so one group's
            // header is never reused for another.
            String title = "";
            String subtitle = "";

            final TextView titleTv = holder.get(R.id.headTv0);
            final TextView subtitleTv = holder.get(R.id.headTv1);
            switch (groupPosition) {
                case TYPE01:
                    holder.itemView.setOnClickListener(new HeadClick(0));
                    title = "大牌齐聚";
                    subtitle = "总有一款适合你的";
                    break;
                case TYPE02:
                    title = "腕表租赁";
                    subtitle = "共享租赁，想换就换";
                    break;
                case TYPE03:
                    break;
                case TYPE04:
                    title = "商家推荐";
                    subtitle = "商家强烈推荐，买就对了";
                    break;
                case TYPE05:
                    title = "腕表系列";
                    subtitle = "分区明确 快速找喜欢的";
                    break;
                case TYPE06:
                    // 猜你喜欢
                    title = "猜你喜欢";
                    subtitle = "你可能会喜欢这些款式";
                    break;
                case TYPE07:
                    break;
                case TYPE08:
                    break;
            }

            // Header taps: group 1 opens the brand list via HeadClick(0), and groups 2, 4 and 5
            // use ItemClick codes 10, 12 and 11.
            if (groupPosition == TYPE02) {
                holder.itemView.setOnClickListener(new ItemClick(10));
            }
            if (groupPosition == TYPE04) {
                holder.itemView.setOnClickListener(new ItemClick(12));
            }
            if (groupPosition == TYPE05) {
                holder.itemView.setOnClickListener(new ItemClick(11));
            }

            titleTv.setText(title);
            subtitleTv.setText(subtitle);
        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
            //加载填充View
        }

        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            // Only the last group binds anything, and its GuessLikeView gets refreshData on every
            // bind.
            switch (groupPosition) {
                case TYPE08:
                    ((GuessLikeView) holder.get(R.id.guessLikeView)).refreshData();
                    break;
            }
        }

        @Override
        public int getChildViewType(int groupPosition, int childPosition) {
            //子列表数量各不相同时，使用多样式处理
            if (groupPosition == TYPE00) return TYPE00;
            if (groupPosition == TYPE01) return TYPE01;
            if (groupPosition == TYPE02) return TYPE02;
            if (groupPosition == TYPE03) return TYPE03;
            if (groupPosition == TYPE04) return TYPE04;
            if (groupPosition == TYPE05) return TYPE05;
            if (groupPosition == TYPE06) return TYPE06;
            if (groupPosition == TYPE07) return TYPE07;
            if (groupPosition == TYPE08) return TYPE08;

            return -1;
        }


    }

    /**
     * Maps a code to a destination. Code 0 opens the brand list, and codes 10, 11, 12 and 13 open
     * goods details for id with GoodsType 0, 1, 2 and 6; any other code does nothing. The
     * one-argument constructor leaves id null and is paired with code 0, which never reads it.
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
            }
        }
    }

    /**
     * Maps a code from 0 to 19 to a route or to a sticky MainJumpBean post; 17 and any code above
     * 19 have no case and do nothing. Several codes share an outcome: 1, 2, 6 and 10 all post
     * position 2, 5 and 9 post position 1, and 4 and 13 both open the appraisal home.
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
                    EventBus.getDefault().postSticky(new MainJumpBean("1", 1, 0));
                    break;
                case 13:
                    ARouter.goAppraisalHome(getContext());
                    break;
                case 14:
                    ARouter.goFind(getContext());
                    break;
                case 15:
                    Log.d("shoppage1", "商家推荐");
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


            }
        }
    }

    /**
     * This same list object is passed to the brand adapter's setData. So setBrand's clear and
     * addAll change the list that the previous adapter references, just before init_2 replaces
     * that adapter.
     */
    private List<HomeBean.BrandsBean> brandsList = new ArrayList<>();

    /**
     * brands must not be null, since addAll reads it. Its elements are copied into brandsList
     * before init_2 rebuilds the brand pages.
     */
    public void setBrand(List<HomeBean.BrandsBean> brands) {
        brandsList.clear();
        brandsList.addAll(brands);
        init_2();
    }

    /**
     * Needs at least six items. Indexes 0 to 2 go to leases and 3 to 5 to leases1, and any extra
     * items are ignored. A shorter list throws IndexOutOfBoundsException before initLayout3 runs.
     * Both lists are replaced rather than cleared, so onClick and the grid handler pick up the new
     * objects.
     */
    private void setLeases(List<HomeBean.LeasesBean> list) {
        // 前三个用于顶部大图，后三个用于列表
        leases = new ArrayList<>();
        leases1 = new ArrayList<>();
        leases.add(list.get(0));
        leases.add(list.get(1));
        leases.add(list.get(2));
        leases1.add(list.get(3));
        leases1.add(list.get(4));
        leases1.add(list.get(5));
        initLayout3();
    }

    private void getHomePage() {
        // Sections are rebuilt in this order: banner, brands, lives only when non-empty, then
        // leases, and finally the refresh is finished as successful. getLives, getBrands and
        // getLeases must be non-null, because their size() is read for logging. RxJava does not
        // call onComplete after an error, so the user-data request only follows a home-page
        // request that completed.
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getHomePage()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<HomeBean>() {
                    @Override
                    public void doOnNext(HomeBean homeBean) {
                        System.out.println("homepage" + homeBean.getLives().size());
                        setBanner(homeBean);
                        setBrand(homeBean.getBrands());
                        System.out.println("homepagegetBrands" + homeBean.getBrands().size());
                        // An answer without lives leaves that section as it is.
                        if (homeBean.getLives().size() > 0) {
                            setLive(homeBean.getLives());
                        }
                        System.out.println("homepagegetsetLive" + homeBean.getLives().size());
                        setLeases(homeBean.getLeases());
                        System.out.println("homepagegetsetLeases" + homeBean.getLeases().size());
                        mainHomePageRl.finishRefresh(true);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        // The refresh stops in a failed state, and each section keeps what the
                        // last successful response set.
                        mainHomePageRl.finishRefresh(false);
                    }

                    @Override
                    public void onComplete() {
                        getUserTypeByRequest();
                    }
                });
    }

    /**
     * setBanner replaces this with a new list rather than clearing it, so the list object an
     * earlier init_1 handed to the banner is not modified there.
     */
    private List<String> bannerList = new ArrayList<>();

    /**
     * Collects the pic of each top banner in response order. That is the order init_1's click
     * positions refer to, so banner position N is the Nth entry.
     */
    public void setBanner(HomeBean homeBean) {
        bannerList = new ArrayList<>();
        System.out.println("banner的返回值" + bannerList.size());
        for (int i = 0; i < homeBean.getBanners_top().size(); i++) {
            bannerList.add(homeBean.getBanners_top().get(i).getPic());
            System.out.println("banner的返回值" + homeBean.getBanners_top().get(i).getPic());

        }
        init_1();
    }

    /**
     * Keeps only the first three lives, in order. It needs at least three, since indexes 0 to 2
     * are read, and the rest are dropped before the live grid is rebuilt through initLive.
     */
    public void setLive(List<HomeBean.LivesBean> lives) {
        Log.d("setLive", "" + lives.size());
        livesList.clear();
        livesList.add(lives.get(0));
        livesList.add(lives.get(1));
        livesList.add(lives.get(2));
        initLive(View.inflate(getContext(), R.layout.layout_home_4, null));
    }

    /**
     * Fetches the user with the current token and rebuilds the signed-in account from it. The type
     * string is parsed with Integer.valueOf, so a non-numeric or null type throws
     * NumberFormatException before anything is stored. ASignManager receives both the built
     * account and the raw entity, and the static type field takes the parsed value.
     */
    private void getUserTypeByRequest() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getUserData(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserInfoEntity>() {
                    @Override
                    public void doOnNext(UserInfoEntity entity) {
                        if (entity == null || entity == null) {
                            return;
                        }
                        HomePagerFragmentGreen.type = Integer.valueOf(entity.getType());
                        AAccount aAccount = new AAccount();
                        aAccount.setId(entity.getId());
                        aAccount.setUsername(entity.getUsername());
                        aAccount.setAvatar(entity.getHeadimgurl());
                        aAccount.setAccountType(Integer.valueOf(entity.getType()));
                        aAccount.setToken(App.getToken());
                        aAccount.setPhone(entity.getMobile());
                        aAccount.setPayPassword(entity.getPay_password());
                        ASignManager.getInstance().setCurrentAccount(aAccount);
                        ASignManager.getInstance().setUserInfoData(entity);
                        // Types "1" and "2" show UpUserHelper and reveal completeView. Tapping
                        // completeView calls ARouter.goUpgradeMerchant, and the close view hides
                        // it again. Any other type leaves completeView as it was.
                        if (entity.getType().equals("1") || entity.getType().equals("2")) {
                            UpUserHelper helper = new UpUserHelper();
                            helper.init(HomePagerFragmentGreen.this.getContext());
                            helper.show();
                            completeView.setVisibility(View.VISIBLE);
                            completeView.setOnClickListener(v -> ARouter.goUpgradeMerchant(HomePagerFragmentGreen.this.getContext()));
                            closeCompleteView.setOnClickListener(v -> completeView.setVisibility(View.GONE));
                        }

                    }

                    @Override
                    public void doOnError(Throwable e) {

                    }

                });

    }

}
