/*
 * Builds the personal page: it asks the server for the account, reshapes the page for the account
 * type returned, then loads the page statistics to fill the counters, titles and info grid. The
 * field type carries that account type from both network callbacks into the click handlers, where
 * it picks order-list directions and publish modes; isjianding, isShiMing and isRenZheng are set
 * the same way. Calls follow a fixed order: initDatas refills the function grid that the first
 * answer trims by index, and getUserInfo starts only from the first request's completion. Most
 * click handlers check sign-in first and route through ARouter, and a picked image is uploaded and
 * set as the avatar.
 */
package com.quatavel.wxbuser.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.adapter.MeAdapter;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.request.entity.UserEditEntity;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.request.entity.UserPageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.NotificateTools;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.badge.BadgeView;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vmloft.develop.library.tools.utils.VMDimen;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人主页
 */
public class MePagerFragment extends AppLazyFragment {
    @BindView(R.id.constraintTv)
    TextView constraintTv;
    @BindView(R.id.nameCertificationTv)
    TextView nameCertificationTv;
    /**
     * Four badges. setTopBadges copies a count into positions 0, 1 and 3 of this list, and only
     * when type is 3.
     */
    @BindViews({R.id.bmcb0,R.id.bmcb1,R.id.bmcb2,R.id.bmcb3})
    List<BadgeView> bmcbs;

    /**
     * Seven badges written by position in setTopBadges; a position outside 0 to 6 makes List.get
     * throw IndexOutOfBoundsException.
     */
    @BindViews({R.id.bmr0,R.id.bmr1,R.id.bmr2,R.id.bmr3,R.id.bmr4,R.id.bmr5,R.id.bmr6})
    List<BadgeView> brms;

    /**
     * Seven badges written by setBottomBadges, indexed the same way as brms.
     */
    @BindViews({R.id.bmc0,R.id.bmc1,R.id.bmc2,R.id.bmc3,R.id.bmc4,R.id.bmc5,R.id.bmc6})
    List<BadgeView> bmcs;

    /**
     * Five idle-manager entries. getUserTypeByRequest shows indices 3 and 4 for type 1 and indices
     * 0 to 2 for types 2 and 3, and binds clicks for 3 and 4 there; the views at indices 0 to 2
     * route through idle.
     */
    @BindViews({R.id.myIdleManager1View, R.id.myIdleManager2View, R.id.myIdleManager3View, R.id.myIdleManager4View, R.id.myIdleManager5View})
    List<View> myIdles;

