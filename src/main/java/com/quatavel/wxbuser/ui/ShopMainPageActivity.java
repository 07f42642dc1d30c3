/*
 * Shows one shop's page: a header with the shop's details, follow and contact actions, and a
 * two-column grid of its goods that can be narrowed by price order, brand and series. initData
 * reads the route parameters, builds the single ApiObserver, asks for page 1, prepares the
 * reusable bottom dialog and loads the brand catalog into listOptions in the background. Every
 * filter change writes into the shared map, resets isRefresh and isMore, and calls request(1), so
 * the next response replaces the list and refills the header. The bottom dialog lists either
 * brands or the chosen brand's series, depending on isBrands, and picking a series needs a brand
 * first (position not -1). ShopAdapter binds each goods card and keeps a detail type per goods id,
 * which it reads back when a card is tapped.
 */
package com.quatavel.wxbuser.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ApiObserver;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.AttrsBean;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.request.entity.ShopGoodsBean;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.AutoLinefeedLayout;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.TestSpaceItemDecoration;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.AUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.utils.VMDimen;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 店铺主页
 */

public class ShopMainPageActivity extends AppActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_shop_main_page;
    }

    /**
     * Route value from params.what; 1 hides the follow button, and any non-zero value makes
     * request send type=1.
     */
    private int type;

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.favoriteLl)
    View favoriteLl;// 关注布局
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;// 数据
    @BindView(R.id.shopMainBgView)
    ImageView shopMainBgView;// 店铺背景
    @BindView(R.id.onSaleNumTv)
    TextView onSaleNumTv; // 在售商品
    @BindView(R.id.scoreTv)
    TextView scoreTv; // 评分
    @BindView(R.id.commentTv)
    TextView commentTv;// 评价数量
    @BindView(R.id.fanTv)
    TextView fanTv;// 粉丝数量
    @BindView(R.id.favoriteTv)
    RTextView favoriteTv; // 关注/取消关注
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private ShopAdapter adapter;
    /**
     * Rewritten from collect_status on every doOnRefresh; shopFollow reads it to choose the
     * provisional label and whether the fan count goes up or down.
     */
    private boolean isCollect = false; // 是否关注
    /**
     * Shop id from the route's str0; sent as shop_id and passed to the comment, agency, follow and
     * contact calls.
     */
    private String id;
    /**
     * While false, the next doOnRefresh replaces the goods list and refills the header, then sets
     * it true; every filter change sets it back to false, while paging leaves it true so only
     * counts and follow state are touched.
     */
    private boolean isRefresh = false;
    @BindView(R.id.textView65)
    TextView textView65;
    @BindView(R.id.textView66)
    TextView textView66;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.tv_fenNum)
    TextView tvFenNum;
    @BindView(R.id.autoLinefeedLayout)
    AutoLinefeedLayout autoLinefeedLayout;
    private ApiObserver<ShopGoodsBean.ResultBean> apiObserver;
    /**
     * Query parameters kept for the whole screen: filter keys (sort, brands, series) stay once
     * written and are cleared by writing "" rather than by removal.
     */
    Map<String, String> map = new HashMap<>();
    //筛选
    @BindView(R.id.layout_line_1)
    RelativeLayout layout_line_1;
    @BindView(R.id.layout_line_3)
    RelativeLayout layoutPrice; //价格
    @BindView(R.id.layout_line_4)
    RelativeLayout layoutLine4; //系列
    @BindView(R.id.i2)
    ImageView i2; //价格 图 1
    @BindView(R.id.i3)
    ImageView i3; //价格 图 2
    @BindView(R.id.tvsShopAll)
    TextView tvsShopAll; //品牌
    @BindView(R.id.tvsShopGM)
    TextView tvsShopGM; //加格字体
    @BindView(R.id.tvXilie)// 系列
    TextView tvXilie;
    @BindView(R.id.ih1)
    ImageView ih1;
    @BindView(R.id.ih4)
    ImageView ih4; //系列图标
    @BindView(R.id.agencyNumTv)
    TextView agencyNumTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.addTv)
    TextView addTv;
    @BindView(R.id.agencyNumLl)
    View agencyNumLl;
    //品牌系列弹框使用控件
    TextView textView40;
    /**
     * These dialog views, like textView40 above, are assigned only in the view listener set in
     * initBrandDialog, so they stay null until the dialog's view has been created.
     */
    TextView textView41;
    View view4;
    View view5;
    WaveSideBar brandListSideBar; //右边 ABCD
    RecyclerView brandListContacts; //显示内容
    /**
     * Recreated by every initBrandList call, which also resets its isSelectFirst flag to true.
     */
    private BrandListAdapter brandListAdapter;
    BottomDialog bottomBrandDialog;
    TextView stickyInfoHeadTv;// 上滚左面字母
    View stickyInfoView; //上滚滚动view
    /**
     * Chooses what the dialog lists: true lists brands, false lists the series of
     * listOptions[position]; set before each show and read by initBrandList and by the row click
     * handler.
     */
    private boolean isBrands = true;
    /**
     * Index into listOptions of the chosen brand, or -1 when none; the series button refuses to
     * open while it is -1, and dismiss() in brand mode sets it back to -1.
     */
    private int position = -1;
    /**
     * Shop name from the last header fill; every goods card prints it.
     */
    private String shopName;
    /**
     * Comma-separated brand ids from the shop's shop_info, or "" when the server sends none;
     * initBrandListData then offers the whole catalog.
     */
    private String brands = "";
    /**
     * Price sort state cycling 0, -1, 1 and back to 0 on each tap; see priceMap for the sort value
     * each state sends.
     */
    private int isPrice = 0; //价格筛选
    /**
     * True only after onNetRefresh starts a page request, so doOnLoadMore appends; every filter
     * change sets it false so the next doOnLoadMore replaces the list instead.
     */
    private boolean isMore = false;
    /**
     * Eleven colors indexed by a numeric code minus one in getColor; code "1" takes the first
     * entry.
     */
    private int[] colors = {Color.parseColor("#E0B44C"), Color.parseColor("#D4A985"), Color.parseColor("#95ABBD"),// 1 2 3
            Color.parseColor("#E0B44C"), Color.parseColor("#D4A985"), Color.parseColor("#D4A985"), // 4 5 6
            Color.parseColor("#95ABBD"), Color.parseColor("#95ABBD"), Color.parseColor("#95ABBD"), // 7 8 9
            Color.parseColor("#95ABBD"), Color.parseColor("#D4A985")};
    /**
     * Eleven labels indexed by a numeric code minus one in getText, parallel to colors.
     */
    private String[] badgs = {"专卖店", "表行", "维修点", "服务中心", "分公司", "总代理", "零售店", "直营维修点", "授权维修点", "特约维修点", "网上旗舰店"};

    /**
     * 是否支持滑动返回，取父类设置的相反值
     */
    @Override
    public boolean isSupportSwipeBack() {
        // Flips whatever the parent class returns, so this screen's swipe-back setting is the
        // opposite of the default.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        adapter = new ShopAdapter(R.layout.item_goods_list_1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new TestSpaceItemDecoration(getContext(), false));
        //状态栏
        titleBarView.getLayoutParams().height = VMDimen.getStatusBarHeight();
        AUtils.setStatusBarLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();
        VMParams params = ARouter.getParams(this);
        type = params.what;
        id = params.str0;
        initRequest();
        request(1);
        initBrandDialog();
        // Fills listOptions asynchronously; until that response arrives, the brand dialog has no
        // brands to list.
        getArrtData();
        if (type == 1) {
            //This shop can not be followed
            favoriteTv.setVisibility(View.GONE);
        }
    }

    /**
     * Routes the header and filter-bar taps; the brand and series entries set isBrands before
     * show, because the dialog's view listener reads it to decide which list to build.
     */
    @OnClick({R.id.favoriteTv,
            R.id.contactTv,
            R.id.commentLl,
            R.id.goAgencyCl, R.id.shopBackImg,
            R.id.layout_line_1, R.id.layout_line_3, R.id.layout_line_4})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.favoriteTv:
                shopFollow();
                break;
            case R.id.contactTv:
                contact();
                break;
            case R.id.commentLl:
                ARouter.goShopComment(getContext(), id);
                break;
            case R.id.goAgencyCl:
                ARouter.goAgency(getContext(), id);
                break;
            case R.id.shopBackImg:
                finish();
                break;
            case R.id.layout_line_1:
                isBrands = true;
                bottomBrandDialog.show();
                break;
            case R.id.layout_line_3:
                System.out.println("点击了价格");
                priceMap();
                break;
            case R.id.layout_line_4:
                // A series list only exists for a chosen brand, so without one the tap only shows
                // a toast.
                if (position == -1) {
                    T.showAnimToast(getContext(), "请先选择品牌");
                    return;
                }
                isBrands = false;
                bottomBrandDialog.show();
                break;
        }
    }

    /**
     * Advances the price sort one step and reloads page 1. Trace from the initial state: first tap
     * sends sort "1" and sets isPrice -1, second tap sends "2" and sets 1, third tap sends "0" and
     * sets 0, restoring the default icons, text color and background.
     */
    public void priceMap() {
        if (isPrice == 0) {
            map.put("sort", 1 + "");
            isPrice = -1;
            i2.setImageResource(R.mipmap.search_icon_default);
            i3.setImageResource(R.mipmap.search_icon_price_low);
            tvsShopGM.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
            layoutPrice.setBackground(getContext().getResources().getDrawable(R.drawable.orange_slide));
        } else if (isPrice == -1) {
            map.put("sort", 2 + "");
            isPrice = 1;
            i2.setImageResource(R.mipmap.search_icon_price_high);
            i3.setImageResource(R.mipmap.search_icon_choice);
            tvsShopGM.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
            layoutPrice.setBackground(getContext().getResources().getDrawable(R.drawable.orange_slide));
        } else if (isPrice == 1) {
            map.put("sort", 0 + "");
            isPrice = 0;
            i2.setImageResource(R.mipmap.search_icon_price_high);
            i3.setImageResource(R.mipmap.search_icon_price_low);
            tvsShopGM.setTextColor(getContext().getResources().getColor(R.color.text_color));
            layoutPrice.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
        }
        // Both flags are cleared so the coming response replaces the list and refills the header
        // instead of being appended.
        isRefresh = false;
        isMore = false;
        request(1);
    }

    private void initRequest() {
        // A single observer serves every request on this screen and is tied to smartRefreshLayout;
        // which callback a response reaches is decided inside ApiObserver, and the callbacks below
        // only act on the result.
        apiObserver = new ApiObserver<ShopGoodsBean.ResultBean>(smartRefreshLayout) {
            @Override
            public void onNetRefresh(boolean isPullRefresh, int currentPage) {
                // Paging and pull requests pass through here; isMore is set first so the following
                // doOnLoadMore appends that page to the list.
                System.out.println("网络请求onNetRefresh" + currentPage + isPullRefresh);
                isMore = true;
                request(currentPage);
            }

            @Override
            public void doOnLoadMore(ShopGoodsBean.ResultBean data) {
                System.out.println("网络请求doOnLoadMore");
                // isMore picks append or replace; it is false after any filter change, so the
                // first page after a filter replaces the old goods.
                if (isMore) {
                    adapter.addData(data.getGoods());
                } else {
                    adapter.setNewData(data.getGoods());
                }
            }

            @Override
            public void doOnRefresh(ShopGoodsBean.ResultBean data) {
                System.out.println("网络请求doOnRefresh");
                // Only the first response after a filter change (isRefresh false) replaces the
                // list and refills the header; later responses skip this block and update only the
                // fan count and follow state below.
                if (!isRefresh) {
                    adapter.setNewData(data.getGoods());
                    shopName = data.getShop().getUsername();
                    // An empty brands value is stored as "", which initBrandListData treats as
                    // 'offer every catalog brand'.
                    if (FStringUtils.isEmpty(data.getShop().getShop_info().getBrands())) {
                        brands = "";
                    } else {
                        brands = data.getShop().getShop_info().getBrands();
                    }
                    FImageUtils.loadImage(getContext(), data.getShop().getHeadimgurl(), imageView3);
                    textView65.setText(data.getShop().getUsername());
                    textView66.setText(data.getShop().getRemark());
                    onSaleNumTv.setText(String.format("(%s)", data.getShop().getOn_sale_num()));
                    // A null average shows "5.0"; otherwise the string is parsed as a float and
                    // printed with one decimal, so "4.67" shows as "4.7".
                    scoreTv.setText(data.getShop().getComment_average() == null ? "5.0" :
                            new DecimalFormat("0.0").format(Float.valueOf(data.getShop().getComment_average())));
                    commentTv.setText(data.getShop().getComment_num());
                    isRefresh = true;
                    // shop_banner may hold several comma-separated image URLs; only the first is
                    // shown, and an empty value falls back to the bundled shop_mian_bg drawable.
                    String shop_banner = data.getShop().getShop_info().getShop_banner();
                    if (FStringUtils.isNotEmpty(shop_banner)) {
                        if (shop_banner.contains(",")) {
                            String[] str = shop_banner.split(",");
                            FImageUtils.loadImage(getContext(), str[0], shopMainBgView);
                        } else {
                            FImageUtils.loadImage(getContext(), shop_banner, shopMainBgView);
                        }
                    } else {
                        FImageUtils.loadImageRes(getContext(), shopMainBgView, R.drawable.shop_mian_bg);
                    }
                }
                System.out.println("店铺名称" + data.getShop().getUsername());
                System.out.println("店铺名称" + data.getShop().getRemark());
                System.out.println("店铺名称" + data.getShop().getHeadimgurl());
                // Runs on every refresh, outside the isRefresh guard; shopFollow later parses
                // fanTv back into an integer, so it must hold the plain follow_num text.
                fanTv.setText(data.getShop().getFollow_num());
                tvFenNum.setText("粉丝数" + data.getShop().getFollow_num());
                autoLinefeedLayout.removeAllViews();
                // collect_status "1" means the current user follows the shop; any other value is
                // treated as not followed.
                if (data.getShop().getCollect_status().equals("1")) {
                    // 已关注
                    isCollect = true;
                    favoriteTv.setText("取消关注");
                } else {
                    // 未关注
                    isCollect = false;
                    favoriteTv.setText("关注店铺");
                }
                // The follow area is hidden when the shop belongs to the logged-in user (a guest has none).
                if (App.getUser_2() != null && data.getShop().getId().equals(App.getUser_2().getId())) { // 自己的店铺
                    favoriteLl.setVisibility(View.GONE);
                } else {
                    favoriteLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doOnError(Throwable e) {
                // Any request failure is only shown as a toast with the throwable's message; the
                // list is left as it was.
                Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @OnClick({R.id.shopShareImg})
    void shareClick(View view) {
        switch (view.getId()) {
            case R.id.shopShareImg:
                ShareDataEntity shareDataEntity = new ShareDataEntity("http://www.demo.example/app", "示例APP", "专业腕表租赁平台,花少量钱,体验荟萃海量奢品腕表,传承奢侈品牌文化,您的私人钟表顾问。");
                ShareDialogHelper.getInstance().setContext(getSupportFragmentManager(), this, new int[]{4, 0}, 1).initDialog().shareContent(shareDataEntity).show();
                break;
            default:
                break;
        }
    }

    private void request(int i) {
        // map is kept between calls, so sort, brands and series stay applied on every page. Only
        // shop_id, page and token are rewritten on each request. A guest asks without a token.
        map.put("shop_id", id);
        map.put("page", i + "");
        if (App.getToken() != null) map.put("token", App.getToken());
        // Once written, type=1 stays in map, since nothing removes it; for type 0 the key is never
        // sent.
        if (type != 0) {
            map.put("type", "1");
        }
        // Every response, whatever its page, goes to the one apiObserver built in initRequest,
        // after ARXUtils.threadScheduler() sets its threads.
        APIRequest.getInstance().createApi(APIService.class)
                .getShopInfo(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(apiObserver);
    }

    // 请求关注接口
    private void shopFollow() {
        // Sends the follow toggle with the current token and shop id; the server decides whether
        // this follows or unfollows.
        APIRequest.getInstance().createApi(APIService.class)
                .shopFollow(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // The label and fan count set here are provisional: request(1) follows, and
                    // since isRefresh is left as it is, its doOnRefresh rewrites only the follow
                    // state and fan count from the server's values. The parse needs fanTv to hold
                    // a plain integer.
                    if (bean.getStatus() == 1) {
                        if (!isCollect) {
                            favoriteTv.setText("关注店铺");
                            fanTv.setText(String.valueOf(Integer.parseInt(fanTv.getText().toString()) + 1));
                        } else {
                            favoriteTv.setText("取消关注");
                            fanTv.setText(String.valueOf(Integer.parseInt(fanTv.getText().toString()) - 1));
                        }
                        request(1);
                    }
                    // The server's message is shown whether or not the status was 1.
                    T.showAnimToast(getContext(), bean.getMsg());
                }, e -> {
                    T.showAnimToast(getContext(), e.getMessage());
                });
    }

    // 联系店主
    private void contact() {
        // Looks up the shop owner's name and avatar by shop id, then opens a chat whose target id
        // is IMHelper.makeId(id).
        APIRequest.getInstance().createApi(APIService.class)
                .getUserNA(id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
                        chatEntity.setChatToId(IMHelper.makeId(id));
                        chatEntity.setChatToName(bean.getResult().getUsername());
                        chatEntity.setChatToAcatar(bean.getResult().getHeadimgurl());
                        // The sender's own avatar and name come from App.getUser_2(), the
                        // logged-in user.
                        chatEntity.setMyAvatar(App.getUser_2().getAvatar());
                        chatEntity.setMyName(App.getUser_2().getUsername());
                        ARouter.goChat(getContext(), chatEntity);
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> {
                    T.showAnimToast(getContext(), e.getMessage());
                });
    }

    /**
     * Maps a numeric code string to a badge color: "3" gives colors[2], and codes above 11 give
     * #E0B44C, the same as the first entry. Valid codes run from 1 to 11, and a non-numeric string
     * makes Integer.valueOf throw NumberFormatException.
     */
    private int getColor(String str) {
        int y = Integer.valueOf(str);
        if (y <= colors.length) {
            return colors[Integer.valueOf(str) - 1];
        }
        return Color.parseColor("#E0B44C");
    }

    /**
     * Same indexing as getColor, returning the label: "1" gives badgs[0], and codes above 11 give
     * "".
     */
    private String getText(String str) {
        int y = Integer.valueOf(str);
        if (y <= badgs.length) {
            return badgs[Integer.valueOf(str) - 1];
        }
        return "";
    }

    /**
     * The attrs object of the catalog response, parsed as a whole in getArrtData.
     */
    private OptionsBean.ResultBean.AttrsBean attrsBean;
    /**
     * Brand catalog from getArrtData, one entry per key of result.brands; position and the
     * dialog's name matching index into it, and each call appends to it without clearing.
     */
    private List<OptionNEWBean> listOptions = new ArrayList<OptionNEWBean>();
    private List<AttrsBean> attrsBeanList = new ArrayList<>();

    /**
     * Loads the option catalog as a raw JSON string. It reads result.brands (an object of brand
     * objects keyed by some id), result.attrs (an object) and result.lease_prices (an array), then
     * fills listOptions and attrsBeanList.
     */
    private void getArrtData() {
        APIRequest.getInstance().createApi(APIService.class)
                .getOptionsNEW()
                .compose(ARXUtils.threadScheduler()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String bean) {
                try {
                    //首先获得JSONObject
                    JSONObject jsonObject = JSONObject.parseObject(bean);
                    //再从JSONObject中获取result
                    JSONObject objdata = jsonObject.getJSONObject("result");
                    //再从result中获取brands和attrs
                    String brands = objdata.getJSONObject("brands").toString();
                    String attrstr = objdata.getJSONObject("attrs").toString();
                    // All of these lookups and the attrs parse happen before the brand loop, so if
                    // any of them throws, the catch leaves listOptions untouched.
                    String priceStr = objdata.getJSONArray("lease_prices").toString();
                    //attrs直接转bean再转对象
                    attrsBean = JSON.parseObject(attrstr, OptionsBean.ResultBean.AttrsBean.class);
                    //brands部分解析
                    JSONObject jsonObjectTwo = JSONObject.parseObject(brands);
                    Set<String> keySet = jsonObjectTwo.keySet();
                    System.out.println("当前的长度" + keySet.size());
                    // Each brand value is parsed again from its string form; its fields are copied
                    // one by one, and the dialog later shows name and name_en joined by "/".
                    for (String key : keySet) {
                        OptionNEWBean opTionbean = new OptionNEWBean();
                        JSONObject jsonData = JSONObject.parseObject(jsonObjectTwo.getString(key));
                        opTionbean.setId(jsonData.getString("id"));
                        opTionbean.setName(jsonData.getString("name"));
                        opTionbean.setPic(jsonData.getString("pic"));
                        opTionbean.setLogo(jsonData.getString("logo"));
                        opTionbean.setCate_id(jsonData.getString("cate_id"));
                        opTionbean.setYear(jsonData.getString("year"));
                        opTionbean.setName_en(jsonData.getString("name_en"));
                        opTionbean.setPinyin(jsonData.getString("pinyin"));
                        // series is read as an array of SeriesBean; initSeriesList and the series
                        // click handler depend on its names and ids.
                        opTionbean.setSeries(JSONObject.parseArray(jsonData.getString("series"), OptionNEWBean.SeriesBean.class));
                        listOptions.add(opTionbean);
                    }
                    //attrs部分解析
                    JSONObject jsonObjectThree = JSONObject.parseObject(attrstr);
                    Set<String> keySetThree = jsonObjectThree.keySet();
                    System.out.println("当前的长度" + keySetThree.size());
                    // Each value of attrs becomes its own AttrsBean, added in keySet order.
                    for (String key : keySetThree) {
                        AttrsBean attrsBean = JSON.parseObject(jsonObjectThree.getString(key), AttrsBean.class);
                        attrsBeanList.add(attrsBean);
                    }
                    System.out.println("attrs的值" + attrsBeanList.size());
                } catch (Exception e) {
                    System.out.println("错误信息" + e.getMessage());
                }
            }

            // A failed catalog request is ignored here, so listOptions keeps whatever it already
            // held.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the bottom dialog once; it is shown for both brands and series. Its view listener
     * binds the dialog's views into fields, wires the close icon and calls initBrandList, which
     * reads isBrands and position, so callers set those before show.
     */
    private void initBrandDialog() {
        bottomBrandDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {
                    textView40 = view.findViewById(R.id.textView40);
                    textView41 = view.findViewById(R.id.textView41);
                    view4 = view.findViewById(R.id.view4);
                    view5 = view.findViewById(R.id.view5);
                    brandListSideBar = view.findViewById(R.id.brandListSideBar);
                    brandListContacts = view.findViewById(R.id.brandListContacts);
                    stickyInfoView = view.findViewById(R.id.stickyInfoView);
                    stickyInfoHeadTv = view.findViewById(R.id.stickyInfoHeadTv);
                    ImageView closeImg = view.findViewById(R.id.bottomCloseImg);
                    // The close icon calls this activity's dismiss(), which also clears the
                    // filter; a row pick instead calls bottomBrandDialog.dismiss() directly and
                    // keeps the choice.
                    closeImg.setOnClickListener(view12 -> dismiss());
                    initBrandList();
                })
                .setHeight(FConvertUtils.dip2px(570))
                .setLayoutRes(R.layout.dialog_add_idle_bottom)
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setTag("add_idle_bottom");
    }

    /**
     * Closing from the close icon undoes the current mode's filter: brand mode clears both brand
     * and series, resets their labels and sets position back to -1; series mode clears only the
     * series. Either way page 1 is refetched and replaces the list.
     */
    public void dismiss() {
        if (isBrands) {
            bottomBrandDialog.dismiss();
            tvsShopAll.setText("品牌");
            tvsShopAll.setTextColor(getContext().getResources().getColor(R.color.text_color));
            ih1.setImageResource(R.mipmap.search_icon_price_low);
            layout_line_1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
            tvXilie.setText("系列");
            tvXilie.setTextColor(getContext().getResources().getColor(R.color.text_color));
            ih4.setImageResource(R.mipmap.search_icon_price_low);
            layoutLine4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
            isRefresh = false;
            isMore = false;
            // Empty strings are written instead of removing the keys, so the next requests send
            // brands and series with empty values.
            map.put("series", "");
            map.put("brands", "");
            request(1);
            // request does not read position, so resetting it after the call changes nothing for
            // that request; it only blocks the series button until a brand is chosen again.
            position = -1;
        } else {

            bottomBrandDialog.dismiss();
            tvXilie.setText("系列");
            tvXilie.setTextColor(getContext().getResources().getColor(R.color.text_color));
            ih4.setImageResource(R.mipmap.search_icon_price_low);
            layoutLine4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
            isRefresh = false;
            isMore = false;
            map.put("series", "");
            request(1);
        }
    }

    /**
     * Section list for the dialog: header rows carry a letter and child rows a brand or series
     * label. isSelectFirst starts true and is set false by the first row tap, after which header
     * rows and the sticky letter are hidden.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {
        boolean isSelectFirst = true;//是否一级级
        String selectName = ""; //选中的品牌
        String selectOtherName = ""; //选中的系列

        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, BrandBean item) {
            if (!isSelectFirst) {
                helper.itemView.setVisibility(View.GONE);
                stickyInfoView.setVisibility(View.GONE);
            } else {
                stickyInfoView.setVisibility(View.VISIBLE);
                helper.itemView.setVisibility(View.VISIBLE);
                helper.setText(R.id.waveBrandHeadTv, item.header + "");
                helper.itemView.setTag(new Tag(item.header + "", "head"));
            }

        }

        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            helper.setText(R.id.waveBrandNameTv, item.t);
            helper.itemView.setTag(new Tag(item.getIndex() + "", "child"));
            if (helper.itemView.getTag() instanceof Tag) {
                CheckBox checkBox = (CheckBox) helper.getView(R.id.waveBrandNameCb);
                // The tap records the row text in selectName and matches it back to the catalog:
                // in brand mode against "name/name_en" of each listOptions entry, in series mode
                // against each series name of listOptions[position]. The match sets the filter,
                // refetches page 1 and closes the dialog.
                helper.itemView.setOnClickListener(view -> {
                    if (isSelectFirst) {
                        selectName = item.t;
                        textView40.setText(selectName);
                        stickyInfoView.setVisibility(View.GONE);
                        // notifyDataSetChanged only schedules a rebind, so the rows bind after
                        // isSelectFirst is set false below, which hides the headers.
                        notifyDataSetChanged();
                        isSelectFirst = false;
                        if (isBrands) {
                            System.out.println("点击系列isSelectFirstisBrands");
                            for (int i = 0; i < listOptions.size(); i++) {
                                // The comparison uses the same "name/name_en" text that
                                // initBrandListData built for the row, so a brand named X with
                                // name_en Y matches the row "X/Y".
                                if ((listOptions.get(i).getName() + "/" + listOptions.get(i).getName_en()).equals(selectName)) {
                                    tvsShopAll.setText(listOptions.get(i).getName());
                                    tvsShopAll.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                                    ih1.setImageResource(R.mipmap.search_icon_choice);
                                    layout_line_1.setBackground(getContext().getResources().getDrawable(R.drawable.orange_slide));
                                    // Stored so the series button and initSeriesList know which
                                    // brand's series to use.
                                    position = i;
                                    map.put("brands", listOptions.get(i).getId());
                                    // A series chosen under the previous brand does not belong to this one.
                                    tvXilie.setText("系列");
                                    tvXilie.setTextColor(getContext().getResources().getColor(R.color.text_color));
                                    ih4.setImageResource(R.mipmap.search_icon_price_low);
                                    layoutLine4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
                                    map.put("series", "");
                                    isRefresh = false;
                                    isMore = false;
                                    request(1);
                                    bottomBrandDialog.dismiss();
                                }
                            }
                        } else {
                            System.out.println("点击系列isSelectFirst isNoBrands");
                            // Series names are matched only within the brand at position, so two
                            // brands having a series of the same name cannot clash.
                            for (int i = 0; i < listOptions.get(position).getSeries().size(); i++) {
                                if (listOptions.get(position).getSeries().get(i).getName().equals(selectName)) {
                                    tvXilie.setText(selectName);
                                    tvXilie.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                                    ih4.setImageResource(R.mipmap.search_icon_choice);
                                    layoutLine4.setBackground(getContext().getResources().getDrawable(R.drawable.orange_slide));
                                    map.put("series", listOptions.get(position).getSeries().get(i).getId());
                                    isRefresh = false;
                                    isMore = false;
                                    request(1);
                                    bottomBrandDialog.dismiss();
                                }
                            }
                        }


                        // After the first pick the dialog's heading highlight moves from
                        // textView40 to textView41 and view5 takes view4's place.
                        textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                        textView40.setTextColor(getResources().getColor(R.color.app_black));
                        view5.setVisibility(View.VISIBLE);
                        view4.setVisibility(View.INVISIBLE);
                    } else {
                        // Later taps in the same adapter run the same matching as the first-tap
                        // branch, without touching the headers or the dialog's heading.
                        if (isBrands) {
                            System.out.println("点击系列isNoSelectFirst isBrands");
                            for (int i = 0; i < listOptions.size(); i++) {
                                if ((listOptions.get(i).getName() + "/" + listOptions.get(i).getName_en()).equals(selectName)) {
                                    tvsShopAll.setText(listOptions.get(i).getName());
                                    tvsShopAll.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                                    ih1.setImageResource(R.mipmap.search_icon_choice);
                                    layout_line_1.setBackground(getContext().getResources().getDrawable(R.drawable.orange_slide));
                                    position = i;
                                    map.put("brands", listOptions.get(i).getId());
                                    tvXilie.setText("系列");
                                    tvXilie.setTextColor(getContext().getResources().getColor(R.color.text_color));
                                    ih4.setImageResource(R.mipmap.search_icon_price_low);
                                    layoutLine4.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_indetor_in_shape));
                                    map.put("series", "");
                                    isRefresh = false;
                                    isMore = false;
                                    request(1);
                                    bottomBrandDialog.dismiss();
                                }
                            }
                        } else {
                            System.out.println("点击系列isNoSelectFirst isNoBrands");
                            for (int i = 0; i < listOptions.get(position).getSeries().size(); i++) {
                                if (listOptions.get(position).getSeries().get(i).getName().equals(selectName)) {
                                    tvXilie.setText(selectName);
                                    tvXilie.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                                    ih4.setImageResource(R.mipmap.search_icon_choice);
                                    layoutLine4.setBackground(getContext().getResources().getDrawable(R.drawable.orange_slide));
                                    map.put("series", listOptions.get(position).getSeries().get(i).getId());
                                    isRefresh = false;
                                    isMore = false;
                                    request(1);
                                    bottomBrandDialog.dismiss();
                                }
                            }
                        }
                    }
                });
                // While isSelectFirst is true, the row whose text equals selectName is checked;
                // otherwise rows are checked against selectOtherName.
                if (isSelectFirst) {
                    if (selectName.equals(item.t)) {
                        checkBox.setChecked(true);
                    } else checkBox.setChecked(false);
                } else {
                    if (selectOtherName.equals(item.t)) {
                        checkBox.setChecked(true);
                    } else checkBox.setChecked(false);
                }
            }

        }
    }

    /**
     * Rows of the dialog list, headers and children in display order; rebuilt by initBrandListData
     * or initSeriesList and scanned by the side bar.
     */
    private List<BrandBean> beanList;

    private void initBrandList() {
        // A fresh adapter on every call resets isSelectFirst, selectName and the headers'
        // visibility for the new list.
        brandListAdapter = new BrandListAdapter(R.layout.item_wave_brand_child_s, R.layout.item_wave_brand_head, beanList);
        brandListContacts.setLayoutManager(new GridLayoutManager(getContext(), 1));
        brandListContacts.setAdapter(brandListAdapter);
        // The side bar jumps to the first row whose index equals the chosen letter. Header rows
        // store their letter as index too, so that first match is the group's header, and
        // scrollToPositionWithOffset(i, 0) puts it at the top.
        brandListSideBar.setOnSelectIndexItemListener(index -> {
            for (int i = 0; i < beanList.size(); i++) {
                String mIndex = beanList.get(i).getIndex();
                if (mIndex.equals(index)) {
                    ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    stickyInfoHeadTv.setText(mIndex);
                    return;
                }
            }
        });
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The row under the top-left corner gives the sticky letter; each row's tag holds
                // its group letter, so any row of a group shows that group's letter.
                View stickyInfoViewItem = recyclerView.findChildViewUnder(0, 0);
                //一个分类的第一条至最后一条的tag都是此分类的标签
                if (stickyInfoViewItem != null) {
                    Tag tag = (Tag) stickyInfoViewItem.getTag();
                    stickyInfoHeadTv.setText(tag.getIndex());
                }
                View stickyViewItem = recyclerView.findChildViewUnder(0, stickyInfoView.getMeasuredHeight());//吸附view所在坐标位置下的view
                if (stickyViewItem != null && stickyViewItem.getTag() != null) {
                    // When a header row lies under the sticky view, the sticky view moves up by
                    // the overlap so the new header pushes it off. With a 40px sticky view and a
                    // header whose top is at 25px, dealtY is 25 - 40 = -15.
                    int dealtY = stickyViewItem.getTop() - stickyInfoView.getMeasuredHeight();
                    if (((Tag) stickyViewItem.getTag()).getType().equals("head")) {
                        //When the next category header reaches the sticky view, push the sticky view up
                        if (stickyViewItem.getTop() > 0) {
                            stickyInfoView.setTranslationY(dealtY);
                        } else {
                            stickyInfoView.setTranslationY(0);
                        }
                    } else {
                        stickyInfoView.setTranslationY(0);
                    }
                }

            }
        });
        // Builds the list for the current mode; series mode reads listOptions[position], which
        // onClick only allows once a brand is chosen.
        if (isBrands) {
            initBrandListData();
            textView40.setText("请选择品牌");
        } else {
            initSeriesList(listOptions.get(position).getSeries());
            textView40.setText("请选择系列");
        }
    }

    /**
     * Picks the brands to offer: when brands is non-empty, the catalog entries whose id appears in
     * the comma list, in that list's order; otherwise every catalog entry. Labels "name/name_en"
     * are sorted with CEComplexComparator and grouped under the first letter of their pinyin.
     */
    private void initBrandListData() {
        beanList = new ArrayList<>();
        List<String> brandList = new ArrayList<>();
        List<OptionNEWBean> list = new ArrayList<>();
        // A single id without a comma is matched directly; an id that matches no catalog entry
        // adds nothing.
        if (!brands.equals("")) {
            if (brands.contains(",")) {
                String[] str = brands.split(",");
                for (int i = 0; i < str.length; i++) {
                    for (OptionNEWBean brand : listOptions) {
                        if (brand.getId().equals(str[i])) {
                            list.add(brand);
                        }
                    }
                }
            } else {
                for (OptionNEWBean brand : listOptions) {
                    if (brand.getId().equals(brands)) {
                        list.add(brand);
                    }
                }
            }

        } else list = listOptions;
        for (OptionNEWBean bean : list) {
            brandList.add(bean.getName() + "/" + bean.getName_en());
        }
        // Sorting comes before grouping because a new header is only added where the first letter
        // changes between neighbours.
        Collections.sort(brandList, new CEComplexComparator());
        for (int i = 0; i < brandList.size(); i++) {
            /**
             * 获取拼音的首字母作为分组字母
             */
            char header = PinyinTool.getPinYin(brandList.get(i)).charAt(0);
            Log.d("AddIdleActivity", brandList.get(i) + "_______" + PinyinTool.getPinYin(brandList.get(i)));

            // The very first row always gets a header for its own letter.
            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString(header)));
            }

            // The group letter becomes the child's index and the label becomes its shown text.
            beanList.add(new BrandBean(Character.toString(header), brandList.get(i)));

            // Peeks at the next label by advancing i, then steps back with i-- so the for loop's
            // own i++ still visits it. For sorted labels A1, A2, B1 with first letters A, A, B
            // this produces: header A, A1, A2, header B, B1.
            if (++i < brandList.size()) {
                /**
                 * 判断下一项首字母和当前首字母是否相同,如果不相同则添加新的分组头
                 */
                if (Character.toUpperCase(PinyinTool.getPinYin(brandList.get(i)).charAt(0)) != Character.toUpperCase(header)) {
                    // Letters are compared in upper case, so "a" and "A" fall into one group, but
                    // a new header shows the next label's letter as returned.
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(brandList.get(i)).charAt(0))));
                }
            }
            // Undoes the peek step above; removing it would skip every second label.
            i--;
        }
        // An empty catalog or filter produces an empty list here, with no header rows.
        brandListAdapter.setNewData(beanList);
    }

    /**
     * Same grouping as initBrandListData, for the chosen brand's series names, which are sorted
     * with an English Collator instead of CEComplexComparator.
     */
    private void initSeriesList(List<OptionNEWBean.SeriesBean> str) {
        beanList = new ArrayList<>();
        List<String> brandList = new ArrayList<>();
        for (OptionNEWBean.SeriesBean bean : str) {
            brandList.add(bean.getName());
        }
        Collections.sort(brandList, Collator.getInstance(Locale.ENGLISH));
        for (int i = 0; i < brandList.size(); i++) {
            /**
             * 获取拼音的首字母作为分组字母
             */
            char header = PinyinTool.getPinYin(brandList.get(i)).charAt(0);
            Log.d("AddIdleActivity", brandList.get(i) + "_______" + PinyinTool.getPinYin(brandList.get(i)));

            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString(header)));

            }

            beanList.add(new BrandBean(Character.toString(header), brandList.get(i)));

            if (++i < brandList.size()) {
                /**
                 * 判断下一项首字母和当前首字母是否相同,如果不相同则添加新的分组头
                 */
                if (Character.toUpperCase(PinyinTool.getPinYin(brandList.get(i)).charAt(0)) != Character.toUpperCase(header)) {
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(brandList.get(i)).charAt(0))));

                }
            }
            i--;
        }
        brandListAdapter.setNewData(beanList);
    }

    /**
     * One dialog row; index holds the group letter for both header and child rows.
     */
    private class BrandBean extends SectionEntity<String> {

        private String index;

        /**
         * Header row: the letter is both the header text passed to super and the index.
         */
        public BrandBean(boolean isHeader, String index) {
            super(isHeader, index);

            this.index = index;
        }

        /**
         * Child row: the parameter called header carries the row's display text, which becomes t
         * and is shown by convert, while index is the group letter.
         */
        public BrandBean(String index, String header) {
            super(header);
            this.index = index;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

    /**
     * View tag set on each bound dialog row; the scroll listener reads index for the sticky letter
     * and type ("head" or "child") to decide whether to push the sticky view.
     */
    private class Tag {
        String index;
        boolean isSelcet;

        public boolean isSelcet() {
            return isSelcet;
        }

        public void setSelcet(boolean selcet) {
            isSelcet = selcet;
        }

        String type;

        public Tag(String index, String type) {
            this.index = index;
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

    // 商品列表
    private class ShopAdapter extends BaseQuickAdapter<ShopGoodsBean.ResultBean.GoodsBean, BaseViewHolder> {
        private int goodsType = -1;
        /**
         * Goods id to detail type, as text; a later binding of the same id overwrites the earlier
         * value.
         */
        private Map<String, String> goodsTypeById = new HashMap<>();

        public ShopAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ShopGoodsBean.ResultBean.GoodsBean item) {
            FImageUtils.loadImage(getContext(), item.getPic(), (ImageView) helper.getView(R.id.goodsType1ItemImg));
            helper.setText(R.id.goodsType1ItemTitle, item.getName());
            helper.setText(R.id.tv_shop_zulin_price, PriceHelper.priceToString(item.getPrice()));
            helper.setText(R.id.goodsType1ItemcountPrice, "专柜价:" + PriceHelper.priceToString(item.getCounter_price()));
            helper.setText(R.id.goodsType1ItemOn, shopName);
            helper.setText(R.id.goodsType1ItemAddress, item.getCity());
            helper.setVisible(R.id.rel_shop_zulin, true);
            // With a null type none of the branches run, and the card keeps the default texts set
            // above with the rent row visible.
            if (item.getType() != null) {
                if (item.getType().equals("0") || item.getType().equals("1") || item.getType().equals("2")) {
                    // is_lease "0" hides the rent row and stores type 0; "1" shows the daily rent
                    // and stores 2 for item type "0", else 0. Any other is_lease value changes
                    // nothing.
                    if (item.getIs_lease().equals("0")) {
                        helper.setText(R.id.tv_shop_zulin_price, "不支持租赁");
                        helper.setVisible(R.id.rel_shop_zulin, false);
                        helper.setText(R.id.goodsType1ItemPrice, PriceHelper.priceToString(item.getPrice()));
                        goodsType = 0;
                    } else if (item.getIs_lease().equals("1")) {
                        helper.setText(R.id.tv_shop_zulin_price, PriceHelper.priceToString(item.getRent()) + "/天");
                        if (item.getType().equals("0"))
                            goodsType = 2;
                        else
                            goodsType = 0;
                        helper.setText(R.id.goodsType1ItemPrice, PriceHelper.priceToString(item.getPrice()));

                    }
                } else if (item.getType().equals("3")) {
                    // Type 3 never shows a rent row; the detail type is always 0.
                    goodsType = 0;
                    helper.getView(R.id.rel_shop_zulin).setVisibility(View.GONE);
                    // Prices are compared as strings, so "100" and "100.00" count as different and
                    // take the discount branch.
                    if (item.getPrice().equals(item.getCounter_price())) {
                        helper.setText(R.id.goodsType1ItemPrice, PriceHelper.priceToString(item.getPrice()));
                        helper.getView(R.id.goodsType1ItemcountPrice).setVisibility(View.GONE);
                    } else {
                        //算出折扣
                        Double a = Double.parseDouble(item.getPrice());
                        Double b = Double.parseDouble(item.getCounter_price());
                        // Discount in tenths: price 6999 against counter 10000 gives 6.999,
                        // rounded half-up to one decimal as 7.0 and shown as "7.0折".
                        Double c = (a / b) * 10;
                        // 保留一位小数
                        double v = new BigDecimal(c).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                        // Only used when the counter price is 10,000,000 or more.
                        double i = b / 10000;
                        // A counter price of eight or more figures before any decimals is shown in
                        // units of ten thousand. "12345678" gives 1234.5678, followed by "万".
                        if (b >= 10000000) {
                            helper.setText(R.id.goodsType1ItemcountPrice, PriceHelper.priceToString(String.valueOf(i)) + "万");
                        } else {
                            helper.setText(R.id.goodsType1ItemcountPrice, PriceHelper.priceToString(item.getCounter_price()));
                        }
                        helper.getView(R.id.layout_zhe).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_zhe, v + "折");
                        helper.setText(R.id.goodsType1ItemPrice, PriceHelper.priceToString(item.getPrice()));
                        helper.getView(R.id.goodsType1ItemcountPrice).setVisibility(View.VISIBLE);

                    }
                } else if (item.getType().equals("4")) {
                    // Type 4 prints item.getPrice() as it stands, without PriceHelper formatting,
                    // and hides both the rent row and the counter price.
                    helper.getView(R.id.rel_shop_zulin).setVisibility(View.GONE);
                    helper.setText(R.id.goodsType1ItemPrice, item.getPrice());
                    helper.getView(R.id.goodsType1ItemcountPrice).setVisibility(View.GONE);
                }

            }
            ((TextView) helper.getView(R.id.goodsType1ItemcountPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Status "3" shows the layout_zulin overlay on the card; every other status hides it,
            // so recycled views are reset.
            if (item.getStatus().equals("3"))
                helper.getView(R.id.layout_zulin).setVisibility(View.VISIBLE);
            else
                helper.getView(R.id.layout_zulin).setVisibility(View.GONE);

            // Saved at bind time because goodsType will hold another card's value by the time this
            // card is tapped.
            goodsTypeById.put(item.getId(), String.valueOf(goodsType));
            ((ConstraintLayout) helper.getView(R.id.goodsCardItemView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds this card's saved type by walking the map and writes it back into
                    // goodsType before routing.
                    for (Map.Entry entry : goodsTypeById.entrySet()) {
                        if (item.getId().equals(entry.getKey()))
                            goodsType = Integer.parseInt((String) entry.getValue());
                    }
                    // The detail screen receives the saved type together with the goods id.
                    ARouter.goGoodsDetails(getContext(), new GoodsType(goodsType, item.getId()));
                }
            });
        }
    }
}
