/*
 * Drives a scrolling home screen fragment that loads one home-page response from the API and
 * spreads it across banners, horizontal and grid lists, a rush-goods countdown and several tabbed
 * pagers. initView builds every list, pager and the refresh listener, then initData triggers the
 * first getHomePage call, and each pull-to-refresh repeats that call. On success, getHomePage
 * refills the shared lists of banner URLs, rush goods and topics, feeds the adapters, posts a
 * GoodsMeaage event carrying four goods lists and restarts the countdown, whose finish fetches the
 * page again. Click handlers either route to other screens through ARouter or switch pager tabs,
 * and setDefault and setTwoDefault keep the two tab strips highlighted in step with their pagers.
 * The fragment registers with EventBus in initView and unregisters in onDestroy, where it also
 * cancels the countdown.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.alibaba.fastjson.JSON;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.HorizontalItemDecoration;
import com.quatavel.wxbuser.tools.ShapedImageView;
import com.quatavel.wxbuser.tools.WrapContentHeightViewPager;
import com.quatavel.wxbuser.ui.home.adapter.HomeBrandsFourAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeBrandsTopAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeGoodsLeaseAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomeJianlouAdapter;
import com.quatavel.wxbuser.ui.home.adapter.HomePagerAdapter;
import com.quatavel.wxbuser.ui.home.adapter.NewsAdapter;
import com.quatavel.wxbuser.ui.home.bean.GoodsMeaage;
import com.quatavel.wxbuser.ui.home.bean.HomeMessage;
import com.quatavel.wxbuser.ui.home.bean.HomeTwoMessage;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.convenientbanner.ConvenientBanner;
import com.quatavel.wxbuser.utils.convenientbanner.holder.CBViewHolderCreator;
import com.quatavel.wxbuser.utils.convenientbanner.holder.Holder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazy-loading fragment whose views are bound by ButterKnife through the annotated fields below;
 * it overrides the base hooks initView, initData and layoutId and fills the bound views from the
 * home-page response.
 */
public class HomeFourFragment extends AppLazyFragment{