    /**
     * Fourteen grid children. No function9 exists, so from function10 on the id digits and the
     * positions differ (function10 sits at index 9). initDatas re-adds them in this order, and the
     * index removals in getUserTypeByRequest depend on it.
     */
    @BindViews({
            R.id.function0,R.id.function1,R.id.function2,
            R.id.function3,R.id.function4,R.id.function5,
            R.id.function6,R.id.function7,R.id.function8,
            R.id.function10,R.id.function11,R.id.function12,
            R.id.function13,R.id.function14})
    List<View> functions;
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.functionGridLayout)
    GridLayout functionGridLayout;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_shopInfo)
    ImageView ivShopInfo;
    @BindView(R.id.iv_renzheng)
    ImageView ivRenzheng;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.mairuOrderNum)
    TextView mairuOrderNum;
    @BindView(R.id.maichuOrderNum)
    TextView maichuOrderNum;
    @BindView(R.id.zulinOrderNum)
    TextView zulinOrderNum;
    @BindView(R.id.xianzhiNum)
    TextView xianzhiNum;
    @BindView(R.id.ptNumTv)
    TextView ptNumTv;
    @BindView(R.id.peerNumTv)
    TextView peerNumTv;
    @BindView(R.id.repairTv)
    TextView repairTv;
    @BindView(R.id.showMoreIcon)
    ImageView showMoreIcon;
    @BindView(R.id.showMoreExView)
    ExpandableLayout showMoreExView;
    @BindView(R.id.showMoreTv)
    TextView showMoreTv;
    @BindView(R.id.shopQuestImg)
    View shopQuestImg;
    @BindView(R.id.shopLevelImg)
    ImageView shopLevelImg;

    @BindView(R.id.myIdleManagerView)
    SettingView myIdleManagerView;
    @BindView(R.id.viewHomePageTv)
    RTextView viewHomePageTv;

    @BindView(R.id.layout_shop_order_list)
    LinearLayout layoutShopOrder;
    @BindView(R.id.layout_shop_setting)
    LinearLayout layoutShopSetting;
    @BindView(R.id.dai_fu_kuan_Tv)
    TextView dai_fu_kuan_Tv;

    @BindView(R.id.layout_shopInfo)
    LinearLayout layoutShopInfo;
    @BindView(R.id.layout_user_order_list)
    LinearLayout layoutUserOrder;
    @BindView(R.id.shopInfo)
    RTextView tvShopInfo;

    @BindView(R.id.myIdleManagerTv0)
    TextView myIdleManagerTv0;

    @BindView(R.id.myIdleManagerTv1)
    TextView myIdleManagerTv1;

    @BindView(R.id.myIdleManagerTv2)
    TextView myIdleManagerTv2;


    @BindView(R.id.lvImg)
    ImageView lvImg;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.shopinOrderNum)
    TextView tvShopInNum;                   //进货订单
    @BindView(R.id.shopoutOrderNum)
    TextView tvShopOutNum;                  //出货订单
    @BindView(R.id.leaseinOrderNum)
    TextView tvLeaseInNum;                  //租入订单
    @BindView(R.id.leaseoutOrderNum)
    TextView tvLeaseOutNum;                 //租出订单

    @BindView(R.id.fukuan00Tv)
    TextView fukuan00Tv;
    @BindView(R.id.llll)
    TextView llll;
    @BindView(R.id.mai00Tv)
    TextView mai00Tv;
    @BindView(R.id.mai01Tv)
    TextView mai01Tv;
    @BindView(R.id.mai_ru_view)
    View mairuview;
    @BindView(R.id.mai_chu_view)
    View maichuview;
    @BindView(R.id.mai_chu_view2)
    View maichuview2;

    @BindView(R.id.daifukuan02)
    TextView daifukuan02;
    /**
     * Compared with "1" in onFunction. equals is called on the literal, so a null here selects
     * repair mode 0.
     */
    private String repair_shop_verify;
    /**
     * Holds the subscription of the latest getUser request, so the next request can dispose it
     * before taking its place.
     */
    private Disposable userTypeDisposable;
    //是否已认证
    private boolean isRenZheng = false;
    //是否实名认证
    private boolean isShiMing = false;
    /**
     * Backing field for getInstance; onDestroy clears it only when the fragment being destroyed is
     * this same object.
     */
    private static MePagerFragment fragment;

    /**
     * Rows for gvInfo, each a map with an "icon" resource id and a "title" string; initInfo
     * rebuilds it and gives it to a new MeAdapter.
     */
    private List<Map<String, Object>> infoList = new ArrayList<Map<String, Object>>();
    /**
     * Parallel to infoTitle: entry i of both arrays forms one grid row, so both must keep the same
     * length (11) and the same order.
     */
    private int[] infoRes = {R.mipmap.mine_fangwei_img, R.mipmap.shopjoin_icon, R.mipmap.me_news, R.mipmap.weixiu_me_icon, R.mipmap.gaiizhuang_me_icon, R.mipmap.mine_acc_img, R.mipmap.address_icon, R.mipmap.tousu_icon, R.mipmap.mine_setting_img, R.mipmap.mine_kefu_img, R.mipmap.shopcar_icon};
    private String[] infoTitle = {"防伪查询", "商家入驻", "我的资讯", "维修延保", "名表改装", "账户信息", "地址管理", "投诉举报", "其他设置", "官方客服", "购物车"};
    /**
     * Titles matched in the grid click handler. It is infoTitle with the appraisal-report title in
     * front, so each title's index here is one higher than in infoTitle (防伪查询 is 0 there and 1
     * here).
     */
    private String[] infoTitle1 = {"鉴定报告", "防伪查询", "商家入驻", "我的资讯", "维修延保", "名表改装", "账户信息", "地址管理", "投诉举报", "其他设置", "官方客服", "购物车"};
    /**
     * Account type code. It is 0 until the first answer, forced to 2 for the signed-out view, and
     * read by click handlers to choose page modes and order directions.
     */
    private int type;

    //是否鉴定师
    private boolean isjianding = false;
    /**
     * Seven title images. setDefalutTitle hides all of them plus ivRenzheng, and getUserInfo then
     * shows the ones that match the account type.
     */
    @BindView(R.id.iv_jianding_title)
    ImageView ivjisndingTitle;
    @BindView(R.id.iv_weixiu_title)
    ImageView ivWeixiuTitle;
    @BindView(R.id.iv_gaizhuang_title)
    ImageView ivGaizhuangTitle;
    @BindView(R.id.iv_zhiying_title)
    ImageView ivZhiyingTitle;
    @BindView(R.id.iv_putong_title)
    ImageView ivPutongTitle;
    @BindView(R.id.iv_fujian_title)
    ImageView ivFujianTitle;
    @BindView(R.id.iv_diandanghang_title)
    ImageView ivDiangdanghangTitle;

    /**
     * Returns one shared instance kept in a static field, created on the first call and
     * cleared when that instance is destroyed.
     */
    public static MePagerFragment getInstance() {
        if (fragment == null) {
            fragment = new MePagerFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check leaves a newer instance from getInstance in place when an older
        // fragment is destroyed after it was created.
        if (fragment == this) {
            fragment = null;
        }
    }

    /**
     * Hides every title image and ivRenzheng so callers can show just the ones they want.
     * getUserInfo calls it before each choice, so a later call also undoes titles shown earlier.
     */
    public void setDefalutTitle() {
        ivjisndingTitle.setVisibility(View.GONE);
        ivWeixiuTitle.setVisibility(View.GONE);
        ivGaizhuangTitle.setVisibility(View.GONE);
        ivZhiyingTitle.setVisibility(View.GONE);
        ivPutongTitle.setVisibility(View.GONE);
        ivFujianTitle.setVisibility(View.GONE);
        ivDiangdanghangTitle.setVisibility(View.GONE);
        ivRenzheng.setVisibility(View.GONE);

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_me_pager_person;
    }

    /**
     * Sets up the page: styles the header, builds the info grid from the starting field values
     * (isjianding false, type 0), then starts the network load. Pull-to-refresh reruns that load,
     * and the indicator stops in the callbacks that call finishRefresh.
     */
    @Override
    protected void initData() {

        // setFlags replaces all paint flags with the underline flag, so anti-aliasing has to be
        // switched back on right after.
        viewHomePageTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewHomePageTv.getPaint().setAntiAlias(true);
        // Gives the title spacer the status bar's height, so the header content starts below the
        // status bar.
        titleBar.getLayoutParams().height = VMDimen.getStatusBarHeight();
        //初始化每个模块
        initInfo(false);
        // initInfo has just built the grid from the starting fields. This starts the account
        // request, and its answers rebuild the grid with the real type and appraiser flag.
        initDatas();
        // Only pull-to-refresh is used. Each pull reruns initDatas, which starts the account
        // request and, after it completes, the statistics request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initDatas();
        });

    }

    /**
     * 初始化数据
     * 网络请求
     */
    private void initDatas() {

        // Starts the account request. The grid is refilled below, and the index-based removals
        // made when the answer arrives assume all fourteen function views are present in list
        // order.
        getUserTypeByRequest();
        // Clearing and re-adding undoes the removals of the previous load, so a refresh after a
        // type change starts from the full set and does not trim a grid that was already trimmed.
        functionGridLayout.removeAllViews();
        for (View v : functions) {
            functionGridLayout.addView(v);
        }
    }

    @BindView(R.id.gvInfo)
    GridView gvInfo;

    /**
     * 初始化其他信息的gridview
     */
    private void initInfo(boolean isRefresh) {

        // Rebuilds infoList from scratch: the optional appraisal-report row, then the eleven
        // infoTitle rows, then at most one removal of the merchant-join row. That row sits at
        // index 1, or at index 2 when the appraisal row was added in front. Example: type 1 and
        // not an appraiser gives 11 rows, minus one, so 10.
        if (infoList.size() > 0) {
            infoList.clear();
        }
        if (isjianding) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("icon", R.mipmap.mine_jianding_img);
            item.put("title", "鉴定报告");
            infoList.add(item);
        }
        for (int i = 0; i < infoTitle.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("icon", infoRes[i]);
            item.put("title", infoTitle[i]);
            infoList.add(item);
        }
        System.out.println("当前的身份状态" + type);
        System.out.println("当前的身份状态" + isRefresh);
        // The merchant-join row is dropped for every type except 2. For type 2 it stays unless
        // isRefresh is true, which getUserInfo passes when the account has a refit, repair or pawn
        // shop. Example: type 2, appraiser, isRefresh true gives 12 rows and removes index 2,
        // leaving 11.
        if (type != 2) {
            if (isjianding) {
                infoList.remove(2);//隐藏商家入驻
            } else {
                infoList.remove(1);//隐藏商家入驻
            }
        } else {
            if (isRefresh) {
                if (isjianding) {
                    infoList.remove(2);//隐藏商家入驻
                } else {
                    infoList.remove(1);//隐藏商家入驻
                }
            }
        }
        //设置gridview的高度

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gvInfo.getLayoutParams();
        // More than eight rows get 210 dp, otherwise 140 dp. The grid is sized to hold its rows
        // because its own scrolling is blocked below. Example: 210 dp at density 3.0 is 630 px.
        if (infoList.size() > 8) {
            linearParams.height = (int) dp2px(210);
        } else {

            linearParams.height = (int) dp2px(140);
        }

        gvInfo.setLayoutParams(linearParams);
        // A new adapter is set on every rebuild, so the grid shows the new list without the old
        // adapter being notified.
        MeAdapter meAdapter = new MeAdapter(getContext(), infoList);
        gvInfo.setAdapter(meAdapter);
        // Returning true for ACTION_MOVE consumes drags before the GridView handles them, so the
        // grid does not scroll by itself. Taps still reach it, because down and up events return
        // false.
        gvInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        gvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("当前点击的position" + position);

                // Rows are found by title text, not by position, because positions shift when the
                // appraisal row is added or the merchant-join row is removed. Each branch compares
                // the row's title with an entry of infoTitle1.
                if (infoList.get(position).get("title").equals(infoTitle1[0])) {
                    System.out.println("当前点击的是" + infoTitle1[0]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        //鉴定报告
                        ARouter.goMyAppraisal(getContext());
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[1])) {
                    System.out.println("当前点击的是" + infoTitle1[1]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        //防伪验证
                        ARouter.goJiandiang(getContext(), 1);
                    }

                } else if (infoList.get(position).get("title").equals(infoTitle1[2])) {
                    System.out.println("当前点击的是" + infoTitle1[2]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {

                        //商家入驻
                        ARouter.goJoinShop(getContext());
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[3])) {
                    System.out.println("当前点击的是" + infoTitle1[3]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {

                        //我的资讯
                        ARouter.goMyTopics(getContext());
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[4])) {
                    System.out.println("当前点击的是" + infoTitle1[4]);
                    // The repair and refit rows skip the sign-in check and choose a mode from the
                    // flags getUserInfo stored: repair shop owners get mode 1 and everyone else
                    // mode 0.
                    if (FSharedPrefsUtils.getBoolean("isRepair")) {
                        //维修延保
                        ARouter.goRepairOrder(getContext(), 1);
                    } else {
                        ARouter.goRepairOrder(getContext(), 0);
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[5])) {
                    System.out.println("当前点击的是" + infoTitle1[5]);
                    // Refit shop owners open mode 3 and everyone else mode 4.
                    if (FSharedPrefsUtils.getBoolean("isRefit")) {
                        //名表改装
                        ARouter.goRepairOrder(getContext(), 3);
                    } else {
                        ARouter.goRepairOrder(getContext(), 4);
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[6])) {
                    System.out.println("当前点击的是" + infoTitle1[6]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        //账户信息
                        ARouter.goPersonal(getContext());
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[7])) {
                    System.out.println("当前点击的是" + infoTitle1[7]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        ARouter.goAddressManager(getContext());
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[8])) {

                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        ARouter.goTousuHome(getContext());
                    }

                } else if (infoList.get(position).get("title").equals(infoTitle1[9])) {
                    System.out.println("当前点击的是" + infoTitle1[9]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        //设置
                        ARouter.goSetting(getContext());
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[10])) {
                    System.out.println("当前点击的是" + infoTitle1[10]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        //官方客服
                         ARouter.goServicesCenter(getContext());
                    }
                } else if (infoList.get(position).get("title").equals(infoTitle1[11])) {
                    System.out.println("当前点击的是" + infoTitle1[11]);
                    if (!ASignManager.getInstance().isSingIn()) {
                        ARouter.goSignIn(getContext(), 1);
                    } else {
                        //购物车
                        ARouter.goBuyCar(getActivity());
                    }
                }
            }
        });
    }


    /**
     * 将dp转换成px
     *
     * @param dp
     * @return
     */
    private float dp2px(float dp) {
        // Multiplies by the screen density. Example: 140 dp at density 2.0 gives 280.0 px, which
        // callers cast to int.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    /**
     * Buy-side order tabs. The tapped view picks status index 0 to 7, and the last argument is 0
     * for types 1 and 3 and 1 otherwise. Example: type 3 tapping orderKey2 calls
     * goOrderList(context, 2, 0). The four brand keys open brand orders 0 to 3 for any type.
     */
    @OnClick({R.id.orderKey0, R.id.orderKey1, R.id.orderKey2, R.id.orderKey3, R.id.orderKey4, R.id.orderKey5, R.id.orderKey6, R.id.orderKey7, R.id.orderKeymb2, R.id.orderKeyb1, R.id.orderKeyb3, R.id.orderKeyb4})
    void goOrderListPage(View v) {

        switch (v.getId()) {
            case R.id.orderKey0:
                ARouter.goOrderList(getContext(), 0, type == 1 || type == 3 ? 0 : 1);
                break;
            case R.id.orderKey1:
                ARouter.goOrderList(getContext(), 1, type == 1 || type == 3 ? 0 : 1);
                break;
            case R.id.orderKey2:
                ARouter.goOrderList(getContext(), 2, type == 1 || type == 3 ? 0 : 1);
                break;
            case R.id.orderKey3:
                ARouter.goOrderList(getContext(), 3, type == 1 || type == 3 ? 0 : 1);
                break;
            case R.id.orderKey4:
                ARouter.goOrderList(getContext(), 4, type == 1 || type == 3 ? 0 : 1);
                break;
            case R.id.orderKey5:
                ARouter.goOrderList(getContext(), 5, type == 1 || type == 3 ? 0 : 1);
                break;
            case R.id.orderKey6:
                ARouter.goOrderList(getContext(), 6, type == 1 || type == 3 ? 0 : 1);
                break;
            case R.id.orderKey7:
                ARouter.goOrderList(getContext(), 7, type == 1 || type == 3 ? 0 : 1);
                break;
            case R.id.orderKeyb1:
                ARouter.goBrandOrder(getContext(),0);
                break;

            case R.id.orderKeymb2:
                ARouter.goBrandOrder(getContext(),1);
                break;
            case R.id.orderKeyb3:
                ARouter.goBrandOrder(getContext(),2);
                break;
            case R.id.orderKeyb4:
                ARouter.goBrandOrder(getContext(),3);
                break;
            default:
                break;
        }
    }

    /**
     * Sell-side tabs use the same status index but the opposite last argument: 1 for types 1 and
     * 3, 0 otherwise. So type 2 tapping orderKeym5 calls goOrderList(context, 5, 0).
     */
    @OnClick({R.id.orderKeym0, R.id.orderKeym1, R.id.orderKeym2, R.id.orderKeym3, R.id.orderKeym4, R.id.orderKeym5, R.id.orderKeym6, R.id.orderKeym7})
    void goSellListPage(View v) {
        switch (v.getId()) {
            case R.id.orderKeym0:
                ARouter.goOrderList(getContext(), 0, type == 1 || type == 3 ? 1 : 0);
                break;
            case R.id.orderKeym1:
                ARouter.goOrderList(getContext(), 1, type == 1 || type == 3 ? 1 : 0);
                break;
            case R.id.orderKeym2:
                ARouter.goOrderList(getContext(), 2, type == 1 || type == 3 ? 1 : 0);
                break;
            case R.id.orderKeym3:
                ARouter.goOrderList(getContext(), 3, type == 1 || type == 3 ? 1 : 0);
                break;
            case R.id.orderKeym4:
                ARouter.goOrderList(getContext(), 4, type == 1 || type == 3 ? 1 : 0);
                break;
            case R.id.orderKeym5:
                ARouter.goOrderList(getContext(), 5, type == 1 || type == 3 ? 1 : 0);
                break;
            case R.id.orderKeym6:
                ARouter.goOrderList(getContext(), 6, type == 1 || type == 3 ? 1 : 0);
                break;
            case R.id.orderKeym7:
                ARouter.goOrderList(getContext(), 7, type == 1 || type == 3 ? 1 : 0);
                break;
            default:
                break;
        }
    }

    /**
     * 查看我的主页
     */
    @OnClick(R.id.viewHomePageTv)
    void viewHomePage() {
        // Uses the buy-side type mapping and the id of the account returned by App.getUser_2();
        // this handler makes no sign-in check.
        ARouter.goShopMainPage(getContext(), type == 1 || type == 3 ? 0 : 1, App.getUser_2().getId());
    }

    /**
     * Publish mode per type: type 1 maps to 2, type 2 maps to 1, and any other value, including 0
     * before the first answer, maps to 3.
     */
    @OnClick({R.id.sendGoodsBtn, R.id.showMoreBtn})
    void clickOther(View v) {
        switch (v.getId()) {
            case R.id.sendGoodsBtn:
                //发布闲置
                if (!NotificateTools.isNotificationEnabled(getContext())) {
                    // With notifications off, a dialog appears first. Its cancel button still goes
                    // on to publishing, while confirm does nothing in this listener.
                    CenterDialogHelper.showNotificateDialog(getContext(), new CenterDialogHelper.CenterDialogButtonListener() {
                        @Override
                        public void onCancelButtonListener() {
                            //跳转到发布页面
                            if (type == 1) {
                                ARouter.goAddIdle(getContext(), 2);
                            } else if (type == 2) {
                                ARouter.goAddIdle(getContext(), 1);
                            } else {
                                ARouter.goAddIdle(getContext(), 3);
                            }
                        }

                        @Override
                        public void onConfirmButtonListener(Object obj) {
                        }
                    });
                } else {
                    //跳转到发布页面
                    if (type == 1) {
                        ARouter.goAddIdle(getContext(), 2);
                    } else if (type == 2) {
                        ARouter.goAddIdle(getContext(), 1);
                    } else {
                        ARouter.goAddIdle(getContext(), 3);
                    }

                }

                break;

            //展开更多
            case R.id.showMoreBtn:
                // The label and arrow are chosen from isExpanded after the toggle, so they follow
                // the layout's new state.
                showMoreExView.toggle();
                if (showMoreExView.isExpanded()) {
                    showMoreTv.setText("隐藏更多");
                    showMoreIcon.setImageResource(R.mipmap.details_icon_arrow_black);
                } else {
                    showMoreTv.setText("展开更多");
                    showMoreIcon.setImageResource(R.mipmap.details_icon_arrow);
                }
                break;
            default:
                break;
        }

    }

    // 跳转到闲置管理
    @OnClick({R.id.myIdleManagerView, R.id.myIdleManager1View, R.id.myIdleManager2View, R.id.myIdleManager3View})
    void idle(View v) {
        // The header entry and the first sub-entry both open manager tab 0; the second and third
        // sub-entries open tabs 1 and 2. No sign-in check is made here.
        switch (v.getId()) {
            case R.id.myIdleManagerView:
                ARouter.goGoodsManager(getContext(), 0);
                break;
            case R.id.myIdleManager1View:
                ARouter.goGoodsManager(getContext(), 0);
                break;
            case R.id.myIdleManager2View:
                ARouter.goGoodsManager(getContext(), 1);
                break;
            case R.id.myIdleManager3View:
                ARouter.goGoodsManager(getContext(), 2);
                break;
            default:
                break;
        }
    }

    /**
     * Entries for signed-in users send a signed-out user to sign-in with argument 1. The two
     * rating icons open their dialog without that check.
     */
    @OnClick({R.id.myAccountView, R.id.allAddress, R.id.browseRecordView, R.id.collectionView, R.id.constraintTv, R.id.imageView2, R.id.nameCertificationTv, R.id.shopLevelImg, R.id.shopQuestImg, R.id.iv_renzheng, R.id.iv_vip})
    void topClick(View v) {
        switch (v.getId()) {
            case R.id.myAccountView:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goAccount(getContext());
                }
                break;
            case R.id.allAddress:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goAddressManager(getContext());
                }
                break;
            case R.id.browseRecordView:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goBrowseRecord(getContext());
                }
                break;
            case R.id.shopLevelImg:
            case R.id.shopQuestImg:
                CenterDialogHelper.showRatingAll(getContext());
                break;
            case R.id.collectionView:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goCollect(getContext(), 0);
                }

                break;
            case R.id.constraintTv:

                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    // Type 2 goes to the merchant upgrade page. Every other type opens the
                    // improve-information page, whichever branch isRenZheng selects.
                    if (type == 2) {
                        ARouter.goUpgradeMerchant(getContext());
                    } else {
                        //判断是否认证
                        if (!isRenZheng) {
                            ARouter.goImproveInformation(getContext());
                        } else {
                            ARouter.goImproveInformation(getContext());
                        }

                    }

                }
                break;
            case R.id.iv_vip:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goVipYes(getContext());
                }
                break;
            case R.id.iv_renzheng:
            case R.id.nameCertificationTv:
                //实名认证
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    // isShiMing is set from real_name_verify in getUserTypeByRequest. It picks
                    // mode 2 for a verified user and mode 1 otherwise; the last argument is 0 in
                    // both cases.
                    if (isShiMing) {
                        ARouter.goImproveIDCardForResult(getContext(), 2, 0);
                    } else {
                        ARouter.goImproveIDCardForResult(getContext(), 1, 0);
                    }

                }
                break;
            //设置中心
            case R.id.imageView2:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goSetting(getContext());
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.layout_shop_shenhe, R.id.layout_shop_shangjia, R.id.layout_shop_sendGoods, R.id.shopinOrderLine, R.id.shopoutOrderLine, R.id.leaseinOrderLine, R.id.leaseoutOrderLine,R.id.layout_shop_xiajia,R.id.shopInfo,R.id.iv_shopInfo})
    void onShopClick(View v) {
        switch (v.getId()) {
            case R.id.layout_shop_shenhe:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    //审核
                    ARouter.goGoodsManager(getContext(), 0);
                }

                break;
            case R.id.layout_shop_shangjia:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    //上架
                    ARouter.goGoodsManager(getContext(), 1);
                }
                break;

            case R.id.layout_shop_xiajia:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    //下架管理
                    ARouter.goGoodsManager(getContext(), 3);
                }
                break;



            case R.id.shopInfo:
            case R.id.iv_shopInfo:
                //跳转到我的主页
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goShopMainPage(getContext(), 0, App.getUser_2().getId());
                }
                break;
            case R.id.layout_shop_sendGoods:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    // Publishing depends on type: type 4 opens the part editor with its type and
                    // 0, type 1 opens the goods-type chooser, and other types open the idle
                    // publisher with the raw type value.
                    if (type == 4) {
                        ARouter.goAddPartByEdit(getContext(), type, 0);
                    } else if (type == 1) {
                        //跳转到发布页面
                        ARouter.goSendGoodType(getContext());
                    } else {
                        ARouter.goAddIdle(getContext(), type);
                    }
                }
                break;
            case R.id.shopinOrderLine:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    // The stock-in line uses the sell-side mapping (1 for types 1 and 3), and
                    // stock-out calls goSellOut with 0 for those types. goClick's buy and sell
                    // lines use the opposite values.
                    ARouter.goOrderList(getContext(), 0, (type == 1 || type == 3) ? 1 : 0);
                }
                break;
            case R.id.shopoutOrderLine:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goSellOut(getContext(), 0, (type == 1 || type == 3) ? 0 : 1);
                }
                break;
            case R.id.leaseinOrderLine:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goLeaseList(getContext(), 1);
                }
                break;
            case R.id.leaseoutOrderLine:
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.getLeaseOutList(getContext());
                }
                break;
        }
    }


    /**
     * Entries of the function grid; only function6 checks sign-in here. Which entries are visible
     * depends on the type-based removals in getUserTypeByRequest.
     */
    @OnClick({R.id.function0, R.id.function1, R.id.function2, R.id.function3, R.id.function4, R.id.function5, R.id.function6, R.id.function7, R.id.function8, R.id.function10, R.id.function11, R.id.function12, R.id.function13,R.id.function14})
    void onFunction(View v) {
        switch (v.getId()) {
            case R.id.function0:
                ARouter.goLeaseList(getContext(), 1);
                break;
            case R.id.function1:
                ARouter.goWatchRecycling(getContext());
                break;
            case R.id.function2:
                //定制
                ARouter.goDemandCustom(getContext());
                break;
            case R.id.function3:
                //我的砍价
                ARouter.goMyBargain(getContext());
                break;
            case R.id.function4:
                //我的闲置
                ARouter.goMyIdle(getContext());
                break;
            case R.id.function5:
                //账户信息
                ARouter.goAccount(getContext());
                break;
            case R.id.function6:
                //个人信息
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goPersonal(getContext());
                }
                break;
            case R.id.function7:
                //进行中的砍价
                ARouter.goProcessBargain(getContext());
                break;
            // The info-grid repair row reads the isRepair preference, but this entry decides by
            // repair_shop_verify.
            case R.id.function8:


                //维修延保
                if("1".equals(repair_shop_verify)){
                    ARouter.goRepairOrder(getContext(), 1);
                }else{
                    ARouter.goRepairOrder(getContext(), 0);
                }

                break;
            case R.id.function10:
                //赚钱
                ARouter.goEarnCash(getContext());
                break;
            case R.id.function11:
                ARouter.goAppraisal(getContext());
                break;

            case R.id.function12:
                // Same direction mapping as the stock-in line: 1 for types 1 and 3, 0 otherwise.
                ARouter.goOrderList(getContext(), 0, (type == 1 || type == 3) ? 1 : 0);
                break;
            case R.id.function13:
                ARouter.goMyAppraisal(getContext());
                break;

            case R.id.function14:
                // 佣金返点
                ARouter.goCommissionTask(getContext());

                break;
            default:
                break;
        }
    }


    @OnClick(R.id.imageView4)
    void userPhoto() {
        if (!ASignManager.getInstance().isSingIn()) {
            ARouter.goSignIn(getContext(), 1);
        } else {
            ARouter.goPersonal(getContext());
        }
    }

    @OnClick(R.id.textView8)
    void userName() {
        // Opens the personal page only when signed in and the name label is not the sign-in
        // placeholder written by the status -1 branch; otherwise the sign-in page opens.
        if (ASignManager.getInstance().isSingIn() && !textView8.getText().toString().equals("登录/注册")) {
            ARouter.goPersonal(getContext());
        } else {
            ARouter.goSignIn(getContext(), 1);
        }
    }


    @OnClick({
            R.id.allFangWei, R.id.allJianDing, R.id.allGouWu, R.id.allPersonInfo, R.id.allSetting, R.id.allKeFu,
            R.id.zulinOrderLine, R.id.xianzhiLine, R.id.mairuOrderLine, R.id.maichuOrderLine})
    void goClick(View v) {
        switch (v.getId()) {
            case R.id.allFangWei:
                //防伪查询
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goJiandiang(getContext(), 1);
                }
                break;
            case R.id.allGouWu:

                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    //购物车
                    ARouter.goBuyCar(getActivity());
                }
                break;
            case R.id.allJianDing:
                //鉴定报告
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goMyAppraisal(getContext());
                }
                break;
            case R.id.allPersonInfo:
                //个人信息
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goPersonal(getContext());
                }
                break;
            case R.id.allSetting:
                //设置中心
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goSetting(getContext());

                }
                break;
            case R.id.allKeFu:
                //官方客服
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    // Passes the service id of the cached account; getUserTypeByRequest stores
                    // that id on the account it saves.
                    ARouter.goChatCustomerService00(getContext(),App.getUser_2().getServiceId());
                }
                break;
            case R.id.zulinOrderLine:
                //租赁订单（租入）
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goLeaseList(getContext(), 1);
                }
                break;
            case R.id.xianzhiLine:
                //闲置数
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {
                    ARouter.goGoodsManager(getContext(), 0);
                }
                break;

            case R.id.maichuOrderLine:
                //卖出订单
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {

                    ARouter.goSellOut(getContext(), 0, (type == 1 || type == 3) ? 1 : 0);

                }
                break;

            case R.id.mairuOrderLine:
                //买入订单
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                } else {

                    ARouter.goOrderList(getContext(), 0, (type == 1 || type == 3) ? 0 : 1);

                }
                break;
            default:

                break;
        }
    }

    //以下是修改头像所开 start
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK is handled; a null intent or an empty selection
        // does nothing.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {

                    // Uploads the picked files, then builds an edit request from the first
                    // returned file URL and the current token and hands it to changeUserImg. An
                    // upload error shows its message in a toast.
                    makeUrls(result, new Observer<UpLoadEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpLoadEntity upLoadEntity) {
                            UserEditEntity entity = new UserEditEntity();
                            entity.setToken(App.getToken());
                            entity.setHeadimgurl(upLoadEntity.getData().get(0).getFileurl());
                            changeUserImg(entity);
                        }

                        @Override
                        public void onError(Throwable e) {
                            T.showAnimToast(getContext(), e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


                }
            }
        }
    }

    /**
     * 动态上传
     *
     * @param result
     */
    private void makeUrls(List<LocalMedia> result, Observer<UpLoadEntity> observer) {
        // Each selected file becomes one multipart part, named by its position as a string ("0",
        // "1", and so on) and carrying the file's own name.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            File file = new File(result.get(i).getPath());
            RequestBody photoRequestBody = RequestBody.create(file, MediaType.parse("application/json"));
            MultipartBody.Part photo = MultipartBody.Part.createFormData("" + i, file.getName(), photoRequestBody);
            parts.add(photo);
        }

        // This call goes through APIUpFile, not APIRequest, and the caller's observer receives the
        // parsed upload result.
        APIUpFile.getInstance().createApi(APIService.class)
                .upDatas(parts)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);

    }

    //以上是修改头像所开 end

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 请求账号用户信息
     */
    private void getUserInfo() {
        // Loads the page statistics. It starts from getUserTypeByRequest's onComplete, so it runs
        // after that request's onNext has set type and trimmed the grid. It then sets type again,
        // stores shop flags in shared preferences and rebuilds the info grid and titles.
        APIRequest.getInstance().createApi(APIService.class).getUserInfo(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<UserPageEntity>() {
                    @Override
                    public void doOnNext(UserPageEntity userPageEntity) {

                        //结束刷新
                        smartRefreshLayout.finishRefresh(true);
                        //加载圆形头像
                        FImageUtils.loadCircleImageUserr(getContext(), imageView4, userPageEntity.getHeadimgurl());

                        // Text fields take the server strings as they are; only the money value
                        // goes through PriceHelper.priceToString.
                        textView8.setText(userPageEntity.getUsername());
                        textView1.setText(PriceHelper.priceToString(userPageEntity.getMoney()));
                        textView2.setText(userPageEntity.getCollect_num());
                        textView3.setText(userPageEntity.getVisit_num());

                        mairuOrderNum.setText(userPageEntity.getBuy_oredr_num());
                        maichuOrderNum.setText(userPageEntity.getSale_oredr_num());
                        zulinOrderNum.setText(userPageEntity.getLease_order_num());
                        xianzhiNum.setText(userPageEntity.getGoods_num());
                        // Service id, user id and VIP time are also stored through ASignManager's
                        // static setters.
                        ASignManager.setServiceId(userPageEntity.getService_id());

                        ASignManager.setUserId(userPageEntity.getId());

                        ASignManager.setVip_time(userPageEntity.getVip_time());
                        // vip_time must parse as an integer. A value above zero shows the VIP
                        // icon; zero or below hides it.
                        if (Integer.parseInt(userPageEntity.getVip_time()) > 0) {
                            //显示
                            ivVip.setVisibility(View.VISIBLE);
                        } else {
                            //隐藏
                            ivVip.setVisibility(View.GONE);
                        }

                        tvShopInNum.setText(userPageEntity.getBuy_oredr_num());
                        tvShopOutNum.setText(userPageEntity.getSale_oredr_num());
                        tvLeaseInNum.setText(userPageEntity.getLease_order_num());
                        tvLeaseOutNum.setText(userPageEntity.getOn_lease_order_num());

                        // type is overwritten here from the statistics answer, after
                        // getUserTypeByRequest already set it. The string check below branches on
                        // the same server value.
                        type = Integer.parseInt(userPageEntity.getType());
                        // Type "2" shows the personal order block, hides the shop controls and
                        // blanks the stored province, city and area. Every other type shows the
                        // shop blocks and stores the shop's region from getShop_info(), and type
                        // "3" also stores its brands.
                        if (userPageEntity.getType().equals("2")) {
                            layoutUserOrder.setVisibility(View.VISIBLE);
                            layoutShopOrder.setVisibility(View.GONE);
                            layoutShopSetting.setVisibility(View.GONE);
                            constraintTv.setVisibility(View.GONE);
                            ivShopInfo.setVisibility(View.GONE);
                            nameCertificationTv.setVisibility(View.GONE);
                            FSharedPrefsUtils.putString("province", "");
                            FSharedPrefsUtils.putString("city", "");
                            FSharedPrefsUtils.putString("area", "");
                        } else {
                            layoutUserOrder.setVisibility(View.GONE);
                            layoutShopOrder.setVisibility(View.VISIBLE);
                            layoutShopSetting.setVisibility(View.VISIBLE);
                            constraintTv.setVisibility(View.GONE);
                            ivShopInfo.setVisibility(View.VISIBLE);
                            nameCertificationTv.setVisibility(View.GONE);
                            //保存店铺所在地区
                            province = userPageEntity.getShop_info().getProvince();
                            city = userPageEntity.getShop_info().getCity();
                            area = userPageEntity.getShop_info().getArea();
                            FSharedPrefsUtils.putString("province", province);
                            FSharedPrefsUtils.putString("city", city);
                            FSharedPrefsUtils.putString("area", area);
                            if (userPageEntity.getType().equals("3")) {
                                FSharedPrefsUtils.putString("brands", userPageEntity.getShop_info().getBrands());
                            }
                        }
                        System.out.println("当前的客服id" + userPageEntity.getService_id());
                        System.out.println("当前的客服id+!" + ASignManager.getServiceId());

                        //对是否是鉴定师进行判定
                        if (userPageEntity.getIdentify_master().equals("0")) {
                            // identify_master "0" clears the appraiser flag; any other value sets
                            // it and hides the real-name label. initInfo below reads this flag, so
                            // it must be set before the rebuild.
                            isjianding = false;
                        } else {
                            isjianding = true;
                            nameCertificationTv.setVisibility(View.GONE);
                        }
                        System.out.println("改装" + userPageEntity.getRefit_shop_info().getId());
                        System.out.println("维修" + userPageEntity.getRepair_shop_info().getId());

                        //对是否有维修商店,是否有典当行,是否有改装行进行判定
                        if (userPageEntity.getShop_info().getId() != null) {
                            // Each shop kind is stored as a preference flag, true when its info id
                            // is not null. The info grid's click handler and the title logic below
                            // read isRefit, isRepair and isPawn back.
                            FSharedPrefsUtils.putBoolean("isShop", true);
                        } else {
                            FSharedPrefsUtils.putBoolean("isShop", false);
                        }
                        if (userPageEntity.getIdentify_shop_info().getId() != null) {
                            //鉴定师
                            FSharedPrefsUtils.putBoolean("isIdentify", true);
                        } else {
                            FSharedPrefsUtils.putBoolean("isIdentify", false);
                        }
                        if (userPageEntity.getRefit_shop_info().getId() != null) {
                            //改装商
                            FSharedPrefsUtils.putBoolean("isRefit", true);
                        } else {
                            FSharedPrefsUtils.putBoolean("isRefit", false);
                        }
                        if (userPageEntity.getRepair_shop_info().getId() != null) {
                            //维修商
                            FSharedPrefsUtils.putBoolean("isRepair", true);
                        } else {
                            FSharedPrefsUtils.putBoolean("isRepair", false);
                        }
                        if (userPageEntity.getPawn_shop_info().getId() != null) {
                            //典当行
                            FSharedPrefsUtils.putBoolean("isPawn", true);
                        } else {
                            FSharedPrefsUtils.putBoolean("isPawn", false);
                        }
                        //重新加载
                        initInfo(false);

                        //按账户类型显示头衔
                        if (type == 1) {
                            // Type 1 shows ivPutongTitle, type 3 ivZhiyingTitle and type 4
                            // ivFujianTitle, each with ivjisndingTitle added for appraisers. Other
                            // values show no title.
                            setDefalutTitle();
                            if (isjianding) {
                                ivjisndingTitle.setVisibility(View.VISIBLE);
                            }
                            ivPutongTitle.setVisibility(View.VISIBLE);

                        } else if (type == 2) {
                            // For type 2 the checks run in order, and each matching flag first
                            // calls setDefalutTitle, so only the last match stays visible and
                            // ivRenzheng is hidden again. Example: refit and pawn both set leaves
                            // only ivDiangdanghangTitle. A matching shop flag also rebuilds the
                            // grid with isRefresh true, which drops the merchant-join row.
                            setDefalutTitle();
                            ivRenzheng.setVisibility(View.VISIBLE);
                            if (isjianding) {
                                setDefalutTitle();
                                ivjisndingTitle.setVisibility(View.VISIBLE);
                            }
                            if (FSharedPrefsUtils.getBoolean("isRefit")) {
                                setDefalutTitle();
                                initInfo(true);
                                ivGaizhuangTitle.setVisibility(View.VISIBLE);
                                nameCertificationTv.setVisibility(View.GONE);
                            }
                            if (FSharedPrefsUtils.getBoolean("isRepair")) {
                                setDefalutTitle();
                                initInfo(true);
                                ivWeixiuTitle.setVisibility(View.VISIBLE);
                                nameCertificationTv.setVisibility(View.GONE);
                            }
                            if (FSharedPrefsUtils.getBoolean("isPawn")) {
                                setDefalutTitle();
                                initInfo(true);
                                ivDiangdanghangTitle.setVisibility(View.VISIBLE);
                                nameCertificationTv.setVisibility(View.GONE);
                            }

                        } else if (type == 3) {
                            setDefalutTitle();
                            if (isjianding) {
                                ivjisndingTitle.setVisibility(View.VISIBLE);
                            }
                            ivZhiyingTitle.setVisibility(View.VISIBLE);

                        } else if (type == 4) {
                            setDefalutTitle();
                            if (isjianding) {
                                ivjisndingTitle.setVisibility(View.VISIBLE);
                            }
                            ivFujianTitle.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void doOnError(Throwable e) {
                        // On failure only the refresh indicator stops; the views keep what they
                        // showed before.
                        smartRefreshLayout.finishRefresh(true);
                    }
                });

    }

    /**
     * 每个要显示几的label label---总角标数
     *
     * @param num
     */
    private void setTopBadges(String num, int position) {
        // "0" hides the badge by passing null, and any other string is shown as the count; num
        // must not be null.
        if (num.equals("0")) {
            brms.get(position).showBadge(null);
        } else {
            brms.get(position).showBadge(num);
        }
        // For type 3 the count is copied into bmcbs as well, for positions 0, 1 and 3 only.
        if (type == 3) {
            if (position == 0 || position == 1 || position == 3) {
                if (num.equals("0")) {
                    bmcbs.get(position).showBadge(null);
                } else {
                    bmcbs.get(position).showBadge(num);
                }
            }
        }
    }

    /**
     * 每个要显示几的label label---总角标数
     *
     * @param num
     */
    private void setBottomBadges(String num, int position) {
        // Same rule as setTopBadges, applied to bmcs, with no copying by type.
        if (num.equals("0")) {
            bmcs.get(position).showBadge(null);
        } else {
            bmcs.get(position).showBadge(num);
        }
    }

    /**
     * Badge caches keyed by anchor view, filled by addTopBadge and addBottomBadge.
     */
    private Map<View, BadgeView> topBadges = new HashMap<>();
    private Map<View, BadgeView> bottomBadges = new HashMap<>();
    /**
     * Shop region from the last statistics answer. It is also written to shared preferences, which
     * are blanked for type 2.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    private void addTopBadge(View v, String num) {


        // The first call for a view builds a gold badge at anchor position 2 and caches it. Later
        // calls reuse the cached badge, so repeated calls update one badge per view.
        if (topBadges.get(v) == null) {

            BadgeView badgeView = BadgeView.build(v)
                    .setBadgeAnchorPosition(2)
                    .setBadgeBgcolor(getResources().getColor(R.color.app_gold_2))
                    .setBadgeBordercolor(getResources().getColor(R.color.app_white))
                    .setBorderWidth(0).setMarginHorizon(0).setMarginVertical(0).setBadgeTextcolor(getResources().getColor(R.color.app_white))
                    .setBadgeTextSize(8)
                    .setPaddingH(10).setPaddingV(3);
            badgeView.showBadge(num);
            topBadges.put(v, badgeView);
        } else {
            topBadges.get(v).showBadge(num);
        }
    }

    private void addBottomBadge(View v, String num) {

        // Same build-or-reuse rule as addTopBadge, with its own cache.
        if (bottomBadges.get(v) == null) {
            BadgeView badgeView = BadgeView.build(v)
                    .setBadgeAnchorPosition(2)
                    .setBadgeBgcolor(getResources().getColor(R.color.app_gold_2))
                    .setBadgeBordercolor(getResources().getColor(R.color.app_white))
                    .setBorderWidth(0).setMarginHorizon(0).setMarginVertical(0).setBadgeTextcolor(getResources().getColor(R.color.app_white))
                    .setBadgeTextSize(8)
                    .setPaddingH(10).setPaddingV(3);
            badgeView.showBadge(num);
            bottomBadges.put(v, badgeView);
        } else {
            bottomBadges.get(v).showBadge(num);
        }
    }


    /**
     * 更改用户头像
     *
     * @param entity
     */
    private void changeUserImg(UserEditEntity entity) {
        // Sends the new avatar URL with the token. onNext shows the image and writes the URL into
        // both the cached account and the stored user data, so later reads of either one return
        // it.
        Map<String, String> map = new HashMap<>();
        map.put("token", entity.getToken());
        map.put("headimgurl", entity.getHeadimgurl());
        APIRequest.getInstance().createApi(APIService.class)
                .editUser(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        FImageUtils.loadCircleImage(getContext(), imageView4, entity.getHeadimgurl());

                        //更新缓存
                        AAccount account = App.getUser_2();
                        account.setAvatar(entity.getHeadimgurl());
                        ASignManager.getInstance().setCurrentAccount(account);

                        UserMessageEntity userMessageEntity = ASignManager.getInstance().gettUserData();
                        userMessageEntity.setHeadimgurl(entity.getHeadimgurl());
                        ASignManager.getInstance().setUserData(userMessageEntity);

                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 完善信息
     */
    private void getUserTypeByRequest() {
        // Fetches the account and reshapes the page for its type. onNext updates the stored
        // account, labels and grid, and onComplete then starts getUserInfo. After onError,
        // getUserInfo does not start, because an RxJava stream ends with either onError or
        // onComplete.
        APIRequest.getInstance().createApi(APIService.class).getUser(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<UserMessageEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A new subscription disposes the previous one, so an overlapping refresh
                        // stops the older request from delivering its answer later.
                        if (userTypeDisposable != null) {
                            userTypeDisposable.dispose();
                        }
                        userTypeDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<UserMessageEntity> userMessageEntityBaseBean) {
                        // Status 1 carries the account, and status -1 switches to the signed-out
                        // view. Other statuses change nothing here, but onComplete still starts
                        // getUserInfo.
                        if (userMessageEntityBaseBean.getStatus() == 1) {
                            //加载用户信息,根据userType进行加载数据
                            UserMessageEntity entity = userMessageEntityBaseBean.getResult();
                            // With no result, type falls back to the account type cached in
                            // App.getUser_2().
                            if (entity == null || entity == null) {
                                System.out.println("请求为空");
                                type = App.getUser_2().getAccountType();
                            } else {
                                // The result replaces the stored account: a new AAccount is filled
                                // from the entity and the current token, then saved together with
                                // the raw entity through ASignManager.
                                type = Integer.valueOf(entity.getType());
                                //存储数据
                                AAccount currentAccount = new AAccount();
                                currentAccount.setId(entity.getId());
                                currentAccount.setUsername(entity.getUsername());
                                currentAccount.setAvatar(entity.getHeadimgurl());
                                currentAccount.setAccountType(Integer.valueOf(entity.getType()));
                                currentAccount.setToken(App.getToken());
                                currentAccount.setVip_time(entity.getVip_time());
                                currentAccount.setPhone(entity.getMobile());
                                currentAccount.setPayPassword(entity.getPay_password());

                                currentAccount.setReal_name_verify(entity.getReal_name_verify());
                                currentAccount.setServiceId(entity.getService_id());
                                ASignManager.getInstance().setCurrentAccount(currentAccount);
                                ASignManager.getInstance().setUserData(entity);
                                if (entity.getType().equals("1") || entity.getType().equals("2")) {
                                    constraintTv.setText("完善商家资料");
                                }
                                // Real-name state needs both the id card number and the name. With
                                // both present, real_name_verify "1" means verified (isShiMing
                                // true) and "2" means pending. Any other value, or a blank field,
                                // shows not verified.
                                if (!(FStringUtils.isEmpty(entity.getIdcard_number()) || FStringUtils.isEmpty(entity.getName()))) {
                                    //已填写实名信息
                                    if (entity.getReal_name_verify().equals("1")) {
                                        nameCertificationTv.setText("已实名认证");
                                        ivRenzheng.setImageResource(R.mipmap.renzheng_title);
                                        isShiMing = true;
                                    } else if (entity.getReal_name_verify().equals("2")) {
                                        nameCertificationTv.setText("待审核");
                                        ivRenzheng.setImageResource(R.mipmap.weirengzheng_title);
                                        isShiMing = false;

                                    } else {
                                        nameCertificationTv.setText("未实名认证");
                                        ivRenzheng.setImageResource(R.mipmap.weirengzheng_title);
                                        isShiMing = false;
                                    }

                                } else {
                                    nameCertificationTv.setText("未实名认证");
                                    ivRenzheng.setImageResource(R.mipmap.weirengzheng_title);
                                    isShiMing = false;
                                }
                                // Removals count positions in the refilled fourteen-view grid and
                                // go from higher to lower index, so earlier positions stay valid.
                                // Types 1 and 2 drop index 11 (function12), and type 2 then drops
                                // index 9 (function10).
                                if (type == 2 || type == 1) {
                                    //隐藏
                                    functionGridLayout.removeViewAt(11);
                                }
                                if (type == 2) {
                                    //隐藏
                                    functionGridLayout.removeViewAt(9);
                                }

                                // Types 1 and 3 share the shop layout. With at least eight
                                // children, indices 4, 2, 1 and 0 are removed in that order. Type
                                // 1 arrives with 13 views and ends with function3, 5, 6, 7, 8, 10,
                                // 11, 13 and 14.
                                if (type == 1 || type == 3) {
                                    //判断是否认证
                                    if (entity != null && !entity.getName().equals("")) {
                                        constraintTv.setText("已认证");
                                        isRenZheng = true;
                                    } else {
                                        constraintTv.setText("未认证");
                                        isRenZheng = false;
                                    }
                                    if (functionGridLayout.getChildCount() >= 8) {
                                        functionGridLayout.removeViewAt(4);
                                        functionGridLayout.removeViewAt(2);
                                        functionGridLayout.removeViewAt(1);
                                        functionGridLayout.removeViewAt(0);
                                    }
                                    llll.setText("发布商品");
                                    myIdleManagerView.setTitle("商品管理");

                                    fukuan00Tv.setText("待买家付款");
                                    mai00Tv.setText("我的卖出");
                                    mai01Tv.setText("我的买入");

                                    shopLevelImg.setVisibility(View.GONE);
                                    shopQuestImg.setVisibility(View.GONE);
                                    nameCertificationTv.setVisibility(View.GONE);
                                    constraintTv.setVisibility(View.GONE);
                                    // Type 1 shows only the last two idle entries, and type 3 only
                                    // the first three.
                                    if (type == 1) {
                                        myIdles.get(0).setVisibility(View.GONE);
                                        myIdles.get(1).setVisibility(View.GONE);
                                        myIdles.get(2).setVisibility(View.GONE);
                                        myIdles.get(3).setVisibility(View.VISIBLE);
                                        myIdles.get(4).setVisibility(View.VISIBLE);
                                    }
                                    if(type==3){
                                        myIdles.get(0).setVisibility(View.VISIBLE);
                                        myIdles.get(1).setVisibility(View.VISIBLE);
                                        myIdles.get(2).setVisibility(View.VISIBLE);
                                        myIdles.get(3).setVisibility(View.GONE);
                                        myIdles.get(4).setVisibility(View.GONE);

                                        // Type 3 starts with 14 views, loses four above, then
                                        // loses indices 3 and 0. It ends with function5, 6, 8, 10,
                                        // 11, 12, 13 and 14.
                                        if (functionGridLayout.getChildCount() >= 7) {
                                            functionGridLayout.removeViewAt(3);
                                            functionGridLayout.removeViewAt(0);
                                        }
                                        mairuview.setVisibility(View.GONE);
                                        maichuview.setVisibility(View.GONE);
                                        maichuview2.setVisibility(View.GONE);
                                    }

                                    // Entries 3 and 4 get their listeners here for types 1 and 3;
                                    // each load sets them again and replaces the earlier listener.
                                    myIdles.get(3).setOnClickListener((view) -> ARouter.goGoodsManager(getContext(), 1));
                                    myIdles.get(4).setOnClickListener((view) -> ARouter.goPeerList(getContext(), 1));
                                } else if (type == 2) {
                                    // Type 2 arrives with 12 views after the two earlier removals.
                                    // Dropping index 7 and then index 4 leaves function0, 1, 2, 3,
                                    // 5, 6, 8, 11, 13 and 14.
                                    if (functionGridLayout.getChildCount() >= 8) {
                                        functionGridLayout.removeViewAt(7);
                                        functionGridLayout.removeViewAt(4);
                                    }
                                    mai00Tv.setText("我的买入");
                                    mai01Tv.setText("我的卖出");
                                    daifukuan02.setText("待买家付款");
                                    constraintTv.setText("申请成为商家");
                                    shopLevelImg.setVisibility(View.GONE);
                                    shopQuestImg.setVisibility(View.GONE);
                                    nameCertificationTv.setVisibility(View.VISIBLE);
                                    myIdles.get(0).setVisibility(View.VISIBLE);
                                    myIdles.get(1).setVisibility(View.VISIBLE);
                                    myIdles.get(2).setVisibility(View.VISIBLE);
                                    myIdles.get(3).setVisibility(View.GONE);
                                    myIdles.get(4).setVisibility(View.GONE);

                                }

                            }
                        } else if (userMessageEntityBaseBean.getStatus() == -1) {
                            // Signed-out view: counters are reset, shop parts hidden, type forced
                            // to 2 and the appraiser flag cleared before the rebuild. With those
                            // values initInfo keeps all eleven infoTitle rows, merchant-join
                            // included.
                            smartRefreshLayout.finishRefresh(true);
                            FImageUtils.loadImageRes(getContext(), imageView4, R.mipmap.user_icon);
                            textView8.setText("登录/注册");
                            ivVip.setVisibility(View.GONE);
                            ivRenzheng.setVisibility(View.GONE);
                            layoutShopSetting.setVisibility(View.GONE);
                            nameCertificationTv.setVisibility(View.GONE);
                            ivShopInfo.setVisibility(View.GONE);

                            textView1.setText(PriceHelper.priceToString(String.valueOf(0)));
                            textView2.setText("0");
                            textView3.setText("0");
                            type = 2;

                            mairuOrderNum.setText("0");
                            maichuOrderNum.setText("0");
                            zulinOrderNum.setText("0");

                            layoutShopOrder.setVisibility(View.GONE);
                            layoutUserOrder.setVisibility(View.VISIBLE);
                            setDefalutTitle();
                            isjianding = false;
                            initInfo(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartRefreshLayout.finishRefresh(true);
                        // On a failed request type falls back to the cached account type. No
                        // removals run, so the grid keeps the full set that initDatas re-added.
                        type = App.getUser_2().getAccountType();
                    }

                    @Override
                    public void onComplete() {
                        // Chaining the second request here orders the two loads, so the statistics
                        // answer arrives after the account answer has set type and trimmed the
                        // grid.
                        getUserInfo();
                    }
                });

    }

    /**
     * Requests the user again on every resume, and its completion also triggers getUserInfo. The
     * grid is refilled with it, as the answer's removals count on the full grid.
     */
    @Override
    public void onResume() {
        super.onResume();
        initDatas();
    }

}
