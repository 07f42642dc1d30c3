/*
 * Shows the shop tab: a filter bar with brand, gender and price-sort controls, a left category
 * panel, a brand pager, a broadcast flipper, four product tabs, and a product grid of one or two
 * columns fed by the paged goods API. The filter controls write into the shared queryParams map
 * and then reload page 1 through networkRequest. networkRequest drops keys whose value is empty,
 * sends the map, and either replaces or appends to listAdapter depending on the page. The filter
 * dialog builds its groups from the attribute API into searchList, and search() posts the checked
 * choices as a sticky SearchFilterBean. Brand options are cached in the local brands table and
 * fetched from the network when that cache has nothing usable.
 */
package com.quatavel.wxbuser.ui.shop;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.adapter.SearchLeftAdapter;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.ArrtEntity;
import com.quatavel.wxbuser.request.entity.BuyCarNum;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.Dao;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.tools.SpaceItemDecoration;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.home.HomePagerFragment;
import com.quatavel.wxbuser.ui.home.adapter.HomePagerAdapter;
import com.quatavel.wxbuser.ui.home.adapter.MainHomePageItem01Adapter;
import com.quatavel.wxbuser.ui.search.Messagebean;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsAdapter;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quatavel.wxbuser.utils.groupedadapter.holder.BaseViewHolder;
import com.quatavel.wxbuser.utils.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.quatavel.wxbuser.utils.magicindicator.FragmentContainerHelper;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.viewpager.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vmloft.develop.library.tools.utils.VMDimen;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopPagerFragment extends AppLazyFragment {
    @BindView(R.id.layout_sex)
    LinearLayout layoutSex;
    @BindView(R.id.layout_test1)
    LinearLayout layoutTest1;
    @BindView(R.id.layout_test2)
    LinearLayout layoutTest2;
    @BindView(R.id.layout_test3)
    LinearLayout layoutTest3;
    @BindView(R.id.common_top_bar_rl)
    RelativeLayout commonTopBarRl;
    @BindView(R.id.iv_xiangji)
    ImageView ivXiangji;
    @BindView(R.id.iv_shouqi)
    ImageView ivShouqi;
    @BindView(R.id.iv_zhankai)
    ImageView ivZhankai;
    @BindView(R.id.layout_left)
    LinearLayout layoutLeft;
    @BindView(R.id.layout_left_small)
    LinearLayout layoutLeftSmall;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.layout_bran)
    LinearLayout layout_bran;
    @BindView(R.id.layout_line_1)
    RelativeLayout layout_1;
    @BindView(R.id.layout_line_2)
    RelativeLayout layout_2;
    @BindView(R.id.layout_line_3)
    RelativeLayout layout_3;
    @BindView(R.id.tvsShopAll)
    TextView tvsShopAll;
    @BindView(R.id.tvsShopZL)
    TextView tvsShopZL;
    @BindView(R.id.tvsShopGM)
    TextView tvsShopGM;
    @BindView(R.id.mainHomePageItemStripIndicator)
    StripIndicator si;
    @BindView(R.id.ih1)
    ImageView iv1;
    @BindView(R.id.ih2)
    ImageView iv2;
    @BindView(R.id.i2)
    ImageView iv3;
    @BindView(R.id.i3)
    ImageView iv4;
    @BindView(R.id.mainHomePageItemVp)
    ViewPager vp;
    @BindView(R.id.iv_select_1)
    ImageView ivSelect1;
    @BindView(R.id.iv_select_2)
    ImageView ivSelect2;
    @BindView(R.id.ivShopSXT)
    ImageView ivShopSXT;
    /**
     * Worker thread handles. Each worker loop ends once its own field reads null or its thread is
     * interrupted, so setting the field to null from outside is enough to stop a loop.
     */
    MyThread myThread;
    TimerThread timerThread;
    @BindView(R.id.layout_line_4)
    RelativeLayout layout_4;
    @BindView(R.id.ry_or_shop)
    RecyclerView ryOrShop;
    @BindView(R.id.layout_3)
    RelativeLayout layout3;
    @BindView(R.id.vf)
    AdapterViewFlipper viewFlipper;
    /**
     * Adapter of the broadcast flipper. addViewFit replaces it with a new instance each time it
     * gets a non-empty list.
     */
    private FlipperAdapter viewAdapter;
    @BindView(R.id.lv_type)
    ListView lvType;
    @BindView(R.id.layout_Refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.recommendRv)
    RecyclerView recommendRv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private SearchLeftAdapter searchLeftAdapter;
    /**
     * Category rows of the left list. The click handler picks special filters by row position for
     * the first four rows and sends the row's id as cate_id for all other rows.
     */
    private List<Map<String, String>> mapsList;
    private ShopPageGoodsListAdapter adapter;
    /**
     * Lease brands. leaseRequest appends to this list on load-more pages, and getOptions stores it
     * as JSON in the islist column of the brands table.
     */
    private List<ShopGoodsEntity.ResultBean.LeaseBrands> list = new ArrayList<>();
    private List<ShopGoodsEntity.ResultBean.OptionsBean.BrandsBean> listOption = new ArrayList<>();
    private List<OptionsBean.ResultBean.BrandsBean> brandsBeanList = new ArrayList<>();
    /**
     * True while the request in flight is for a page after the first. networkRequest derives it
     * from the page number, and the response handler then appends instead of replacing.
     */
    private boolean isLoadMore = false;
    /**
     * Filter state sent with every goods request. Each handler overwrites only its own keys, so
     * choices from different controls combine. Storing an empty string clears a filter, because
     * networkRequest removes empty-valued entries before sending.
     */
    private Map<String, String> queryParams = new HashMap<>();
    
    /**
     * Page last requested. onLoadMore increments it, and a failed load-more rolls it back by one
     * so the next pull asks for the same page again.
     */
    private int page = 1;
    /**
     * Listing mode. A value of 1 turns the empty view into a prompt to post an idle item (see
     * showEmptyView); getMainJumpMsg sets it to 1 or 0.
     */
    private int type = 0;
    private List<ShopGoodsEntity.ResultBean.GoodsBean> listGoods = new ArrayList<>();
    private List<OptionNEWBean> listOptions =new ArrayList<>();
    private GoodsListAdapter listAdapter;
    private GoodsAdapter listAdaptergoods;

    /**
     * Broadcast entries. onResume and setUserVisibleHint restart the toggle timer only while this
     * field is non-empty.
     */
    private List<ShopGoodsEntity.ResultBean.BobaoBean> listString =new ArrayList<>();
    /**
     * Show/hide timer created by showORrHide. The visibility callbacks cancel and restart
     * whichever instance this field holds at that moment.
     */
    private CountDownTimer timer ;
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };
    /**
     * Spacing decoration for recommendRv. It is created in initData before initAdapter runs.
     * initAdapter and shopinit add it only when the list has no decoration yet, so switching
     * layouts repeatedly never stacks the spacing.
     */
    StaggeredDividerItemDecoration itemDecoration;
    private HomePagerAdapter homePagerAdapter = null;
    private List<Fragment> fragmentList;
    /**
     * Whether the broadcast bar is currently shown. Each timer tick flips this flag together with
     * layout3's visibility.
     */
    boolean isDefault =true;
    boolean isShowMsg =true;

    /**
     * Tab labels. ShopPageAdapter.getCount also takes the page count from this array's length, so
     * the length has to match the four fragments that adapter builds.
     */
    private String[] title = {"综合", "只看租赁", "只看购买", "筛选"};
    /**
     * Labels used instead of title when userType is 1 or 3. The length is the same, so the page
     * count does not change.
     */
    private String[] titleM = {"综合", "个人闲置", "同行放货", "筛选"};
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.shopViewPager)
    NoScrollViewPager shopViewPager;
    private DialogPlus searchDialog;
    /**
     * True while the left category panel is open. Item taps in both goods grids check this first:
     * while the panel is open, a tap closes it instead of opening details.
     */
    private boolean isCategoryPanelOpen = false;
    private LocationSearchAdapter lsAdapter;
    private static ShopPagerFragment shopPagerFragment;
    /**
     * Account type that picks the tab labels in loadTab. initView sets it to 2, and the user
     * request overwrites it when it answers.
     */
    private int userType;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.home_shop_vp)
    ViewPager homeShopVp;

    /**
     * Returns one shared instance that is created on first use. Later calls get the same fragment,
     * including its filters and page state, until it is destroyed.
     */
    public static ShopPagerFragment getInstance(){
        if (shopPagerFragment==null){
            shopPagerFragment =new ShopPagerFragment();
        }
        return shopPagerFragment;
    }


    /**
     * The order of these calls matters. itemDecoration must exist before initAdapter adds it to
     * the list. listAdapter must exist before the response of networkRequest(1) calls cleanData
     * and addData on it. initTab only starts the user request; the tab bar is rebuilt from that
     * request's callback.
     */
    @Override
    protected void initData() {
        initTab();
        itemDecoration = new StaggeredDividerItemDecoration(getContext(), 10);
        getOptions();
        initAdapter();

        addViewPager();

        networkRequest(1);
        super.initData();
    }

    /**
     * Builds four icon pages and a two-dot page marker. Even pages give ivSelect1 the selected
     * drawable and odd pages give it to ivSelect2. For example, position 3 gives 3 % 4 = 3, which
     * is odd, so ivSelect2 is marked. The modulo maps any reported position onto the four
     * fragments in fragmentList.
     */
    public void addViewPager(){
        fragmentList =new ArrayList<>();
        for (int i=0;i<4;i++){

            HomeShopIconFragment icon =new HomeShopIconFragment(i);
            fragmentList.add(icon);

        }
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager(), fragmentList);
        homeShopVp.setAdapter(homePagerAdapter);
        homeShopVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int i =position%fragmentList.size();
                System.out.println("当前position的值"+i);
                HomeShopIconFragment icon = (HomeShopIconFragment) fragmentList.get(i);
                if (i%2==0){
                    ivSelect1.setBackground(getContext().getResources().getDrawable(R.drawable.home_shop_select_1));
                    ivSelect2.setBackground(getContext().getResources().getDrawable(R.drawable.home_shop_select_2));
                }else {
                    ivSelect1.setBackground(getContext().getResources().getDrawable(R.drawable.home_shop_select_2));
                    ivSelect2.setBackground(getContext().getResources().getDrawable(R.drawable.home_shop_select_1));
                }
            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Applies the same filters as tapping a row of the left category list, chosen by index. Index
     * 0 clears category, type and lease. 1 sets is_lease 1. 2 sets cate_id 1 with is_lease 0. 3
     * sets type 3. Indexes 4 to 11 set cate_id to the id that addLeft's mapsList holds at that
     * position; for example, 8 gives 8 and 9 gives 6. Each branch blanks the other two keys, which
     * networkRequest then drops. Any other index changes nothing and sends no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIndex(HomeShopMessage homeShopMessage){
        int index = homeShopMessage.getIndex();
        System.out.println("点击了"+index);
        if (index==1){
            queryParams.put("cate_id","");
            queryParams.put("type","");
            queryParams.put("is_lease","1");
            networkRequest(1);
        }else if (index==3){
            queryParams.put("cate_id","");
            queryParams.put("type","3");
            queryParams.put("is_lease","");
            networkRequest(1);
        }else if (index==0){
            queryParams.put("cate_id","");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }else if (index==2){
            queryParams.put("cate_id","1");
            queryParams.put("type","");
            queryParams.put("is_lease","0");
            networkRequest(1);
        }
        else if (index==4){
            queryParams.put("cate_id","2");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }
        else if (index==5){
            queryParams.put("cate_id","3");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }
        else if (index==6){
            queryParams.put("cate_id","4");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }
        else if (index==7){
            queryParams.put("cate_id","5");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }
        else if (index==8){
            queryParams.put("cate_id","8");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }
        else if (index==9){
            queryParams.put("cate_id","6");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }
        else if (index==10){
            queryParams.put("cate_id","7");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }
        else if (index==11){
            queryParams.put("cate_id","9");
            queryParams.put("type","");
            queryParams.put("is_lease","");
            networkRequest(1);
        }

    }
    /**
     * Shows the tab bar at once using the default userType 2, which selects the plain title
     * labels. getUserTypeByRequest calls loadTab again once the real account type is known.
     */
    @Override
    protected void initView() {
        super.initView();
        userType = 2;
        loadTab();

    }

    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * Runs a CountDownTimer of 120,000,000 ms that ticks every 6,000 ms, which is about 20,000
     * ticks before onFinish. Each tick flips layout3 between gone and visible, so the bar
     * alternates six seconds shown and six seconds hidden. onFinish starts the same timer again,
     * so the cycle continues until something cancels it.
     */
    public void showORrHide(){

        timer = new CountDownTimer(120000000, 6000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isDefault){
                    layout3.setVisibility(View.GONE);
                    isDefault =false;
                }else {
                    layout3.setVisibility(View.VISIBLE);
                    isDefault =true;

                }

                System.out.println("执行该方法onTick");
            }
            @Override
            public void onFinish() {
                System.out.println("执行该方法onFinish");
                timer.start();

            }
        };
        timer.start();
    }
    /**
     * Pager visibility callback. It pauses the broadcast toggling and flipping when the fragment
     * leaves view and resumes them when it returns. The null checks are needed because this hint
     * can arrive before the views are bound, or before addViewFit has created a timer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser){
            if (listString.size()>0){
                if (timer!=null){
                    timer.start();
                }
            }
            if (viewFlipper!=null){
                viewFlipper.startFlipping();
            }
        }else {
            if (timer!=null){
                timer.cancel();

            }
            if (viewFlipper!=null){
                viewFlipper.stopFlipping();

            }
        }
    }
    /**
     * With entries, shows layout3, gives the flipper a FlipperAdapter over the passed list, starts
     * the show/hide timer and enables auto-start. With an empty list, it hides the bar and leaves
     * the timer and the flipper untouched. The parameter shadows the listString field, so the
     * field is not changed here.
     */
    public void addViewFit(List<ShopGoodsEntity.ResultBean.BobaoBean> listString){

        if (listString.size()>0){
            layout3.setVisibility(View.VISIBLE);
            viewAdapter = new FlipperAdapter(getContext(), getResources().getColor(R.color.white), listString);
            viewFlipper.setAdapter(viewAdapter);
            viewAdapter.notifyDataSetChanged();
            showORrHide();
        viewFlipper.setAutoStart(true);
        }else {
            layout3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("页面不可见onPause");
        if (timer!=null){
            timer.cancel();

        }
        if (viewFlipper!=null){
            viewFlipper.stopFlipping();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (listString.size()>0){
            if (timer!=null){
                timer.start();

            }
        }
        if (viewFlipper!=null){
            viewFlipper.startFlipping();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static instance only when it is this fragment. Destroying an older fragment
        // therefore cannot drop a newer instance that getInstance has already handed out.
        if (shopPagerFragment == this) {
            shopPagerFragment = null;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.home_shop_new;
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }
    @OnClick({R.id.layout_search})
    public void onViewClicked() {
        ARouter.goSearch(getContext());

    }
    /**
     * Shows the given goods in a four-column grid. Because canScrollVertically returns false, the
     * grid never scrolls on its own. Tapping an item closes the category panel if it is open;
     * otherwise it opens details using goods_type and the id of that item in the passed list.
     */
    private void initGoods(List<ShopGoodsEntity.ResultBean.GoodsBean> list){
        SpaceItemDecoration decoration =new SpaceItemDecoration(15,4);
        listAdaptergoods =new GoodsAdapter(getContext(),list,"shop");
        GridLayoutManager manager =new GridLayoutManager(getContext(),4,GridLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ryOrShop.addItemDecoration(decoration);
        ryOrShop.setLayoutManager(manager);
        ryOrShop.setAdapter(listAdaptergoods);
        listAdaptergoods.setItemClick(new GoodsAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position, View v) {
                System.out.println("点击");
                if (isCategoryPanelOpen){
                    layoutLeft.setVisibility(View.GONE);
                    layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                    ivZhankai.setVisibility(View.VISIBLE);
                }else {
                    ARouter.goGoodsDetails(getContext(),new GoodsType(goods_type,list.get(position).getId()));
                }

            }
        });
    }
    /**
     * Handles a jump sent from the home page. It selects the requested product tab and mirrors the
     * choice in the top filter bar. Being sticky, the last MainJumpBean posted is delivered again
     * whenever this fragment registers with EventBus. Priority 2 delivers it here before
     * lower-priority subscribers of the same thread mode.
     */
    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void getMainJumpMsg(HomePagerFragment.MainJumpBean bean) {
        if (bean != null) {
            // The pager switch is posted with a 100 ms delay, while FragmentContainerHelper moves
            // the indicator immediately.
            shopViewPager.postDelayed(() -> shopViewPager.setCurrentItem(bean.getPosition()), 100);
            new FragmentContainerHelper(magicIndicator).handlePageSelected(bean.getPosition());
            Log.d("shoppage==", bean.getId()+"--"+bean.getType());
            // Id "0" with type 1 highlights the lease tab, sets type to 1 and reloads page 1. Id
            // "1" with type 1 highlights the all tab and sets type to 0 but sends no request. Any
            // other combination only switches the tab.
            if (bean.getId().equals("0")&&bean.getType()==1) {
                BackGround();
                tvsShopZL.performLongClick();
                tvsShopZL.setBackground(getResources().getDrawable(R.drawable.bg_shop_indetor_on_shape));
                page = 1;
                type = 1;
                listAdapter.clean();
                networkRequest(1);

            }
            else if(bean.getId().equals("1")&&bean.getType()==1){
                BackGround();
                tvsShopAll.setTextColor(getResources().getColor(R.color.wx_shop_yellow));
                tvsShopAll.setBackground(getResources().getDrawable(R.drawable.bg_shop_indetor_on_shape));
                page = 1;
                type = 0;
                listAdapter.clean();
            }
        }
    }

    /**
     * Forwards the cart badge tag carried by the event to setEndIconTag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyCarNum(BuyCarNum buyCarNum) {
        setEndIconTag(buyCarNum.getTag());
    }
    /**
     * Goods type passed to the details screen from the small grid built in initGoods.
     */
    private int goods_type = 2;
    /**
     * Price sort state. It is 0 before any price tap, 1 after a tap that requested sort 1, and 2
     * after a tap that requested sort 2. A tap in state 2 returns to 1.
     */
    private int status = 0;
    private boolean sexShow = false;
    /**
     * Brand tab state. -1 means the panel is closed and no brand filter is set. 1 means the panel
     * is open. 0 means a brand filter was applied by getBranId or getBranIdAll.
     */
    private int branStatus = -1;
    /**
     * False for the two-column grid built in initAdapter, and true after shopinit switches the
     * grid to one column.
     */
    private boolean isOneLine = false;

    /**
     * Opens or closes the left category panel. layoutTest3 is shown together with the panel and
     * closes it when tapped. isCategoryPanelOpen is kept in step so that grid taps know to close
     * the panel instead of opening details.
     */
    @OnClick({R.id.iv_shouqi, R.id.layout_test3, R.id.iv_zhankai, R.id.layout_left_small})
    public void onLeftLayout(View v) {
        switch (v.getId()) {
            case R.id.iv_zhankai:
            case R.id.layout_left_small:
                isCategoryPanelOpen = true;
                layoutTest3.setVisibility(View.VISIBLE);
                layoutLeft.setVisibility(View.VISIBLE);
                layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_in));
                break;
            case R.id.iv_shouqi:
            case R.id.layout_test3:
                isCategoryPanelOpen = false;
                layoutTest3.setVisibility(View.GONE);
                layoutLeft.setVisibility(View.GONE);
                layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                ivZhankai.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Touch coordinates for the swipe on ivZhankai. They are recorded on press and on each move,
     * then compared when the finger lifts.
     */
    float pressX = 0;
    float pressY = 0;
    float moveX = 0;
    float moveY = 0;

    /**
     * Builds the twelve left-list categories as id/name maps; the ids do not follow list order
     * (position 1 has id 0, position 3 has id 10). Tapping position 5, whose id is 3, sets cate_id
     * 3 and blanks type and is_lease. The touch listener at the end turns horizontal swipes on
     * ivZhankai into panel open and close.
     */
    public void addLeft() {
        mapsList = new ArrayList<>();
        Map<String, String> map9 = new HashMap<>();
        map9.put("id", "11");
        map9.put("name", "推      荐");
        mapsList.add(map9);

        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "0");
        map1.put("name", "名表租赁");
        mapsList.add(map1);

        Map<String, String> map2 = new HashMap<>();
        map2.put("id", "1");
        map2.put("name", "精选二手");
        mapsList.add(map2);
        Map<String, String> map10 = new HashMap<>();
        map10.put("id", "10");
        map10.put("name", "品牌直营");
        mapsList.add(map10);

        Map<String, String> map3 = new HashMap<>();
        map3.put("id", "2");
        map3.put("name", "独立制表");
        mapsList.add(map3);

        Map<String, String> map4 = new HashMap<>();
        map4.put("id", "3");
        map4.put("name", "经典怀表");
        mapsList.add(map4);

        Map<String, String> map5 = new HashMap<>();
        map5.put("id", "4");
        map5.put("name", "古董座钟");
        mapsList.add(map5);

        Map<String, String> map6 = new HashMap<>();
        map6.put("id", "5");
        map6.put("name", "表带定制");
        mapsList.add(map6);

        Map<String, String> map7 = new HashMap<>();
        map7.put("id", "8");
        map7.put("name", "手表配件");
        mapsList.add(map7);

        Map<String, String> map8 = new HashMap<>();
        map8.put("id", "6");
        map8.put("name", "闲置表盒");
        mapsList.add(map8);

        Map<String, String> map11 = new HashMap<>();
        map11.put("id", "7");
        map11.put("name", "摇  表  器");
        mapsList.add(map11);

        Map<String, String> map12 = new HashMap<>();
        map12.put("id", "9");
        map12.put("name", "维修工具");
        mapsList.add(map12);

        searchLeftAdapter = new SearchLeftAdapter(getContext());
        searchLeftAdapter.addData(mapsList);
        // Single choice mode keeps at most one category row checked in the ListView, while the
        // tapped position is also handed to searchLeftAdapter.
        lvType.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        lvType.setAdapter(searchLeftAdapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //用于标记点中的位置
                searchLeftAdapter.setItemPosition(position);
                searchLeftAdapter.notifyDataSetChanged();
                // Empties the current goods before the new category loads, so items from the old
                // filter do not stay on screen while page 1 is pending.
                if (listAdapter!=null){
                    listAdapter.cleanData();
                }
                // Positions 0 to 3 carry special filter sets. Every other position filters by its
                // row id as cate_id, with type and lease blanked. getIndex repeats this same
                // mapping by index.
                if (position != 0 && position != 1 && position != 3 && position != 2) {
                    queryParams.put("cate_id",mapsList.get(position).get("id"));
                    queryParams.put("type","");
                    queryParams.put("is_lease","");
                    networkRequest(1);
                }

            else if (position == 1) {
                    queryParams.put("cate_id","");
                    queryParams.put("type","");
                    queryParams.put("is_lease","1");
                    networkRequest(1);

                }else if (position==3) {
                    queryParams.put("cate_id","");
                    queryParams.put("type","3");
                    queryParams.put("is_lease","");
                    networkRequest(1);
                } else if (position==0) {
                    queryParams.put("cate_id","");
                    queryParams.put("type","");
                    queryParams.put("is_lease","");
                    networkRequest(1);
                } else if (position==2) {
                    queryParams.put("cate_id","1");
                    queryParams.put("type","");
                    queryParams.put("is_lease","0");
                    networkRequest(1);
                }
            }
        });
        // A release counts as a right swipe when the last move x is greater than the press x and
        // the vertical drift stays under 50 px. For example, press (10,40) and last move (90,60)
        // give 80 > 0 and 20 < 50, so the panel opens; the mirrored case closes it. Returning
        // false leaves the events to the view's own handlers, so the click binding on iv_zhankai
        // still fires.
        ivZhankai.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        pressX = event.getX();
                        pressY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE://滑动
                        moveX = event.getX();
                        moveY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP://抬起
                        if (moveX - pressX > 0 && Math.abs(moveY - pressY) < 50) {
                            Log.i("message", "向右");
                            isCategoryPanelOpen = true;
                            layoutTest3.setVisibility(View.VISIBLE);
                            layoutLeft.setVisibility(View.VISIBLE);
                            layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_in));
                        } else if (moveX - pressX < 0 && Math.abs(moveY - pressY) < 50) {
                            Log.i("message", "向左");
                            isCategoryPanelOpen = false;
                            layoutTest3.setVisibility(View.GONE);
                            layoutLeft.setVisibility(View.GONE);
                            layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                            ivZhankai.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                return false;
            }
        });
    }



    /**
     * Tab labels depend on the account type, so this only starts the user request; loadTab runs
     * from that request's callbacks.
     */
    private void initTab() {
        getUserTypeByRequest();
    }

    /**
     * Uses titleM for user types 1 and 3 and title otherwise, then attaches a new ShopPageAdapter
     * and binds the indicator to the pager. This runs from initView and again after the user
     * request, so each call creates a new adapter with four new tab fragments.
     */
    private void loadTab() {
        CommonNavigator mCommonNavigator = TabBarTool.initTab(getContext(), userType == 1 || userType == 3 ? titleM : title,
                shopViewPager);
        shopViewPager.setAdapter(new ShopPageAdapter(getChildFragmentManager()));
        // Adjust mode spreads the tabs evenly across the indicator width instead of letting them
        // scroll.
        mCommonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(magicIndicator, shopViewPager);
    }

    /**
     * Four fixed pages: RecommendPageFragment built with 0, 1 and 3, followed by
     * BrandPageFragment. The constructor replaces the outer fragments list, so after loadTab runs
     * again that field refers to the newest adapter's pages.
     */
    private class ShopPageAdapter extends FragmentPagerAdapter {

        public ShopPageAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(new RecommendPageFragment(0));
            fragments.add(new RecommendPageFragment(1));
            fragments.add(new RecommendPageFragment(3));
            fragments.add(new BrandPageFragment());
        }

        @Override
        public Fragment getItem(int position) {
            Log.d("goods12==", position + "");
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Page count comes from title, whose length matches the four fragments added in the
            // constructor.
            return title.length;
        }
    }
    /**
     * Fetches the current user with the stored token. On success it builds an AAccount from the
     * response, makes it the current account and user data in ASignManager, and takes userType
     * from the response type. On a null body it falls back to the stored account's type. The
     * success path and the error path both end in loadTab, so the tabs are rebuilt with the final
     * type.
     */
    private void getUserTypeByRequest() {
        APIRequest.getInstance().createApi(APIService.class)
                .getUser(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserMessageEntity>() {
                    @Override
                    public void doOnNext(UserMessageEntity baseBean) {
                        if (baseBean!=null){
                            if (baseBean!=null){
                                AAccount mAccount =new AAccount();
                                mAccount.setId(baseBean.getId());
                                mAccount.setUsername(baseBean.getUsername());
                                mAccount.setAvatar(baseBean.getHeadimgurl());
                                mAccount.setAccountType(Integer.valueOf(baseBean.getType()));
                                mAccount.setToken(App.getToken());
                                mAccount.setVip_time(baseBean.getVip_time());
                                mAccount.setPhone(baseBean.getMobile());
                                mAccount.setPayPassword(baseBean.getPay_password());
                                mAccount.setReal_name_verify(baseBean.getReal_name_verify());
                                mAccount.setServiceId(baseBean.getService_id());
                                ASignManager.getInstance().setCurrentAccount(mAccount);
                                ASignManager.getInstance().setUserData(baseBean);
                                userType = Integer.valueOf(baseBean.getType());
                            }
                        }else {
                            userType =App.getUser_2().getAccountType();
                        }
                        loadTab();
                    }

                    @Override
                    public void doOnError(Throwable throwable) {
                        // a guest has no stored account: the default type stays
                        if (App.getUser_2() != null) userType =App.getUser_2().getAccountType();
                        loadTab();
                    }
                });
    }

    /**
     * Builds the filter dialog once. It slides in from the right, fills the full height and wraps
     * its content width. Its grouped option list is driven by lsAdapter through a three-column
     * GroupedGridLayoutManager. The top bar's back icon dismisses the dialog, the end button
     * resets all choices, and the commit button dismisses the dialog and then runs search().
     */
    private void initSearchAdapter() {
        lsAdapter = new LocationSearchAdapter(getContext());
        ViewHolder holder = new ViewHolder(R.layout.dialog_search_);


        searchDialog = DialogPlus.newDialog(getContext())
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setGravity(Gravity.RIGHT)
                .setPadding(0, 0, 0, 0)
                .setInAnimation(R.anim.animation_search_in)
                .setContentHolder(holder)
                .setOutAnimation(R.anim.animation_search_out)
                .setOnBackPressListener(dialogPlus -> {
                    searchDialog.dismiss();
                })
                .create();
        View searchView = holder.getInflatedView();
        RecyclerView searchRv = searchView.findViewById(R.id.searchRv);
        GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(getContext(), 3, lsAdapter);
        searchRv.setAdapter(lsAdapter);

        View commitBtn = searchView.findViewById(R.id.commitBtn);
        View space = searchView.findViewById(R.id.common_top_space);
        // When the spacer view exists, its height is set to the status bar height so the top bar
        // starts below the status bar.
        if (space != null) {
            ViewGroup.LayoutParams params = space.getLayoutParams();
            params.height = VMDimen.getStatusBarHeight();
        }
        IVMTopBar topBar = searchView.findViewById(R.id.common_top_bar);
        topBar.setTitle("筛选");
        topBar.setIcon(R.mipmap.back_icon);
        topBar.setIconListener(v -> {
            searchDialog.dismiss();
        });
        topBar.setEndBtn("重置");
        // Reset unchecks every option. The price group's two rows also get id "0", which
        // onBindChildViewHolder treats as empty (text cleared, hint shown) and which search()
        // skips because the maximum is not above 0.
        topBar.setEndBtnListener(v -> {
            for (int i = 0; i < searchList.size(); i++) {

                if (searchList.get(i).getId().equals("screen_price")) {
                    for (int j = 0; j < searchList.get(i).getSearch_content().size(); j++) {
                        searchList.get(i).getSearch_content().get(j).setIsCheck(false);
                        searchList.get(i).getSearch_content().get(j).setId("0");
                    }
                } else {
                    for (int j = 0; j < searchList.get(i).getSearch_content().size(); j++) {
                        searchList.get(i).getSearch_content().get(j).setIsCheck(false);
                    }
                }


            }
            lsAdapter.notifyDataChanged();
        });
        commitBtn.setOnClickListener(view -> {
            searchDialog.dismiss();
            search();
        });
        // Each option cell gets 12 dp on the left and right and 15 dp below, converted to pixels
        // by FConvertUtils.
        searchRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = FConvertUtils.dip2px(12f);
                outRect.bottom = FConvertUtils.dip2px(15f);
                outRect.right = FConvertUtils.dip2px(12f);
            }
        });

        searchRv.setLayoutManager(gridLayoutManager);

    }

    /**
     * Filter groups shared by the dialog adapter, the reset button and search(). Index 0 is the
     * brand group and index 1 is the price group because setData adds them first. getChildViewType
     * and the brand single-choice rule depend on those positions.
     */
    private List<SearchKeyEntity> searchList = new ArrayList<>();

    /**
     * Option data is fetched only while searchList is empty, because setData appends groups and
     * never replaces them. The dialog opens right away and fills in when the response arrives.
     * searchDialog is created in initSearchAdapter, which runs on the first call.
     */
    public void showSearchDialog() {
        if (searchDialog == null) {
            initSearchAdapter();
        }
        if (searchList == null || searchList.size() <= 0) {
            getArrt();
        }
        searchDialog.show();
    }

    /**
     * Turns searchList into request params keyed by each group's id. Min 1000 and max 5000 give
     * screen_price=1000,5000. Checked brands 3 and 7 give brand_id=3,7 once the trailing comma is
     * cut. Groups with nothing selected are left out. The map is posted as a sticky
     * SearchFilterBean with the current product tab index as its type, so a subscriber that
     * registers later still receives it.
     */
    private void search() {
        Map<String, String> param = new HashMap<>();
        for (SearchKeyEntity searchKeyEntity : searchList) {
            if (searchKeyEntity.getTitle().equals("价格区间")) {
                // Both bounds must be set and the maximum must be above 0; otherwise no price
                // filter is added.
                if (FStringUtils.isNotEmpty(searchKeyEntity.getSearch_content().get(1).getId()) && FStringUtils.isNotEmpty(searchKeyEntity.getSearch_content().get(0).getId())) {
                    if (Integer.valueOf(searchKeyEntity.getSearch_content().get(1).getId()) > 0) {
                        param.put(searchKeyEntity.getId(), searchKeyEntity.getSearch_content().get(0).getId() + "," + searchKeyEntity.getSearch_content().get(1).getId());
                    }
                }
            } else {
                StringBuilder key = new StringBuilder();
                for (SearchKeyEntity.SearchContentBean searchContentBean : searchKeyEntity.getSearch_content()) {
                    if (searchContentBean.isIsCheck()) {
                        key.append(searchContentBean.getId()).append(",");
                    }
                }
                if (key.length() > 0) {
                    String substring = key.toString().substring(0, key.toString().length() - 1);
                    param.put(searchKeyEntity.getId(), substring);
                }
            }

        }
        SearchFilterBean ft = new SearchFilterBean(param, shopViewPager.getCurrentItem());
        EventBus.getDefault().postSticky(ft);

    }

    /**
     * Event carrying filter choices and the index of the tab they belong to. search() uses the map
     * constructor, which leaves key null. The String constructor leaves sfMap null, so a receiver
     * has to check which of the two is set.
     */
    public class SearchFilterBean {
        private String key;
        private int type;
        private Map<String, String> sfMap;

        public SearchFilterBean(String key, int type) {
            this.key = key;
            this.type = type;
        }

        public SearchFilterBean(Map<String, String> key, int type) {
            this.sfMap = key;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Map<String, String> getSfMap() {
            return sfMap;
        }

        public void setSfMap(Map<String, String> sfMap) {
            this.sfMap = sfMap;
        }
    }

    /**
     * Loads the attribute options and hands them to lsAdapter.setData. Errors are ignored. In that
     * case searchList stays empty, so the next showSearchDialog call requests the options again.
     */
    private void getArrt() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getArrt()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<ArrtEntity>() {
                    @Override
                    public void doOnNext(ArrtEntity arrtEntity) {
                        lsAdapter.setData(arrtEntity);
                    }

                    @Override
                    public void doOnError(Throwable throwable) {

                    }
                });
    }

    /**
     * Grouped adapter over searchList. Every group has a header and no footer. Option rows appear
     * only while their group is expanded, except for the price group, which always shows its two
     * input rows.
     */
    private class LocationSearchAdapter extends GroupedRecyclerViewAdapter {

        public LocationSearchAdapter(Context context) {
            super(context);
        }

        /**
         * Appends groups to searchList: brands first (id brand_id), then the price range (id
         * screen_price), then one group for each declared field of the specs object. Spec group i
         * takes its title and id from attrs entry i. Its options come from the getter on specs
         * named by capitalising that field, so field "size" calls getSize. A getter that is
         * missing or throws prints its stack trace and skips that group. attrs needs at least as
         * many entries as specs has declared fields.
         */
        private void setData(ArrtEntity arrtEntity) {
            SearchKeyEntity searchKeyEntity = new SearchKeyEntity();
            searchKeyEntity.setCheck(false);
            searchKeyEntity.setId("brand_id");
            searchKeyEntity.setTitle("品牌");
            List<SearchKeyEntity.SearchContentBean> searchContentBeanList = new ArrayList<>();
            for (int i = 0; i < arrtEntity.getBrands().size(); i++) {
                SearchKeyEntity.SearchContentBean searchContentBean = new SearchKeyEntity.SearchContentBean();
                searchContentBean.setId(arrtEntity.getBrands().get(i).getId());
                searchContentBean.setIsCheck(false);
                searchContentBean.setName(arrtEntity.getBrands().get(i).getName());
                searchContentBeanList.add(searchContentBean);
            }
            searchKeyEntity.setSearch_content(searchContentBeanList);
            searchList.add(searchKeyEntity);


            SearchKeyEntity screenPriceEntity = new SearchKeyEntity();
            screenPriceEntity.setCheck(false);
            screenPriceEntity.setId("screen_price");
            screenPriceEntity.setTitle("价格区间");

            List<SearchKeyEntity.SearchContentBean> screenPriceBeanList = new ArrayList<>();

            SearchKeyEntity.SearchContentBean searchContentBean1 = new SearchKeyEntity.SearchContentBean();
            searchContentBean1.setName("最高价");
            SearchKeyEntity.SearchContentBean searchContentBean2 = new SearchKeyEntity.SearchContentBean();
            searchContentBean2.setName("最低价");
            // The minimum row is added before the maximum row, so search() reads child 0 as the
            // lower bound and child 1 as the upper bound. Their ids stay unset until the user
            // types or presses reset.
            screenPriceBeanList.add(searchContentBean2);
            screenPriceBeanList.add(searchContentBean1);


            screenPriceEntity.setSearch_content(screenPriceBeanList);
            searchList.add(screenPriceEntity);
            Field[] fields = arrtEntity.getSpecs().getClass().getDeclaredFields();
            // 通过反射调用 specs 中对应字段的 get 方法取出可选项
            for (int i = 0; i < fields.length; i++) {
                List<SearchKeyEntity.SearchContentBean> searchContentBeanList1 = new ArrayList<>();
                SearchKeyEntity searchKeyEntity1 = new SearchKeyEntity();

                searchKeyEntity1.setTitle(arrtEntity.getAttrs().get(i).getName());
                searchKeyEntity1.setId(arrtEntity.getAttrs().get(i).getField());
                String key = arrtEntity.getAttrs().get(i).getField();
                // Capitalises only the first character of the field name to form the getter name.
                key =key.substring(0,1).toUpperCase()+key.substring(1);
                try {
                    // The getter's return value is serialised to JSON and parsed back as TempBean
                    // items, whatever concrete type specs uses for it.
                    String tempStr = GsonUtils.entityToGson(arrtEntity.getSpecs().getClass().getMethod("get" + key).invoke(arrtEntity.getSpecs()));
                    List<TempBean> tempBeans = GsonUtils.GsonToList(tempStr, TempBean.class);
                    for (int j = 0; j < tempBeans.size(); j++) {
                        SearchKeyEntity.SearchContentBean searchContentBean3 = new SearchKeyEntity.SearchContentBean();
                        searchContentBean3.setName(tempBeans.get(j).getName());
                        searchContentBean3.setIsCheck(false);
                        searchContentBean3.setId(tempBeans.get(j).getId());
                        searchContentBeanList1.add(searchContentBean3);
                    }
                    searchKeyEntity1.setSearch_content(searchContentBeanList1);
                    searchList.add(searchKeyEntity1);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }


            }
            // Refreshes the whole grouped list once all groups are added. The dialog may already
            // be open when the response arrives, so this is what fills it in.
            notifyDataChanged();
        }

        @Override
        public int getGroupCount() {
            return searchList != null ? searchList.size() : 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return setChildrenCountMax(groupPosition);
        }


        /**
         * Group 1 is the price range and uses the text-input row layout (view type 1). All other
         * groups use the checkable text layout.
         */
        @Override
        public int getChildViewType(int groupPosition, int childPosition) {
            if (groupPosition == 1) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getHeaderLayout(int viewType) {
            return R.layout.item_search_head_;
        }

        @Override
        public int getFooterLayout(int viewType) {
            return 0;
        }

        @Override
        public int getChildLayout(int viewType) {
            if (viewType == 0) {
                return R.layout.item_search_content_;
            }
            return R.layout.item_search_content_edit;
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return true;
        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        /**
         * Collapsed groups show the arrow turned -90 degrees and expanded groups show it at 0. The
         * price group hides both the arrow and the "more" text and gets no click listener, so it
         * cannot collapse. Tapping any other header flips its isCheck, which setChildrenCountMax
         * reads as expanded, and then refreshes the whole list.
         */
        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
            if (!searchList.get(groupPosition).isCheck()) {
                if (searchList.get(groupPosition).getTitle().equals("品牌")) {
                    holder.get(R.id.searchTitleMoreImg).setVisibility(View.VISIBLE);
                    holder.get(R.id.searchTitleMoreImg).setRotation(-90f);

                } else if (searchList.get(groupPosition).getTitle().equals("价格区间")) {
                    holder.get(R.id.searchTitleMoreTv).setVisibility(View.GONE);
                    holder.get(R.id.searchTitleMoreImg).setVisibility(View.GONE);

                } else {
                    holder.get(R.id.searchTitleMoreImg).setVisibility(View.VISIBLE);
                    holder.get(R.id.searchTitleMoreImg).setRotation(-90f);
                }

            } else {
                holder.get(R.id.searchTitleMoreImg).setVisibility(View.VISIBLE);
                holder.get(R.id.searchTitleMoreImg).setRotation(0f);
            }
            holder.setText(R.id.searchTitleTv, searchList.get(groupPosition).getTitle());
            if (searchList.get(groupPosition).getTitle().equals("价格区间")) {
                return;
            }
            holder.itemView.setOnClickListener(v -> {
                searchList.get(groupPosition).setCheck(!searchList.get(groupPosition).isCheck());
                notifyDataSetChanged();

            });
        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

        }


        /**
         * Checkable rows display their name and selected state. Price rows are input fields whose
         * edits are written back into the option's id.
         */
        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

            SearchKeyEntity jtSearchKeyEntity = searchList.get(groupPosition);
            SearchKeyEntity.SearchContentBean searchContentBean = jtSearchKeyEntity.getSearch_content().get(childPosition);
            if (holder.getItemViewType() == 0) {
                holder.setText(R.id.searchContentTv, searchContentBean.getName());
                ((CheckedTextView) holder.get(R.id.searchContentTv)).setChecked(searchContentBean.isIsCheck());
                // The brand group is single-choice. A tap first unchecks all its options and then
                // checks the tapped one, so exactly one brand remains checked after any tap,
                // including a tap on the brand that was already checked. Rows in other groups
                // toggle independently.
                if (groupPosition == 0) {
                    holder.itemView.setOnClickListener(view -> {
                        for (int i = 0; i < jtSearchKeyEntity.getSearch_content().size(); i++) {

                            jtSearchKeyEntity.getSearch_content().get(i).setIsCheck(false);
                        }
                        searchContentBean.setIsCheck(!searchContentBean.isIsCheck());
                        notifyChildrenChanged(groupPosition);
                    });
                } else {
                    holder.itemView.setOnClickListener(view -> {

                        searchContentBean.setIsCheck(!searchContentBean.isIsCheck());
                        notifyChildChanged(groupPosition, childPosition);
                    });
                }
            } else {
                EditText searchContentEt = (EditText) holder.get(R.id.searchContentEt);
                // An empty id or "0" means no typed bound. The field is cleared and the row name
                // is shown as a hint; otherwise the existing text is left as it is.
                if (FStringUtils.isEmpty(searchContentBean.getId()) || searchContentBean.getId().equals("0")) {
                    searchContentEt.setText("");
                    searchContentEt.setHint(searchContentBean.getName());
                }
                searchContentEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit is stored in the option's id, and clearing the field stores
                        // "0". search() later reads these ids as the price bounds.
                        if (FStringUtils.isNotEmpty(s.toString())) {
                            searchContentBean.setId(s.toString());
                        } else {
                            searchContentBean.setId("0");
                        }
                    }
                });
            }
        }


        /**
         * The price group always has two children. Other groups show all their options when
         * expanded and none when collapsed. Returns 0 when searchList or the group entry is null.
         */
        private int setChildrenCountMax(int i) {
            if (searchList == null || searchList.get(i) == null) {
                return 0;
            }
            int size = searchList.get(i).getSearch_content().size();
            if (searchList.get(i).getTitle().equals("价格区间")) {
                return 2;
            }
            if (searchList.get(i).isCheck()) {
                return size < 0 ? 0 : size;
            }

            return size < 0 ? 0 : 0;
        }

    }

    /**
     * One filter group. id is the request param key, title is the header text, and isCheck says
     * whether the group is expanded. Each SearchContentBean holds the value id sent in the request
     * (for price rows, the typed number) and whether that option is selected.
     */
    private static class SearchKeyEntity implements Serializable {
        private String title;
        private String id;
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<SearchContentBean> getSearch_content() {
            return search_content;
        }

        public void setSearch_content(List<SearchContentBean> search_content) {
            this.search_content = search_content;
        }

        private List<SearchContentBean> search_content;

        public static class SearchContentBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean check) {
                isCheck = check;
            }

            private String id;
            private boolean isCheck;

        }
    }


    /**
     * Shape of one spec option after a specs getter's value is round-tripped through JSON in
     * setData; setData reads only id and name.
     */
    public static class TempBean implements Serializable {
        private String id;
        private String name;
        private String remark;
        private String attr_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }
    }

    /**
     * Shows the empty placeholder with the generic no-result image and text. In listing mode 1 the
     * text becomes a prompt to post an idle item. Tapping the placeholder then opens the add-idle
     * screen with 2 for account type 1, 1 for account type 2, and 3 for any other type.
     */
    private void showEmptyView() {
        load_empty_type.setVisibility(View.VISIBLE);
        ImageView imageView = load_empty_type.findViewById(R.id.load_empty_img);
        TextView text = load_empty_type.findViewById(R.id.load_empty_text);

        imageView.setImageResource(R.mipmap.search_img_empty);
        text.setText("抱歉，没有找到相关的腕表");
        if (type == 1) {
            text.setText("点击去发布闲置");
            load_empty_type.setOnClickListener(v -> {
                if (App.getUser_2().getAccountType() == 1) {
                    ARouter.goAddIdle(getContext(), 2);
                } else if (App.getUser_2().getAccountType() == 2) {
                    ARouter.goAddIdle(getContext(), 1);
                } else {
                    ARouter.goAddIdle(getContext(), 3);
                }
            });
        }
    }

    @BindView(R.id.load_empty_type)
    LinearLayout load_empty_type;
    @BindView(R.id.load_empty_img)
    ImageView loadEmptyImg;
    @BindView(R.id.load_empty_text)
    RTextView loadEmptyText;
    /**
     * Current layout manager of recommendRv. shopinit replaces it, and the scroll listener added
     * in initAdapter reads this field on every call, so the listener follows the replacement.
     */
    private StaggeredGridLayoutManager manager;

    /**
     * Builds the default two-column staggered goods grid with its decoration and turns off item
     * animations. It also wires refreshing and paging: pull-down refresh belongs to
     * smartRefreshLayout, whose load-more is off, and pull-up paging belongs to layoutRefresh,
     * whose refresh is off.
     */
    private void initAdapter() {

        listAdapter = new GoodsListAdapter(getContext(), 2);
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        if (recommendRv.getItemDecorationCount() == 0) {

            recommendRv.addItemDecoration(itemDecoration);
        }
        recommendRv.setLayoutManager(manager);
        recommendRv.setAdapter(listAdapter);
        recommendRv.setItemAnimator(null);
        recommendRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] positions = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(positions);
                // When scrolling stops with item 1 as the first completely visible item in either
                // column, the grid recomputes which column each item belongs to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                    manager.invalidateSpanAssignments();
                }
            }
        });


        smartRefreshLayout.setEnableLoadMore(false);
        layoutRefresh.setEnableRefresh(false);
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page and requests it. networkRequest recomputes isLoadMore from the
                // page number, so the response is appended to the list.
                isLoadMore =true;
                System.out.println("加载更多的值"+isLoadMore);
                page += 1;
                networkRequest(page);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the adapter and reloads from page 1, discarding the paging position
                // reached so far.
                isLoadMore =false;
                listAdapter.clean();
                networkRequest(1);
            }
        });
        // A tap while the category panel is open only closes the panel. Otherwise it opens details
        // using the goods type and id reported by the adapter.
        listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int position, String id,int type) {
                System.out.println("当前的商品类型"+type);
                if (isCategoryPanelOpen){
                    isCategoryPanelOpen = false;
                    layoutLeft.setVisibility(View.GONE);
                    layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                    ivZhankai.setVisibility(View.VISIBLE);
                }else {
                    ARouter.goGoodsDetails(getContext(),new GoodsType(type,id));
                }
            }
        });

    }

    /**
     * Central goods request used by every filter control. It stores the page, derives isLoadMore
     * from page > 1, and sets the page param. It also sets the optional keyword, or removes any
     * earlier keyword when none is given. Finally it strips empty-valued params so that cleared
     * filters are not sent.
     */
    private void
    networkRequest(int page, String... keywords) {
        this.page = page;
        isLoadMore = page > 1;
        queryParams.put("page", page + "");
        if (keywords != null && keywords.length > 0) {
            queryParams.put("keyword", keywords[0]);
        } else {

            queryParams.remove("keyword");
        }
        // Removal goes through the iterator so the map can change while it is being walked. For
        // example, cate_id "" and type "" are dropped, and only keys that have values, such as
        // page, reach the request.
        for (Iterator<Map.Entry<String, String>> it = queryParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals("")) {
                it.remove();
            }
            Log.d("租赁商品的参数", entry.getKey() + "_______" + entry.getValue());
        }

        APIRequest.getInstance().createApi(APIService.class)
                .getShopGoodsNEW1(queryParams)
                .compose(ARXUtils.threadScheduler())
                .subscribe((BaseBean<ShopGoodsEntity.ResultBean> bean) -> {
                    // On status 1, page 1 replaces the list and shows or hides the empty view
                    // depending on whether goods came back. Later pages are appended and stop both
                    // load-more indicators. Any other status passes the server message to
                    // T.showAnimToast and stops the refresh indicator.
                    if (bean.getStatus() == 1) {
                        if (page == 1) {
                            listAdapter.cleanData();
                        }

                        ShopGoodsEntity.ResultBean listResult = bean.getResult();
                        if (isLoadMore){
                            listAdapter.addData(listResult.getGoods());
                            smartRefreshLayout.finishLoadMore();
                            layoutRefresh.finishLoadMore();
                        }else {
                            if (listResult.getGoods() != null && listResult.getGoods().size() > 0) {
                                recommendRv.setVisibility(View.VISIBLE);
                                smartRefreshLayout.finishRefresh();
                                load_empty_type.setVisibility(View.GONE);
                            } else {

                                showEmptyView();
                                recommendRv.setVisibility(View.GONE);
                                smartRefreshLayout.finishRefresh();
                            }
                            listAdapter.addData(listResult.getGoods());

                        }
                    }
                    else{
                        T.showAnimToast(getContext(), bean.getMsg());
                        smartRefreshLayout.finishRefresh();
                    }

                }, throwable -> {
                    // On failure, a load-more sets the page field to one below the requested page:
                    // requesting page 3 and failing leaves 2, so the next pull asks for 3 again. A
                    // failure on page 1 shows the empty view instead. Inside these lambdas, page
                    // refers to the parameter, not the field.
                    if (isLoadMore) {
                        this.page = page - 1;
                        layoutRefresh.finishLoadMore();
                        smartRefreshLayout.finishLoadMore(true);
                    } else {
                        smartRefreshLayout.finishRefresh(true);
                        showEmptyView();
                        recommendRv.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Uses the same empty-value cleanup as networkRequest, but calls the lease endpoint and does
     * not update page or isLoadMore itself; it uses whatever isLoadMore already holds. Load-more
     * responses append goods and add the returned lease brands to list. Errors stop both
     * indicators.
     */
    private void leaseRequest(int page) {
        queryParams.put("page", page + "");
        for (Iterator<Map.Entry<String, String>> it = queryParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals("")) {
                it.remove();
            }
            Log.d("租赁商品的参数", entry.getKey() + "_______" + entry.getValue());
        }
        APIRequest.getInstance().createApi(APIService.class)
                .getLeaseGoods(queryParams)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<ShopGoodsEntity.ResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ShopGoodsEntity.ResultBean> bean) {
                        if (bean.getStatus() == 1) {
                            ShopGoodsEntity.ResultBean result = bean.getResult();
                            if (isLoadMore) {
                                listAdapter.addData(result.getGoods());
                                list.addAll(result.getLeaseBrands());

                                smartRefreshLayout.finishLoadMore(true);
                            } else {

                                if (result.getGoods() != null && result.getGoods().size() > 0) {
                                    smartRefreshLayout.finishRefresh(true);
                                    load_empty_type.setVisibility(View.GONE);
                                } else {
                                    showEmptyView();
                                    smartRefreshLayout.finishRefresh(true);
                                }

                                listAdapter.addData(result.getGoods());
                            }

                        } else {
                            T.showAnimToast(getContext(), bean.getMsg());
                            smartRefreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartRefreshLayout.finishRefresh(true);
                        smartRefreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes, in place, later entries whose brand id repeats an earlier one, keeping the first of
     * each. Scanning j downward keeps the indices below j valid while removing. For example,
     * [A,B,A,C,B] loses index 2 when i=0, giving [A,B,C,B], then index 3 when i=1, giving [A,B,C].
     * The same list is returned.
     */
    public static List removeDuplicate3(List<ShopGoodsEntity.ResultBean.LeaseBrands> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getBrand_id().equals(list.get(i).getBrand_id())) {
                    list.remove(j);
                }
            }
        }
        System.out.println("list 的size" + list.size());
        return list;
    }


    /**
     * Same in-place, first-occurrence-wins removal as removeDuplicate3, comparing getId() instead
     * of the brand id.
     */
    public static List removeDuplicate(List<HomeBean.BrandsBean> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId().equals(list.get(i).getId())) {
                    list.remove(j);
                }
            }
        }
        System.out.println("list 的size" + list.size());
        return list;
    }

    /**
     * Same in-place, first-occurrence-wins removal, applied to option brands and comparing
     * getId().
     */
    public static List removeDuplicate1(List<ShopGoodsEntity.ResultBean.OptionsBean.BrandsBean> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId().equals(list.get(i).getId())) {
                    list.remove(j);
                }
            }
        }
        System.out.println("list 的size" + list.size());
        return list;
    }


    /**
     * Requests purchasable goods with the current filters and page. It copies the first four
     * results into listGoods and shows them through initGoods. The response must contain at least
     * four goods, because items 0 to 3 are read directly.
     */
    private void purchRequest(String... keywords) {
        queryParams.put("page", page + "");

        APIRequest.getInstance().createApi(APIService.class)
                .getpurchGoods(queryParams)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {

                        ShopGoodsEntity.ResultBean listResult = bean.getResult();
                        listGoods.add(listResult.getGoods().get(0));
                        listGoods.add(listResult.getGoods().get(1));
                        listGoods.add(listResult.getGoods().get(2));
                        listGoods.add(listResult.getGoods().get(3));

                        initGoods(listGoods);
                    }else{
                        T.showAnimToast(getContext(), bean.getMsg());
                        smartRefreshLayout.finishRefresh();
                    }

                }, throwable -> {
                    if (isLoadMore) {
                        page--;
                        smartRefreshLayout.finishLoadMore(false);
                    } else {
                        smartRefreshLayout.finishRefresh(false);
                        showEmptyView();
                        recommendRv.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fills the brand pager from the brand JSON stored in shared preferences under "pin", setting
     * the adapter on vp and then calling si.setUpViewPager(vp). A stored list of exactly 24 has
     * its last brand replaced by a "more" entry with id "all", so 23 brands plus that entry are
     * shown. Lists of any other size are shown as stored.
     */
    public void initpupopW(List<OptionNEWBean> listOptions, List<ShopGoodsEntity.ResultBean.LeaseBrands> list) {
        MainHomePageItem01Adapter adapter = new MainHomePageItem01Adapter(getChildFragmentManager(),"search");
        vp.setAdapter(adapter);
        String brands = FSharedPrefsUtils.getString("pin");
        List<HomeBean.BrandsBean> brandsBeans = JSONObject.parseArray(brands, HomeBean.BrandsBean.class);
        if (brandsBeans.size()==24){
            brandsBeans.remove(brandsBeans.size()-1);
            HomeBean.BrandsBean b =new HomeBean.BrandsBean();
            b.setId("all");
            b.setName("更多");
            b.setPic("");
            b.setLogo("");
            b.setCate_id("");
            b.setYear("");
            brandsBeans.add(b);
        }


        adapter.setData(brandsBeans);
        si.setUpViewPager(vp);
    }

    /**
     * Reads the first row of the local brands table, taking the description and islist columns.
     * When both parse to non-empty lists, the brand pager is built at once; otherwise the options
     * are fetched from the network. With no row in the table, both strings stay empty and the
     * network path runs.
     */
    public void getOptions() {
        Dao dao = new Dao(getContext());
        Cursor query = dao.query("brands", null, null, null, null, null, null);
        String description = "";
        String leaseBrandsJson="";
        if (query.getCount() > 0) {
            if (query.moveToFirst()) {
                description = query.getString(query.getColumnIndex("description"));
                System.out.println("返回值" + description);
                leaseBrandsJson = query.getString(query.getColumnIndex("islist"));
                System.out.println("返回值isList" + leaseBrandsJson);
            }
        }
        query.close();
        List<OptionNEWBean> listOptions1 = JSONObject.parseArray(description, OptionNEWBean.class);
        List<ShopGoodsEntity.ResultBean.LeaseBrands> leaseBrands = JSONObject.parseArray(leaseBrandsJson, ShopGoodsEntity.ResultBean.LeaseBrands.class);
        if (listOptions1!=null&&leaseBrands!=null&&leaseBrands.size()>0&&listOptions1.size()>0){
            initpupopW(listOptions1,leaseBrands);
            System.out.println("fanhi"+listOptions1.size());
        }else {
            APIRequest.getInstance().createApi(APIService.class)
                    .getOptionsNEW()
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String v) {
                            System.out.println("当前的返回值"+v);
                            try {
                                // Reads result.brands as an object holding one brand object per
                                // key, and converts each into an OptionNEWBean appended to
                                // listOptions.
                                JSONObject jsonObject =JSONObject.parseObject(v);
                                JSONObject allData = jsonObject.getJSONObject("result");
                                JSONObject brandData = allData.getJSONObject("brands");
                                JSONObject brandsByKey = JSONObject.parseObject(brandData.toString());
                                Set<String> strings = brandsByKey.keySet();
                                System.out.println("当前的长度"+strings.size());
                                for (String key : strings) {
                                    JSONObject jsonObjectKey = JSONObject.parseObject(brandsByKey.getString(key));

                                    //通过key来取值
                                    OptionNEWBean brandsBean =new OptionNEWBean();
                                    brandsBean.setId(jsonObjectKey.getString("id"));
                                    brandsBean.setName(jsonObjectKey.getString("name"));
                                    brandsBean.setPic(jsonObjectKey.getString("pic"));
                                    brandsBean.setLogo(jsonObjectKey.getString("logo"));
                                    brandsBean.setCate_id(jsonObjectKey.getString("cate_id"));
                                    brandsBean.setYear(jsonObjectKey.getString("year"));
                                    brandsBean.setName_en(jsonObjectKey.getString("name_en"));
                                    listOptions.add(brandsBean);

                                }

                                String optionsJson= JSON.toJSONString(listOptions);
                                String brandsJson =JSON.toJSONString(list);
                                System.out.println("listOptions"+optionsJson);
                                // The cache row is inserted only while the table is still empty,
                                // so an existing row is never overwritten. It stores listOptions
                                // and the current lease brand list as JSON.
                                ContentValues values = new ContentValues();
                                Dao dao1 =new Dao(getContext());
                                Cursor query = dao1.query("brands", null, null, null, null, null, null);
                                int count = query.getCount();
                                query.close();
                                if (count == 0) {
                                    if (optionsJson.length() > 0) {
                                        values.put("description", optionsJson);
                                        values.put("islist",brandsJson);
                                        dao1.insert("brands", null, values);
                                    }
                                }
                                // The pager is built after a successful parse, and also in the
                                // JSONException path and in onError.
                                initpupopW(listOptions,list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                initpupopW(listOptions,list);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            initpupopW(listOptions,list);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
    /**
     * Applies a brand chosen elsewhere. It sets the brands param, shows the brand name on the
     * brand tab, and closes the brand panel. It also sets branStatus to 0 so the next brand-tab
     * tap clears the filter, then reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBranId(Messagebean messagebean){
        queryParams.put("brands",messagebean.getMeaagse());
        String name = messagebean.getName();
        tvsShopAll.setText(name);
        layout_1.setBackground(getContext().getResources().getDrawable(R.mipmap.home_shop_select));
        layout_bran.setVisibility(View.GONE);
        branStatus =0;
        listAdapter.cleanData();
        networkRequest(1);

    }
    /**
     * Same as getBranId, for callers that already hold the brand id and name.
     */
    public void getBranIdAll(String message,String names){
        queryParams.put("brands",message);
        String name =names;
        tvsShopAll.setText(name);
        layout_1.setBackground(getContext().getResources().getDrawable(R.mipmap.home_shop_select));
        layout_bran.setVisibility(View.GONE);
        branStatus =0;
        listAdapter.cleanData();
        networkRequest(1);

    }

    /**
     * Logs a long message in chunks of 2001 minus the tag length. With a 5-character tag each
     * chunk is 1996 characters, so a 4000-character message is logged as 1996, 1996 and 8.
     */
    public static void i(String tag, String msg) {
        int length = msg.length();
        int segmentSize = 2001 - tag.length();
        while (length > segmentSize) {
            Log.i(tag, msg.substring(0, segmentSize)); //打印1次必然打印不完，需要多次
            msg = msg.substring(segmentSize);
            length = msg.length();
        }
        Log.i(tag, msg);
    }


    @OnClick({R.id.tv_sex_nan, R.id.tv_sex_all, R.id.tv_sex_nv, R.id.layout_line_1, R.id.layout_line_2, R.id.layout_test1, R.id.layout_test2, R.id.layout_nan, R.id.layout_all_sex, R.id.layout_nv, R.id.layout_line_3, R.id.tvsShopAll, R.id.tvsShopZL, R.id.tvsShopGM, R.id.layout_line_4, R.id.iv_xiangji})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvsShopAll:
            case R.id.layout_line_1:
                System.out.println("点击了品牌");
                BackGround();
                tvsShopAll.setTextColor(getResources().getColor(R.color.black));
                iv1.setImageResource(R.mipmap.search_icon_choice);
                iv1.setColorFilter(Color.BLACK);
                System.out.println("当前的状态"+branStatus);
                // In state -1 a tap opens the brand panel (state 1). In state 1 it closes the
                // panel (state -1). In state 0 it clears the applied brand filter, restores the
                // label, returns to state -1 and reloads page 1.
                if (branStatus==-1){
                    layout_1.setBackground(getContext().getResources().getDrawable(R.drawable.home_shop_bg_true));
                layout_bran.setVisibility(View.VISIBLE);
                    layoutTest1.setVisibility(View.VISIBLE);
                    branStatus =1;

                }else if (branStatus==1){
                    tvsShopAll.setTextColor(getResources().getColor(R.color.home_shop_icon_bg));
                    iv1.setColorFilter(getContext().getResources().getColor(R.color.home_shop_icon_bg));
                    layout_1.setBackground(getContext().getResources().getDrawable(R.drawable.home_shop_bg_false));
                    layout_bran.setVisibility(View.GONE);
                    layoutTest1.setVisibility(View.GONE);
                    branStatus =-1;
                }else if (branStatus == 0){
                    queryParams.put("brands","");
                    BackGround();
                    tvsShopAll.setTextColor(getResources().getColor(R.color.home_shop_icon_bg));
                    iv1.setColorFilter(getContext().getResources().getColor(R.color.home_shop_icon_bg));
                    layout_1.setBackground(getContext().getResources().getDrawable(R.drawable.home_shop_bg_false));
                    tvsShopAll.setText("品牌");
                    branStatus =-1;
                    layout_bran.setVisibility(View.GONE);
                    layoutTest1.setVisibility(View.GONE);
                    listAdapter.cleanData();
                    networkRequest(1);
                }
                break;
            case R.id.tvsShopZL:
            case R.id.layout_line_2:
                System.out.println("点击性别");
                BackGround();
                tvsShopZL.setTextColor(getResources().getColor(R.color.black));
                layout_2.setBackground(getResources().getDrawable(R.drawable.home_shop_bg_true));
                iv2.setImageResource(R.mipmap.search_icon_choice);
                iv2.setColorFilter(Color.BLACK);
                // The gender tab only toggles its panel through sexShow; it sends no request by
                // itself.
                if (!sexShow) {
                    layoutSex.setVisibility(View.VISIBLE);
                    layoutTest2.setVisibility(View.VISIBLE);
                    sexShow = true;
                } else {
                    sexShow = false;
                    layoutSex.setVisibility(View.GONE);
                    layoutTest2.setVisibility(View.GONE);

                }


                break;
            case R.id.tvsShopGM:
            case R.id.layout_line_3:
                System.out.println("点击了价格");
                BackGround();
                tvsShopGM.setTextColor(getResources().getColor(R.color.black));

                layout_3.setBackground(getResources().getDrawable(R.drawable.home_shop_bg_true));
                // The first tap, and any tap from state 2, asks for sort 1; a tap from state 1
                // asks for sort 2. Successive taps therefore give 1, 2, 1, 2, and each clears the
                // list before page 1 loads.
                if (status == 2 || status == 0) {
                    status = 1;
                    iv3.setImageResource(R.mipmap.search_icon_default);
                    iv3.setColorFilter(Color.BLACK);
                    listAdapter.clean();
                    queryParams.put("sort","1");
                    networkRequest(1);
                } else if (status == 1) {
                    iv4.setImageResource(R.mipmap.search_icon_choice);
                    iv4.setColorFilter(Color.BLACK);
                    status = 2;
                    listAdapter.clean();
                    queryParams.put("sort","2");
                    networkRequest(1);
                }

                break;
            case R.id.tv_sex_nan:
            case R.id.layout_nan:
                tvsShopZL.setText("男");
                layoutSex.setVisibility(View.GONE);
                sexShow = false;
                listAdapter.cleanData();
                // Each gender choice sets the specs param and reloads. The unrestricted choice
                // stores an empty value, which networkRequest drops, removing the gender filter.
                queryParams.put("specs","19");
                networkRequest(1);

                break;
            case R.id.tv_sex_nv:
            case R.id.layout_nv:
                tvsShopZL.setText("女");
                layoutSex.setVisibility(View.GONE);
                sexShow = false;
                listAdapter.cleanData();
                queryParams.put("specs","20");
                networkRequest(1);
                break;
            case R.id.tv_sex_all:
            case R.id.layout_all_sex:
                tvsShopZL.setText("不限");
                layoutSex.setVisibility(View.GONE);
                sexShow = false;
                listAdapter.cleanData();
                queryParams.put("specs","");
                networkRequest(1);
                break;
            // layout_test1 and layout_test2 are shown together with the brand and gender panels.
            // Tapping one closes its panel and resets that panel's state.
            case R.id.layout_test1:
                layout_1.setBackground(getContext().getResources().getDrawable(R.drawable.home_shop_bg_false));
                layout_bran.setVisibility(View.GONE);
                layoutTest1.setVisibility(View.GONE);
                branStatus =-1;
                break;
            case R.id.layout_test2:
                sexShow = false;
                layoutSex.setVisibility(View.GONE);
                layoutTest2.setVisibility(View.GONE);
                break;
            case R.id.iv_xiangji:

                ARouter.goCamera(getActivity());
                break;

            case R.id.layout_line_4:
                System.out.println("点击了切换");
                BackGround();
                shopinit();
                break;
            default:
        }
    }
    /**
     * Switches the goods grid between one and two columns. Each switch creates a new
     * GoodsListAdapter and StaggeredGridLayoutManager and registers the same item-click behaviour
     * as initAdapter. Because the new adapter starts empty, page 1 is reloaded with the current
     * filters.
     */
    public  void shopinit(){
        if (!isOneLine){
            isOneLine =true;
            listAdapter = new GoodsListAdapter(getContext(), 1);
            manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            ivShopSXT.setImageResource(R.mipmap.search_icon_single);
            if (recommendRv.getItemDecorationCount() == 0) {

                recommendRv.addItemDecoration(itemDecoration);
            }
            listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
                @Override
                public void onItemclic(View view, int position, String id,int type) {
                    if (isCategoryPanelOpen){
                        isCategoryPanelOpen = false;
                        layoutLeft.setVisibility(View.GONE);
                        layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                        ivZhankai.setVisibility(View.VISIBLE);
                    }else {
                        ARouter.goGoodsDetails(getContext(),new GoodsType(type,id));
                    }
                }
            });
        }else {
            isOneLine =false;
            listAdapter = new GoodsListAdapter(getContext(), 2);
            manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            ivShopSXT.setImageResource(R.mipmap.search_icon_exhibition_four);
            if (recommendRv.getItemDecorationCount() == 0) {

                recommendRv.addItemDecoration(itemDecoration);
            }
            listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
                @Override
                public void onItemclic(View view, int position, String id,int type) {
                    if (isCategoryPanelOpen){
                        isCategoryPanelOpen = false;
                        layoutLeft.setVisibility(View.GONE);
                        layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                        ivZhankai.setVisibility(View.VISIBLE);
                    }else {
                        ARouter.goGoodsDetails(getContext(),new GoodsType(type,id));
                    }
                }
            });
        }
        recommendRv.setLayoutManager(manager);
        recommendRv.setAdapter(listAdapter);
        recommendRv.setItemAnimator(null);
        listAdapter.cleanData();
        networkRequest(1);
    }
    /**
     * Resets the filter bar to its inactive look: grey labels, default arrow icons and unselected
     * tab backgrounds. It also hides the gender and brand panels. It changes views only; sexShow
     * and branStatus are left for the callers to set.
     */
    private void BackGround() {
        tvsShopAll.setTextColor(getResources().getColor(R.color.home_shop_icon_bg));
        tvsShopZL.setTextColor(getResources().getColor(R.color.home_shop_icon_bg));
        tvsShopGM.setTextColor(getResources().getColor(R.color.home_shop_icon_bg));
        ivShopSXT.setBackgroundResource(R.mipmap.search_icon_exhibition_four);
        iv1.setImageResource(R.mipmap.search_icon_price_low);
        iv2.setImageResource(R.mipmap.search_icon_price_low);
        iv4.setImageResource(R.mipmap.search_icon_price_low);
        iv3.setImageResource(R.mipmap.search_icon_price_high);
        iv1.setColorFilter(getContext().getResources().getColor(R.color.home_shop_icon_bg));
        iv2.setColorFilter(getContext().getResources().getColor(R.color.home_shop_icon_bg));
        iv3.setColorFilter(getContext().getResources().getColor(R.color.home_shop_icon_bg));
        iv4.setColorFilter(getContext().getResources().getColor(R.color.home_shop_icon_bg));
        layout_1.setBackground(getResources().getDrawable(R.drawable.home_shop_bg_false));
        layout_2.setBackground(getResources().getDrawable(R.drawable.home_shop_bg_false));
        layout_3.setBackground(getResources().getDrawable(R.drawable.home_shop_bg_false));
        layoutSex.setVisibility(View.GONE);
        layout_bran.setVisibility(View.GONE);

    }


    /**
     * Polls until listString has entries, then sends message 1 to handler once and clears
     * myThread. It also stops when myThread is null or interrupted.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (true) {
                System.out.println("停止线程My");
                if (myThread==null){
                    break;
                }
                if (myThread.isInterrupted()) {
                    myThread=null;
                    break;
                }
                if (listString.size()>0){
                    myThread=null;
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                    break;
                }
            }
        }
    }
    /**
     * 定时器
     */
    class TimerThread extends Thread {

        /**
         * Sends message 2 to handler every 5 seconds until timerThread is null or interrupted.
         * When sleep throws, it has cleared the interrupt flag, so the catch sets the flag again.
         * That pass still sends one message, and the next pass sees the flag and ends the loop.
         */
        @Override
        public void run() {
            super.run();
            while (true) {
                System.out.println("停止线程time");
                if (timerThread==null){
                    break;
                }
                if (timerThread.isInterrupted()){
                    timerThread=null;
                    break;
                }
                try {
                    sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    timerThread.interrupt();
                }
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);


            }
        }
    }

    /**
     * Feeds the broadcast flipper. Each row shows the username followed by the content in the
     * given colour, together with a circular avatar. getView inflates a new row on every call, and
     * item ids are the positions.
     */
    class FlipperAdapter extends BaseAdapter {

        private ImageView ivUserIcon;
        private TextView tv;
        private Context context;
        private int color;
        private List<ShopGoodsEntity.ResultBean.BobaoBean> list ;

        public FlipperAdapter(Context context, int color, List<ShopGoodsEntity.ResultBean.BobaoBean> list) {
            this.list = list;
            this.context = context;
            this.color = color;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = View.inflate(context, R.layout.item_fitter, null);
            tv = v.findViewById(R.id.tv_info);
            tv.setText(list.get(position).getUsername() + list.get(position).getContent());
            tv.setTextColor(color);
            ivUserIcon = v.findViewById(R.id.iv_userIcon);

            FImageUtils.loadCircleImageUserr(getContext(),ivUserIcon,list.get(position).getHeadimgurl());
            return v;
        }


        /**
         * Affects only rows created after the call; rows already inflated keep their colour.
         */
        public void setcolor(int color) {
            this.color = color;
        }
    }
}
