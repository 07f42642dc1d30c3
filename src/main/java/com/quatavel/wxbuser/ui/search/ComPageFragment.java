/*
 * Shows a searchable, paged goods list with a filter header bar, a slide-out category panel on the
 * left, a brand pager and a right-side filter dialog. The int pos picks the mode: pos 0 fills a
 * ZongheAdapter and any other pos fills a GoodsListAdapter, both in a two-column staggered grid by
 * default. Every filter writes into the shared searchMap, and networkRequest sends that map with
 * page and limit after dropping empty values; page 1 replaces the list and later pages append.
 * initData sets everything up and sends the first request, and it registers the fragment with
 * EventBus, which onDestroy undoes. Brand choices come back in as EventBus messages to getBranId.
 */
package com.quatavel.wxbuser.ui.search;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.adapter.SearchLeftAdapter;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ArrtEntity;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.Dao;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.HorizontalItemDecoration;
import com.quatavel.wxbuser.tools.IVMTopBar;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.SelectorHelper;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.tools.TestSpaceItemDecoration;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.helper.CollectHelper;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.home.adapter.MainHomePageItem01Adapter;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.ui.shop.adapter.GoodsListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.banner.StripIndicator;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.quatavel.wxbuser.utils.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quatavel.wxbuser.utils.groupedadapter.holder.BaseViewHolder;
import com.quatavel.wxbuser.utils.groupedadapter.layoutmanger.GroupedGridLayoutManager;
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
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *  品牌页面
 * */
@SuppressLint("ValidFragment")
public class ComPageFragment extends AppLazyFragment {