    /**
     * Pull-to-refresh container; load-more is turned off, and each refresh reruns getHomePage,
     * which reports success or failure back through finishRefresh.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_about)
    ConvenientBanner layoutAbout;

    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.layout_four_1)
    LinearLayout layoutFour1;
    @BindView(R.id.layout_four_2)
    LinearLayout layoutFour2;
    @BindView(R.id.layout_four_21)
    LinearLayout layoutFour21;
    @BindView(R.id.layout_four_22)
    LinearLayout layoutFour22;
    @BindView(R.id.layout_four_3)
    LinearLayout layoutFour3;
    @BindView(R.id.layout_four_4)
    LinearLayout layoutFour4;


    @BindView(R.id.layout_four_5)
    LinearLayout layoutFour5;
    @BindView(R.id.layout_four_6)
    LinearLayout layoutFour6;
    @BindView(R.id.layout_four_7)
    LinearLayout layoutFour7;
    @BindView(R.id.layout_four_8)
    LinearLayout layoutFour8;

    /**
     * Image pager that addViewPager fills with the three pages of SignDetailPagerAdapter.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;



  @BindView(R.id.layout_fuhao)
    LinearLayout layoutFuhao;
    @BindView(R.id.iv_fuhao)
    ImageView ivFuhao;
    /**
     * Rush-goods section, made visible only when the response carries at least one rush item.
     */
    @BindView(R.id.layout_jianlou)
    LinearLayout layoutJianlou;
    @BindView(R.id.ry_home_jianlou)
    RecyclerView ryHomeJianlou;
    @BindView(R.id.iv_more_rush)
    ImageView ivMoreRush;
    /**
     * Countdown labels; each onTick writes the first four colon-separated parts of the formatted
     * remaining time into tvHH, tvMm, tvSs and tvM in that order.
     */
    @BindView(R.id.tv_HH)
    TextView tvHH;
    @BindView(R.id.tv_mm)
    TextView tvMm;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.tv_m)
    TextView tvM;
    /**
     * Outer scroll container; both the news toggle and the HomeMessage handler scroll it to the
     * top offset of a section.
     */
    @BindView(R.id.layout_srcoll)
    NestedScrollView layoutScroll;


    @BindView(R.id.layout_home_newa)
    LinearLayout layoutHomeNewa;
    @BindView(R.id.ry_home_four_brands)
    RecyclerView ryHomeFourBrands;


    @BindView(R.id.ry_home_four_news)
    RecyclerView ryHomeFourNews;
    @BindView(R.id.btn_more_news)
    Button btnMoreNews;



    /**
     * Four-page pager of HomePage3Fragment instances; its tabs are the rows layout_home_four_9 to
     * 12, each with an underline row and a label from tv1 to tv4.
     */
    @BindView(R.id.vp_home_four)
    WrapContentHeightViewPager vpHomeFour;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.layout_tuijian_line_1)
    LinearLayout layoutTuijianLine1;
    @BindView(R.id.layout_home_four_9)
    LinearLayout layoutHomeFour9;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.layout_tuijian_line_2)
    LinearLayout layoutTuijianLine2;
    @BindView(R.id.layout_home_four_10)
    LinearLayout layoutHomeFour10;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.layout_tuijian_line_3)
    LinearLayout layoutTuijianLine3;
    @BindView(R.id.layout_home_four_11)
    LinearLayout layoutHomeFour11;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.layout_tuijian_line_4)
    LinearLayout layoutTuijianLine4;
    @BindView(R.id.layout_home_four_12)
    LinearLayout layoutHomeFour12;
    @BindView(R.id.layout_tuijian_goods)
    LinearLayout layoutTuijianGoods;
    @BindView(R.id.ry_home_four_goods)
    RecyclerView ryHomeFourGoods;

    @BindView(R.id.btn_more_tuijian)
    RTextView btnMoreTuijian;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;

    @BindView(R.id.ry_brands_top)
    RecyclerView ryBrandsTop;




    /**
     * Six HomePagerTwoFragment pages for mainHomePageItemVp, created in init2New; onPageSelected
     * reduces positions modulo this list's size.
     */
    List<Fragment> listFragment = null;
    @BindView(R.id.mainHomeItemBanner)
    ConvenientBanner mainHomeItemBanner;
    @BindView(R.id.mainHomePageItemStripIndicator)
    StripIndicator si;
    @BindView(R.id.mainHomePageItemVp)
    ViewPager mainHomePageItemVp;

    /**
     * Three indicator bars for mainHomePageItemVp, each of which lights up for two of its six
     * pages.
     */
    @BindView(R.id.layout_two_line_1)
    LinearLayout layoutTwoLine1;
    @BindView(R.id.layout_two_line_2)
    LinearLayout layoutTwoLine2;
    @BindView(R.id.layout_two_line_3)
    LinearLayout layoutTwoLine3;

    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
  @BindView(R.id.tv_8)
  TextView tv8;
  @BindView(R.id.tv_9)
  TextView tv9;
  @BindView(R.id.tv_10)
  TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
  @BindView(R.id.tv_12)
  TextView tv12;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.tv_address_biao)
  TextView tvAddressBiao;
    /**
     * Top banner image URLs, cleared and refilled from each response before the banner is rebuilt.
     */
    private List<String> bannersTopList;
    private List<String> bannersAboutList;
    /**
     * Pages for vpHomeFour, filled in initAdapter3 with four fragments.
     */
    private List<Fragment> fragmentList;
    FragmentPagerAdapter fragmentPagerAdapter;
    FragmentPagerAdapter fragmentPagerAdapter_2;
    HomeGoodsLeaseAdapter goodsLeaseAdapter;
    HomeBrandsFourAdapter brandsFourAdapter;
    /**
     * Rush goods after sorting by ListSort; the first entry sets the countdown length.
     */
    private List<HomeBean.RushGoodsBean> rushGoodsList;
    /**
     * Full topic list from the last response; the news adapter gets at most 3 or at most 10 of
     * these, depending on isNewsMore.
     */
    private List<HomeBean.TopicsBean> TopicsList;

    HomeJianlouAdapter jianlouAdapter;
    NewsAdapter newsAdapter;
    /**
     * Three image pages, assigned by the SignDetailPagerAdapter constructor rather than in
     * initView.
     */
    List<Fragment> fragmentsImgae;

    /**
     * At most one countdown at a time: a new response cancels the old timer before creating
     * another, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = null;
    @BindView(R.id.layout_home_four_13)
    LinearLayout layoutHomeFour13;
  @BindView(R.id.layout_home_four_14)
  LinearLayout layoutHomeFour14;
  @BindView(R.id.layout_home_four_15)
  LinearLayout layoutHomeFour15;
  @BindView(R.id.layout_home_four_16)
  LinearLayout layoutHomeFour16;
  @BindView(R.id.layout_home_four_17)
  LinearLayout layoutHomeFour17;
  @BindView(R.id.layout_home_four_18)
  LinearLayout layoutHomeFour18;
  @BindView(R.id.layout_home_four_19)
  LinearLayout layoutHomeFour19;
  @BindView(R.id.layout_home_four_20)
  LinearLayout layoutHomeFour20;
  private HomePagerAdapter homePagerAdapter;
   HomeBrandsTopAdapter homeBrandsTopAdapter ;
   /**
    * One decoration with a spacing argument of 10, shared by the three horizontal lists and added
    * to each of them at most once.
    */
   HorizontalItemDecoration itemDecoration;


    /**
     * Handles navigation and the four recommendation tabs; each case either routes through ARouter
     * or moves the tab highlight and the pager.
     */
    @OnClick({R.id.btn_jianlou_more,  R.id.layout_search,R.id.iv_more_rush, R.id.layout_four_1, R.id.layout_four_2, R.id.layout_four_21, R.id.layout_four_22, R.id.layout_four_3, R.id.layout_four_4, R.id.layout_home_four_9, R.id.layout_home_four_10, R.id.layout_home_four_11,R.id.layout_home_four_12, R.id.layout_four_5, R.id.layout_four_6,  R.id.iv_zubiao, R.id.btn_zulin_more,R.id.layout_four_8, R.id.layout_four_7,R.id.layout_fuhao,R.id.layout_city,R.id.btn_more_tuijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_city:
                ARouter.goCity(getContext(),100);
                break;
            case R.id.layout_fuhao:
                // The two comma-separated string arguments go to goSearchAll as they stand; the
                // other search shortcuts use the same two-string form.
                ARouter.goSearchAll(getContext(),"fuhao,1","1000000,999999999");
                break;
            case R.id.iv_more_rush:
            case R.id.btn_jianlou_more:
                ARouter.goRushList(getContext());
                break;
            case R.id.layout_four_1:  //我的鉴定
                // Signed-out users are sent to sign-in with argument 1, and the method returns
                // without opening the target; only signed-in users reach goJiandiang.
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                    return;
                }else {
                  ARouter.goJiandiang(getContext(),0);
                }

                break;
            case R.id.layout_four_2:
                ARouter.goGuarantee(getContext(),1);
                break;
            case R.id.layout_four_21:
                //候场直播间
                ARouter.goLiveList(getContext());
                break;

            case R.id.layout_search:
                ARouter.goSearch(getContext());
                break;

            case R.id.layout_four_22:
                //我的典当
                ARouter.goPawn(getContext());
                break;
            case R.id.layout_four_3:
                ARouter.goRepairList(getActivity());

                break;
            case R.id.layout_four_4:
                //我的求购
                ARouter.goSearchGoodsList(getContext());

                break;
            case R.id.layout_four_5:
                //改色信息
                ARouter.goRefitList(getContext());
                break;
            case R.id.layout_four_6:
                //我的保障
                ARouter.goGuarantee(getContext(),3);
                break;
            case R.id.layout_four_7:
                //VIP
                Intent intent = new Intent(getActivity(), VIPActivity.class);
                startActivity(intent);
                break;

            case R.id.layout_four_8:
                ARouter.goUserAgreement(getContext(),UserAgreementActivity.SHOUBAOZHANG);
                break;
            case R.id.layout_home_four_9:
                // setDefault greys all four tabs first, so exactly one underline and label end up
                // black; setCurrentItem then fires onPageSelected when the page changes, and that
                // repeats the same highlighting.
                setDefault();
                layoutTuijianLine1.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                tv1.setTextColor(getContext().getResources().getColor(R.color.black));
                vpHomeFour.setCurrentItem(0);
                break;
            case R.id.layout_home_four_10:
                setDefault();
                layoutTuijianLine2.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                tv2.setTextColor(getContext().getResources().getColor(R.color.black));
                vpHomeFour.setCurrentItem(1);
                break;
            case R.id.layout_home_four_11:
                setDefault();
                layoutTuijianLine3.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                tv3.setTextColor(getContext().getResources().getColor(R.color.black));
                vpHomeFour.setCurrentItem(2);
                break;
            case R.id.layout_home_four_12:
                setDefault();
                layoutTuijianLine4.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                tv4.setTextColor(getContext().getResources().getColor(R.color.black));
                vpHomeFour.setCurrentItem(3);
                break;
            case R.id.iv_zubiao:
            case R.id.btn_zulin_more:
                // The icon and the more button open the same search, with an empty second
                // argument.
                ARouter.goSearchAll(getContext(),"xulin,1","");
                break;


            case R.id.btn_more_tuijian:



                break;
        }
    }

    /**
     * Second click group: brand search shortcuts, the news expand toggle and the about screen.
     */
    @OnClick({R.id.layout_home_four_13,R.id.layout_home_four_14,R.id.layout_home_four_15,
            R.id.layout_home_four_16,R.id.layout_home_four_17,R.id.layout_home_four_18,
            R.id.layout_home_four_19,R.id.layout_home_four_20,R.id.iv_pingpai_more,
            R.id.btn_more_news,R.id.iv_wanxiang})
    public void onViewClicked1(View view) {
        switch (view.getId()){
          //更多品牌
          case R.id.iv_pingpai_more:
          case R.id.layout_home_four_20:
              // Uses the one-argument goSearchAll overload with mContext, unlike the two-argument
              // calls below.
              ARouter.goSearchAll(mContext,"");
              break;
            case R.id.layout_home_four_13:
                // Each of the seven buttons 13 to 19 passes the same first argument and its own
                // numeric pair; for example, button 16 sends 100000,200000.
                ARouter.goSearchAll(getContext(),"set,1","0,20000");
                break;
            case R.id.layout_home_four_14:
                ARouter.goSearchAll(getContext(),"set,1","20000,50000");
                break;
            case R.id.layout_home_four_15:
                ARouter.goSearchAll(getContext(),"set,1","80000,100000");
                break;
            case R.id.layout_home_four_16:
                ARouter.goSearchAll(getContext(),"set,1","100000,200000");
                break;
            case R.id.layout_home_four_17:
                ARouter.goSearchAll(getContext(),"set,1","200000,300000");
                break;
            case R.id.layout_home_four_18:
                ARouter.goSearchAll(getContext(),"set,1","300000,500000");
                break;
            case R.id.layout_home_four_19:
                ARouter.goSearchAll(getContext(),"set,1","500000,999999999");
                break;
            case R.id.btn_more_news:
                // Toggles between at most 10 and at most 3 topics, and Math.min keeps subList
                // inside the list. With 25 topics the views show 10 and then 3; with 2 topics both
                // states show 2. Collapsing also scrolls the outer view back to the top of the
                // news section, so the user is not left below the shorter list.
                if (!isNewsMore){
                    newsAdapter.addData(TopicsList.subList(0,Math.min(10,TopicsList.size())));
                    isNewsMore = true;
                    btnMoreNews.setText("收起");
                }else {
                    newsAdapter.addData(TopicsList.subList(0,Math.min(3,TopicsList.size())));
                    isNewsMore = false;
                    btnMoreNews.setText("查看更多 >");
                    layoutScroll.scrollTo(0,layoutHomeNewa.getTop());
                }

                break;
            case R.id.iv_wanxiang:
                ARouter.goAboutDetails(getContext());
                break;
        }
    }
   /**
    * False while the news list is collapsed; each press of btn_more_news flips it, and a refresh
    * leaves it unchanged.
    */
   boolean isNewsMore = false;
   int srollY = -1;
    /**
     * Inner (non-static) adapter for the image pager, because its constructor writes the enclosing
     * fragment's fragmentsImgae field.
     */
    public  class SignDetailPagerAdapter extends FragmentPagerAdapter {

        /**
         * Each new adapter builds three HomeImageFragment pages with indexes 0 to 2, replacing any
         * list built earlier.
         */
        public SignDetailPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentsImgae = new ArrayList<>();
     fragmentsImgae.add(new HomeImageFragment(0));
            fragmentsImgae.add(new HomeImageFragment(1));
            fragmentsImgae.add(new HomeImageFragment(2));

        }

        @Override
        public Fragment getItem(int position) {
            // Positions stay within getCount, so they run from 0 to 2.
            return fragmentsImgae.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsImgae.size();
        }
    }

    /**
     * Order matters here: the lists and itemDecoration must exist before the init methods that use
     * them, and the refresh listener is set last; the first data load happens later, in initData.
     */
    @Override
    protected void initView() {
        super.initView();
        // Registration is what lets getFocus receive HomeMessage events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        layoutRefresh.setEnableLoadMore(false);
        bannersTopList = new ArrayList<>();
        bannersAboutList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        rushGoodsList = new ArrayList<>();
        TopicsList=new ArrayList<>();
        // Must be created before initBrandsTop, initAdapter6 and initAdapter8, which add it to
        // their lists.
        itemDecoration =new HorizontalItemDecoration(10,getContext());
        initBrandsTop();
        initAdapter3();
        initAdapter4();
        initAdapter6();
        initAdapter7();

        initAdapter8();
        init2New();
        addViewPager();

        layoutRefresh.setEnableLoadMore(false);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHomePage();
            }
        });

    }
  public void addViewPager(){
    // An offscreen limit of 3 keeps all three image pages alive, and the page margin is 30 pixels.
    // Starting on item 1 puts the middle page in front, with one neighbour on each side.
    viewpager.setOffscreenPageLimit(3);//最多缓存个数
    viewpager.setPageMargin(30);//page间距
    viewpager.setAdapter(new SignDetailPagerAdapter(getChildFragmentManager()));
    viewpager.setCurrentItem(1);
  }

    @Override
    protected void initData() {
        super.initData();
        // First load of the home page; later loads come from pull-to-refresh and from the
        // countdown's finish.
        getHomePage();

    }


    /**
     * Rebuilds the top banner from a list of image URLs; getHomePage calls it after refilling the
     * list on every successful response.
     */
    public void init2(List<String> bannersTopList) {
        mainHomeItemBanner.setListCount(bannersTopList.size());
        // setPages returns the banner, so the chained calls set auto-turning every 5000 ms, the
        // unselected and selected indicator drawables, a centred indicator and a click listener
        // that does nothing.
        mainHomeItemBanner.setPages(new CBViewHolderCreator() {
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
                        // Returns without loading when the host activity is null or destroyed, so
                        // no image load starts against a context that is gone.
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }

                        FImageUtils.loadImage(getContext(), data, bannerImg);
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_img;
            }
        }, bannersTopList)
                .startTurning(5000)
                .setPageIndicator((new int[]{R.drawable.banner_indicator_unselect, R.drawable.banner_indicator_select}))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener((position) -> {

                });
    }

    /**
     * Builds six identical HomePagerTwoFragment pages and keeps the three indicator bars and the
     * HomeTwoMessage subscribers in step with the selected page.
     */
    public void init2New() {
        listFragment = new ArrayList<>();
        for (int i = 0; i <6; i++) {
          HomePagerTwoFragment homePagerTwoFragment = new HomePagerTwoFragment();
          listFragment.add(homePagerTwoFragment);
        }
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager(), listFragment);
        mainHomePageItemVp.setAdapter(homePagerAdapter);
        //viewpage滚动监听
        mainHomePageItemVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The modulo maps any page index into 0 to 5. The branches below pair pages 0 and
                // 3 with bar 1, pages 1 and 4 with bar 2, and pages 2 and 5 with bar 3; for
                // example, position 4 lights layoutTwoLine2.
                position = position % listFragment.size();
                System.out.println("当前position的值" + position);
                HomePagerTwoFragment fragment = (HomePagerTwoFragment) listFragment.get(position);
                // The reduced index is broadcast as a HomeTwoMessage on EventBus, so subscribers
                // learn which page is showing.
                EventBus.getDefault().post(new HomeTwoMessage(position));
                if (position == 0 || position == 3) {
                    setTwoDefault();
                    layoutTwoLine1.setBackgroundColor(getResources().getColor(R.color.selector_item_color));
                } else if (position == 1 || position == 4) {
                    setTwoDefault();
                    layoutTwoLine2.setBackgroundColor(getResources().getColor(R.color.selector_item_color));
                } else {
                    setTwoDefault();
                    layoutTwoLine3.setBackgroundColor(getResources().getColor(R.color.selector_item_color));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Resets all three indicator bars to the unselected colour; each caller then colours one bar.
     */
    public void setTwoDefault() {

        layoutTwoLine1.setBackgroundColor(getResources().getColor(R.color.main_page_indicator_un_select_color));
        layoutTwoLine2.setBackgroundColor(getResources().getColor(R.color.main_page_indicator_un_select_color));
        layoutTwoLine3.setBackgroundColor(getResources().getColor(R.color.main_page_indicator_un_select_color));
    }


    /**
     * Horizontal rush-goods list; its items arrive later from getHomePage.
     */
    public void initAdapter6() {
        // The count check stops the shared decoration from being added a second time if this runs
        // again on the same RecyclerView.
        if (ryHomeJianlou.getItemDecorationCount() == 0) {
            ryHomeJianlou.addItemDecoration(itemDecoration);

        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false);
        ryHomeJianlou.setLayoutManager(layoutManager);
        jianlouAdapter = new HomeJianlouAdapter(getContext());
        ryHomeJianlou.setAdapter(jianlouAdapter);
    }

    /**
     * Fills the top brands strip with four fixed drawable resources, so it needs no network data.
     */
    public void initBrandsTop() {

        List<Integer> goodsList = new ArrayList<>();
        goodsList.add(R.drawable.brands_top_1);
        goodsList.add(R.drawable.brands_top_2);
        goodsList.add(R.drawable.brands_top_3);
        goodsList.add(R.drawable.brands_top_4);

        if (ryBrandsTop.getItemDecorationCount() == 0) {
            ryBrandsTop.addItemDecoration(itemDecoration);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false);
        ryBrandsTop.setLayoutManager(layoutManager);
        homeBrandsTopAdapter = new HomeBrandsTopAdapter(getContext());
        ryBrandsTop.setAdapter(homeBrandsTopAdapter);
        homeBrandsTopAdapter.addData(goodsList);

    }

    /**
     * Horizontal lease-goods list; getHomePage adds at most the first 10 items from the response.
     */
    public void initAdapter8() {

        if (ryHomeFourGoods.getItemDecorationCount() == 0) {
            ryHomeFourGoods.addItemDecoration(itemDecoration);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false);
        ryHomeFourGoods.setLayoutManager(layoutManager);
        goodsLeaseAdapter = new HomeGoodsLeaseAdapter(getContext());
        ryHomeFourGoods.setAdapter(goodsLeaseAdapter);

    }

    public void initAdapter7() {


        // Turning off nested scrolling lets the outer NestedScrollView handle the drag instead of
        // this list.
        ryHomeFourNews.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false);
        ryHomeFourNews.setLayoutManager(layoutManager);
        newsAdapter = new NewsAdapter(getContext());
        ryHomeFourNews.setAdapter(newsAdapter);
    }

    public void initAdapter4() {
        // Nested scrolling is off for the same reason. With four columns, the at most 12 brands
        // from getHomePage fill up to three rows.
        ryHomeFourBrands.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        ryHomeFourBrands.setLayoutManager(gridLayoutManager);
        brandsFourAdapter = new HomeBrandsFourAdapter(getContext(),0);
        ryHomeFourBrands.setAdapter(brandsFourAdapter);
    }


    /**
     * Creates four HomePage3Fragment pages with indexes 0 to 3 and ties the tab highlighting to
     * page swipes.
     */
    public void initAdapter3() {
        for (int i = 0; i < 4; i++) {
            HomePage3Fragment page3Fragment = new HomePage3Fragment(i);
            fragmentList.add(page3Fragment);
        }
        // A limit of 4 is at least the three other pages, so all four stay alive whichever page is
        // current.
        vpHomeFour.setOffscreenPageLimit(4);
        vpHomeFour.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab click handlers, so a swipe moves the highlight just as a tap
                // does.
                switch (position) {
                    case 0:
                        setDefault();
                        layoutTuijianLine1.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                        tv1.setTextColor(getContext().getResources().getColor(R.color.black));
                        break;
                    case 1:
                        setDefault();
                        layoutTuijianLine2.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                        tv2.setTextColor(getContext().getResources().getColor(R.color.black));
                        break;
                    case 2:
                        setDefault();
                        layoutTuijianLine3.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                        tv3.setTextColor(getContext().getResources().getColor(R.color.black));
                        break;
                    case 3:
                        setDefault();
                        layoutTuijianLine4.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                        tv4.setTextColor(getContext().getResources().getColor(R.color.black));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Anonymous adapter over fragmentList; its destroyItem only defers to the superclass.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);

            }
        };
        vpHomeFour.setAdapter(fragmentPagerAdapter);

    }










    /**
     * Fetches the home page and, on success, rebuilds every network-driven section, including
     * adding at most the first 10 lease goods; on failure it only ends the refresh with a failure
     * flag.
     */
    private void getHomePage() {
        // The request is composed with the scheduler transformer from ARXUtils before the observer
        // that updates views subscribes.
        APIRequest.getInstance().createApi(APIService.class)
                .getHomePage()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<HomeBean>() {
                    @Override
                    public void doOnNext(HomeBean data) {
                        //banner
                        if (bannersTopList.size() > 0) {
                            bannersTopList.clear();
                        }

                        // Banner URLs are taken from each entry's pic field, in response order.
                        for (HomeBean.BannersTopBean topBeannerBean : data.getBanners_top()) {
                            bannersTopList.add(topBeannerBean.getPic());
                        }
                        init2(bannersTopList);
                        //鉴别banner
                        if (bannersAboutList.size() > 0) {
                            bannersAboutList.clear();
                        }

                        for (HomeBean.BannersAboutBean aboutBeannerBean : data.getBanners_about()) {
                            bannersAboutList.add(aboutBeannerBean.getPic());
                        }
                        //抢购商品
                        if (data.getRush_goods() != null && data.getRush_goods().size() > 0) {
                            // This branch runs only for a non-null, non-empty rush list. Otherwise
                            // the else branch hides the whole section and leaves any running
                            // countdown as it is.
                            layoutJianlou.setVisibility(View.VISIBLE);
                            if (rushGoodsList.size() > 0) {
                                rushGoodsList.clear();
                            }

                            // ListSort sorts the response list in place and returns it, so
                            // rushGoodsList then refers to the response's own list.
                            rushGoodsList = ListSort(data.getRush_goods());
                            jianlouAdapter.addData(rushGoodsList);
                            // Cancelling first means a refresh never leaves two timers writing to
                            // the same labels.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            // U_time is read as seconds and turned into milliseconds; then 24
                            // hours are added and the current time is subtracted. For an item
                            // stamped one hour ago this gives 23 hours, or 82,800,000 ms. A zero
                            // or negative result means the window has passed, and no timer is
                            // started.
                            long time = Long.parseLong(rushGoodsList.get(0).getU_time()) * 1000 + 24 * 60 * 60 * 1000 - new Date().getTime();
                            if (time > 0) {
                                // Ticks every 10 milliseconds, and each tick rewrites all four
                                // countdown labels.
                                countDownTimer = new CountDownTimer(time, 10) {

                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Relies on formatDuring1 returning at least four
                                        // colon-separated parts, since indexes 0 to 3 are read.
                                        String[] s = FTimeUtils.formatDuring1(millisUntilFinished).split(":");

                                        tvHH.setText(s[0]);
                                        tvMm.setText(s[1]);
                                        tvSs.setText(s[2]);
                                        tvM.setText(s[3]);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the window ends, the page is fetched again, which
                                        // can start a timer for whichever item is then first.
                                        getHomePage();
                                        countDownTimer.cancel();
                                    }
                                };
                                countDownTimer.start();
                            }


                        } else {
                            layoutJianlou.setVisibility(View.GONE);
                        }
                        //显示租赁商品
                        goodsLeaseAdapter.addData(data.getLease_goods().subList(0,Math.min(10,data.getLease_goods().size())));
                        System.out.println("首页的推荐商品"+data.getRecommend_goods().size());
                        // The recommend, hot, male and female lists are not shown here; they go to
                        // subscribers together as one GoodsMeaage event.
                        EventBus.getDefault().post(new GoodsMeaage(data.getRecommend_goods(), data.getHot_goods(), data.getMale_goods(), data.getFemale_goods()));
                        // At most 12 brands are added, which fills three rows of the four-column
                        // grid.
                        brandsFourAdapter.addData(data.getBrands().subList(0,Math.min(12,data.getBrands().size())));
                        System.out.println("咨询的返回值"+ data.getTopics().size());
                        // The first screen of news shows at most three topics, matching the
                        // toggle's collapsed state.
                        if (data.getTopics().size()<=3){    newsAdapter.addData(data.getTopics());}
                        else {  newsAdapter.addData(data.getTopics().subList(0,3)); }
                       // TopicsList is refilled from each response. The "more news" toggle
                       // reads from this list.
                       TopicsList.clear();
                       TopicsList.addAll(  data.getTopics());
                        // The full brand list is stored as JSON under the key pin in shared
                        // preferences.
                        FSharedPrefsUtils.putString("pin",JSON.toJSONString(data.getBrands()));
                        FSharedPrefsUtils.getString("pin");
                        // Success ends the refresh animation; doOnError ends it with false
                        // instead.
                        layoutRefresh.finishRefresh(true);



                    }

                    @Override
                    public void doOnError(Throwable e) {
                        layoutRefresh.finishRefresh(false);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //返回抢购集合
    private List<HomeBean.RushGoodsBean> ListSort(List<HomeBean.RushGoodsBean> list) {
        //排序
        Collections.sort(list, new Comparator<HomeBean.RushGoodsBean>() {
            @Override
            public int compare(HomeBean.RushGoodsBean o1, HomeBean.RushGoodsBean o2) {
                // Both sides add the same 24-hour offset and subtract the current time, so the
                // result follows numeric U_time, earliest first. A U_time that Long.valueOf cannot
                // parse makes the pair compare as equal instead of throwing.
                try {
                    if (Long.valueOf(o1.getU_time()) + 24 * 60 * 60 * 1000 - new Date().getTime() > Long.valueOf(o2.getU_time()) + 24 * 60 * 60 * 1000 - new Date().getTime()) {
                        return 1;
                    } else if (Long.valueOf(o1.getU_time()) + 24 * 60 * 60 * 1000 - new Date().getTime() < Long.valueOf(o2.getU_time()) + 24 * 60 * 60 * 1000 - new Date().getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });
        // The same list object is returned after sorting, not a copy.
        return list;
    }

    /**
     * Greys all four recommendation underlines and labels; every tab change calls this before
     * colouring one tab black.
     */
    public void setDefault() {
        layoutTuijianLine1.setBackgroundColor(getContext().getResources().getColor(R.color.home_tuijian_line_bg));
        layoutTuijianLine2.setBackgroundColor(getContext().getResources().getColor(R.color.home_tuijian_line_bg));
        layoutTuijianLine3.setBackgroundColor(getContext().getResources().getColor(R.color.home_tuijian_line_bg));
        layoutTuijianLine4.setBackgroundColor(getContext().getResources().getColor(R.color.home_tuijian_line_bg));
        tv1.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tv2.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tv3.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tv4.setTextColor(getContext().getResources().getColor(R.color.text_gray));
    }



    /**
     * Runs on the main thread because it scrolls views; only a message whose isIsjianshao flag is
     * true scrolls the outer view to the recommended goods section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFocus(HomeMessage homeMessage) {
        System.out.println("得到焦点");
        if (homeMessage.isIsjianshao()) {
          layoutScroll.scrollTo(0,layoutTuijianGoods.getTop());
           }

    }

    /**
     * The timer is cancelled before the fragment goes away, so its onFinish cannot start another
     * getHomePage; unregistering pairs with the register call in initView.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_four;
    }
}