    /**
     * The three option views inside the expanding filter panel; initPx and initPeerPx relabel
     * these same views depending on which header opened the panel, and initdatas registers them
     * with selectorHelper.
     */
    @BindViews({R.id.sort0, R.id.sort1, R.id.sort2})
    List<View> sortViews;
    @BindViews({R.id.sort3, R.id.sort4, R.id.sort5})
    List<View> peerSortViews;
    @BindView(R.id.brandView)
    View brandView;


    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.brandGoodsRl)
    SmartRefreshLayout brandGoodsRl;
    @BindView(R.id.brandGoodsRv)
    RecyclerView brandGoodsRv;

    //专用筛选布局

    @BindView(R.id.mainHomePageItemVp)
    ViewPager viewPager;
    @BindView(R.id.mainHomePageItemStripIndicator)
    StripIndicator indicator;
    @BindView(R.id.i2)
    ImageView i2;
    @BindView(R.id.i3)
    ImageView i3;
    @BindView(R.id.i4)
    TextView i4;
    @BindView(R.id.i5)
    ImageView i5;
    @BindView(R.id.i6)
    ImageView i6;
    @BindView(R.id.ih)
    TextView ih;
    @BindView(R.id.ih0)
    ImageView ih0;
    @BindView(R.id.ih1)
    TextView ih1;
    @BindView(R.id.ih2)
    ImageView ih2;
    @BindView(R.id.ii)
    TextView ii;
    @BindView(R.id.layout_test1)
    LinearLayout layoutTest1;
    @BindView(R.id.layout_test3)
    LinearLayout layoutTest3;
    @BindView(R.id.layout_test4)
    LinearLayout layoutTest4;
    @BindView(R.id.layout_bran)
    LinearLayout layout_bran;
    @BindView(R.id.layout_choose)
    LinearLayout layout_choose;
    //伸缩布局
    @BindView(R.id.linearLayout0)
    LinearLayout linearLayout0;
    @BindView(R.id.linearLayout1)
    View linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.linearLayout3)
    View linearLayout3;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.linearLayout5)
    View linearLayout5;
    @BindView(R.id.exhibitionIv)
    ImageView exhibitionIv;
    /**
     * Expanded and collapsed only by showMaskViewAnimation, so it opens and closes in step with
     * the dim mask.
     */
    @BindView(R.id.ExLayout)
    ExpandableLayout ExLayout;
    @BindView(R.id.ExLayout01)
    ExpandableLayout ExLayout01;
    /**
     * Dim overlay faded in behind the open filter panel; tapping it runs showMaskViewAnimation
     * again, which closes the panel.
     */
    @BindView(R.id.maskView)
    View maskView;

    //左侧布局
    @BindView(R.id.layout_left_small)
    LinearLayout layoutLeftSamll;
    @BindView(R.id.iv_zhankai)
    ImageView ivZhankai;
    @BindView(R.id.layout_left)
    LinearLayout layoutLeft;
    /**
     * Single-choice list of the left category panel, filled by addLeft; each tap rewrites the
     * category filters in searchMap and reloads page 1.
     */
    @BindView(R.id.lv_type)
    ListView lvType;
    @BindView(R.id.iv_shouqi)
    ImageView ivShouqi;


    /**
     * Set only by initPeerAdapter, and read by the observer that initApi builds.
     */
    private GoodsAdapter adapter;
    private DialogPlus searchDialog;
    private LocationSearchAdapter lsAdapter;
    private SearchLeftAdapter searchLeftAdapter;
    /**
     * True while the filter panel and mask are shown; showMaskViewAnimation flips it on every
     * call, so open and close must alternate.
     */
    private boolean isShowMaskView = false;
    private boolean isScroll = false;
    private boolean isEditContent = false;
    private boolean isAll = false;
    /**
     * Current sort or status code handed to changeStatus: 0, 5 and 6 for the sort options, 1 and 2
     * for price, 3 and 4 for linearLayout1, 7 to 9 for the gender options.
     */
    private int sort = 0;
    /**
     * Never reassigned in this class, so every networkRequest(page) call asks for the first page,
     * which replaces the list and resets pageNew.
     */
    private int page = 1;
    /**
     * Load-more counter: the load-more listener increments it, networkRequest resets it to 1 on
     * page 1, and a failed load-more steps it back.
     */
    private int pageNew = 1;
    /**
     * Passed into GoodsType when opening goods details; initdatas sets 2 for pos 1 and 0
     * otherwise, and the selector callback changes it for pos other than 0 and 1.
     */
    private int goods_type;
    /**
     * Built by initApi and used by getData as the subscriber of its requests.
     */
    private ApiObserver<ShopGoodsEntity.ResultBean> observer;

    // 列表适配器
    private GoodsListAdapter listAdapter;

    /*
     * 筛选字段
     * */

    private String keyword = "";
    /**
     * Preset filters from the constructors; initData copies the non-empty ones into searchMap
     * before the first request.
     */
    private String brandsId = "";
    private String sexinfo = "";
    private String priceinfo = "";
    /**
     * When non-empty, initData opens the list already filtered to brandsId and shows this name as
     * the brand label.
     */
    private String name;
    private String type = "";
    private String cateId = "";
    /**
     * Mode selector read throughout: 0 uses the combined adapter and sort options, 1 uses the
     * lease layout with gender options, and other values only change which GoodsAdapter layout and
     * goods_type are chosen.
     */
    public int pos;

    /**
     * Leaves pos at 0 and all filter strings empty, so the fragment runs as the combined list;
     * name stays null, which initData treats as no brand jump.
     */
    public ComPageFragment() {
    }

    /**
     * keyword must not be null, since networkRequest calls equals on it for every request.
     */
    public ComPageFragment(int pos, String keyword) {
        this.pos = pos;
        this.keyword = keyword;
    }

    /**
     * brandsId must not be null when pos is not 0, since initData then calls equals on it.
     */
    public ComPageFragment(int pos, String keyword, String brandsId) {
        this.pos = pos;
        this.keyword = keyword;
        this.brandsId = brandsId;
    }

    /**
     * Presets every filter at once; type is read with equals for every pos and brandsId, sexinfo
     * and priceinfo when pos is not 0, so none of them may be null, while cateId is only read when
     * type is "cate".
     */
    public ComPageFragment(int pos, String keyword, String brandsId, String name, String sexinfo, String priceinfo, String type, String cateId) {
        this.pos = pos;
        this.keyword = keyword;
        this.brandsId = brandsId;
        this.name = name;
        this.sexinfo = sexinfo;
        this.priceinfo = priceinfo;
        this.cateId = cateId;
        this.type = type;
    }

    /**
     * Adds nothing to the base view setup; all wiring happens in initData.
     */
    @Override
    protected void initView() {
        super.initView();
    }

    //查品牌
    @SuppressLint("ResourceType")
    @Override
    protected void initData() {
        // The order below matters: addLeft must build searchLeftAdapter before the setPosition
        // calls, listOptions must exist before getOptions because its network callback appends to
        // it, and itemDecoration must exist before initAdpater attaches it.
        super.initData();
        // Paired with unregister in onDestroy; while registered, getBranId receives brand choices
        // on the main thread.
        EventBus.getDefault().register(this);
        addLeft();
        listOptions = new ArrayList<>();
        // itemDecoration spaces the two-column grid and itemDecorationLine the single-column list;
        // initAdapter swaps between them so only one is attached.
        itemDecoration = new TestSpaceItemDecoration(getContext(), false);
        itemDecorationnew = new StaggeredDividerItemDecoration(getContext(), 5);
        getItemDecorationnew2 = new StaggeredDividerItemDecoration(getContext(), 10);
        itemDecorationLine = new HorizontalItemDecoration(10, getContext());
        // Runs before the adapters are built, because it sets goods_type, which the combined
        // adapter's click listener reads.
        initdatas();
        getOptions();
        // pos 0 uses the combined adapter; a "lease" type adds is_lease=1 before the first
        // request.
        if (pos == 0) {

            initAdpater_zonghe();
            if (type.equals("lease")) {
                searchMap.put("is_lease", "1");
                networkRequest(page);//发送列表请求
            } else {
                networkRequest(page);
            }

        } else {
            //跳转品牌
            if (name != null && !name.equals("")) {
                // initAdpater must come first because getBranIdAll clears listAdapter and then
                // requests page 1 with the brands filter and a cleared keyword.
                initAdpater();
                getBranIdAll(brandsId, name);
            } else {
                //品牌id
                if (!brandsId.equals("")) {
                    searchMap.put("brands", brandsId);
                }

                // sexinfo is sent as the specs filter; "19" and "20" also set the gender label,
                // the same ids the gender options of the selector write.
                if (!sexinfo.equals("")) {
                    searchMap.put("specs", sexinfo);
                    if (sexinfo.equals("19")) {
                        ih1.setText("男");
                    } else if (sexinfo.equals("20")) {
                        ih1.setText("女");
                    }
                }

                // Only a "min,max" value is used, the same form search() builds from the price
                // range; a single value is ignored.
                if (!priceinfo.equals("")) {
                    if (priceinfo.contains(",")) {
                        searchMap.put("price", priceinfo);
                    }
                }
                initAdpater();
                // type presets the left category and its highlighted row. Example: type "cate"
                // with cateId "2" sends cate_id=2 and highlights row 4, whose map id in addLeft is
                // "2"; cateIds other than 1, 2 and 8 send the filter but leave the highlight
                // alone.
                if (type.equals("lease")) {
                    searchMap.put("is_lease", "1");
                    searchLeftAdapter.setPosition(1);
                } else if (type.equals("pinpai")) {
                    searchMap.put("type", "3");
                    searchLeftAdapter.setPosition(3);
                } else if (type.equals("cate")) {
                    searchMap.put("cate_id", cateId);
                    if (cateId.equals("1")) {
                        searchLeftAdapter.setPosition(2);
                    } else if (cateId.equals("2")) {
                        searchLeftAdapter.setPosition(4);
                    } else if (cateId.equals("8")) {
                        searchLeftAdapter.setPosition(8);
                    }
                }

                networkRequest(page);//发送列表请求
            }

        }


        // Load more asks for the next pageNew; both pos branches call the same method, because
        // networkRequest itself picks the adapter that receives the rows.
        brandGoodsRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                pageNew++;
                if (pos == 0) {
                    networkRequest(pageNew);
                } else {
                    networkRequest(pageNew);
                }

            }
        });

        // Pull-to-refresh empties the visible adapter and asks for page 1, which also resets
        // pageNew; listAdapter exists here because initData builds it for every pos other than 0.
        brandGoodsRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (pos == 0) {

                    if (zongheAdapter != null) {
                        zongheAdapter.cleanData();
                    }
                    networkRequest(1);
                } else {
                    listAdapter.cleanData();
                    networkRequest(1);
                }
            }
        });
    }

    /*
     * 设置左侧点击切换
     *
     * **/
    @OnClick({R.id.iv_shouqi, R.id.layout_test3, R.id.layout_left_small, R.id.iv_zhankai})
    public void onLeftLayout(View view) {
        // The strip and expand icon open the left panel and the collapse icon or the layoutTest3
        // area close it; isCategoryPanelOpen is read by the goods click listeners, so a goods tap
        // while the panel is open closes the panel instead of opening details.
        switch (view.getId()) {
            case R.id.layout_left_small:
            case R.id.iv_zhankai://展开
                System.out.println("点击了");
                isCategoryPanelOpen = true;
                layoutTest4.setVisibility(View.VISIBLE);
                layoutTest3.setVisibility(View.VISIBLE);
                layoutLeft.setVisibility(View.VISIBLE);
                layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_in));
                break;
            case R.id.iv_shouqi://收起
            case R.id.layout_test3:
                isCategoryPanelOpen = false;
                layoutTest4.setVisibility(View.GONE);
                layoutTest3.setVisibility(View.GONE);
                layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                layoutLeft.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置左侧的种类
     * */
    private List<Map<String, String>> mapsList;

    /**
     * Builds the twelve left categories; each map "id" is the cate_id sent for rows 4 and later,
     * while rows 0 to 3 are special-cased in the click listener, so ids 11, 0 and 10 of rows 0, 1
     * and 3 are never sent.
     */
    public void addLeft() {
        mapsList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("id", "11");
        map.put("name", "推      荐");
        mapsList.add(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "0");
        map1.put("name", "名表租赁");
        mapsList.add(map1);
        Map<String, String> map2 = new HashMap<>();
        map2.put("id", "1");
        map2.put("name", "精选二手");
        mapsList.add(map2);
        Map<String, String> map3 = new HashMap<>();
        map3.put("id", "10");
        map3.put("name", "品牌直营");
        mapsList.add(map3);
        Map<String, String> map4 = new HashMap<>();
        map4.put("id", "2");
        map4.put("name", "独立制表");
        mapsList.add(map4);
        Map<String, String> map5 = new HashMap<>();
        map5.put("id", "3");
        map5.put("name", "经典怀表");
        mapsList.add(map5);
        Map<String, String> map6 = new HashMap<>();
        map6.put("id", "4");
        map6.put("name", "古董座钟");
        mapsList.add(map6);
        Map<String, String> map7 = new HashMap<>();
        map7.put("id", "5");
        map7.put("name", "表带定制");
        mapsList.add(map7);
        Map<String, String> map8 = new HashMap<>();
        map8.put("id", "8");
        map8.put("name", "手表配件");
        mapsList.add(map8);
        Map<String, String> map9 = new HashMap<>();
        map9.put("id", "6");
        map9.put("name", "闲置表盒");
        mapsList.add(map9);
        Map<String, String> map10 = new HashMap<>();
        map10.put("id", "7");
        map10.put("name", "摇  表  器");
        mapsList.add(map10);
        Map<String, String> map11 = new HashMap<>();
        map11.put("id", "9");
        map11.put("name", "维修工具");
        mapsList.add(map11);


        searchLeftAdapter = new SearchLeftAdapter(getContext());
        searchLeftAdapter.addData(mapsList);
        // Single choice keeps one highlighted category; the adapter's own position is set too, so
        // its row styling follows the tap.
        lvType.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        lvType.setAdapter(searchLeftAdapter);

        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                searchLeftAdapter.setItemPosition(position);
                searchLeftAdapter.notifyDataSetChanged();
                // listAdapter is null for pos 0, where the combined adapter is in use; that list
                // is cleared by networkRequest when page 1 arrives.
                if (listAdapter != null) {

                    listAdapter.cleanData();

                }
                // Each branch writes all three of cate_id, type and is_lease, so the previous
                // category's filter cannot linger. Example: after row 3 (type=3), tapping row 0
                // writes type "", which networkRequest removes from the map, so that request has
                // no type.
                if (position == 0 || position == 1 || position == 3 || position == 2) {
                    if (position == 1) {
                        searchMap.put("cate_id", "");
                        searchMap.put("type", "");
                        searchMap.put("is_lease", "1");
                        networkRequest(1);//发送列表请求
                    } else if (position == 3) {
                        searchMap.put("cate_id", "");
                        searchMap.put("type", "3");
                        searchMap.put("is_lease", "");
                        networkRequest(1);//发送列表请求
                    } else if (position == 0) {
                        searchMap.put("cate_id", "");
                        searchMap.put("type", "");
                        searchMap.put("is_lease", "");
                        networkRequest(1);//发送列表请求
                    } else if (position == 2) {
                        // Row 2 filters cate_id 1 and also asks explicitly for is_lease 0, unlike
                        // the other rows, which drop is_lease.
                        searchMap.put("cate_id", "1");
                        searchMap.put("type", "");
                        searchMap.put("is_lease", "0");
                        networkRequest(1);//发送列表请求
                    }
                } else {
                    // Generic rows send their map id. Example: row 5, "经典怀表", sends cate_id=3 with
                    // no type and no is_lease.
                    searchMap.put("cate_id", mapsList.get(position).get("id"));
                    searchMap.put("type", "");
                    searchMap.put("is_lease", "");
                    networkRequest(1);//发送列表请求
                }


            }
        });
        /***
         *
         * 设置触摸弹出
         * */
        ivZhankai.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Detects a swipe on the expand icon: DOWN records the start, MOVE keeps the
                // latest point, and UP compares them, opening on a rightward move and closing on a
                // leftward one while vertical drift stays under 50 px. Example: down at (10,100),
                // last move at (60,120): dx 50 > 0 and dy 20 < 50, so the panel opens.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pressX = event.getX();
                        pressY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();

                        break;

                    case MotionEvent.ACTION_UP:
                        if (moveX - pressX > 0 && Math.abs(moveY - pressY) < 50) {
                            Log.i("message", "向右vom");
                            isCategoryPanelOpen = true;
                            layoutTest4.setVisibility(View.VISIBLE);
                            layoutTest3.setVisibility(View.VISIBLE);
                            layoutLeft.setVisibility(View.VISIBLE);
                            layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_in));
                        } else if (moveX - pressX < 0 && Math.abs(moveY - pressY) < 50) {
                            Log.i("message", "向左");
                            isCategoryPanelOpen = false;
                            layoutTest4.setVisibility(View.GONE);
                            layoutTest3.setVisibility(View.GONE);
                            layoutLeft.setVisibility(View.GONE);
                            layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                        }
                        break;
                }
                // Returning false leaves the event to the view's own handling, so a tap still
                // reaches the @OnClick on iv_zhankai.
                return false;
            }
        });
    }

    private PopupWindow popupWindow;
    private List<OptionNEWBean> listOptions;

    /**
     * Serialized into the "islist" column of the brands cache and passed to initpupopW alongside
     * the brand options.
     */
    private List<ShopGoodsEntity.ResultBean.LeaseBrands> list = new ArrayList<>();

    /**
     * True while the left category panel is shown; set by the open and close paths and read by the
     * goods click listeners.
     */
    private boolean isCategoryPanelOpen = false;
    /**
     * Touch coordinates of the current gesture on the expand icon, in view pixels, compared on
     * ACTION_UP.
     */
    float pressX = 0;
    float pressY = 0;
    float moveX = 0;
    float moveY = 0;


    /**
     * Builds the default two-column staggered grid for listAdapter; the spacing decoration is
     * added only when none is attached, so repeated calls do not stack spacing.
     */
    private void initAdpater() {

        listAdapter = new GoodsListAdapter(getContext(), 2);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        if (brandGoodsRv.getItemDecorationCount() == 0) {
            brandGoodsRv.addItemDecoration(itemDecoration);
        }
        brandGoodsRv.setLayoutManager(manager);
        brandGoodsRv.setAdapter(listAdapter);
        // Without an item animator, clearing and refilling the grid on every filter change does
        // not animate.
        brandGoodsRv.setItemAnimator(null);
        brandGoodsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {//若第一个条目出现断层现象，需要处理
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The list's current manager is read, because switching the columns sets a new one.
                if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
                    return;
                }
                StaggeredGridLayoutManager current = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Two slots because the grid has two spans; each receives the first fully visible
                // position of its column.
                int[] lastPositions = new int[2];
                current.findFirstCompletelyVisibleItemPositions(lastPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops with item 1 at the top of either column, span
                    // assignments are recomputed so the staggered columns are laid out again,
                    // which the comment on the listener ties to a gap before the first item.
                    if (lastPositions[0] == 1 || lastPositions[1] == 1) {
                        current.invalidateSpanAssignments();
                    }
                }
            }
        });
        // The goods_type here is the callback's own parameter, not the field, and the id comes
        // from listAdapter by position.
        listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
            @Override
            public void onItemclic(View view, int position, String goodsId, int goods_type) {
                if (isCategoryPanelOpen) {
                    isCategoryPanelOpen = false;
                    layoutLeft.setVisibility(View.GONE);
                    layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                } else {
                    ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, listAdapter.getGoodsId(position)));
                }
            }
        });

    }

    /**
     * Holds the list of pos 0; initAdpater_zonghe and initAdapter create it, and networkRequest
     * and changeStatus fill and clear it.
     */
    private ZongheAdapter zongheAdapter;

    /**
     * 综合排序适配器
     * */
    private void initAdpater_zonghe() {

        // Same grid as initAdpater but for the combined adapter; its click listener reads the
        // goods_type field, 0 for pos 0 after initdatas.
        zongheAdapter = new ZongheAdapter(getContext(), 2);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        if (brandGoodsRv.getItemDecorationCount() == 0) {
            brandGoodsRv.addItemDecoration(itemDecoration);
        }
        brandGoodsRv.setLayoutManager(manager);
        brandGoodsRv.setAdapter(zongheAdapter);
        brandGoodsRv.setItemAnimator(null);
        zongheAdapter.setItemClick(new ZongheAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position) {
                System.out.println("点击了商品跳转");
                ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, zongheAdapter.getGoodsId(position)));
            }
        });


    }


    /**
     * Shared filter state for every request: each filter writes one key, values persist across
     * requests, and an empty string works as removal because networkRequest strips empty entries
     * before sending.
     */
    Map<String, String> searchMap = new HashMap<>();

    /**
     * Sends searchMap as the goods query. Page 1 resets pageNew so load-more continues from 2.
     * keyword is always written and dropped again when empty. Example: {brands:"", type:"3",
     * page:"1", limit:"20"} sends type, page and limit, and removes the brands key from the map.
     */
    private void networkRequest(int page) {
        searchMap.put("page", String.valueOf(page));
        searchMap.put("limit", String.valueOf(20));
        if (page == 1) {
            pageNew = 1;
        }

        if (!keyword.equals("")) {

            searchMap.put("keyword", keyword);
        } else {
            searchMap.put("keyword", "");
        }


        Iterator<Map.Entry<String, String>> iterator = searchMap.entrySet().iterator();
        // Empty values are removed through the iterator, which allows removal during the loop
        // without a ConcurrentModificationException.
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            Log.d("综合商品的参数", entry.getKey() + "_______" + entry.getValue());
            if (entry.getValue().equals("")) {
                iterator.remove();
            }
        }
        // Sent through getShopGoodsNEW1 with the thread scheduling of ARXUtils.threadScheduler;
        // the success and error lambdas below end the refresh layout's spinners in every case.
        APIRequest.getInstance().createApi(APIService.class)
                .getShopGoodsNEW1(searchMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Only status 1 updates the list; any other status ends refresh and load-more
                    // as failed and keeps the current rows.
                    if (bean.getStatus() == 1) {
                        ShopGoodsEntity.ResultBean result = bean.getResult();
                        System.out.println("综合得到的值" + result.getGoods().size());
                        // Page 1 replaces the list contents and any later page appends. pos 0
                        // shows the combined adapter and any other pos the goods list adapter.
                        if (pos == 0) {
                            if (page == 1) {
                                zongheAdapter.cleanData();
                            }
                            zongheAdapter.addData(result.getGoods());
                        } else if (page == 1) {
                            listAdapter.cleanData();
                            listAdapter.addData(result.getGoods());
                        } else {
                            listAdapter.addData(result.getGoods());
                        }
                        // Both finish calls run whatever started the request, so a refresh and a
                        // load-more spinner are each stopped.
                        brandGoodsRl.finishRefresh(true);
                        brandGoodsRl.finishLoadMore(true);
                    } else {
                        brandGoodsRl.finishRefresh(false);
                        brandGoodsRl.finishLoadMore(false);
                    }

                }, throwable -> {
                    // A failed load-more is asked for again by the next one.
                    if (page > 1) {
                        // Example: the load-more for page 3 fails, pageNew becomes 2, and the next
                        // pull increments it back to 3.
                        pageNew = page - 1;
                    }
                    brandGoodsRl.finishRefresh(false);
                    brandGoodsRl.finishLoadMore(false);
                });
    }

    /**
     * Variant for the lease goods endpoint: writes page and the keyword, sends searchMap through
     * getLeaseGoods, and on status 1 appends the rows to listAdapter and ends both spinners.
     */
    private void leaseRequest(int page) {
        searchMap.put("page", String.valueOf(page));

        if (!keyword.equals("")) {

            searchMap.put("keyword", keyword);
        }

        for (Map.Entry<String, String> entry : searchMap.entrySet()) {
            if (entry.getValue().equals("")) {
                searchMap.remove(entry);
            }
            Log.d("租赁商品的参数", entry.getKey() + "_______" + entry.getValue());
        }

        APIRequest.getInstance().createApi(APIService.class)
                .getLeaseGoods(searchMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        ShopGoodsEntity.ResultBean result = bean.getResult();
                        listAdapter.addData(result.getGoods());
                        System.out.println("租赁得到的值" + result.getGoods().size());
                        brandGoodsRl.finishRefresh(true);
                        brandGoodsRl.finishLoadMore(true);

                    }

                });
    }

    /**
     * Builds the ApiObserver for getData: it asks getData for a page, replaces GoodsAdapter rows
     * on refresh and feeds the response to lsAdapter for the filter groups, appends on load-more,
     * and shows the empty view on errors or an empty first page; adapter must already be set by
     * initPeerAdapter.
     */
    private void initApi() {
        // Same page size of 20 that networkRequest sends.
        searchMap.put("limit", "20");
        observer = new ApiObserver<ShopGoodsEntity.ResultBean>(brandGoodsRl) {

            @Override
            public void onNetRefresh(boolean onNetRefresh, int page) {
                getData(page);
            }

            @Override
            public void doOnLoadMore(ShopGoodsEntity.ResultBean resultBean) {
                adapter.addData(resultBean.getGoods());
            }

            @Override
            public void doOnRefresh(ShopGoodsEntity.ResultBean resultBean) {
                adapter.setNewData(resultBean.getGoods());
                // setData appends new groups to searchList each time it runs.
                lsAdapter.setData(resultBean);
                if (resultBean.getGoods().size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void doOnError(Throwable e) {
                emptyView.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Public entry for a brand filter: writes brands, builds a fresh listAdapter grid and requests
     * page 1, adding is_lease=1 when type is "lease".
     */
    public void getBranersList(String id) {
        searchMap.put("brands", id);
        initAdpater();
        if (type.equals("lease")) {
            searchMap.put("is_lease", "1");
            networkRequest(page);//发送列表请求
        } else {
            networkRequest(page);
        }
    }

    /**
     * Writes page, keyword and sort into searchMap and sends it without removing empty values; pos
     * 0 uses getShopGoods and other pos getLeaseGoods, and results go to the observer from
     * initApi, which must run first.
     */
    private void getData(int page) {
        searchMap.put("page", "" + page);
        searchMap.put("keyword", keyword);
        searchMap.put("sort", "" + sort);

        for (Map.Entry<String, String> entry : searchMap.entrySet()) {
            Log.d("BrandShopActivity", entry.getKey() + "_______" + entry.getValue());
        }
        if (pos == 0) {
            APIRequest.getInstance().createApi(APIService.class)
                    .getShopGoods(searchMap)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(observer);
        } else {
            APIRequest.getInstance().createApi(APIService.class)
                    .getLeaseGoods(searchMap)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(observer);
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_com_page;
    }


    // -1 未展开品牌，1 品牌面板已展开，0 已选中品牌
    private int branStatus = -1;
    /**
     * Not read by any method in this class.
     */
    boolean isshow = false;

    /**
     * 设置布局
     */
    private void initdatas() {
        // pos 1 gets the lease header with gender options and goods_type 2; every other pos gets
        // the combined header with sort options and goods_type 0. Afterwards the three option
        // views are registered with selectorHelper and the filter dialog is built.
        if (pos == 1) {
            goods_type = 2;
            initzulin();
            initPeerPx();
        } else {
            goods_type = 0;
            initCusView();
            initPx();
        }
        selectorHelper.addChild(sortViews, 0);
        initSearchAdapter();
    }

    /**
     * Shows the layout toggle and hides linearLayout1 and the gender header linearLayout5.
     */
    private void initCusView() {
        linearLayout3.setVisibility(View.VISIBLE);
        linearLayout1.setVisibility(View.GONE);
        linearLayout5.setVisibility(View.GONE);
        isAll = true;
    }

    /**
     * Like initCusView but keeps the gender header linearLayout5 and hides linearLayout4, the
     * dialog trigger, then resets the brand and gender header labels.
     */
    private void initzulin() {
        linearLayout3.setVisibility(View.VISIBLE);
        linearLayout1.setVisibility(View.GONE);
        linearLayout5.setVisibility(View.VISIBLE);
        linearLayout4.setVisibility(View.GONE);

        isAll = true;
        ih.setText("品牌");

        ih1.setText("性别");
    }

    /**
     * Shows linearLayout1 in place of the layout toggle, hides linearLayout1 again for pos 1 and
     * the gender header otherwise, then maps pos 1, 2 and 4 to goods_type 2, 3 and 6; other pos
     * keep the current goods_type.
     */
    private void initPeerView() {
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout3.setVisibility(View.GONE);
        if (pos == 1) {
            linearLayout1.setVisibility(View.GONE);
        } else {
            linearLayout5.setVisibility(View.GONE);
        }

        if (pos == 1) {
            goods_type = 2;
        } else if (pos == 2) {
            goods_type = 3;
        } else if (pos == 4) {
            goods_type = 6;
        }
    }

    /**
     * true means the two-column staggered grid, false a single-column list; linearLayout3 flips it
     * and then calls initAdapter.
     */
    private boolean isOneLine = true;

    /**
     * Rebuilds the adapter of the current pos for the isOneLine mode, swaps the decoration, sets
     * the mode icon, then clears and requests page 1; a new adapter instance starts empty, so the
     * request refills it.
     */
    private void initAdapter() {


        if (pos == 0) {
            boolean oneLine = isOneLine;
            if (oneLine == false) {
                zongheAdapter = new ZongheAdapter(getContext(), 1);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                exhibitionIv.setImageResource(R.mipmap.search_icon_single);
                // The other decoration is removed first, so the count check below adds this one
                // only when none is left.
                brandGoodsRv.removeItemDecoration(itemDecoration);
                if (brandGoodsRv.getItemDecorationCount() == 0) {
                    brandGoodsRv.addItemDecoration(itemDecorationLine);
                }
                brandGoodsRv.setLayoutManager(manager);
                zongheAdapter.setItemClick(new ZongheAdapter.ItemClick() {
                    @Override
                    public void OnItemClick(int position) {
                        System.out.println("点击了商品跳转");
                        ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, zongheAdapter.getGoodsId(position)));
                    }
                });
            } else {
                zongheAdapter = new ZongheAdapter(getContext(), 2);
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                exhibitionIv.setImageResource(R.mipmap.search_icon_exhibition_four);
                brandGoodsRv.removeItemDecoration(itemDecorationLine);
                if (brandGoodsRv.getItemDecorationCount() == 0) {
                    brandGoodsRv.addItemDecoration(itemDecoration);
                }
                brandGoodsRv.setLayoutManager(manager);
                zongheAdapter.setItemClick(new ZongheAdapter.ItemClick() {
                    @Override
                    public void OnItemClick(int position) {
                        System.out.println("点击了商品跳转");
                        ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, zongheAdapter.getGoodsId(position)));
                    }
                });
            }
            brandGoodsRv.setAdapter(zongheAdapter);
            brandGoodsRv.setItemAnimator(null);
            zongheAdapter.cleanData();
            networkRequest(page);//发送列表请求
        } else {

            boolean oneLine = isOneLine;
            if (oneLine == false) {

                // Built with 1 where the grid variant passes 2, paired with a vertical
                // LinearLayoutManager.
                listAdapter = new GoodsListAdapter(getContext(), 1);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                brandGoodsRv.removeItemDecoration(itemDecoration);
                if (brandGoodsRv.getItemDecorationCount() == 0) {

                    brandGoodsRv.addItemDecoration(itemDecorationLine);

                }
                exhibitionIv.setImageResource(R.mipmap.search_icon_single);
                brandGoodsRv.setLayoutManager(manager);
                listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
                    @Override
                    public void onItemclic(View view, int position, String goodsId, int goods_type) {

                        if (isCategoryPanelOpen) {
                            isCategoryPanelOpen = false;
                            layoutLeft.setVisibility(View.GONE);
                            layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                        } else {
                            // Here the goods id comes from the callback, while the listener in
                            // initAdpater looks it up in listAdapter by position.
                            ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, goodsId));
                        }
                    }
                });
            } else {
                listAdapter = new GoodsListAdapter(getContext(), 2);
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                exhibitionIv.setImageResource(R.mipmap.search_icon_exhibition_four);

                brandGoodsRv.removeItemDecoration(itemDecorationLine);
                if (brandGoodsRv.getItemDecorationCount() == 0) {

                    brandGoodsRv.addItemDecoration(itemDecoration);
                }
                brandGoodsRv.setLayoutManager(manager);
                listAdapter.setOnItemClickListener(new GoodsListAdapter.onItemClickListener() {
                    @Override
                    public void onItemclic(View view, int position, String goodsId, int goods_type) {

                        if (isCategoryPanelOpen) {
                            isCategoryPanelOpen = false;
                            layoutLeft.setVisibility(View.GONE);
                            layoutLeft.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_left_out));
                        } else {
                            ARouter.goGoodsDetails(getContext(), new GoodsType(goods_type, goodsId));
                        }

                    }
                });
            }
            brandGoodsRv.setAdapter(listAdapter);
            brandGoodsRv.setItemAnimator(null);
            listAdapter.cleanData();
            networkRequest(page);//发送列表请求
        }


    }


    /**
     * Installs a GoodsAdapter in a single-column grid and removes the grid spacing: pos 2 gets the
     * peer item layout, pos 1 and 4 the detail layout, and any other pos leaves the adapter
     * unchanged.
     */
    private void initPeerAdapter() {

        if (pos == 2) {
            adapter = new GoodsAdapter(R.layout.item_goods_new_peer_gb);
            brandGoodsRv.setAdapter(adapter);
            brandGoodsRv.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            brandGoodsRv.removeItemDecoration(itemDecoration);
        }
        if (pos == 1 || pos == 4) {

            adapter = new GoodsAdapter(R.layout.item_goods_one_details);
            brandGoodsRv.setAdapter(adapter);
            brandGoodsRv.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            brandGoodsRv.removeItemDecoration(itemDecoration);
        }


    }

    /**
     * Built in initData with spacing values 10 and 5.
     */
    StaggeredDividerItemDecoration getItemDecorationnew2;
    StaggeredDividerItemDecoration itemDecorationnew;
    private TestSpaceItemDecoration itemDecoration;
    private HorizontalItemDecoration itemDecorationLine;

    /*
     * 初始化样式一的样式
     * */
    private void initPx() {
        ((TextView) sortViews.get(0)).setText("综合排序");
        ((TextView) sortViews.get(1)).setText("商家推荐");
        ((TextView) sortViews.get(2)).setText("闲置共享");

    }

    /**
     * Relabels the three option views with gender choices for the panel opened from linearLayout5;
     * the selector callback's gender branch writes specs by view id, not by label.
     */
    private void initPeerPx() {
        ((TextView) sortViews.get(0)).setText("不限");
        ((TextView) sortViews.get(1)).setText("男");
        ((TextView) sortViews.get(2)).setText("女");

    }

    /**
     * Relabels the same three option views with three zone names.
     */
    private void initRegPx() {
        ((TextView) sortViews.get(0)).setText("绿区");
        ((TextView) sortViews.get(1)).setText("蓝区");
        ((TextView) sortViews.get(2)).setText("红区");

    }

    /**
     * Callback of the option views: the chosen view gets the checked icon and the unchecked one
     * the default icon. For pos 0 and 1 it applies a sort option or a gender option depending on
     * isClickAll, then changeStatus highlights the header and reloads page 1; other pos set the
     * type filter, goods_type and isAll.
     */
    SelectorHelper selectorHelper = new SelectorHelper(false, new SelectorHelper.CheckedListener() {
        @Override
        public void onCheckedListener(int i, View view) {
            RTextView itemView = (RTextView) view;
            itemView.getHelper().setIconNormal(getResources().getDrawable(R.mipmap.bystages_icon_choice));
            // Stays 0 unless a case sets it, so sort1 in the pos-other branch reaches
            // changeStatus(0).
            int status = 0;

            if (pos == 0 || pos == 1) {
                // isClickAll tells which header opened the panel: linearLayout0 sets it true for
                // sort options, linearLayout5 false for gender options.
                if (isClickAll) {
                    switch (view.getId()) {
                        case R.id.sort0:
                            sort = 0;

                            allClickPos = 0;
                            // The filter and fetch run only while the view still carries the label
                            // set by initPx.
                            if (itemView.getText().equals("综合排序")) {
                                // Only this option writes the sort key; the other two change only
                                // type. Example: after price ascending put sort "1", picking
                                // "商家推荐" sends sort=1 with type=1.
                                searchMap.put("sort", "0");
                                searchMap.put("type", "0");
                                zongheAdapter.cleanData();
                                networkRequest(page);//发送列表请求
                            }
                            System.out.println("综合排序");
                            break;
                        case R.id.sort1:
                            sort = 5;
                            allClickPos = 1;
                            if (itemView.getText().equals("商家推荐")) {
                                searchMap.put("type", "1");
                                zongheAdapter.cleanData();
                                networkRequest(page);//发送列表请求
                            }
                            System.out.println("商家推荐");
                            break;
                        case R.id.sort2:
                            sort = 6;
                            allClickPos = 2;
                            if (itemView.getText().equals("闲置共享")) {

                                searchMap.put("type", "2");
                                zongheAdapter.cleanData();
                                networkRequest(page);//发送列表请求
                            }
                            System.out.println("闲置共享");
                            break;
                    }
                } else {
                    switch (view.getId()) {
                        case R.id.sort0:
                            // An empty specs is stripped by networkRequest, so "不限" sends no
                            // gender filter; "19" and "20" match the labels initData sets for a
                            // preset sexinfo.
                            searchMap.put("specs", "");
                            ih1.setText("不限");
                            sort = 7;
                            regClickPos = 0;
                            break;
                        case R.id.sort1:
                            searchMap.put("specs", "19");
                            ih1.setText("男");
                            sort = 8;
                            regClickPos = 1;
                            break;
                        case R.id.sort2:
                            searchMap.put("specs", "20");
                            ih1.setText("女");
                            sort = 9;
                            regClickPos = 2;
                            break;

                    }
                }


                changeStatus(sort);
            } else {
                // Here sort0 and sort2 both send type 1 but pass status 6 and 5, sort1 drops type
                // and passes 0, and sort1 and sort2 also set goods_type 0 and 1 for the detail
                // page.
                switch (view.getId()) {
                    case R.id.sort0:
                        searchMap.put("type", "1");
                        status = 6;
                        isAll = true;
                        allClickPos = 0;
                        break;
                    case R.id.sort1:
                        searchMap.put("type", "");
                        goods_type = 0;
                        isAll = false;
                        allClickPos = 1;
                        break;
                    case R.id.sort2:
                        searchMap.put("type", "1");
                        goods_type = 1;
                        isAll = false;
                        allClickPos = 2;
                        status = 5;
                        break;
                }
                changeStatus(status);

            }
        }

        // Pairs with the checked icon above so one option shows as chosen.
        @Override
        public void onUnCheckedListener(int i, View view) {
            RTextView itemView1 = (RTextView) view;
            itemView1.getHelper().setIconNormal(getResources().getDrawable(R.mipmap.bystages_icon_default));

        }
    });

    /**
     * allClickPos remembers the last sort option, restored as the checked icon when linearLayout0
     * reopens the panel; regClickPos does the same for gender and is -1 until the first gender
     * choice.
     */
    private int allClickPos = 0;
    private int regClickPos = -1;
    private boolean isClickAll = true;


    /**
     * Click handler of the header bar and the issue button; the sort headers call changeStatus,
     * which reloads page 1.
     */
    @OnClick({R.id.linearLayout0, R.id.linearLayout1, R.id.linearLayout2, R.id.linearLayout3, R.id.issueBtn, R.id.linearLayout5, R.id.layout_test1})
    void filterSort(View view) {
        switch (view.getId()) {

            case R.id.issueBtn:
                ARouter.goReleaseCustomization(getContext());
                break;
            case R.id.linearLayout0:
                // For pos 0 the first header opens or closes the sort panel: it marks sort mode,
                // restores the checked icon from allClickPos, resets the labels and toggles the
                // mask.
                if (pos == 0) {

                    System.out.println("点击了0");
                    isClickAll = true;
                    for (int i = 0; i < 3; i++) {
                        if (allClickPos == i) {
                            ((RTextView) sortViews.get(i)).getHelper().setIconNormal(getContext().getDrawable(R.mipmap.bystages_icon_choice));
                        } else {
                            ((RTextView) sortViews.get(i)).getHelper().setIconNormal(getContext().getDrawable(R.mipmap.bystages_icon_default));

                        }
                    }
                    initPx();

                    showMaskViewAnimation();
                } else if (pos == 1) {
                    searchMap.put("counter_price", "");
                    System.out.println("点击了品牌");
                    if (branStatus == -1) {
                        branStatus = 1;
                        show_ba();
                        ih.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                        ih0.setImageResource(R.mipmap.search_icon_choice);
                        linearLayout0.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_on_shape));
                    } else if (branStatus == 1) {

                        hide();
                        branStatus = -1;
                        ih.setTextColor(getContext().getResources().getColor(R.color.black));
                        ih0.setImageResource(R.mipmap.search_icon_price_low);
                        linearLayout0.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
                    } else if (branStatus == 0) {
                        searchMap.put("brands", "");
                        //重置
                        linearLayout0.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
                        ih.setText("品牌");
                        branStatus = -1;
                        ih.setTextColor(getContext().getResources().getColor(R.color.black));
                        ih0.setImageResource(R.mipmap.search_icon_price_low);
                        layout_bran.setVisibility(View.GONE);
                        // listAdapter exists for pos 1, since initData builds it for every pos
                        // other than 0.
                        listAdapter.cleanData();
                        networkRequest(page);//发送列表请求
                    }

                }
                break;
            // The layout_test1 area shown with the brand pager; tapping it closes the pager like
            // the 1 to -1 step.
            case R.id.layout_test1:
                hide();
                branStatus = -1;
                ih.setTextColor(getContext().getResources().getColor(R.color.black));
                ih0.setImageResource(R.mipmap.search_icon_price_low);//向下
                linearLayout0.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
                break;
            case R.id.linearLayout1:
                System.out.println("点击了1");
                // Alternates 3 and 4 on each tap, starting with 3 from any other code; only the
                // local code changes, searchMap gets no sort key here, and changeStatus reloads.
                if (sort != 3) {
                    sort = 3;
                } else {
                    sort = 4;
                }

                changeStatus(sort);


                // Set after changeStatus because that call resets every header background to the
                // off shape.
                linearLayout1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_on_shape));
                break;
            case R.id.linearLayout2:
                searchMap.put("counter_price", "");
                hide();

                // Alternates the price sort: from any other code the first tap gives 1, ascending,
                // and the next 2, descending. Example: 0 → 1 → 2 → 1. The value is written to
                // searchMap, so later requests keep it until another sort overwrites it.
                if (sort != 1) {
                    System.out.println("价钱的顺序");
                    sort = 1;//价格升序
                    searchMap.put("sort", String.valueOf(sort));
                } else {
                    System.out.println("价钱的倒叙");
                    sort = 2;//价格降序
                    searchMap.put("sort", String.valueOf(sort));

                }
                changeStatus(sort);

                // Set after changeStatus for the same reason: that call turns all header
                // backgrounds off first.
                linearLayout2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_on_shape));
                break;
            case R.id.linearLayout3:
                hide();
                System.out.println("点击了3");
                // Flips the layout mode; initAdapter then builds a new adapter, which clears the
                // list and requests page 1.
                isOneLine = !isOneLine;
                initAdapter();//刷新适配器

                break;
            case R.id.linearLayout5:
                searchMap.put("counter_price", "");
                hide();
                System.out.println("点击了5");
                // Gender mode: the callback will write specs instead of a sort. All three icons
                // are reset and then the remembered gender choice, if any, is marked checked.
                isClickAll = false;
                ((RTextView) sortViews.get(0)).getHelper().setIconNormal(getContext().getDrawable(R.mipmap.bystages_icon_default));
                ((RTextView) sortViews.get(1)).getHelper().setIconNormal(getContext().getDrawable(R.mipmap.bystages_icon_default));
                ((RTextView) sortViews.get(2)).getHelper().setIconNormal(getContext().getDrawable(R.mipmap.bystages_icon_default));
                if (regClickPos != -1) {
                    ((RTextView) sortViews.get(regClickPos)).getHelper().setIconNormal(getContext().getDrawable(R.mipmap.bystages_icon_choice));
                }
                ih1.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                ih2.setImageResource(R.mipmap.search_icon_choice);
                linearLayout5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_on_shape));
                initPeerPx();
                showMaskViewAnimation();
                break;
            default:
                break;


        }
    }


    /**
     * 读取本地缓存的品牌数据，没有则从网络获取
     */
    public void getOptions() {

        // Reads the first row of the local "brands" table: "description" holds brand options JSON
        // and "islist" the lease brands JSON. If parsing leaves either list null or empty, the
        // options are fetched from the network and cached; otherwise the cached lists go straight
        // to initpupopW.
        Dao dao = new Dao(getContext());
        Cursor cursor = dao.query("brands", null, null, null, null, null, null);
        String optionsString = "";
        String leaseBrandsJson = "";
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                //0获取本地存储的 品牌数据
                optionsString = cursor.getString(cursor.getColumnIndex("description"));
                System.out.println("返回值" + optionsString);
                //1获取状态
                leaseBrandsJson = cursor.getString(cursor.getColumnIndex("islist"));
                System.out.println("返回值isList" + leaseBrandsJson);

            }
        }
        // The cursor is closed before parsing because only the two strings are needed.
        cursor.close();


        List<OptionNEWBean> list = new ArrayList<>();
        list = JSONObject.parseArray(optionsString, OptionNEWBean.class);
        List<ShopGoodsEntity.ResultBean.LeaseBrands> leaseBrands = new ArrayList<>();
        leaseBrands = JSONObject.parseArray(leaseBrandsJson, ShopGoodsEntity.ResultBean.LeaseBrands.class);

        if (list == null || leaseBrands == null || leaseBrands.size() <= 0 || list.size() <= 0) {

            APIRequest.getInstance().createApi(APIService.class)
                    .getOptionsNEW()
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(String response) {


                            System.out.println("当前的返回值" + response);
                            // Reads result.brands as an object keyed by brand; each value's fields
                            // are copied into an OptionNEWBean and appended to listOptions, which
                            // keeps rows from earlier calls.
                            try {
                                //解析得到result
                                JSONObject responseJson = JSONObject.parseObject(response);
                                JSONObject resultJson; //result
                                JSONObject brandsData;
                                resultJson = responseJson.getJSONObject("result");
                                brandsData = resultJson.getJSONObject("brands");


                                JSONObject brandsByKey = JSONObject.parseObject
                                        (brandsData.toString());
                                Set<String> keys = brandsByKey.keySet();
                                System.out.println("当前的长度" + keys.size());
                                for (String key : keys) {
                                    JSONObject member = JSONObject.parseObject(brandsByKey.getString(key));
                                    OptionNEWBean optionNEWBean = new OptionNEWBean();
                                    optionNEWBean.setId(member.getString("id"));
                                    optionNEWBean.setName(member.getString("name"));
                                    optionNEWBean.setPic(member.getString("pic"));
                                    optionNEWBean.setLogo(member.getString("logo"));
                                    optionNEWBean.setCate_id(member.getString("cate_id"));
                                    optionNEWBean.setYear(member.getString("year"));
                                    optionNEWBean.setName_en(member.getString("name_en"));
                                    optionNEWBean.setPinyin(member.getString("pinyin"));
                                    listOptions.add(optionNEWBean);
                                }

                                String optionsJson = JSON.toJSONString(listOptions);
                                String brandsJson = JSON.toJSONString(ComPageFragment.this.list);

                                System.out.println("listOptions" + optionsJson);
                                ContentValues contentValues = new ContentValues();
                                Dao dao = new Dao(getContext());
                                Cursor cursor = dao.query("brands", null, null, null, null, null, null);
                                // The row is inserted only while the table is empty, so the cache
                                // keeps a single row and an existing row is never updated here.
                                boolean isEmpty = cursor.getCount() == 0;
                                cursor.close();
                                if (isEmpty) {
                                    if (optionsJson.length() > 0) {
                                        contentValues.put("description", optionsJson);
                                        contentValues.put("islist", brandsJson);

                                        dao.insert("brands", null, contentValues);
                                    }
                                }

                                // initpupopW is called after success, after a JSON error and after
                                // a network error, so the brand pager is set up in every case.
                                initpupopW(listOptions, ComPageFragment.this.list);


                            } catch (JSONException e) {
                                e.printStackTrace();
                                initpupopW(listOptions, ComPageFragment.this.list);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            // getContext is null once the fragment has detached, so the toast is
                            // skipped then.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "品牌加载失败", Toast.LENGTH_SHORT).show();
                            }
                            initpupopW(listOptions, ComPageFragment.this.list);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } else {
            System.out.println("fanhi" + list.size());
            initpupopW(list, leaseBrands);
        }


    }


    /**
     * Sets up the brand pager: a fresh MainHomePageItem01Adapter in "search" mode, filled from the
     * "pin" preference rather than from the arguments, with the strip indicator bound after the
     * data is set.
     */
    public void initpupopW(List<OptionNEWBean> list, List<ShopGoodsEntity.ResultBean.LeaseBrands> leaseBrands) {
        MainHomePageItem01Adapter adapter01 = new MainHomePageItem01Adapter(getChildFragmentManager(), "search");
        viewPager.setAdapter(adapter01);
        // The pager's brands come from the shared preference "pin", stored as a JSON array by the
        // home page; until it has stored them the pager has none.
        List<HomeBean.BrandsBean> homeHomeList = JSONObject.parseArray(FSharedPrefsUtils.getString("pin"), HomeBean.BrandsBean.class);
        if (homeHomeList == null) {
            homeHomeList = new ArrayList<>();
        }
        // A full list of 24 keeps 23 brands and ends with a "更多" entry with id "all". Example: 24
        // stored brands show 23 plus "更多"; 10 stored brands show all 10.
        if (homeHomeList.size() == 24) {
            homeHomeList.remove(homeHomeList.size() - 1);
            HomeBean.BrandsBean brandsBean = new HomeBean.BrandsBean();
            brandsBean.setId("all");
            brandsBean.setName("更多");
            brandsBean.setPic("");
            brandsBean.setLogo("");
            brandsBean.setCate_id("");
            brandsBean.setYear("");
            homeHomeList.add(brandsBean);

        }
        adapter01.setData(homeHomeList);
        indicator.setUpViewPager(viewPager);
    }

    /**
     * Groups of the filter dialog; lsAdapter.setData appends to it, and the adapter counts, the
     * reset button and search() read it.
     */
    private List<SearchKeyEntity> searchList = new ArrayList<>();

    /**
     * Handles a brand picked in the pager: getMeaagse is written as the brands filter, the keyword
     * is cleared, the name becomes the brand label, branStatus 0 makes the next header tap drop
     * the brand, and the pager closes before page 1 is requested; it uses listAdapter, so it works
     * for pos other than 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBranId(Messagebean movieEntity) {
        searchMap.put("brands", movieEntity.getMeaagse());

        keyword = "";


        String name = movieEntity.getName();
        System.out.println("当前的名字" + name);
        ih.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
        ih0.setImageResource(R.mipmap.search_icon_choice);
        ih.setText(name);
        linearLayout0.setBackground(getContext().getResources().getDrawable(R.mipmap.yuanjiao_jixing_x));
        branStatus = 0;
        hide();
        listAdapter.cleanData();
        networkRequest(page);//发送列表请求
    }

    /**
     * Same steps as getBranId, with id and name passed directly; initData calls it when the
     * constructor gave a brand name.
     */
    public void getBranIdAll(String id, String nameMore) {
        searchMap.put("brands", id);

        keyword = "";

        String name = nameMore;
        System.out.println("当前的名字" + name);
        ih.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
        ih0.setImageResource(R.mipmap.search_icon_choice);
        ih.setText(name);
        linearLayout0.setBackground(getContext().getResources().getDrawable(R.mipmap.yuanjiao_jixing_x));
        branStatus = 0;
        hide();

        listAdapter.cleanData();
        networkRequest(page);//发送列表请求


    }

    /**
     * The mask is only clickable once the opening fade ends, so a tap here closes the panel.
     */
    @OnClick(R.id.maskView)
    void maskViewClick() {
        showMaskViewAnimation();
    }

    /**
     * Toggles the filter panel with a 300 ms fade of the mask. Closing collapses the panel, fades
     * 0.5 to 0 and hides the mask at the end; opening expands it, shows the mask at once but keeps
     * it unclickable until the fade from 0 to 0.5 ends, so a tap during the fade does not close it
     * again.
     */
    private void showMaskViewAnimation() {
        AlphaAnimation alphaAnimation = null;
        if (isShowMaskView) {
            ExLayout.collapse();
            alphaAnimation = new AlphaAnimation(0.5f, 0f);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    maskView.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    maskView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            ExLayout.expand();
            alphaAnimation = new AlphaAnimation(0f, 0.5f);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    maskView.setVisibility(View.VISIBLE);
                    maskView.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    maskView.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }


        alphaAnimation.setDuration(300);
        // Fill-after keeps the end alpha; without it the mask would snap back to fully opaque
        // after the fade.
        alphaAnimation.setFillAfter(true);
        maskView.startAnimation(alphaAnimation);

        isShowMaskView = !isShowMaskView;

    }

    /**
     * 改变状态
     *
     * @param status 状态
     */
    private void changeStatus(int status) {
        // Resets every header label and icon to its default and every header background to off,
        // highlights the group for status, then clears the adapter of the current pos and requests
        // page 1. Callers that mark a header as on do so after this call.
        ih.setTextColor(getResources().getColor(R.color.app_black));
        ih0.setImageResource(R.mipmap.search_icon_price_low);
        ih1.setTextColor(getResources().getColor(R.color.app_black));
        ih2.setImageResource(R.mipmap.search_icon_price_low);
        ii.setTextColor(getResources().getColor(R.color.app_black));
        i2.setImageResource(R.mipmap.search_icon_price_high);
        i3.setImageResource(R.mipmap.search_icon_price_low);
        i4.setTextColor(getResources().getColor(R.color.app_black));
        i5.setImageResource(R.mipmap.search_icon_price_high);
        i6.setImageResource(R.mipmap.search_icon_price_low);
        linearLayout0.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
        linearLayout1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
        linearLayout2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));

        linearLayout5.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
        // 0, 5 and 6 highlight the first header, 1 and 2 the price group, 3 and 4 the group the
        // comments name credit, 7 to 9 the gender header; 10 also opens the brand shop page before
        // the reload, and other codes leave every header plain.
        switch (status) {
            case 0: // 综合排序
            case 5:
            case 6:
                ih.setTextColor(getResources().getColor(R.color.app_gold_2));
                ih0.setImageResource(R.mipmap.search_icon_choice);
                break;
            case 1: // 价格 升序
                ii.setTextColor(getResources().getColor(R.color.app_gold_2));
                i2.setImageResource(R.mipmap.search_icon_default);
                i3.setImageResource(R.mipmap.search_icon_price_low);
                break;
            case 2: // 价格降序
                ii.setTextColor(getResources().getColor(R.color.app_gold_2));
                i2.setImageResource(R.mipmap.search_icon_price_high);
                i3.setImageResource(R.mipmap.search_icon_choice);
                break;
            case 3: // 信用升序
                i4.setTextColor(getResources().getColor(R.color.app_gold_2));
                i5.setImageResource(R.mipmap.search_icon_default);
                i6.setImageResource(R.mipmap.search_icon_price_low);
                break;
            case 4: // 信用降序
                i4.setTextColor(getResources().getColor(R.color.app_gold_2));
                i5.setImageResource(R.mipmap.search_icon_price_high);
                i6.setImageResource(R.mipmap.search_icon_choice);
                break;
            case 7:
            case 8:
            case 9:
                ih1.setTextColor(getResources().getColor(R.color.app_gold_2));
                ih2.setImageResource(R.mipmap.search_icon_choice);
                break;
            case 10: // 品牌直点
                ARouter.goBrandShop(getContext(), "", 3);
                break;
        }

        // zongheAdapter must exist for pos 0 and listAdapter for every other pos, as initData
        // arranges.
        if (pos == 0) {
            zongheAdapter.cleanData();
            networkRequest(page);
        } else {
            listAdapter.cleanData();
            networkRequest(page);//发送列表请求
        }

    }

    /**
     * 搜索dialog
     **/
    @OnClick(R.id.linearLayout4)
    void screen() {
        // Bound to linearLayout4, which initzulin hides for pos 1.
        showSearchDialog();
    }

    /**
     * 显示搜索对话框
     **/
    public void showSearchDialog() {
        // Shows the dialog only while searchList is empty; once groups have been added the call
        // returns without showing it.
        if (searchList != null && searchList.size() > 0) {
            return;
        }
        searchDialog.show();
    }


    /**
     * Builds the right-hand filter dialog: full height, a grouped three-span grid over lsAdapter,
     * a top spacer sized to the status bar, a back icon that dismisses, a reset button, and a
     * commit button that clears the keyword and writes the choices into searchMap through search()
     * without sending a request.
     */
    private void initSearchAdapter() {
        lsAdapter = new LocationSearchAdapter(getContext());
        ViewHolder searchHolder = new ViewHolder(R.layout.dialog_search_);
        searchDialog = DialogPlus.newDialog(getContext())
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setGravity(Gravity.RIGHT)
                .setPadding(0, 0, 0, 0)

                .setInAnimation(R.anim.animation_search_in)
                .setContentHolder(searchHolder)
                .setOutAnimation(R.anim.animation_search_out)
                .setOnBackPressListener(defaultDialog -> defaultDialog.dismiss())
                .create();
        View holderView = searchHolder.getInflatedView();
        RecyclerView searchRv = holderView.findViewById(R.id.searchRv);
        GroupedGridLayoutManager manager = new GroupedGridLayoutManager(getContext(), 3, lsAdapter);
        searchRv.setAdapter(lsAdapter);
        View commitBtn = holderView.findViewById(R.id.commitBtn);
        View commonTopSpace = holderView.findViewById(R.id.common_top_space);

        if (commonTopSpace != null) {
            commonTopSpace.getLayoutParams().height = VMDimen.getStatusBarHeight();
        }
        IVMTopBar topBar = holderView.findViewById(R.id.common_top_bar);
        topBar.setTitle("筛选");
        topBar.setIcon(R.mipmap.back_icon);
        topBar.setIconListener(view -> {
            searchDialog.dismiss();
        });
        topBar.setEndBtn("重置");
        topBar.setEndBtnListener(view -> {


            for (int i = 0; i < searchList.size(); i++) {
                if (searchList.get(i).getId().equals("screen_price")) {
                    for (int j = 0; j < searchList.get(i).getSearch_content().size(); j++) {
                        searchList.get(i).getSearch_content().get(j).setIsCheck(false);
                        // "0" is the empty marker for price entries: the binder shows the hint for
                        // it and afterTextChanged writes it when the field is cleared.
                        searchList.get(i).getSearch_content().get(j).setId("0");

                    }
                } else {
                    for (int j = 0; j < searchList.get(i).getSearch_content().size(); j++) {
                        searchList.get(i).getSearch_content().get(j).setIsCheck(false);
                    }
                }

            }

            // Empty values are dropped on the next request, so reset removes the brand, price and
            // specs filters.
            searchMap.put("brands", "");
            searchMap.put("price", "");
            searchMap.put("specs", "");
            lsAdapter.notifyDataChanged();

        });
        commitBtn.setOnClickListener(view -> {
            searchDialog.dismiss();
            keyword = "";
            search();
        });
        searchRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 12 dp on the left and right and 15 dp below each cell of the dialog grid.
                outRect.left = FConvertUtils.dip2px(12.0F);
                outRect.bottom = FConvertUtils.dip2px(15.0F);
                outRect.right = FConvertUtils.dip2px(12.0F);
            }
        });
        searchRv.setLayoutManager(manager);

    }

    /**
     * Turns the dialog choices into filters. The price group writes "min,max" only when both ids
     * are non-empty and max is above 0, e.g. 100 and 5000 give price "100,5000". The brand_id
     * group joins checked ids, e.g. 7 and 12 give brands "7,12". Every other group writes its
     * checked ids to specs.
     */
    private void search() {
        for (SearchKeyEntity item : searchList) {
            if (item.getTitle().equals("价格区间")) {
                if (FStringUtils.isNotEmpty(item.getSearch_content().get(1).getId())
                        && FStringUtils.isNotEmpty(item.getSearch_content().get(0).getId()) &&
                        Integer.valueOf(item.getSearch_content().get(1).getId()) > 0) {
                    searchMap.put("price", item.getSearch_content().get(0).getId() + "," + item.getSearch_content().get(1).getId());
                }
            } else if (item.getId().equals("brand_id")) {
                StringBuilder id = new StringBuilder();
                for (SearchKeyEntity.SearchContentBean contentBean : item.getSearch_content()) {
                    if (contentBean.isIsCheck()) {
                        id.append(contentBean.getId()).append(",");
                    }
                }
                if (id.length() > 0) {
                    // Drops the trailing comma left by the join loop.
                    String substring = id.toString().substring(0, id.toString().length() - 1);
                    searchMap.put("brands", substring);
                }

            } else {
                StringBuilder id = new StringBuilder();
                for (SearchKeyEntity.SearchContentBean contentBean : item.getSearch_content()) {
                    if (contentBean.isIsCheck()) {
                        id.append(contentBean.getId()).append(",");
                    }
                }
                if (id.length() > 0) {
                    String substring = id.toString().substring(0, id.toString().length() - 1);
                    searchMap.put("specs", substring);
                }

            }

        }
    }

    /**
     * 获取搜索属性
     **/
    private void getArrt() {
        // Fetches the attribute options through getArrt; both handlers leave the result and any
        // error unhandled.
        APIRequest.getInstance().createApi(APIService.class)
                .getArrt()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<ArrtEntity>() {
                    @Override
                    public void doOnError(Throwable e) {

                    }

                    @Override
                    public void doOnNext(ArrtEntity arrtEntity) {

                    }
                });
    }

    /**
     * Grouped adapter over the fragment's searchList: every group has a header that toggles
     * expansion, children are listed only while their group is expanded, and selectBrand holds the
     * brand name shown in the brand header.
     */
    private class LocationSearchAdapter extends GroupedRecyclerViewAdapter {
        private ShopGoodsEntity.ResultBean attrData;
        private String selectBrand = "";

        public LocationSearchAdapter(Context context) {
            super(context);
        }

        /**
         * Builds the groups in a fixed order that other methods depend on: brand (0), series (1,
         * empty until a brand is tapped), price (2, two typed entries) and then one group per
         * declared field of the specs object. Groups are appended, so each call adds another full
         * set.
         */
        private void setData(ShopGoodsEntity.ResultBean entity) {
            this.attrData = entity;
            SearchKeyEntity keyEntity = new SearchKeyEntity();
            keyEntity.setCheck(false);
            keyEntity.setId("brand_id");
            keyEntity.setTitle("品牌");
            //
            List<SearchKeyEntity.SearchContentBean> childBeans = new ArrayList<>();
            for (int i = 0; i < entity.getOptions().getBrands().size(); i++) {
                SearchKeyEntity.SearchContentBean searchContentBean = new SearchKeyEntity.SearchContentBean();
                searchContentBean.setId(entity.getOptions().getBrands().get(i).getId());
                searchContentBean.setIsCheck(false);
                searchContentBean.setName(entity.getOptions().getBrands().get(i).getName());
                // Every brand entry gets the same options series list, which is copied into the
                // series group when that brand is tapped.
                searchContentBean.setSeries(entity.getOptions().getSeries());
                childBeans.add(searchContentBean);
            }
            ///
            keyEntity.setSearch_content(childBeans);
            searchList.add(keyEntity);
            //
            keyEntity = new SearchKeyEntity();
            keyEntity.setCheck(false);
            keyEntity.setId("specs_id");
            keyEntity.setTitle("系列");
            keyEntity.setSearch_content(new ArrayList<>());
            searchList.add(keyEntity);

            //
            keyEntity = new SearchKeyEntity();
            keyEntity.setCheck(false);
            keyEntity.setId("screen_price");
            keyEntity.setTitle("价格区间");
            //
            childBeans = new ArrayList<>();
            SearchKeyEntity.SearchContentBean searchContentBean;
            searchContentBean = new SearchKeyEntity.SearchContentBean();
            searchContentBean.setName("最低价");
            childBeans.add(searchContentBean);
            searchContentBean = new SearchKeyEntity.SearchContentBean();
            searchContentBean.setName("最高价");
            childBeans.add(searchContentBean);
            ///
            keyEntity.setSearch_content(childBeans);
            searchList.add(keyEntity);
            //
            Field[] declaredFields = entity.getOptions().getSpecs().getClass().getDeclaredFields();

            for (int i = 0; i < declaredFields.length; i++) {
                childBeans = new ArrayList<>();
                keyEntity = new SearchKeyEntity();
                keyEntity.setTitle(entity.getOptions().getAttrs().get(i).getName());
                keyEntity.setId(entity.getOptions().getAttrs().get(i).getField());
                //按字段名拼接成get 方法
                String field = entity.getOptions().getAttrs().get(i).getField();
                String substring = field.substring(0, 1);
                String substring1 = field.substring(1);
                String upperCase = substring.toUpperCase();
                String method = upperCase + substring1;
                try {
                    Method setSex = entity.getOptions().getSpecs().getClass().getMethod("get" + method);
                    Object specs_value = setSex.invoke(entity.getOptions().getSpecs());
                    String s = GsonUtils.entityToGson(specs_value);
                    List<BrandShopActivity.TempBean> optionsBeans = GsonUtils.GsonToList(s, BrandShopActivity.TempBean.class);
                    for (int j = 0; j < optionsBeans.size(); j++) {
                        searchContentBean = new SearchKeyEntity.SearchContentBean();
                        searchContentBean.setName(optionsBeans.get(j).getName());
                        searchContentBean.setIsCheck(false);
                        searchContentBean.setId(optionsBeans.get(j).getId());
                        childBeans.add(searchContentBean);
                    }
                    keyEntity.setSearch_content(childBeans);
                    searchList.add(keyEntity);
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    e.printStackTrace();
                }

            }


            notifyDataChanged();
        }

        @Override
        public int getGroupCount() {
            // searchList is a field initialized to an empty list, so the null check only guards a
            // later reassignment.
            return searchList != null ? searchList.size() : 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Delegates to setChildrenCountMax, which hides the children of a collapsed group.
            return setChildrenCountMax(groupPosition);
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            // Every group has a header, which shows the title and toggles expansion; no group has
            // a footer.
            return true;
        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        @Override
        public int getHeaderLayout(int viewType) {
            return R.layout.item_search_head_;
        }

        @Override
        public int getFooterLayout(int viewType) {
            return 0;
        }

        /**
         * View type 0 is a checkable text cell and 1 an edit field; getChildViewType gives 1 only
         * to group 2, the price group.
         */
        @Override
        public int getChildLayout(int viewType) {
            if (viewType == 0)
                return R.layout.item_search_content_;
            else
                return R.layout.item_search_content_edit;

        }

        @Override
        public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
            // Expanded groups show "收起" with an unrotated arrow. Collapsed groups show the chosen
            // brand or "全部品牌" for the brand group, no controls for the price group, and "展开" for
            // the others, each with the arrow turned -90°.
            if (searchList.get(groupPosition).isCheck()) {
                holder.get(R.id.searchTitleMoreTv).setVisibility(View.VISIBLE);
                holder.get(R.id.searchTitleMoreImg).setVisibility(View.VISIBLE);
                holder.setText(R.id.searchTitleMoreTv, "收起");
                holder.get(R.id.searchTitleMoreImg).setRotation(0f);
            } else {
                if (searchList.get(groupPosition).getTitle().equals("品牌")) {
                    holder.get(R.id.searchTitleMoreTv).setVisibility(View.VISIBLE);
                    holder.get(R.id.searchTitleMoreImg).setVisibility(View.VISIBLE);
                    holder.setText(R.id.searchTitleMoreTv, selectBrand.equals("") ? "全部品牌" : selectBrand);
                    holder.get(R.id.searchTitleMoreImg).setRotation(-90f);
                } else if (searchList.get(groupPosition).getTitle().equals("价格区间")) {
                    holder.get(R.id.searchTitleMoreTv).setVisibility(View.GONE);
                    holder.get(R.id.searchTitleMoreImg).setVisibility(View.GONE);
                } else {
                    holder.get(R.id.searchTitleMoreTv).setVisibility(View.VISIBLE);
                    holder.get(R.id.searchTitleMoreImg).setVisibility(View.VISIBLE);
                    holder.setText(R.id.searchTitleMoreTv, "展开");
                    holder.get(R.id.searchTitleMoreImg).setRotation(-90f);
                }

            }
            holder.setText(R.id.searchTitleTv, searchList.get(groupPosition).getTitle());
            holder.itemView.setOnClickListener(view -> {
                // Flips the group's expansion and rebinds everything, so the child counts and
                // header texts follow.
                searchList.get(groupPosition).setCheck(!searchList.get(groupPosition).isCheck());
                notifyDataSetChanged();
            });
        }

        @Override
        public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

        }

        /**
         * An expanded group shows all its entries; for a collapsed one the list size is never
         * negative, so the count is 0. Example: a group of 5 entries reports 5 expanded and 0
         * collapsed.
         */
        private int setChildrenCountMax(int groupPosition) {
            int size = 0;
            if (searchList != null && searchList.get(groupPosition) != null) {
                size = searchList.get(groupPosition).getSearch_content().size();
                if (searchList.get(groupPosition).isCheck()) {
                    size = size >= 0 ? size : 0;
                } else {
                    size = size < 0 ? size : 0;
                }
            }
            return size;
        }

        @Override
        public int getChildViewType(int groupPosition, int childPosition) {
            // Group 2 is the price range by the order setData builds.
            if (groupPosition == 2) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            SearchKeyEntity keyEntity = searchList.get(groupPosition);
            SearchKeyEntity.SearchContentBean searchContentBean = keyEntity.getSearch_content().get(childPosition);
            if (holder.getItemViewType() == 0) {
                holder.setText(R.id.searchContentTv, searchContentBean.getName());
                ((CheckedTextView) holder.get(R.id.searchContentTv)).setChecked(searchContentBean.isIsCheck());
                // Brand taps are single choice: every entry is cleared first, so the toggle leaves
                // the tapped one checked. The brand group then collapses, its name becomes the
                // header label, and the series group at index 1 is rebuilt unchecked from this
                // brand's series.
                if (groupPosition == 0) {
                    holder.itemView.setOnClickListener(view -> {
                        for (int i = 0; i < keyEntity.getSearch_content().size(); i++) {
                            keyEntity.getSearch_content().get(i).setIsCheck(false);
                        }
                        searchContentBean.setIsCheck(!searchContentBean.isIsCheck());
                        keyEntity.setCheck(false);

                        selectBrand = keyEntity.getSearch_content().get(childPosition).getName();

                        Log.d("compage", "" + searchList.get(groupPosition) + "---" + childPosition);
                        List<SearchKeyEntity.SearchContentBean> brandTypes = new ArrayList<>();
                        for (ShopGoodsEntity.ResultBean.OptionsBean.SeriesBean series : keyEntity.getSearch_content().get(childPosition).getSeries()) {
                            SearchKeyEntity.SearchContentBean series1 = new SearchKeyEntity.SearchContentBean();
                            series1.setId(series.getId());
                            series1.setIsCheck(false);
                            series1.setName(series.getName());
                            brandTypes.add(series1);
                        }
                        searchList.get(groupPosition + 1).setSearch_content(brandTypes);

                        notifyDataSetChanged();
                    });
                } else {
                    // Other groups allow several checked entries; only the tapped cell is rebound.
                    holder.itemView.setOnClickListener(view -> {
                        searchContentBean.setIsCheck(!searchContentBean.isIsCheck());
                        notifyChildChanged(groupPosition, childPosition);
                    });
                }
            } else {
                EditText editText = (EditText) holder.get(R.id.searchContentEt);
                // An empty or "0" id shows the entry's name as a hint in place of a value.
                if (FStringUtils.isEmpty(searchContentBean.getId()) || searchContentBean.getId().equals("0")) {
                    editText.setText("");
                    editText.setHint(searchContentBean.getName());
                }
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The typed text is stored as the entry's id, which search() reads as the
                        // price bound, and clearing the field stores "0".
                        if (FStringUtils.isNotEmpty(editable.toString())) {
                            searchContentBean.setId(editable.toString());
                        } else {
                            searchContentBean.setId("0");
                        }
                    }
                });
            }
        }
    }

    /**
     * One dialog group: title is the header text, id is the key search() uses to pick the filter,
     * isCheck marks the group as expanded, and search_content holds its entries.
     */
    private static class SearchKeyEntity implements Serializable {

        /**
         * title : 品牌
         * id : brand_id
         */

        private String title;
        private boolean isCheck;
        private String id;
        private List<SearchContentBean> search_content;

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

        /**
         * One dialog entry: id is the value sent in the filter, or the typed number for price
         * entries, isCheck marks it as chosen, and series is set only on brand entries.
         */
        public static class SearchContentBean implements Serializable {

            private String name;
            private String id;
            private boolean isCheck;
            private List<ShopGoodsEntity.ResultBean.OptionsBean.SeriesBean> series;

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

            public List<ShopGoodsEntity.ResultBean.OptionsBean.SeriesBean> getSeries() {
                return series;
            }

            public void setSeries(List<ShopGoodsEntity.ResultBean.OptionsBean.SeriesBean> series) {
                this.series = series;
            }
        }
    }

    /**
     * Shows the brand pager together with the layout_test1 area, whose tap closes it.
     */
    public void show_ba() {
        layout_bran.setVisibility(View.VISIBLE);
        layoutTest1.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both again; callers reset branStatus and the header styling themselves.
     */
    public void hide() {
        layout_bran.setVisibility(View.GONE);
        layoutTest1.setVisibility(View.GONE);

    }

    /**
     * Always stores the new keyword, but reloads page 1 only on submit and only for pos 0 or 1;
     * other pos use it on their next request.
     */
    public void searchTextChange(String searchText, boolean isSubmit) {

        this.keyword = searchText;
        if (pos == 0) {
            if (isSubmit) {
                zongheAdapter.cleanData();
                networkRequest(page);//发送列表请求
            }

        }
        if (pos == 1) {
            if (isSubmit) {
                listAdapter.cleanData();
                networkRequest(page);//发送列表请求
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initData so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row binding for the single-column GoodsAdapter: pos 2 fills the peer layout and other pos
     * the detail layout, then both set the collect state and open details on a row tap.
     */
    public class GoodsAdapter extends BaseQuickAdapter<ShopGoodsEntity.ResultBean.GoodsBean, com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder helper, ShopGoodsEntity.ResultBean.GoodsBean item) {
            if (pos == 2) {
                helper.setText(R.id.peerGoodsTitleTv, item.getName() + item.getSubname());

                FImageUtils.loadImage(ComPageFragment.this.getContext(), item.getPic(), (ImageView) helper.getView(R.id.peerGoodsImg));
                helper.setText(R.id.peerGoodsAnnexTv, item.getAnnexs());
                helper.setText(R.id.peerGoodsPriceTv, PriceHelper.priceToString(item.getPrice()));

                String city = item.getCity();
                // One trailing "省", "市" or "区" is trimmed, e.g. "广东省" shows as "广东".
                if (city.endsWith("省") || city.endsWith("市") || city.endsWith("区")) {
                    city = city.substring(0, city.length() - 1);
                }
                helper.setText(R.id.peerGoodsAddressTv, city);
                // u_time is in seconds and is scaled by 1000 to the milliseconds
                // FTimeUtils.getTime takes.
                helper.setText(R.id.releaseTimeTv, String.format("发布时间:%s", FTimeUtils.getTime(Long.valueOf(item.getU_time()) * 1000L, FTimeUtils.DATE_FORMAT_DATE)));
                RTextView peerLookBtn = (RTextView) helper.getView(R.id.checkSpotBtn);
                // Status "0", "2" or "3" shows the soldOutIv mark; any other status hides it.
                if (item.getStatus().equals("0") || item.getStatus().equals("2") || item.getStatus().equals("3")) {
                    helper.getView(R.id.soldOutIv).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.soldOutIv).setVisibility(View.GONE);
                }

                View.OnClickListener listener = v -> CenterDialogHelper.showRating(ComPageFragment.this.getContext());
                helper.getView(R.id.questionImg).setOnClickListener(listener);
                helper.getView(R.id.peerGoodsLevelImg).setOnClickListener(listener);
                helper.getView(R.id.peerGoodsLevelTv).setOnClickListener(listener);
            } else {

                FImageUtils.loadImage(ComPageFragment.this.getContext(), item.getPic(), (ImageView) helper.getView(R.id.goodsType1ItemImg));
                helper.setText(R.id.goodsType1ItemTitle, item.getModel());
                helper.setText(R.id.goodsType1ItemSt, item.getName());
                helper.setText(R.id.goodsType1ItemDt, item.getSubname());
                // goods_type 2 is the lease mode set for pos 1, so the price gets a "/ 月" suffix.
                if (goods_type == 2) {
                    helper.setText(R.id.goodsType1ItemPrice, String.format("%s / 月", PriceHelper.priceToString(item.getPrice())));
                } else {
                    helper.setText(R.id.goodsType1ItemPrice, PriceHelper.priceToString(item.getPrice()));
                }
                // goods_type 6 shows the counter price struck through and a discount of price /
                // counter price × 10. Example: price 800, counter price 1000 → "8.0折"; equal
                // prices hide both views.
                if (goods_type == 6) {

                    helper.setText(R.id.goodsType1ItemOff, PriceHelper.priceToString(item.getCounter_price()));
                    if (!item.getPrice().equals(item.getCounter_price())) {
                        ((TextView) helper.getView(R.id.goodsType1ItemOff)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        float v = Float.valueOf(item.getPrice()) / Float.valueOf(item.getCounter_price()) * 10;
                        helper.getView(R.id.goodsType1ItemDis).setVisibility(View.VISIBLE);
                        helper.setText(R.id.goodsType1ItemDis, new DecimalFormat("#.0").format(v) + "折");
                    } else {
                        helper.getView(R.id.goodsType1ItemOff).setVisibility(View.GONE);
                        helper.getView(R.id.goodsType1ItemDis).setVisibility(View.GONE);
                    }

                }

                String city = item.getCity();
                if (city.endsWith("省") || city.endsWith("市") || city.endsWith("区")) {
                    city = city.substring(0, city.length() - 1);
                }
                helper.setText(R.id.goodsType1ItemAddress, city);
                if (goods_type == 6) {

                    helper.setText(R.id.goodsType1ItemOn, "[全新-全套]");
                } else {

                    // Shows the quality with "- 单表" when has_annex is "0" and "- 有附件" otherwise.
                    helper.setText(R.id.goodsType1ItemOn, String.format("[%s %s]", item.getQuality(), item.getHas_annex().equals("0") ? "- 单表" : "- 有附件"));
                }

            }
            // collect_status is parsed as an int and the fragment's goods_type is passed, not a
            // per-item value.
            CollectHelper.makeCollectState(Integer.parseInt(item.getCollect_status()), item.getId(), (CheckBox) helper.getView(R.id.collectBtn), ComPageFragment.this.goods_type);
            helper.itemView.setOnClickListener(view -> ARouter.goGoodsDetails(ComPageFragment.this.getContext(), new GoodsType(goods_type, item.getId())));
        }
    }
}
