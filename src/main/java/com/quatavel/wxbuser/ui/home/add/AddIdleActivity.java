/*
 * Drives the form for publishing or editing a watch listing. initData turns the routing params'
 * what value into type, which decides which sections show. getArrtData then fetches the brand,
 * attribute and lease-price options and, when params.str0 holds a goods id, loads that listing
 * through getGoodsDetails. Picks made in BottomDialogHelper dialogs come back through onDismiss,
 * which uses selectType to know which picker closed and records ids in fields, sCommitMap or
 * listSpace. Images and video are uploaded as soon as they are picked, and only the returned URLs
 * are kept; commit folds all this state into commitMap and posts it, while yulan builds a preview
 * from the same state.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FKeyBoardUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AttrsBean;
import com.quatavel.wxbuser.request.entity.GoodsDetailsEntity;
import com.quatavel.wxbuser.request.entity.GoodsDetailsLessasEntity;
import com.quatavel.wxbuser.request.entity.ImportGoodsEntity;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.SendGoodsDatailsBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.tools.StringListToString;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
import com.quatavel.wxbuser.ui.helper.CenterDialogHelper;
import com.quatavel.wxbuser.ui.search.bean.AttrLeasePricesBean;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseItemDraggableAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.adapter.base.util.MultiTypeDelegate;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.OnDismissListener;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Registers itself with bdHelper in initData, so every picker dialog opened through bdHelper
 * reports its closing to onDismiss, which must then read the picker's result from bdHelper
 * according to selectType.
 */
public class AddIdleActivity extends AppActivity implements OnDismissListener {
    private Map<String, List<AttrsBean.SpecsBean>> mapSpace;
    private List<AttrsBean.SpecsBean> spaceNEWList;

    /**
     * Returns the opposite of what AppActivity reports, so this screen's swipe-back setting is the
     * inverse of the base default.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    /**
     * Bound in the order listed, so each index equals the number in the id: get(3) is
     * addIdleWatch03 and get(13) is addIdleWatch13. showMore and onDismiss rely on this and look
     * rows up directly by selectType.
     */
    @BindViews({R.id.addIdleWatch00, R.id.addIdleWatch01, R.id.addIdleWatch02, R.id.addIdleWatch03, R.id.addIdleWatch04,
            R.id.addIdleWatch05, R.id.addIdleWatch06, R.id.addIdleWatch07, R.id.addIdleWatch08, R.id.addIdleWatch09
            , R.id.addIdleWatch10
            , R.id.addIdleWatch11, R.id.addIdleWatch12, R.id.addIdleWatch13
            , R.id.addIdleWatch14, R.id.addIdleWatch15, R.id.addIdleWatch16
            , R.id.addIdleWatch17
    })
    List<SettingView> settingViews;

    /**
     * Fourteen views with no 35 or 36 id among them: 31 to 34 sit at indexes 0 to 3, 37 sits at 4
     * and 46 at 13. The pickers for 37 to 44 therefore set selectType 35 to 42, so selectType - 31
     * lands on the right view.
     */
    @BindViews({R.id.addIdleWatch31, R.id.addIdleWatch32, R.id.addIdleWatch33, R.id.addIdleWatch34, R.id.addIdleWatch37
                , R.id.addIdleWatch38, R.id.addIdleWatch39, R.id.addIdleWatch40, R.id.addIdleWatch41, R.id.addIdleWatch42
            , R.id.addIdleWatch43, R.id.addIdleWatch44, R.id.addIdleWatch45, R.id.addIdleWatch46
    })
    List<SettingView> otherSets;

    /**
     * Indexes 0 to 2 show the picks from addIdleWatch20, 22 and 23; index 3, addIdleWatch27, is
     * filled from the movement type picker in onDismiss and from import or edit loading.
     */
    @BindViews({R.id.addIdleWatch20, R.id.addIdleWatch22, R.id.addIdleWatch23,R.id.addIdleWatch27
    })
    List<SettingView> otherTvs;

    /**
     * The text of its single view is sent as head_word by commit.
     */
    @BindViews({R.id.addIdleWatch21})
    List<SettingView> editSets;

    /**
     * The index is selectType - 11, which pairs addIdleExLayout11 to 16 with the settingViews rows
     * 11 to 16 that toggle them in showMore.
     */
    @BindViews({R.id.addIdleExLayout11, R.id.addIdleExLayout12, R.id.addIdleExLayout13, R.id.addIdleExLayout14, R.id.addIdleExLayout15, R.id.addIdleExLayout16
    })
    List<ExpandableLayout> expandableLayouts;

    @BindView(R.id.mainScrollView)
    ScrollView mainScrollView;

    //销售值
    @BindView(R.id.priceEt)
    EditText priceEt;
    //销售值
    @BindView(R.id.priceHuahen)
    EditText priceHuahen;

    //销售值
    @BindView(R.id.pricezujin)
    EditText priceZujin;


    /**
     * Shows the free count returned by getRushGoods.
     */
    @BindView(R.id.tv_rush_number)
    TextView tvRushNumber;

    @BindView(R.id.gf_priceEt)
    EditText gf_priceEt;


    @BindView(R.id.core_powerEt)
    EditText core_powerEt;

    @BindView(R.id.core_rateEt)
    EditText core_rateEt;

    @BindView(R.id.case_thickEt)
    EditText case_thickEt;

    @BindView(R.id.watch_weightEt)
    EditText watch_weightEt;

    @BindView(R.id.flaw_remarkEt)
    EditText flaw_remarkEt;

    @BindView(R.id.ed_data)
    EditText editData;

    @BindView(R.id.bankImg1)
    ImageView bankImg1;


    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    @BindView(R.id.bankImg)
    ImageView bankImg;

    @BindView(R.id.iv_switch)
    ImageView ivSwitch;

    @BindView(R.id.tv_onlysale)
    TextView tvOnlySale;

    /**
     * Wraps ivLoading; showLoading is called when a video upload starts, and restore is called
     * when it ends or fails.
     */
    private LoadViewHelper loadViewHelper;


    @BindView(R.id.tv_price_message)
    TextView tvPriceMessage;
    @BindView(R.id.tv_leaseandsale)
    TextView tvLeaseandSale;

    @BindView(R.id.layout_fanglou)
    LinearLayout layoutFanglou;

    @BindView(R.id.layout_zulin_price)
    LinearLayout layoutZulinPrice;

    @BindView(R.id.editUsePriceTv)
    TextView editUsePriceTv;

    @BindView(R.id.peerTitleView)
    View peerTitleView;

    @BindView(R.id.peerPriceView)
    View peerPriceView;

    @BindView(R.id.peerPriceSwitch)
    Switch peerPriceSwitch;

    @BindView(R.id.peerExpandableLayout)
    ExpandableLayout peerExpandableLayout;

    @BindView(R.id.peerPriceEt)
    EditText peerPriceEt;

    @BindView(R.id.freeNumTv)
    TextView freeNumTv;

    @BindView(R.id.deliveryEt)
    EditText deliveryEt;
    @BindView(R.id.cashOutEt)
    EditText cashOutEt;
    @BindView(R.id.deliveryIv)
    ImageView deliveryIv;
    @BindView(R.id.cashOutIv)
    ImageView cashOutIv;

    /**
     * Spec ids to be sent as `specs`. Import and edit loading append to it, and the multi-choice
     * pickers replace their own attribute's ids in it. Duplicates are removed just before sending.
     */
    private List<String> listSpace = new ArrayList<>();


    /**
     * Form fields sent to commitGoodsNEW. Some keys are filled early: brand_id and serie_id by the
     * brand dialog or loading, and id by edit loading. commit adds the rest. Entries that are
     * null, empty or the text null are dropped just before sending.
     */
    private Map<String, String> commitMap = new HashMap<>();

    /**
     * Spec id of each single-choice attribute, keyed by the request field name. It also holds
     * functions, where each picked function id is followed by a comma.
     */
    private Map<String, String> sCommitMap = new HashMap<>();

    @BindView(R.id.iv_fujian_more)
    ImageView ivFujianMore;
    @BindView(R.id.addIdleWatchMainLayout)
    View addIdleWatchMainLayout;
    @BindView(R.id.addIdleWatchMainImg)
    ImageView addIdleWatchMainImg;
    @BindView(R.id.addIdleWatchMainCloseImg)
    ImageView addIdleWatchMainCloseImg;

    @BindView(R.id.addIdleWatchMainVideoLayout)
    ConstraintLayout addIdleWatchMainVideoLayout;
    @BindView(R.id.addIdleWatchMainVideoImg)
    ImageView addIdleWatchMainVideoImg;
    @BindView(R.id.addIdleWatchMainCloseVideoImg)
    ImageView addIdleWatchMainCloseVideoImg;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoplay;
    @BindView(R.id.addIdleWatchRv)
    RecyclerView addIdleWatchRv;

    @BindView(R.id.addIdleWatch091)
    View addIdleWatch091;

    @BindView(R.id.addIdleWatch092)
    View addIdleWatch092;

    @BindView(R.id.addIdleWatch093)
    View addIdleWatch093;

    @BindView(R.id.addIdleWatch094)
    View addIdleWatch094;

    @BindView(R.id.addIdleWatch095)
    View addIdleWatch095;


    @BindView(R.id.addIdleWatch097)
    View addIdleWatch097;


    @BindView(R.id.addIdleWatch100)
    View addIdleWatch100;


    /**
     * Peer option state: 1 for the delivery price row, 2 for the cash-out row, -1 for neither.
     * commit requires the matching price field when it is 1 or 2. It starts at 1; initData resets
     * it to -1 for every type except 2, and edit loading resets it too.
     */
    private int selectPos = 1;



    @BindView(R.id.layout_saleprice)
    RelativeLayout layoutZujin;

    @BindView(R.id.layout_fujia_title)
    ConstraintLayout layoutFujianTitle;

    @BindView(R.id.layout_fujia)
    LinearLayout layoutFujian;
    @BindView(R.id.bd_priceEt)
    EditText bd_priceEt;

    @BindView(R.id.bd_discountEt)
    EditText bd_discountEt;
    @BindView(R.id.bd_discountEtPrice)
    EditText bd_discountEtPrice;

    @BindView(R.id.et_goodsNumber)
    EditText etGoodsnuumber;

    @BindView(R.id.stockEt)
    EditText stockEt;

    @BindView(R.id.layout_goodsNumber)
    LinearLayout layoutGoodsNum;

    @BindView(R.id.layout_goods_leimu)
    LinearLayout layoutGoodsdLeiMu;


    @BindView(R.id.layout_xiazi)
    LinearLayout layoutXiazi;

    @BindView(R.id.layout_daoru)
    LinearLayout layoutDaoru;

    @BindView(R.id.layout_banka)
    LinearLayout layoutBanka;

    private boolean isScroll = false;

    @BindView(R.id.addIdleWatch24)
    SettingView addIdleWatch24;
    @BindView(R.id.addIdleWatch48)
    SettingView addIdleWatch48;

    private int y = 0;
    @BindView(R.id.rt_yulan)
    RTextView reYVLan;

    View stickyInfoView;
    TextView textView40;
    TextView textView41;
    View view4;
    View view5;
    WaveSideBar brandListSideBar;
    RecyclerView brandListContacts;
    TextView stickyInfoHeadTv;
    /**
     * Set from params.what in initData. Types 1 and 2 use the counter-price and sale-price fields;
     * the else branches and the checks for 3 use the official price, discount and stock fields
     * instead.
     */
    private int type;
    private ImageAdapter imageAdapter;
    /**
     * URL returned by the main image upload, not a local path; commit and yulan both stop when it
     * is empty.
     */
    private String mainImg;

    private List<AttrsBean> attrsBeanList = new ArrayList<>();

    VMParams params;

    /**
     * Filled from shared preferences for new listings, then replaced by the address picker or by
     * edit loading. commit sends province and city; address is only displayed.
     */
    private String address = "";
    private String province = "";
    private String city = "";

    private boolean fujiaShow = false;

    private BottomDialogHelper bdHelper;

    /**
     * Integer part of the stored androidCode preference, or 0 when none is stored. Above 9, the
     * video tile uses the system picker instead of SelectImageHelper.
     */
    private int androidCode = 0;
    /**
     * Uploaded video URL. An empty string means no video, and commit and yulan then leave the
     * video out.
     */
    private String videoUrl = "";

    private String quality = "0";
    private String sex = "0";
    private String machine_core = "0";

    /**
     * Category id sent as cate_id. It defaults to 1 and is changed by the category picker
     * (selectType 48) or by edit loading.
     */
    private String goodType = "1";

    /**
     * Chosen brand and series; yulan checks brands_name to decide whether a brand was picked.
     */
    private String brands_name = "";
    private String brands_id = "";
    private String series_name = "";
    private String series_id = "";

    /**
     * Uploaded banner URLs in the order their uploads returned. upLoadImg keeps the list at ten
     * entries or fewer, and commit and yulan join it into banner.
     */
    private List<String> bannerImgs = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Brands parsed from the options response, each with its series. The brand dialog lists them
     * as name/name_en and maps a chosen label back to ids by rebuilding that same text.
     */
    private List<OptionNEWBean> listOptions = new ArrayList<>();

    /**
     * Lease tiers from the options response. getZujin splits each price_area on a hyphen into an
     * inclusive low and high bound.
     */
    private List<AttrLeasePricesBean> attrLeasePricesList = new ArrayList<>();
    private String buyYear = "";
    private int isLease = 0;//是否放租 默认不放租
    private int isRush = 0;//开启抢购
    DatePickerDialog datePickerDialog = null;
    private Calendar calendar;
    private int isPeer = 0;
    /**
     * Set by the import branch of onActivityResult before the imported data is fetched.
     */
    private boolean isImport = false;
    /**
     * Comma-separated brand ids, read from preferences only in initData's else branch.
     * initBrandListData uses them to limit the brand list when type is 3.
     */
    private String brands;
    private SaveDataBean[][] saveDataBeans;

    @Override
    protected int layoutId() {
        return R.layout.activity_add_idle;
    }

    /**
     * Parses androidCode by dropping everything from the first dot, so a stored 10.2 becomes 10.
     * It then attaches the two price watchers.
     */
    @Override
    protected void initUI() {
        super.initUI();
        String code = FSharedPrefsUtils.getString("androidCode");
        if (FStringUtils.isNotEmpty(code)) {
            if (code.contains(".")) {
                code = code.substring(0, code.indexOf("."));
            }
            androidCode = Integer.parseInt(code);
        }
        spaceNEWList = new ArrayList<>();
        mapSpace = new HashMap<>();

        // Every change to the sale price reruns getZujin, so the lease premium and daily rent are
        // recomputed from the current text.
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getZujin();
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("售价值" + s.toString());

            }
        });
        // The discounted price is recomputed after each edit of the discount percentage; editing
        // the official price does not trigger it.
        bd_discountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("当前的折扣" + s.toString());
                getZhekouPrice();
            }
        });
    }

    /**
     * Toggles the extra section and its arrow; fujiaShow mirrors the visibility so the next tap
     * reverses it.
     */
    @OnClick(R.id.layout_fujia_title)
    void fujianClick() {
        if (fujiaShow) {

            layoutFujian.setVisibility(View.GONE);
            fujiaShow = false;
            ivFujianMore.setImageResource(R.mipmap.show_down_arrow);
        } else {
            layoutFujian.setVisibility(View.VISIBLE);
            fujiaShow = true;
            ivFujianMore.setImageResource(R.mipmap.show_up_arrow);

        }

    }


    /**
     * params are read first because type decides the layout. The image adapter, brand dialog and
     * bdHelper are built before getArrtData, because its callback may start edit loading, which
     * fills all of them.
     */
    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_ONE_BACK);
        // ARouter.getParams must return a VMParams here, or the cast throws ClassCastException;
        // its what field becomes the screen mode.
        params = (VMParams) ARouter.getParams(this);
        type = params.what;

        System.out.println("type" + type);

        // Type 1 hides the peer-price rows and clears selectPos, so commit asks for no peer price.
        // It also prefills the location row from the stored province, city and area.
        if (type == 1) {
            setTopTitle("发布商品");
            peerPriceView.setVisibility(View.GONE);
            addIdleWatch093.setVisibility(View.GONE);
            selectPos = -1;
            province = FSharedPrefsUtils.getString("province");
            city = FSharedPrefsUtils.getString("city");
            String area = FSharedPrefsUtils.getString("area");
            address = province + city + area;
            settingViews.get(7).setContentText(address);
        } else if (type == 2) {
            setTopTitle("发布商品");
            peerPriceView.setVisibility(View.VISIBLE);
            addIdleWatch093.setVisibility(View.VISIBLE);
            freeNumTv.setText("可免费发布" + 0 + "条");

        } else {
            setTopTitle("发布商品");
            layoutBanka.setVisibility(View.GONE);
            layoutDaoru.setVisibility(View.GONE);
            layoutXiazi.setVisibility(View.GONE);
            addIdleWatch095.setVisibility(View.VISIBLE);
            addIdleWatch097.setVisibility(View.VISIBLE);
            layoutGoodsdLeiMu.setVisibility(View.GONE);
            addIdleWatch093.setVisibility(View.GONE);
            selectPos = -1;
            addIdleWatch094.setVisibility(View.GONE);
            settingViews.get(3).setContentText("全新");
            settingViews.get(3).setEnabled(false);

            province = FSharedPrefsUtils.getString("province");
            city = FSharedPrefsUtils.getString("city");
            brands = FSharedPrefsUtils.getString("brands");
            String area = FSharedPrefsUtils.getString("area");
            address = province + city + area;
            settingViews.get(7).setContentText(address);
            settingViews.get(7).setEnabled(true);
            settingViews.get(5).setTitle("发布年份");

            settingViews.get(8).setContentText("保卡 发票 盒子");
            settingViews.get(8).setEnabled(false);

        }
        // Turning the switch off also empties the peer price, so no old value stays in the field.
        peerPriceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                peerExpandableLayout.expand();
                CenterDialogHelper.showPeerHint(getContext());
            } else {
                peerExpandableLayout.collapse();
                peerPriceEt.setText("");
            }
        });
        loadViewHelper = new LoadViewHelper(ivLoading);
        // The grid starts with the two sentinel items 0 and 1, which ImageAdapter draws as the
        // add-banner tile and the specification tile. Uploads are inserted at position 0, so these
        // two stay last.
        imageAdapter = new ImageAdapter();
        addIdleWatchRv.setAdapter(imageAdapter);
        addIdleWatchRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        imageAdapter.addData("0");
        imageAdapter.addData("1");

        // Replaces the layout manager set just above with an explicit vertical three-column grid.
        addIdleWatchRv.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        addIdleWatchRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first column gets 14dp on the left and the others 7dp. For example, adapter
                // position 3 gives 3 % 3 == 0, so it starts a new row with 14dp.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = FConvertUtils.dip2px(14);
                } else {
                    outRect.left = FConvertUtils.dip2px(7);
                }
                outRect.bottom = FConvertUtils.dip2px(6);
            }
        });
        // Only builds the dialog; its list is created when the dialog's view listener runs.
        initBrandDialog();
        bdHelper = new BottomDialogHelper(getContext());
        bdHelper.setListener(this);

        // attrsBeanList stays empty until this response is parsed. Until then, the attribute
        // pickers in click find no matching attribute and open nothing.
        getArrtData();


    }


    /**
     * The request codes are read back in onActivityResult: 100 for the main image, 2 for the
     * system video picker and 103 for SelectImageHelper's video capture.
     */
    @OnClick({R.id.addIdleWatchMainLayout, R.id.addIdleWatchMainVideoLayout})
    void selectMainImg(View v) {
        switch (v.getId()) {
            case R.id.addIdleWatchMainLayout:
                SelectImageHelper.selectOneToAddGoods(this, 100);
                break;
            case R.id.addIdleWatchMainVideoLayout:
                if (androidCode > 9) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                    startActivityForResult(intent, 2);
                } else {
                    SelectImageHelper.takeVido1(this, 103);
                }

                break;

        }
    }

    /**
     * Remembers which picker click last opened, so onDismiss knows how to read bdHelper's result.
     * For addIdleWatch37 to 46 it differs from the id number, so that selectType - 31 indexes
     * otherSets.
     */
    private int selectType;


    @OnClick({R.id.addIdleWatch00, R.id.addIdleWatch01, R.id.addIdleWatch02, R.id.addIdleWatch03, R.id.addIdleWatch04,
            R.id.addIdleWatch05, R.id.addIdleWatch06, R.id.addIdleWatch07, R.id.addIdleWatch08, R.id.addIdleWatch09,
            R.id.addIdleWatch10, R.id.addIdleWatch11, R.id.addIdleWatch12, R.id.addIdleWatch13, R.id.addIdleWatch14,
            R.id.addIdleWatch15, R.id.addIdleWatch16, R.id.addIdleWatch17, R.id.addIdleWatch20, R.id.addIdleWatch21,
            R.id.addIdleWatch22, R.id.addIdleWatch23, R.id.addIdleWatch31, R.id.addIdleWatch32
            , R.id.addIdleWatch33, R.id.addIdleWatch34, R.id.addIdleWatch37
            , R.id.addIdleWatch38, R.id.addIdleWatch39, R.id.addIdleWatch40, R.id.addIdleWatch41
            , R.id.addIdleWatch42, R.id.addIdleWatch43, R.id.addIdleWatch44, R.id.addIdleWatch45, R.id.addIdleWatch46,
            R.id.addIdleWatch091, R.id.addIdleWatch092, R.id.addIdleWatch48
    })
    void click(View v) {
        // The soft keyboard is forced closed for every row handled here before its picker or
        // toggle runs.
        FKeyBoardUtils.hideInputForce(this);
        switch (v.getId()) {
            // The brand and series rows both open the same two-step brand dialog.
            case R.id.addIdleWatch00:
                bottomBrandDialog.show();
                break;
            case R.id.addIdleWatch01:
                bottomBrandDialog.show();
                break;
            // Each attribute picker here scans attrsBeanList for the attribute id from the options
            // response and shows that attribute's specs. The false argument asks for single
            // choice, so onDismiss reads getSingleBean.
            case R.id.addIdleWatch03:
                selectType = 3;
                for (int i = 0; i < attrsBeanList.size(); i++) {//表成色
                    if (attrsBeanList.get(i).getId().equals("1")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择腕表成色");
                    }
                }
                break;
            case R.id.addIdleWatch04:
                selectType = 4;
                for (int i = 0; i < attrsBeanList.size(); i++) {//表款式
                    if (attrsBeanList.get(i).getId().equals("3")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择腕表款式");
                    }
                }
                break;
            // Builds 50 year choices with ids 0 to 49. The first is the placeholder label, then
            // years count down from 2020: i = 1 gives 2020 and i = 49 gives 2021 - 49 = 1972.
            case R.id.addIdleWatch05:
                selectType = 5;
                List<BottomDialogHelper.SelectBean> beanList = new ArrayList<>();
                int startYear = 2021;
                for (int i = 0; i < 50; i++) {
                    if (startYear == 2021) {
                        beanList.add(new BottomDialogHelper.SelectBean(i + "", "不详"));
                    } else {
                        beanList.add(new BottomDialogHelper.SelectBean(i + "", startYear + ""));
                    }
                    startYear--;
                }
                bdHelper.initExLayoutDialog(false, beanList).show("选择购买年份");
                break;
            case R.id.addIdleWatch06:
                selectType = 6;
                for (int i = 0; i < attrsBeanList.size(); i++) {//机芯类型
                    if (attrsBeanList.get(i).getId().equals("2")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择机芯类型");
                    }
                }
                break;

            // The picker writes straight into the location row's text view. The callback keeps
            // province and city for commit and drops the area.
            case R.id.addIdleWatch07:
                AddAddressHelper.showSelect(getContext(), settingViews.get(7).getContentTextView(), new AddAddressHelper.PickListener() {
                    @Override
                    public void onPickListener(String province1, String city1, String area) {
                        System.out.println("返回的省份" + province1 + "返回的城市" + city1);
                        province = province1;
                        city = city1;
                    }
                });
                break;
            // Accessories use multi-choice mode, so onDismiss reads getSelectBeans instead of
            // getSingleBean.
            case R.id.addIdleWatch08:
                selectType = 8;
                for (int i = 0; i < attrsBeanList.size(); i++) {//附件
                    if (attrsBeanList.get(i).getId().equals("13")) {
                        bdHelper.initExLayoutDialog(true, listToList(attrsBeanList.get(i).getSpecs())).show("选择附属品", "附件可多选,单表无需选择");
                    }
                }
                break;
            // Tapping the selected delivery option deselects it. Either way, the cash-out option
            // is turned off and both price fields are cleared, so at most one of the two can carry
            // a price.
            case R.id.addIdleWatch091:
                //选择同行放货
                if (selectPos == 1) {
                    selectPos = -1;
                    deliveryIv.setImageResource(R.mipmap.bystages_icon_default);
                    deliveryEt.setEnabled(false);
                    deliveryEt.setHint("");
                } else {
                    selectPos = 1;
                    deliveryIv.setImageResource(R.mipmap.bystages_icon_choice);
                    deliveryEt.setEnabled(true);
                    deliveryEt.setHint("请输入价格");

                }
                cashOutIv.setImageResource(R.mipmap.bystages_icon_default);
                cashOutEt.setEnabled(false);
                cashOutEt.setHint("");

                deliveryEt.setText("");
                cashOutEt.setText("");
                break;
            // Mirror of the delivery toggle, for the cash-out option.
            case R.id.addIdleWatch092:
                //选择套现以及同行套现
                if (selectPos == 2) {
                    selectPos = -1;
                    cashOutIv.setImageResource(R.mipmap.bystages_icon_default);
                    cashOutEt.setEnabled(false);
                    cashOutEt.setHint("");
                } else {
                    selectPos = 2;
                    cashOutIv.setImageResource(R.mipmap.bystages_icon_choice);
                    cashOutEt.setEnabled(true);
                    cashOutEt.setHint("请输入价格");

                }
                deliveryIv.setImageResource(R.mipmap.bystages_icon_default);
                deliveryEt.setEnabled(false);
                deliveryEt.setHint("");

                deliveryEt.setText("");
                cashOutEt.setText("");
                break;
            // Rows 11 to 16 only expand or collapse their section; showMore derives both views
            // from selectType.
            case R.id.addIdleWatch11:
                selectType = 11;
                showMore();
                break;
            case R.id.addIdleWatch12:
                selectType = 12;
                showMore();
                break;
            case R.id.addIdleWatch13:
                selectType = 13;
                showMore();
                break;
            case R.id.addIdleWatch14:
                selectType = 14;
                showMore();
                break;
            case R.id.addIdleWatch15:
                selectType = 15;
                showMore();
                break;
            case R.id.addIdleWatch16:
                selectType = 16;
                showMore();
                break;


            case R.id.addIdleWatch20:
                selectType = 20;
                for (int i = 0; i < attrsBeanList.size(); i++) {//稀缺属性
                    if (attrsBeanList.get(i).getId().equals("14")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择稀缺表类型");
                    }
                }
                break;
            case R.id.addIdleWatch22:
                selectType = 22;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("4")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择使用场合");
                    }
                }
                break;
            case R.id.addIdleWatch23:
                selectType = 23;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("5")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择腕表直径");
                    }
                }
                break;
            // From here on, the attribute ids differ from the row numbers. selectType follows the
            // otherSets index plus 31 rather than the view id.
            case R.id.addIdleWatch31://表壳材料
                selectType = 31;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("12")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表壳材料");
                    }
                }
                break;
            case R.id.addIdleWatch32://表圈材料
                selectType = 32;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("15")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表圈材料");
                    }
                }
                break;
            case R.id.addIdleWatch33://表面
                selectType = 33;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("16")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表面");
                    }
                }
                break;
            case R.id.addIdleWatch34://防水
                selectType = 34;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("17")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择防水");
                    }
                }
                break;
            // selectType is 35, not 37, because addIdleWatch37 is otherSets.get(4) and onDismiss
            // uses selectType - 31 = 4.
            case R.id.addIdleWatch37://表盘颜色
                selectType = 35;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("10")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表盘颜色");
                    }
                }
                break;
            case R.id.addIdleWatch38://表盘数字
                selectType = 36;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("18")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表盘数字");
                    }
                }
                break;
            case R.id.addIdleWatch39://表盘特点
                selectType = 37;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("19")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表盘特点");
                    }
                }
                break;
            case R.id.addIdleWatch40://指针特点
                selectType = 38;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("20")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择指针特点");
                    }
                }
                break;
            case R.id.addIdleWatch41://表带材质
                selectType = 39;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("11")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表带材质");
                    }
                }
                break;
            case R.id.addIdleWatch42://表带颜色
                selectType = 40;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("21")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表带颜色");
                    }
                }
                break;
            case R.id.addIdleWatch43://表扣类型
                selectType = 41;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("22")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表扣类型");
                    }
                }
                break;
            case R.id.addIdleWatch44://表扣材料
                selectType = 42;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("23")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择表扣材料");
                    }
                }
                break;
            // Functions are multi-choice; onDismiss case 43 replaces this attribute's ids in
            // listSpace.
            case R.id.addIdleWatch45://功能
                selectType = 43;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("8")) {
                        bdHelper.initExLayoutDialog(true, listToList(attrsBeanList.get(i).getSpecs())).show("选择功能");
                    }
                }
                break;
            case R.id.addIdleWatch46://技术认证
                selectType = 44;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("7")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择技术认证");
                    }
                }
                break;
            // The category list is built locally with ids 1 to 4 and attr_id 0, then converted
            // with listToList like the attribute specs. The picked id becomes goodType.
            case R.id.addIdleWatch48:
                selectType = 48;
                List<BottomDialogHelper.SelectBean> beanList2 = new ArrayList<>();
                AttrsBean.SpecsBean bean = new AttrsBean.SpecsBean();
                bean.setId("1");
                bean.setAttr_id("0");
                bean.setName("精选二手表");
                beanList2.add(bean);
                AttrsBean.SpecsBean bean1 = new AttrsBean.SpecsBean();
                bean1.setId("2");
                bean1.setAttr_id("0");
                bean1.setName("独立制表");
                beanList2.add(bean1);
                AttrsBean.SpecsBean bean2 = new AttrsBean.SpecsBean();
                bean2.setId("3");
                bean2.setAttr_id("0");
                bean2.setName("经典怀表");
                beanList2.add(bean2);
                AttrsBean.SpecsBean bean3 = new AttrsBean.SpecsBean();
                bean3.setId("4");
                bean3.setAttr_id("0");
                bean3.setName("古董座钟");
                beanList2.add(bean3);

                bdHelper.initExLayoutDialog(false, listToList(beanList2)).show("选择商品类目");
                break;
        }
    }

    /**
     * Uses selectType - 11 for the expandable layout and selectType for the row, so selectType 13
     * toggles addIdleExLayout13 under addIdleWatch13. The arrow and a 12dp top margin follow the
     * state after the toggle.
     */
    private void showMore() {
        ExpandableLayout layout = expandableLayouts.get(selectType - 11);
        SettingView settingView = settingViews.get(selectType);
        layout.toggle();
        settingView.setMoreImg(layout.isExpanded() ? R.mipmap.show_up_arrow : R.mipmap.show_down_arrow);
        settingView.setTop(20);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) settingView.getLayoutParams();
        lp.topMargin = layout.isExpanded() ? FConvertUtils.dip2px(12) : 0;
    }


    /**
     * Converts by serializing with GsonUtils and parsing the JSON back as SelectBean. The raw List
     * parameter lets callers pass SpecsBean lists directly.
     */
    private List<BottomDialogHelper.SelectBean> listToList(List list) {
        return GsonUtils.GsonToList(GsonUtils.entityToGson(list), BottomDialogHelper.SelectBean.class);
    }

    /**
     * Drops every spec id of the given attribute from listSpace.
     */
    private void removeAttrSpecs(String attrId) {
        for (AttrsBean attrs : attrsBeanList) {
            if (attrs.getId().equals(attrId)) {
                for (AttrsBean.SpecsBean spec : attrs.getSpecs()) {
                    // removeAll with a singleton drops every copy of the id, not only the first.
                    listSpace.removeAll(Collections.singleton(spec.getId()));
                }
            }
        }
    }

    /**
     * Reads the result of the picker named by selectType. Single-choice pickers are read through
     * getSingleBean and the two multi-choice ones through getSelectBeans. A label is written only
     * when the picked name is non-empty.
     */
    @Override
    public void onDismiss(DialogPlus dialog) {
        switch (selectType) {
            case 3:
                System.out.println("返回的id" + bdHelper.getSingleBean().getId());
                quality = bdHelper.getSingleBean().getId();
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    settingViews.get(selectType).setContentText(bdHelper.getSingleBean().getName());
                }
                break;
            case 4:
                sex = bdHelper.getSingleBean().getId();
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    settingViews.get(selectType).setContentText(bdHelper.getSingleBean().getName());
                }
                break;
            // The year label also goes into editData, which commit sends as buy_year; commit sends
            // the placeholder label as empty.
            case 5:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    settingViews.get(selectType).setContentText(bdHelper.getSingleBean().getName());
                    buyYear = bdHelper.getSingleBean().getName();
                    editData.setText(buyYear);
                }
                break;
            // The movement name is also copied to otherTvs.get(3), the addIdleWatch27 row.
            case 6:
                machine_core = bdHelper.getSingleBean().getId();
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    settingViews.get(selectType).setContentText(bdHelper.getSingleBean().getName());
                    //放到参数
                    otherTvs.get(3).setContentText(bdHelper.getSingleBean().getName());
                }
                break;
            // Each dismissal replaces the earlier accessory ids in listSpace with the picked ones.
            case 8:
                StringBuilder sb = new StringBuilder();
                removeAttrSpecs("13");
                System.out.println("得到附件的" + bdHelper.getSelectBeans().size());
                for (int i = 0; i < bdHelper.getSelectBeans().size(); i++) {
                    listSpace.add(bdHelper.getSelectBeans().get(i).getId());
                    if (i == bdHelper.getSelectBeans().size() - 1) {
                        sb.append(bdHelper.getSelectBeans().get(i).getId());
                    } else {
                        sb.append(bdHelper.getSelectBeans().get(i).getId());
                        sb.append(",");
                    }
                }
                // Labels are joined with two spaces after each name, so two picks read name1, two
                // spaces, name2, two spaces.
                StringBuilder sb_k = new StringBuilder();
                for (int i = 0; i < bdHelper.getSelectBeans().size(); i++) {
                    sb_k.append(bdHelper.getSelectBeans().get(i).getName());
                    sb_k.append("  ");
                }
                if (FStringUtils.isNotEmpty(sb_k.toString())) {
                    settingViews.get(selectType).setContentText(sb_k.toString());
                }
                break;
            // Cases 20 to 42 store the picked spec id in sCommitMap under the request field name.
            case 20:
                sCommitMap.put("rares", bdHelper.getSingleBean().getId());
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    otherTvs.get(0).setContentText(bdHelper.getSingleBean().getName());
                }
                break;
            case 22:
                sCommitMap.put("occasion", bdHelper.getSingleBean().getId());
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    otherTvs.get(1).setContentText(bdHelper.getSingleBean().getName());
                }
                break;
            case 23:
                sCommitMap.put("diam_range", bdHelper.getSingleBean().getId());
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    otherTvs.get(2).setContentText(bdHelper.getSingleBean().getName());
                }
                break;
            case 31:
                sCommitMap.put("case_material", bdHelper.getSingleBean().getId());
                break;
            case 32:
                sCommitMap.put("circle_material", bdHelper.getSingleBean().getId());
                break;
            case 33:
                sCommitMap.put("face_material", bdHelper.getSingleBean().getId());
                break;
            case 34:
                sCommitMap.put("waterproof", bdHelper.getSingleBean().getId());
                break;
            case 35:
                sCommitMap.put("dial_color", bdHelper.getSingleBean().getId());
                break;
            case 36:
                sCommitMap.put("diam_number", bdHelper.getSingleBean().getId());
                break;
            case 37:
                sCommitMap.put("diam_trait", bdHelper.getSingleBean().getId());
                break;
            case 38:
                sCommitMap.put("needle_trait", bdHelper.getSingleBean().getId());
                break;
            case 39:
                sCommitMap.put("belt_material", bdHelper.getSingleBean().getId());
                break;
            case 40:
                sCommitMap.put("clasp_color", bdHelper.getSingleBean().getId());
                break;
            case 41:
                sCommitMap.put("clasp_type", bdHelper.getSingleBean().getId());
                break;
            case 42:
                sCommitMap.put("clasp_material", bdHelper.getSingleBean().getId());
                break;
            // As with accessories, the old function ids are removed from listSpace before the new
            // picks are added. In sCommitMap each id is followed by a comma, so picks 5 and 9 give
            // 5,9, and commit splits on commas and skips the empty last piece.
            case 43:
                //复杂功能
                StringBuilder sb_space = new StringBuilder();
                removeAttrSpecs("8");
                System.out.println("得到功能的" + bdHelper.getSelectBeans().size());
                for (int i = 0; i < bdHelper.getSelectBeans().size(); i++) {
                    listSpace.add(bdHelper.getSelectBeans().get(i).getId());
                    sb_space.append(bdHelper.getSelectBeans().get(i).getId());
                    sb_space.append(",");
                }
                sCommitMap.put("functions", sb_space.toString());
                StringBuilder sb_k1 = new StringBuilder();
                for (int i = 0; i < bdHelper.getSelectBeans().size(); i++) {
                    sb_k1.append(bdHelper.getSelectBeans().get(i).getName());
                    sb_k1.append("  ");
                }
                if (FStringUtils.isNotEmpty(sb_k1.toString())) {
                    otherSets.get(12).setContentText(sb_k1.toString());
                }
                break;
            case 44:
                //技术认证
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    otherSets.get(13).setContentText(bdHelper.getSingleBean().getName());
                }
                break;
            case 48:
                goodType = bdHelper.getSingleBean().getId();
                System.out.println("返回的id" + goodType);
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    addIdleWatch48.setContentText(bdHelper.getSingleBean().getName());
                }
                break;
        }
        // Writes the label for cases 31 to 42 into otherSets at selectType - 31; for example, 35
        // from addIdleWatch37 lands on index 4.
        if (selectType >= 31 && selectType < 43) {
            //放到参数
            if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                otherSets.get(selectType - 31).setContentText(bdHelper.getSingleBean().getName());
            }
        }
    }


    /**
     * Created by initBrandList each time the dialog's view listener runs.
     */
    private BrandListAdapter brandListAdapter;
    /**
     * Rows currently shown in the dialog: either brand rows with letter headers or series rows.
     * The side bar searches this list.
     */
    private List<BrandBean> beanList;

    BottomDialog bottomBrandDialog;

    private void initBrandDialog() {
        // The view fields and the list are set up inside the view listener. BrandListAdapter's
        // constructor uses textView40, textView41, view4 and view5, so it is built only after they
        // are found.
        bottomBrandDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, bottomDialog) -> {
                    textView40 = view.findViewById(R.id.textView40);
                    textView41 = view.findViewById(R.id.textView41);
                    view4 = view.findViewById(R.id.view4);
                    view5 = view.findViewById(R.id.view5);
                    brandListSideBar = view.findViewById(R.id.brandListSideBar);
                    brandListContacts = view.findViewById(R.id.brandListContacts);
                    stickyInfoView = view.findViewById(R.id.stickyInfoView);
                    stickyInfoHeadTv = view.findViewById(R.id.stickyInfoHeadTv);
                    ImageView bottomCloseImg = view.findViewById(R.id.bottomCloseImg);
                    bottomCloseImg.setOnClickListener(v -> {
                        bottomBrandDialog.dismiss();
                    });
                    initBrandList();
                })
                .setHeight(FConvertUtils.dip2px(570))
                .setLayoutRes(R.layout.dialog_add_idle_bottom)
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setTag("add_idle_bottom");
    }

    /**
     * Binds the side bar and the sticky header to the list, then fills it with brand rows.
     */
    private void initBrandList() {
        brandListAdapter = new BrandListAdapter(R.layout.item_wave_brand_child_s, R.layout.item_wave_brand_head, beanList);
        brandListContacts.setLayoutManager(new GridLayoutManager(getContext(), 1));
        brandListContacts.setAdapter(brandListAdapter);


        // Scrolls to the first row whose index equals the tapped letter, which is the head row in
        // the brand list, and puts that letter in the sticky header.
        brandListSideBar.setOnSelectIndexItemListener(index -> {
            for (int i = 0; i < beanList.size(); i++) {
                String chat = beanList.get(i).getIndex();
                if (chat.equals(index)) {
                    ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    stickyInfoHeadTv.setText(chat);
                    return;
                }
            }
        });
        //设置RecyclerView 滚动监听
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Keeps the sticky header showing the letter of the row at the top, and slides it
                // up as the next head row reaches it.
                super.onScrolled(recyclerView, dx, dy);
                //获取指定的view
                View stickyInfoView = recyclerView.findChildViewUnder(0f, 0f);
                if (stickyInfoView != null) {
                    AddIdleActivity.Tag tag = (AddIdleActivity.Tag) stickyInfoView.getTag();
                    //这个位置记录了我现在想要在悬浮框里面显示什么内容
                    stickyInfoHeadTv.setText(tag.getIndex());
                }

                //这个view(悬浮框)在我当前recyclerview中View的底部
                View transInfoView = recyclerView.findChildViewUnder(0f, AddIdleActivity.this.stickyInfoView.getMeasuredHeight());

                if (transInfoView != null && transInfoView.getTag() != null) {
                    // dig is how far the next head row's top sits below the header's height. With
                    // a 40px header and a head row at 25px, dig is -15, so the header is pushed up
                    // as the new section arrives.
                    int dig = transInfoView.getTop() - AddIdleActivity.this.stickyInfoView.getMeasuredHeight();
                    if (((AddIdleActivity.Tag) transInfoView.getTag()).getType().equals("head")) {
                        if (transInfoView.getTop() > 0) {
                            AddIdleActivity.this.stickyInfoView.setTranslationY(dig);
                        } else {
                            AddIdleActivity.this.stickyInfoView.setTranslationY(0);
                        }
                    } else {
                        AddIdleActivity.this.stickyInfoView.setTranslationY(0);
                    }
                }

            }
        });
        initBrandListData();

    }

    /**
     * View tag on each list row: index is the row's letter and type is head or child. The scroll
     * listener casts the row under the header to this class.
     */
    private class Tag {

        public Tag(String index, String type) {
            this.index = index;
            this.type = type;
        }

        private String index;
        /**
         * head 或 child
         **/
        private String type;
        boolean isSelcet;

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

        public boolean isSelcet() {
            return isSelcet;
        }

        public void setSelcet(boolean selcet) {
            isSelcet = selcet;
        }
    }

    /**
     * A header row uses its header text as its index; an item row carries its index letter and
     * keeps its display text in t.
     */
    private class BrandBean extends SectionEntity<String> {
        private String index;

        public BrandBean(boolean isHeader, String header) {
            super(isHeader, header);
            this.index = header;
        }

        public BrandBean(String index, String s) {
            super(s);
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
     * Two-step chooser. While isSelectFirst is true, rows are brands and a tap records selectName;
     * afterwards, rows are the chosen brand's series, and a tap records selectOtherName and closes
     * the dialog.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {

        /**
         * Brand label in the name/name_en form, and series name; both stay empty until picked.
         */
        String selectName = "";
        String selectOtherName = "";
        boolean isSelectFirst = true;

        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);

            // The brand tab switches back to step one and reloads the brand rows. selectName is
            // kept, so the chosen brand stays checked.
            textView40.setOnClickListener(v -> {
                isSelectFirst = true;
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView40.setTextColor(getResources().getColor(R.color.app_gold_2));
                textView41.setTextColor(getResources().getColor(R.color.app_black));
                initBrandListData();
            });

            // The series tab works only after a brand is chosen, and finds that brand in
            // listOptions by its label.
            textView41.setOnClickListener(v -> {
                if (selectName.equals("")) {
                    T.showAnimToast(getActivity(), "请先选择品牌");
                } else {
                    textView40.setTextColor(getResources().getColor(R.color.app_black));
                    textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                    view5.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.INVISIBLE);
                    stickyInfoView.setVisibility(View.GONE);
                    for (OptionNEWBean optionNEWBean : listOptions) {
                        String brandItem = optionNEWBean.getName() + "/" + optionNEWBean.getName_en();
                        if (brandItem.equals(selectName)) {
                            initSeriesList(optionNEWBean.getSeries());
                        }
                    }
                    isSelectFirst = false;
                }
            });
        }


        /**
         * In the series step, head rows and the sticky header are hidden. In the brand step, each
         * head row shows its letter and gets a head Tag.
         */
        @Override
        protected void convertHead(BaseViewHolder helper, BrandBean item) {
            if (!isSelectFirst) {
                helper.itemView.setVisibility(View.GONE);
                stickyInfoView.setVisibility(View.GONE);
            } else {
                stickyInfoView.setVisibility(View.VISIBLE);
                helper.itemView.setVisibility(View.VISIBLE);
                helper.setText(R.id.waveBrandHeadTv, "" + item.header);
                helper.itemView.setTag(new Tag("" + item.header, "head"));
            }
        }

        /**
         * Every item row gets a child Tag. The click handler reads isSelectFirst when tapped, not
         * when bound.
         */
        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            helper.setText(R.id.waveBrandNameTv, item.t);
            helper.itemView.setTag(new Tag(item.getIndex() + "", "child"));
            if (helper.itemView.getTag() instanceof Tag) {
                CheckBox checkBox = helper.getView(R.id.waveBrandNameCb);
                // A brand tap records the label, switches to the series step and loads that
                // brand's series.
                helper.itemView.setOnClickListener(c -> {
                    if (isSelectFirst) {
                        selectName = item.t;
                        textView40.setText(selectName);
                        stickyInfoView.setVisibility(View.GONE);
                        notifyDataSetChanged();
                        isSelectFirst = false;
                        for (OptionNEWBean optionNEWBean : listOptions) {
                            String brandItem = optionNEWBean.getName() + "/" + optionNEWBean.getName_en();
                            if (brandItem.equals(selectName)) {
                                initSeriesList(optionNEWBean.getSeries());
                            }
                        }
                        textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                        textView40.setTextColor(getResources().getColor(R.color.app_black));
                        view5.setVisibility(View.VISIBLE);
                        view4.setVisibility(View.INVISIBLE);
                    } else {
                        // A series tap closes the dialog, shows both labels and resolves ids by
                        // matching the brand label in listOptions and then the series name within
                        // it. brands_name keeps only the brand name, without the English part.
                        selectOtherName = item.t;
                        textView41.setText(selectOtherName);
                        notifyDataSetChanged();
                        bottomBrandDialog.dismiss();
                        settingViews.get(0).setContentText(selectName);
                        settingViews.get(1).setContentText(selectOtherName);

                        for (OptionNEWBean optionNEWBean : listOptions) {
                            String brandItem = optionNEWBean.getName() + "/" + optionNEWBean.getName_en();
                            if (brandItem.equals(selectName)) {
                                commitMap.put("brand_id", optionNEWBean.getId());
                                brands_name = optionNEWBean.getName();
                                brands_id = optionNEWBean.getId();
                                for (OptionNEWBean.SeriesBean series : optionNEWBean.getSeries()) {
                                    if (series.getName().equals(selectOtherName)) {
                                        commitMap.put("serie_id", series.getId());
                                        series_name = series.getName();
                                        series_id = series.getId();
                                    }
                                }
                            }
                        }
                    }
                });
                // Both branches set the checkbox, so a recycled row never keeps an old checked
                // state.
                if (isSelectFirst) {
                    if (selectName.equals(item.t)) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                } else {
                    if (selectOtherName.equals(item.t)) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            }
        }
    }

    //初始化品牌数据
    private void initBrandListData() {
        // Builds brand rows: a head row comes before the first item, and before each item whose
        // pinyin first letter differs from the previous one, compared case-insensitively.
        beanList = new ArrayList<>();
        List<String> dataList = new ArrayList<>();
        List<OptionNEWBean> oList = new ArrayList<>();
        // For type 3, only the brands whose ids appear in the brands preference are listed;
        // otherwise all of listOptions is used.
        if (type == 3) {
            if (brands.contains(",")) {
                String bs[] = brands.split(",");
                for (int i = 0; i < bs.length; i++) {
                    for (OptionNEWBean optionNEWBean : listOptions) {
                        if (optionNEWBean.getId().equals(bs[i])) {
                            oList.add(optionNEWBean);
                        }
                    }
                }
            } else {
                for (OptionNEWBean optionNEWBean : listOptions) {
                    if (optionNEWBean.getId().equals(brands)) {
                        oList.add(optionNEWBean);
                    }
                }
            }
        } else {
            // oList refers to listOptions itself and is only read below.
            oList = listOptions;
        }

        for (OptionNEWBean optionNEWBean : oList) {
            dataList.add(optionNEWBean.getName() + "/" + optionNEWBean.getName_en());
        }

        CEComplexComparator ceComparator = new CEComplexComparator();
        Collections.sort(dataList, ceComparator);
        for (int i = 0; i < dataList.size(); i++) {
            // Letters come from the first character of PinyinTool.getPinYin for each label. Sorted
            // labels starting A, A, B become head A, item, item, head B, item.
            char head = PinyinTool.getPinYin(dataList.get(i)).charAt(0);
            Log.d("AddIdleActivity", dataList.get(i) + "_______" + PinyinTool.getPinYin(dataList.get(i)));
            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString(head)));
            }
            beanList.add(new BrandBean(Character.toString(head), dataList.get(i)));
            if (i < dataList.size() - 1 && Character.toUpperCase(PinyinTool.getPinYin(dataList.get(i + 1)).charAt(0)) != Character.toUpperCase(head)) {
                beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(dataList.get(i + 1)).charAt(0))));
            }
        }
        brandListAdapter.setNewData(beanList);

    }

    //初始化系列数据
    private void initSeriesList(List<OptionNEWBean.SeriesBean> seriesBeans) {
        // Series rows are sorted with an English Collator. Only item rows are added, each indexed
        // by its first character, which the side bar matches.
        beanList = new ArrayList<>();
        List<String> dataList = new ArrayList<>();
        for (OptionNEWBean.SeriesBean seriesBean : seriesBeans) {
            dataList.add(seriesBean.getName());
        }

        Collections.sort(dataList, Collator.getInstance(Locale.ENGLISH));
        for (int i = 0; i < dataList.size(); i++) {
            char head = dataList.get(i).charAt(0);
            beanList.add(new BrandBean(Character.toString(head), dataList.get(i)));
            if (i < dataList.size() - 1 && Character.toUpperCase(dataList.get(i + 1).charAt(0)) != Character.toUpperCase(head)) {
            }
        }
        brandListAdapter.setNewData(beanList);

    }


    /**
     * Dispatches on the request code: 101 is banner images, 100 the main image, 103 video from
     * SelectImageHelper, 2 video from the system picker, and 102 with result 200 an import id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each selected banner is uploaded on its own from its compressed path; upLoadImg enforces
        // the ten-banner limit.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        upLoadImg(selectList.get(i).getCompressPath(), 0);
                    }
                }
            }
        }
        // Accepted whenever data is non-null, whatever the result code. The close and play icons
        // of the preview are shown before the upload starts.
        if (requestCode == 103) {
            if (data != null) {
                addIdleWatchMainCloseVideoImg.setVisibility(View.VISIBLE);
                ivVideoplay.setVisibility(View.VISIBLE);
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    System.out.println("当前的值" + selectList.get(0).getCutPath());
                    ivLoading.setVisibility(View.VISIBLE);
                    loadViewHelper.showLoading("视频上传中...");
                    makeUrls(selectList, new Observer<UpLoadEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpLoadEntity upLoadEntity) {
                            // Only the first returned URL is kept as videoUrl.
                            System.out.println("上传图片的返回值" + upLoadEntity.getData().get(0).getFileurl());
                            videoUrl = upLoadEntity.getData().get(0).getFileurl();
                        }

                        @Override
                        public void onError(Throwable e) {
                            T.showAnimToast(getContext(), e.getMessage());
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);

                        }
                    });
                }
            }
        }
        // The main image uses the cropped path, and its close icon is shown once a file is picked.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                addIdleWatchMainCloseImg.setVisibility(View.VISIBLE);
                upLoadImg(selectList.get(0).getCutPath(), 1);
            }
        }
        // The import id arrives as the id extra, and getImportGoodsData then fetches the listing.
        if (requestCode == 102 && resultCode == 200) {
            //导入获取了编辑的id
            isImport = true;
            System.out.println("返回的id" + data.getStringExtra("id"));
            getImportGoodsData(data.getStringExtra("id"));
        }
        //Intent.ACTION_PICK方式选中视频
        if (requestCode == 2) {
            // The path is resolved from the returned content URI; when it cannot be resolved,
            // nothing happens.
            if (data != null) {
                Uri originalUri = data.getData(); //获得视频的uri
                String videoPath = SelectImageHelper.getImagePath(getContext(), originalUri);
                if (videoPath != null) {
                    FImageUtils.loadImage(getContext(), videoPath, addIdleWatchMainVideoImg);
                    addIdleWatchMainCloseVideoImg.setVisibility(View.VISIBLE);
                    ivVideoplay.setVisibility(View.VISIBLE);
                    ivLoading.setVisibility(View.VISIBLE);
                    loadViewHelper.showLoading("视频上传中...");
                    // An unreadable video ends the loading state and skips the upload, leaving
                    // videoUrl as it was.
                    if (!SelectImageHelper.canReadVideo(getContext(), videoPath)) {
                        loadViewHelper.restore();
                        ivLoading.setVisibility(View.GONE);
                        return;
                    }
                    SelectImageHelper.makeUrls(videoPath, new Observer<UpLoadEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UpLoadEntity upLoadEntity) {
                            videoUrl = upLoadEntity.getData().get(0).getFileurl();
                            // The loading state ends on the first result; onComplete restores it
                            // again.
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);

                        }

                        @Override
                        public void onError(Throwable e) {
                            System.out.println("错误信息" + e.getMessage());
                            T.showAnimToast(getContext(), e.getMessage());
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);

                        }
                    });

                }
            }
        }


    }

    /**
     * Sends every picked file in one multipart upDatas call, with parts named 0, 1, 2 by position.
     * Each path is also loaded into the video preview, so the last file is the one that shows.
     */
    private void makeUrls(List<LocalMedia> filePaths, Observer<UpLoadEntity> observer) {
        List<MultipartBody.Part> photos = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i).getPath());
            BitmapFactory.decodeFile(file.getPath());

            System.out.println("选择视频的返回值" + file.getPath());
            FImageUtils.loadImage(getContext(), file.getPath(), addIdleWatchMainVideoImg);
            RequestBody fileRequestBody = RequestBody.create(file, MediaType.parse("application/json"));
            MultipartBody.Part part = MultipartBody.Part.createFormData(i + "", file.getName(), fileRequestBody);
            photos.add(part);
        }
        APIUpFile.getInstance()
                .createApi(APIService.class)
                .upDatas(photos)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }


    /**
     * Clearing mainImg makes commit and yulan refuse to proceed until a new main image is
     * uploaded.
     */
    @OnClick(R.id.addIdleWatchMainCloseImg)
    void deleteMainImg() {
        addIdleWatchMainCloseImg.setVisibility(View.GONE);
        mainImg = null;
        FImageUtils.loadImage(getContext(), null, addIdleWatchMainImg);
        addIdleWatchMainImg.setImageBitmap(null);
    }

    /**
     * An empty videoUrl keeps the video out of commit and yulan.
     */
    @OnClick(R.id.addIdleWatchMainCloseVideoImg)
    void deleteMainVideo() {
        addIdleWatchMainCloseVideoImg.setVisibility(View.GONE);
        ivVideoplay.setVisibility(View.GONE);
        videoUrl = "";
        FImageUtils.loadImage(getContext(), null, addIdleWatchMainVideoImg);
        addIdleWatchMainVideoImg.setImageBitmap(null);
    }


    /**
     * Builds click handlers for the image grid. 0 opens the specification page, 1 removes the
     * image at the given adapter position, and 2 opens the banner picker with
     * request 101.
     */
    private View.OnClickListener imgClick(int type, int... position) {
        // position is read only for type 1; the other types are built without one.
        View.OnClickListener listener = v -> {
            switch (type) {
                case 0:
                    ARouter.goSpecification(getContext());
                    break;
                case 1:
                    // Removes the row at that position first, then the first equal URL from
                    // bannerImgs, so the two lists stay in step.
                    String url = imageAdapter.getData().get(position[0]);
                    imageAdapter.remove(position[0]);
                    bannerImgs.remove(url);
                    break;
                case 2:
                    SelectImageHelper.selectImage(this, 101);
                    break;
            }
        };
        return listener;
    }

    private OptionsBean.ResultBean.AttrsBean attrsBean;
    private OptionsBean resultBean;
    private OptionsBean.ResultBean resultBean1;

    /**
     * Fetches all form options in one request and parses them in onNext. Errors are ignored here,
     * and a parse failure stops whatever parsing remains.
     */
    private void getArrtData() {
        APIRequest.getInstance().createApi(APIService.class)
                .getOptionsNEW()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        bankImg.setSelected(true);
                        // When str0 carries a goods id, the listing is loaded for editing, with
                        // arg0 passed as its mode.
                        if (FStringUtils.isNotEmpty(params.str0)) {
                            getGoodsDetails(params.str0, params.arg0);
                        }
                        try {
                            JSONObject jsonObjectoptions = JSONObject.parseObject(s);

                            // The result object holds brands and attrs as JSON objects keyed per
                            // entry, and lease_prices as an array.
                            JSONObject jsonObject = jsonObjectoptions.getJSONObject("result");
                            String brandREs = jsonObject.getJSONObject("brands").toString();
                            String attrs = jsonObject.getJSONObject("attrs").toString();


                            String lease_prices = jsonObject.getJSONArray("lease_prices").toString();
                            attrLeasePricesList = JSON.parseArray(lease_prices, AttrLeasePricesBean.class);
                            System.out.println("返回值" + attrLeasePricesList.size() + lease_prices);
                            System.out.println("参数的只" + attrs);
                            attrsBean = JSON.parseObject(attrs, OptionsBean.ResultBean.AttrsBean.class);

                            // Each brand entry is copied field by field into an OptionNEWBean, and
                            // its series string is parsed as a list. listOptions follows the key
                            // set's iteration order.
                            JSONObject jsonObjectBrands = JSONObject.parseObject(brandREs);
                            Set keys = jsonObjectBrands.keySet();
                            System.out.println("当前的长度" + keys.size());
                            Iterator<String> it = keys.iterator();
                            while (it.hasNext()) {
                                String key = it.next();
                                JSONObject brandJson = JSONObject.parseObject((jsonObjectBrands.getString(key)));
                                OptionNEWBean optionBean = new OptionNEWBean();
                                optionBean.setId(brandJson.getString("id"));
                                optionBean.setName(brandJson.getString("name"));
                                optionBean.setPic(brandJson.getString("pic"));
                                optionBean.setLogo(brandJson.getString("logo"));
                                optionBean.setCate_id(brandJson.getString("cate_id"));
                                optionBean.setYear(brandJson.getString("year"));
                                optionBean.setName_en(brandJson.getString("name_en"));
                                optionBean.setPinyin(brandJson.getString("pinyin"));
                                List<OptionNEWBean.SeriesBean> seriesBeanList = JSONObject.parseArray(brandJson.getString("series"), OptionNEWBean.SeriesBean.class);
                                optionBean.setSeries(seriesBeanList);
                                listOptions.add(optionBean);
                            }


                            // Puts the form in the sale-only state and asks for the free-listing
                            // count, the same as tapping the sale-only option.
                            isLease = 0;
                            tvOnlySale.setTextColor(getResources().getColor(R.color.selector_item_color));
                            tvLeaseandSale.setTextColor(getResources().getColor(R.color.text_color));
                            bankImg.setSelected(false);
                            bankImg1.setSelected(true);
                            layoutFanglou.setVisibility(View.VISIBLE);
                            layoutZulinPrice.setVisibility(View.GONE);
                            getRushGoods();

                            // Each attribute entry becomes an AttrsBean appended to attrsBeanList.
                            // The pickers, getSame and the parameter building all search this list
                            // by id.
                            JSONObject jsonObjectAttrs = JSONObject.parseObject(attrs);
                            Set keysAttrs = jsonObjectAttrs.keySet();
                            System.out.println("当前的长度" + keysAttrs.size());
                            Iterator<String> iterator = keysAttrs.iterator();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                AttrsBean attrsBean = JSON.parseObject(jsonObjectAttrs.getString(key), AttrsBean.class);
                                attrsBeanList.add(attrsBean);
                            }
                            System.out.println("attrs的值" + attrsBeanList.size());
                        } catch (Exception e) {
                            System.out.println("错误信息" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Items are strings: 0 and 1 are the sentinel footer items, and any other value is an image
     * URL shown as a removable tile.
     */
    private class ImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
        private int TYPECHILD = 33;
        private int TYPEFOOT00 = 34;
        private int TYPEFOOT01 = 35;

        public ImageAdapter() {
            super(null);
            // The view type is chosen from the item text alone.
            setMultiTypeDelegate(new MultiTypeDelegate<String>() {
                @Override
                protected int getItemType(String s) {
                    if (s.equals("0") || s.equals("1")) {
                        if (s.equals("0")) return TYPEFOOT00;
                        else return TYPEFOOT01;
                    } else {
                        return TYPECHILD;
                    }
                }
            });


            getMultiTypeDelegate()
                    .registerItemType(TYPEFOOT00, R.layout.foot_add_idle)
                    .registerItemType(TYPEFOOT01, R.layout.foot_add_other)
                    .registerItemType(TYPECHILD, R.layout.item_add_idle_img);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (helper.getItemViewType() == TYPECHILD) {
                FImageUtils.loadImage(AddIdleActivity.this.getContext(), item, (ImageView) helper.getView(R.id.itemImage));
                helper.getView(R.id.itemCloseImg).setOnClickListener(v -> {
                    // The position is read when the close icon is tapped, so it is current even
                    // after earlier removals. NO_POSITION, for a row already leaving the adapter,
                    // is ignored.
                    int pos = helper.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        imgClick(1, pos).onClick(v);
                    }
                });
            } else if (helper.getItemViewType() == TYPEFOOT00) {
                // The 0 footer opens the banner picker and the 1 footer opens the specification
                // page.
                helper.itemView.setOnClickListener(imgClick(2));
            } else {
                helper.itemView.setOnClickListener(imgClick(0));
            }
        }
    }

    /**
     * The two labels and two icons share handlers. Lease-and-sale sets isLease 1 and shows the
     * rent fields; sale-only sets isLease 0 and refreshes the free count. iv_switch toggles
     * isRush.
     */
    @OnClick({R.id.tv_onlysale, R.id.tv_leaseandsale, R.id.bankImg, R.id.bankImg1, R.id.iv_switch})
    void chooseClick(View view) {
        switch (view.getId()) {
            case R.id.tv_leaseandsale:
            case R.id.bankImg:
                isLease = 1;
                bankImg.setSelected(true);
                bankImg1.setSelected(false);
                tvLeaseandSale.setTextColor(getResources().getColor(R.color.selector_item_color));
                tvOnlySale.setTextColor(getResources().getColor(R.color.text_color));
                layoutFanglou.setVisibility(View.GONE);
                layoutZulinPrice.setVisibility(View.VISIBLE);
                tvPriceMessage.setVisibility(View.GONE);
                layoutZujin.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.bankImg1:
            case R.id.tv_onlysale:
                isLease = 0;
                tvOnlySale.setTextColor(getResources().getColor(R.color.selector_item_color));
                tvLeaseandSale.setTextColor(getResources().getColor(R.color.text_color));
                bankImg.setSelected(false);
                bankImg1.setSelected(true);
                layoutFanglou.setVisibility(View.VISIBLE);
                layoutZulinPrice.setVisibility(View.GONE);
                //获取免费放漏的数量
                getRushGoods();
                break;
            // isRush and the switch's selected state flip together. The price message and the
            // orange background show while rush is on.
            case R.id.iv_switch:
                if (ivSwitch.isSelected()) {
                    isRush = 0;
                    ivSwitch.setSelected(false);
                    tvPriceMessage.setVisibility(View.GONE);
                    layoutZujin.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    isRush = 1;
                    ivSwitch.setSelected(true);
                    tvPriceMessage.setVisibility(View.VISIBLE);
                    layoutZujin.setBackground(getResources().getDrawable(R.drawable.orange_slide));
                }
                break;

        }

    }

    //获取免费放漏数量
    public void getRushGoods() {
        APIRequest.getInstance().createApi(APIService.class)
                .getRushGoodsNumber(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On status 1, shows the count and disables the rush switch when the count
                        // is zero or less; nothing here enables it again.
                        if (baseBean.getStatus() == 1) {
                            tvRushNumber.setText("(您的免费放漏数量有" + baseBean.getResult() + "个)");
                            int number = Integer.parseInt(baseBean.getResult().toString());
                            if (number <= 0) {
                                ivSwitch.setEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * type 0 adds a banner, 1 sets the main image and 2 the video. The banner limit is checked
     * before uploading and again for each returned URL, because uploads started together all pass
     * the first check. With nine banners and three picked, the first reply makes ten and the other
     * two stop at the second check.
     */
    private void upLoadImg(String path, int type) {
        if (type == 0 && bannerImgs.size() >= 10) {
            T.showAnimToast(getContext(), "最多可以上传10张图片");
            return;
        }
        File file = new File(path);
        RequestBody fileRequestBody = RequestBody.create(file, MediaType.parse("application/json"));
        // Sends the file as a single multipart part named 0, using the trimmed file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("0", file.getName().trim(), fileRequestBody);
        APIUpFile.getInstance()
                .createApi(APIService.class)
                .upData(part)
                .compose(ARXUtils.threadScheduler())
                .subscribe(upLoadEntity -> {
                    if (upLoadEntity.getStatus() == 1) {
                        System.out.println("图片上传成功");
                    }
                    if (type == 1) {
                        //放到主图
                        mainImg = upLoadEntity.getData().get(0).getFileurl();
                        FImageUtils.loadImage(getContext(), mainImg, addIdleWatchMainImg);
                    }
                    if (type == 2) {
                        //放到视频
                        videoUrl = upLoadEntity.getData().get(0).getFileurl();
                        FImageUtils.loadImage(getContext(), videoUrl, addIdleWatchMainVideoImg);
                    }
                    if (type == 0) {
                        //放到轮播图
                        for (UpLoadEntity.DataBean dataBean : upLoadEntity.getData()) {
                            if (bannerImgs.size() >= 10) {
                                T.showAnimToast(getContext(), "最多可以上传10张图片");
                                return;
                            }
                            bannerImgs.add(dataBean.getFileurl());
                            // Inserted at position 0, so the two footer tiles stay at the end and
                            // the newest banner shows first.
                            imageAdapter.addData(0, dataBean.getFileurl());
                        }
                    }
                }, error -> {
                    T.showAnimToast(getContext(), error.getMessage());
                });
    }

    @OnClick(R.id.commitTv)
    void commitClick() {

        commit();
    }

    /**
     * Builds a preview from the current form without sending anything. Checks run in order: brand,
     * main image, prices, then banners. The first missing item stops it.
     */
    @OnClick({R.id.rt_yulan})
    void yulan() {


        GoodsDetailsLessasEntity goodsDetailsEntity = new GoodsDetailsLessasEntity();
        GoodsDetailsLessasEntity.ShopBean shopBean = new GoodsDetailsLessasEntity.ShopBean();
        shopBean.setHeadimgurl(App.getUser_2().getAvatar());
        shopBean.setUsername(App.getUser_2().getUsername());
        shopBean.setId(App.getUser_2().getId());
        shopBean.setOn_sale_num("0");
        shopBean.setSale_out_num("0");

        goodsDetailsEntity.setShop(shopBean);

        GoodsDetailsLessasEntity.OneBean oneBean = new GoodsDetailsLessasEntity.OneBean();
        oneBean.setType(String.valueOf(type));

        if (!videoUrl.equals("")) {
            oneBean.setVideo(videoUrl);
        }
        if (brands_name.equals("")) {
            T.showAnimToast(getContext(), "请选择品牌");
            return;
        }
        oneBean.setName(brands_name + series_name + settingViews.get(2).getContentText());
        oneBean.setBrand_name(brands_name);
        oneBean.setSerie_name(series_name);
        oneBean.setModel(settingViews.get(2).getContentText());
        if (FStringUtils.isEmpty(mainImg)) {

            T.showAnimToast(getContext(), "请上传主图");
            return;
        }
        oneBean.setPic(mainImg);

        // Seconds since the epoch, because getTime returns milliseconds.
        oneBean.setU_time(String.valueOf(new Date().getTime() / 1000));
        if (type == 1 || type == 2) {


            if (FStringUtils.isEmpty(gf_priceEt.getText().toString())) {
                T.showAnimToast(getContext(), "请输入专柜价");
                return;
            }
            if (FStringUtils.isEmpty(priceEt.getText().toString())) {
                T.showAnimToast(getContext(), "请输入售价");
                return;
            }
            oneBean.setCounter_price(gf_priceEt.getText().toString());
            oneBean.setPrice(priceEt.getText().toString());

            // An empty goods number previews as 1.
            if (FStringUtils.isNotEmpty(etGoodsnuumber.getText().toString())) {
                oneBean.setNum(etGoodsnuumber.getText().toString());
            } else {
                oneBean.setNum("1");
            }
        } else if (type == 3) {

            if (FStringUtils.isEmpty(bd_priceEt.getText().toString().trim())) {
                T.showAnimToast(getContext(), "请输入价格");
                return;
            }
            oneBean.setCounter_price(bd_priceEt.getText().toString().trim());
            if (FStringUtils.isNotEmpty(bd_priceEt.getText().toString().trim())) {
                // Same rule as commit: counter price times the discount percent, divided by 100
                // with long division, where an empty discount means 100. 12345 at 85 gives 1049325
                // / 100 = 10493.
                long price = Long.valueOf(bd_priceEt.getText().toString().trim()) * Long.valueOf(bd_discountEt.getText().toString().trim().equals("") ? "100" : bd_discountEt.getText().toString().trim()) / 100;
                oneBean.setPrice(price + "");
            } else {
                oneBean.setPrice(bd_priceEt.getText().toString().trim());
            }

            if (FStringUtils.isEmpty(stockEt.getText().toString())) {
                T.showAnimToast(getContext(), "请输入库存");
                return;
            }
            oneBean.setNum(stockEt.getText().toString());
        }

        oneBean.setProvince(province);
        oneBean.setCity(city);
        oneBean.setBrand_id(brands_id);
        oneBean.setSerie_id(series_id);
        oneBean.setStatus("1");
        oneBean.setR_num("0");
        oneBean.setIs_lease(String.valueOf(isLease));
        oneBean.setIs_rush(String.valueOf(isRush));

        oneBean.setCollect_status("0");
        oneBean.setShopping_status("0");
        // For each spec whose id is in listSpace, puts a name and value pair under the attribute's
        // field, so a second spec of the same attribute overwrites the first. The three ids 1040
        // to 1042, which commit appends for type 3, are skipped.
        JSONObject space = new JSONObject();
        for (int k = 0; k < attrsBeanList.size(); k++) {

            for (int m = 0; m < attrsBeanList.get(k).getSpecs().size(); m++) {

                for (String listId : listSpace) {
                    if (listId.equals(attrsBeanList.get(k).getSpecs().get(m).getId())) {
                        if (!listId.equals("1040") && !listId.equals("1041") && !listId.equals("1042")) {
                            JSONObject value = new JSONObject();
                            value.put("name", attrsBeanList.get(k).getName());
                            value.put("value", attrsBeanList.get(k).getSpecs().get(m).getName());
                            space.put(attrsBeanList.get(k).getField(), value);
                        }
                    }
                }
            }
        }
        System.out.println("Parameters的值" + space.toJSONString());
        // The collected JSON is mapped onto ParametersBean through GsonUtils.
        oneBean.setParameters(GsonUtils.gsonToEntity(space.toJSONString(), GoodsDetailsLessasEntity.OneBean.ParametersBean.class));
        goodsDetailsEntity.setOne(oneBean);

        GoodsDetailsLessasEntity.InfoBean infoBean = new GoodsDetailsLessasEntity.InfoBean();



        // A preview needs at least one banner.
        if (bannerImgs.size() <= 0) {
            T.showAnimToast(getContext(), "请上传轮播图");
            return;
        }
        //轮播图
        infoBean.setBanner(StringListToString.ListToString(bannerImgs));
        infoBean.setFlaw_remark("");
        infoBean.setBuy_year(editData.getText().toString());
        goodsDetailsEntity.setInfo(infoBean);
        // goods is 6 for type 3 and 0 for the other types.
        int goods = 0;
        if (type == 3) {
            goods = 6;
        }
        ARouter.goGoodsDetails1(getContext(), goods, goodsDetailsEntity);
    }

    /**
     * The peer price checks come first; then commitMap is filled and the spec id list is
     * assembled; the main image and banner checks then decide whether the request is sent. Entries
     * added before a failed check stay in commitMap and listSpace for the next attempt.
     */
    private void commit() {
        if (selectPos == 1 && deliveryEt.getText().toString().trim().equals("")) {
            T.showAnimToast(getContext(), "请输入同行放货价格");
            return;
        }
        if (selectPos == 2 && cashOutEt.getText().toString().trim().equals("")) {
            T.showAnimToast(getContext(), "请输入同行套现价格");
            return;
        }
        // goods_type 1 marks a listing with a peer delivery or cash-out price; edit mode 3 also
        // sets it.
        if (selectPos == 1 || selectPos == 2) {
            commitMap.put("goods_type", "1");
        }
        commitMap.put("token", App.getToken());

        commitMap.put("model", settingViews.get(2).getContentText());

        commitMap.put("head_word", editSets.get(0).getContentText());
        commitMap.put("flaw_remark", flaw_remarkEt.getText().toString());
        commitMap.put("core_power", core_powerEt.getText().toString());
        commitMap.put("core_rate", core_rateEt.getText().toString());
        commitMap.put("rate_unit", "0");
        commitMap.put("case_thick", case_thickEt.getText().toString());
        commitMap.put("watch_weight", watch_weightEt.getText().toString());
        commitMap.put("alias_name", addIdleWatch24.getContentText());
        commitMap.put("seo_keywords", "");
        commitMap.put("is_lease", String.valueOf(isLease));
        commitMap.put("is_rush", String.valueOf(isRush));
        // Fixed lease terms sent with every commit.
        commitMap.put("term", "7,15,30");

        commitMap.put("cate_id", goodType);
        if (!videoUrl.equals("")) {
            commitMap.put("video", videoUrl);
        }
        // An empty year or the placeholder label becomes an empty buy_year, which the filter below
        // then removes.
        if (FStringUtils.isEmpty(editData.getText().toString()) || editData.getText().toString().equals("不详")) {
            commitMap.put("buy_year", "");
        } else {
            commitMap.put("buy_year", editData.getText().toString());
        }

        commitMap.put("peer_price", deliveryEt.getText().toString());
        commitMap.put("cash_price", cashOutEt.getText().toString());


        if (type == 3) {
            commitMap.put("counter_price", bd_priceEt.getText().toString().trim());
            if (FStringUtils.isNotEmpty(bd_priceEt.getText().toString().trim())) {
                // Sale price derived from the discount, as in yulan: 10000 at 90 gives 9000, and
                // an empty discount keeps 10000.
                long price = Long.valueOf(bd_priceEt.getText().toString().trim()) * Long.valueOf(bd_discountEt.getText().toString().trim().equals("") ? "100" : bd_discountEt.getText().toString().trim()) / 100;
                commitMap.put("price", price + "");
            } else {
                commitMap.put("price", bd_priceEt.getText().toString().trim());
            }
            commitMap.put("num", stockEt.getText().toString());
            commitMap.put("province", province);
            commitMap.put("city", city);
            // Four fixed spec ids are added for type 3 on every attempt; removeDuplicate3 below
            // removes the repeats.
            listSpace.add("1053");
            listSpace.add("1040");
            listSpace.add("1041");
            listSpace.add("1042");
        } else if (type == 1 || type == 2) {

            commitMap.put("province", province);
            commitMap.put("city", city);
            commitMap.put("price", priceEt.getText().toString());
            commitMap.put("counter_price", gf_priceEt.getText().toString());
            commitMap.put("num",etGoodsnuumber.getText().toString());

        }

        List<String> stringList = new ArrayList<>();

        for (Map.Entry<String, String> entry : sCommitMap.entrySet()) {
            if (entry.getKey().equals("functions") || entry.getKey().equals("auths")) {
                for (String fun : entry.getValue().split(",")) {
                    if (FStringUtils.isNotEmpty(fun)) {
                        stringList.add(fun);
                    }
                }
            } else {
                stringList.add(entry.getValue());
            }
        }


        // For each attribute chosen through BottomDialogHelper.listSpace, keyed by attribute id,
        // drops that attribute's spec ids already in listSpace and adds the chosen one. Entries
        // whose key or value is null, or the text null, are skipped.
        for (Map.Entry entry : BottomDialogHelper.listSpace.entrySet()) {
            Log.d("AddIdleActivity1参数", "key:" + (String) entry.getKey() + "---value:" + entry.getValue());
            if (entry.getKey() != null
                    && entry.getValue() != null
                    && !entry.getValue().equals("null")
                    && !((String) entry.getKey()).equals("null")
            ) {
                for (int k = 0; k < attrsBeanList.size(); k++) {
                    if (attrsBeanList.get(k).getId().equals(entry.getKey())) {
                        for (int m = 0; m < attrsBeanList.get(k).getSpecs().size(); m++) {
                            // The test is a substring match on the list's text, and remove drops
                            // only the first copy of the id.
                            if (listSpace.toString().contains(attrsBeanList.get(k).getSpecs().get(m).getId())) {
                                listSpace.remove(attrsBeanList.get(k).getSpecs().get(m).getId());
                            }
                        }
                    }
                }
                listSpace.add(entry.getValue().toString());
            }
        }


        // Duplicates are removed in place, keeping first occurrences, and the ids are joined with
        // commas: 3, 7, 3 becomes 3,7.
        if (listSpace.size() > 0) {
            commitMap.put("specs", listToString03(removeDuplicate3(listSpace)));
            System.out.println("specs" + removeDuplicate3(listSpace).toString().substring(1, listSpace.toString().length() - 1));
        }

        List<String> imgList = new ArrayList<>();
        if (FStringUtils.isEmpty(mainImg)) {
            T.showAnimToast(getContext(), "请上传主图");
            return;
        }
        imgList.add(mainImg);
        imgList.addAll(bannerImgs);
        // pic is the main image URL, and banner is the banner list joined by
        // StringListToString.ListToString.
        commitMap.put("pic", mainImg);
        if (bannerImgs.size() > 0) {
            commitMap.put("banner", StringListToString.ListToString(bannerImgs));
            for (String item :
                    imgList) {
                Log.d("AddIdleActivity", "img:" + item);
            }


            // Iterates over a copy, so removing from commitMap inside the loop cannot throw
            // ConcurrentModificationException.
            for (Map.Entry<String, String> entry : new HashMap<>(commitMap).entrySet()) {
                // 不把登录令牌写进日志
                Log.d("AddIdleActivity参数", "key:" + entry.getKey() + "---value:" + ("token".equals(entry.getKey()) ? "***" : entry.getValue()));
                if (entry.getValue() == null || entry.getValue().equals("") || entry.getValue().equals("null")) {
                    commitMap.remove(entry.getKey());
                }
            }

            APIRequest.getInstance().createApi(APIService.class)
                    .commitGoodsNEW(commitMap)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(response -> {
                        // Status 1 shows the completion dialog with the server message; any other
                        // status passes the message to T.showAnimToast.
                        if (response.getStatus() == 1) {
                            showCompleteDialog(response.getMsg());
                        } else {
                            T.showAnimToast(getActivity(), response.getMsg());
                        }
                    }, error -> {
                        T.showAnimToast(getActivity(), error.getMessage());
                    });
        } else {
            T.showAnimToast(getContext(), "请上传轮播图");
        }
    }


    /**
     * Returns null for a null or empty list; otherwise returns the items joined with commas, with
     * no trailing comma.
     */
    public String listToString03(List<String> list) {
        if (list == null || list.size() <= 0) {
            System.out.println("list内容为空！");
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                result.append(list.get(i)).append(",");
            } else {
                result.append(list.get(i));
            }
        }

        String result_01 = result.toString();
        System.out.println("最后拼接的字符串结果：" + result_01);
        return result_01;
    }

    public static void main(String[] args) {
        String value = 100 + "-" + 500;
        String standardT[] = value.split("-");
        int a = 250;
        if (Integer.parseInt(standardT[0]) < a && Integer.parseInt(standardT[1]) > a) {
            System.out.println("测试成功");
        } else {
            System.out.println("测试失败");
        }
    }

    //计算租金/价格
    public void getZujin() {
        // Finds every lease tier whose inclusive range holds the sale price. Each match sets the
        // premium text and a daily rent of ceil(rent_rate / 100 * price / 30), so a later matching
        // tier overwrites an earlier one. For a 10000-50000 tier at rate 6 and price 30000: 0.06 *
        // 30000 / 30 = 60 per day.
        String key = priceEt.getText().toString();
        System.out.println("专柜用于比较的值" + key);
        // An empty price clears both lease fields.
        if (key == null || key.equals("null") || key.equals("")) {
            priceHuahen.setText("");
            priceZujin.setText("");
        } else {
            if (!priceEt.getText().toString().equals("")) {
                System.out.println("专柜1" + key);
                for (int i = 0; i < attrLeasePricesList.size(); i++) {
                    String value = key;
                    System.out.println("专柜2" + key);
                    String standardT[] = attrLeasePricesList.get(i).getPrice_area().split("-");
                    System.out.println("区间范围" + standardT[0] + "至" + standardT[1]);
                    //售价落在该区间内时按比例计算日租金
                    if (Integer.parseInt(standardT[0]) <= Integer.parseInt(value) && Integer.parseInt(standardT[1]) >= Integer.parseInt(value)) {
                        System.out.println("比例的返回值" + attrLeasePricesList.get(i).getRent_rate());
                        double bl = Double.parseDouble(attrLeasePricesList.get(i).getRent_rate()) / 100;
                        System.out.println("比例的返回值" + bl);
                        int zongjia = (int) Math.ceil(bl * Double.parseDouble(priceEt.getText().toString()) / 30);
                        priceHuahen.setText(PriceHelper.priceToString(attrLeasePricesList.get(i).getPremium()));
                        priceZujin.setText(PriceHelper.priceToString(String.valueOf(zongjia)) + "/天");

                    }
                }

            } else {
                T.showAnimToast(getContext(), "请先输入售价/押金");
            }

        }
    }


    /**
     * The discounted price is the official price times the percent over 100, cut to an int: 12345
     * at 85 gives 10493.25, shown as 10493. An empty discount clears the result.
     */
    public void getZhekouPrice() {
        String zhekou = bd_discountEt.getText().toString();
        if (zhekou == null || zhekou.equals("null") || zhekou.equals("")) {
            bd_discountEtPrice.setText("");
        } else {
            if (FStringUtils.isNotEmpty(bd_priceEt.getText().toString())) {
                int discountedPrice = (int) (Integer.parseInt(bd_priceEt.getText().toString()) * (Double.parseDouble(bd_discountEt.getText().toString()) / 100));
                bd_discountEtPrice.setText(discountedPrice + "");
            } else {
                T.showAnimToast(getContext(), "请先输入官方价格");
            }
        }
    }

    /**
     * 在原集合上去掉重复字符串
     *
     * @param list
     * @return
     */
    public static List removeDuplicate3(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int p = list.size() - 1; p > i; p--) {
                if (list.get(p).equals(list.get(i))) {
                    list.remove(p);
                }
            }
        }
        System.out.println("list 的size" + list.size());
        return list;
    }


    //完成上架来个提示
    private void showCompleteDialog(String title) {
        // setCancelable(false) is set, and back, see details and continue all finish this
        // activity; continue first opens a new add screen of the same type.
        ViewHolder holder = new ViewHolder(R.layout.dialog_add_goods_complete);
        DialogPlus dialogPlus = DialogPlus.newDialog(getContext())
                .setOnBackPressListener(c -> {
                    c.dismiss();
                    finish();
                })
                .setContentHolder(holder)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentWidth(-2)
                .setContentHeight(-2)
                .create();
        holder.setText(R.id.hintTv, title);
        holder.getView(R.id.seeDetailsTv).setOnClickListener(v -> {
            finish();
        });
        if (type == 1) {
            ((TextView) holder.getView(R.id.goonTv)).setText("继续发布商品");


        } else {
            ((TextView) holder.getView(R.id.goonTv)).setText("继续发布商品");
        }
        holder.getView(R.id.goonTv).setOnClickListener(v -> {
            ARouter.goAddIdle(getContext(), type);
            finish();
        });
        dialogPlus.show();
    }


    private class SaveDataBean {
        private String requestKey;
        private String showText;
        private Object expansion;
        private String id;
        private String explosion;
    }

    private void saveData(String requestKey, String id, String explosion, String showText, int[][] type) {
    }

    public void getList(List<OptionsBean.ResultBean.AttrsBean> beans, int type) {
    }

    /**
     * 获取导入商品数据
     */
    private void getImportGoodsData(String key) {

        // Fills the form from an imported listing: brand and series labels by matching ids in
        // listOptions, the model, the counter price, and spec rows via getSame and setValue.
        // commitMap gets brand_id and serie_id but no id.
        APIRequest.getInstance().createApi(APIService.class)
                .importGoods(key)
                .compose(ARXUtils.threadScheduler())
                .subscribe(response -> {

                    ImportGoodsEntity.OneBean oneBean = response.getResult().getOne();
                    String brand_id = oneBean.getBrand_id();
                    String serie_id = oneBean.getSerie_id();

                    brands_id = oneBean.getBrand_id();
                    series_id = oneBean.getSerie_id();
                    String model = oneBean.getModel();


                    // brands_name takes the full name/name_en label here, while the brand dialog
                    // stores only the name.
                    for (OptionNEWBean brandsBean : listOptions) {
                        if (brand_id.equals(brandsBean.getId())) {
                            String brandItem = brandsBean.getName() + "/" + brandsBean.getName_en();
                            settingViews.get(0).setContentText(brandItem);
                            brands_name = brandItem;
                            for (int i = 0; i < brandsBean.getSeries().size(); i++) {

                                if (serie_id.equals(brandsBean.getSeries().get(i).getId())) {
                                    String brand = brandsBean.getSeries().get(i).getName();
                                    settingViews.get(1).setContentText(brand);
                                    series_name = brand;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    settingViews.get(2).setContentText(model);
                    commitMap.put("brand_id", brand_id);
                    commitMap.put("serie_id", serie_id);

                    String counterprice = oneBean.getCounter_price();

                    //设置专柜价
                    gf_priceEt.setText(counterprice);

                    StringBuilder priceStr = new StringBuilder();

                    StringBuilder sbSpace = new StringBuilder();
                    List<String> space = new ArrayList<>();
                    // Spec ids from the imported info are mapped to attributes and written into
                    // the rows and listSpace.
                    space.addAll(response.getResult().getInfo().getSpecs());
                    System.out.println("sapce的值" + space.size());
                    System.out.println("返回值" + space.toString() + attrsBeanList.size());
                    setValue(getSame(space));

                }, error -> {
                    T.showAnimToast(getContext(), error.getMessage());
                });
    }

    private void showCalenderDialog() {
        calendar = Calendar.getInstance();//获取日历的当前值
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String date = year + "年" + (month + 1) + "月" + dayOfMonth + "日";
                sCommitMap.put("buy_year", date);
                settingViews.get(5).setContentText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    /**
     * Maps each id in value that is a spec of some attribute in attrsBeanList to that attribute;
     * ids found in no attribute are dropped, and repeats collapse into one key. For 12 and 999,
     * where 12 is a spec of attribute A and 999 belongs to none, the result is 12 mapped to A.
     */
    public Map<String, AttrsBean> getSame(List<String> value) {
        System.out.println("输出1");
        List<String> strlist1 = new ArrayList<>();
        System.out.println("输出2");
        Map<String, AttrsBean> mapBeans = new HashMap<>();
        System.out.println("输出3");
        for (AttrsBean attrsBean : attrsBeanList) {
            System.out.println("输出4");
            for (int i = 0; i < attrsBean.getSpecs().size(); i++) {
                System.out.println("输出5");
                if (value.contains(attrsBean.getSpecs().get(i).getId())) {
                    System.out.println("输出6");
                    mapBeans.put(attrsBean.getSpecs().get(i).getId(), attrsBean);
                    System.out.println("输出7");
                }
            }
        }
        System.out.println("map的集合" + mapBeans.size());


        // This second pass only prints the matched names.
        for (Map.Entry<String, AttrsBean> entry : mapBeans.entrySet()) {
            System.out.println("输出8");
            for (int i = 0; i < entry.getValue().getSpecs().size(); i++) {
                System.out.println("输出9");
                String index = entry.getKey();
                if (index.equals(entry.getValue().getSpecs().get(i).getId())) {
                    System.out.println("属性返回值" + entry.getValue().getName() + entry.getValue().getSpecs().get(i).getName());
                }
            }
        }
        System.out.println("相同的值" + strlist1.size());
        return mapBeans;
    }

    /**
     * For each id, finds its spec in the mapped attribute, routes the spec name to a row by the
     * attribute's display name, and adds the id to listSpace. Accessory ids are only added. When
     * an attribute has several ids, such as functions, each one overwrites the row, so the last
     * one iterated remains.
     */
    public void setValue(Map<String, AttrsBean> mapBeans) {
        for (Map.Entry<String, AttrsBean> entry : mapBeans.entrySet()) {
            System.out.println("输出8");
            for (int i = 0; i < entry.getValue().getSpecs().size(); i++) {
                System.out.println("输出9");
                String index = entry.getKey();
                if (index.equals(entry.getValue().getSpecs().get(i).getId())) {
                    System.out.println("属性返回值" + entry.getValue().getName() + entry.getValue().getSpecs().get(i).getName());
                    if (entry.getValue().getName().equals("腕表状态")) {
                        settingViews.get(3).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("性别")) {
                        settingViews.get(4).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("机芯类型")) {
                        settingViews.get(6).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("稀缺表")) {
                        otherTvs.get(0).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("场合")) {
                        otherTvs.get(1).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("表盘直径")) {
                        otherTvs.get(2).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("表盘颜色")) {
                        otherSets.get(4).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("表盘数字")) {
                        otherSets.get(5).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("表盘特点")) {
                        otherSets.get(6).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("指针特点")) {
                        otherSets.get(7).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("表带材质")) {
                        otherSets.get(8).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("表带颜色")) {
                        otherSets.get(9).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("表扣类型")) {
                        otherSets.get(10).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("表扣材料")) {
                        otherSets.get(11).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("复杂功能")) {
                        otherSets.get(12).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("技术认证")) {
                        otherSets.get(13).setContentText(entry.getValue().getSpecs().get(i).getName());
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    } else if (entry.getValue().getName().equals("附件")) {
                        listSpace.add(entry.getValue().getSpecs().get(i).getId());
                    }
                }
            }
        }
    }

    /**
     * Loads a listing for editing. what 3 switches the price label to the peer wording, hides the
     * peer title and sends goods_type 1; 0, 1, 2 and 4 leave isPeer at 0.
     */
    private void getGoodsDetails(String id, int what) {
        switch (what) {
            case 0:
            case 1:
            case 2:
                isPeer = 0;
                break;
            case 3:
                isPeer = 1;
                editUsePriceTv.setText("同行价格");
                peerTitleView.setVisibility(View.GONE);
                commitMap.put("goods_type", "1");
                break;
            case 4:
                isPeer = 0;
                break;
        }
        APIRequest.getInstance().createApi(APIService.class)
                .editGoodsDetailsNEW(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<SendGoodsDatailsBean>() {
                    @Override
                    public void doOnNext(SendGoodsDatailsBean response) {
                        setTopTitle("编辑商品");
                        // Putting id into commitMap makes the later commit carry the listing id.
                        commitMap.put("id", id);
                        layoutGoodsNum.setVisibility(View.VISIBLE);
                        SendGoodsDatailsBean.OneBean oneBean = response.getOne();
                        SendGoodsDatailsBean.InfoBean infoBean = response.getInfo();
                        String brand_id = oneBean.getBrand_id();
                        String serie_id = oneBean.getSerie_id();

                        String model = oneBean.getModel();


                        // cate_id chooses the category label; ids outside 1 to 4 leave it empty.
                        String good = oneBean.getCate_id();

                        goodType = good;


                        String goodTy = "";

                        if (good.equals("1")) {
                            goodTy = "精选二手表";
                        } else if (good.equals("2")) {
                            goodTy = "独立制表";
                        } else if (good.equals("3")) {
                            goodTy = "经典怀表";
                        } else if (good.equals("4")) {
                            goodTy = "古董座钟 ";

                        }

                        addIdleWatch48.setContentText(goodTy);

                        settingViews.get(2).setContentText(model);
                        commitMap.put("brand_id", brand_id);
                        commitMap.put("serie_id", serie_id);

                        commitMap.put("model", oneBean.getModel());

                        // A non-empty video URL shows the preview with its close and play icons.
                        videoUrl = oneBean.getVideo();
                        if (!videoUrl.equals("")) {
                            addIdleWatchMainCloseVideoImg.setVisibility(View.VISIBLE);
                            ivVideoplay.setVisibility(View.VISIBLE);
                            FImageUtils.loadImage(getContext(), videoUrl, addIdleWatchMainVideoImg);
                        }

                        settingViews.get(0).setContentText(oneBean.getBrand_name());
                        settingViews.get(1).setContentText(oneBean.getSerie_name());

                        brands_name = oneBean.getBrand_name();
                        brands_id = oneBean.getBrand_id();
                        series_name = oneBean.getSerie_name();
                        series_id = oneBean.getSerie_id();

                        StringBuffer storeSpace = new StringBuffer();

                        List<String> space = new ArrayList<>();
                        space.addAll(response.getSpecs());
                        String num = oneBean.getNum();
                        // Types 1 and 2 show the goods number and year; for other types the goods
                        // number field is hidden.
                        if (type == 1 || type == 2) {
                            etGoodsnuumber.setText(num);
                            etGoodsnuumber.setVisibility(View.VISIBLE);
                            String buy_year = infoBean.getBuy_year();
                            buy_year = FStringUtils.isEmpty(buy_year) ? "" : buy_year;
                            commitMap.put("buy_year", buy_year);
                            editData.setText(buy_year);


                        } else {
                            etGoodsnuumber.setVisibility(View.GONE);
                        }
                        commitMap.put("num", num);

                        System.out.println("string的长度" + space.size());
                        // Spec ids fill the attribute rows and listSpace.
                        setValue(getSame(space));


                        otherSets.get(12).setContentText(storeSpace.toString());
                        String pice = oneBean.getPrice();
                        String counterPrice = oneBean.getCounter_price();

                        gf_priceEt.setText(counterPrice);
                        priceEt.setText(pice);

                        String isLease = oneBean.getIs_lease();

                        if(oneBean.getIs_rush().equals("1")){
                            isRush = 1;
                        }else{
                            isRush = 0;

                        }
                        // Restores the lease choice from is_lease; 1 shows the rent fields.
                        if (isLease.equals("1")) {
                            AddIdleActivity.this.isLease = 1;
                            bankImg.setSelected(true);
                            bankImg1.setSelected(false);
                            tvOnlySale.setTextColor(getContext().getResources().getColor(R.color.text_color));
                            tvLeaseandSale.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                            layoutZulinPrice.setVisibility(View.VISIBLE);
                        } else {
                            AddIdleActivity.this.isLease = 0;
                            tvOnlySale.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                            tvLeaseandSale.setTextColor(getContext().getResources().getColor(R.color.text_color));
                            bankImg1.setSelected(true);
                            bankImg.setSelected(false);
                            layoutZulinPrice.setVisibility(View.GONE);
                        }
                        // The location is shown as province plus city, and both are kept for
                        // commit.
                        String provinceCity = oneBean.getProvince() + oneBean.getCity();
                        province = oneBean.getProvince();
                        city = oneBean.getCity();

                        commitMap.put("province", oneBean.getProvince());
                        commitMap.put("city", oneBean.getCity());
                        settingViews.get(7).setContentText(provinceCity);


                        String annexRule = oneBean.getAnnexs();
                        String[] annex = annexRule.split(" ");

                        StringBuilder storeSpaceId = new StringBuilder();
                        settingViews.get(8).setContentText(annexRule);

                        //卖家价格相关
                        bd_priceEt.setText(counterPrice);
                        stockEt.setText(oneBean.getNum());

                        bd_discountEtPrice.setText(pice);
                        // The discount is the price over the counter price, as a percent. 8500
                        // over 10000 gives 0.85, whose int part 0 is not 1, so 85 is shown. Equal
                        // prices give exactly 1 and leave the field empty, which commit reads as
                        // 100.
                        float zhekou = Float.valueOf(pice) / Float.valueOf(counterPrice);


                        int tempI = (int) zhekou;
                        String zhekouStr = tempI != 1 ? String.valueOf((int) (zhekou * 100)) : "";
                        bd_discountEt.setText(zhekouStr);

                        //加载轮播图
                        List<String> banner = Arrays.asList(infoBean.getBanner().split(","));
                        //主图
                        mainImg = oneBean.getPic();
                        FImageUtils.loadImage(getContext(), mainImg, addIdleWatchMainImg);
                        addIdleWatchMainCloseImg.setVisibility(View.VISIBLE);
                        // Copied into an ArrayList because Arrays.asList is fixed-size, and
                        // bannerImgs is later added to and removed from. The banners go in at
                        // position 0, ahead of the footers.
                        bannerImgs = new ArrayList<>(banner);
                        imageAdapter.addData(0, bannerImgs);

                        //信息处理完毕 关闭掉选择上传页
                        addIdleWatch093.setVisibility(View.GONE);
                        // Editing hides the peer option block and clears selectPos, so commit asks
                        // for no peer price.
                        selectPos = -1;
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        T.showAnimToast(getContext(), "商品数据加载失败");
                    }
                });
    }

    /**
     * 获取商品详情内容数据
     */
    private void getGoodsData(String id, int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                settingViews.get(9).setTitle("同行价");
                break;
        }
        if (type == 2) {
            commitMap.put("goods_type", "1");
        }
        APIRequest.getInstance().createApi(APIService.class)
                .getGoodsDetails(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<GoodsDetailsEntity>() {
                    @Override
                    public void doOnNext(GoodsDetailsEntity response) {
                        GoodsDetailsEntity.OneBean oneBean = response.getOne();
                        GoodsDetailsEntity.InfoBean infoBean = response.getInfo();
                        if (!isImport) {
                            commitMap.put("id", id);
                        }
                        String brand_id = oneBean.getBrand_id();
                        String serie_id = oneBean.getSerie_id();
                        String model = oneBean.getModel();

                        for (OptionsBean.ResultBean.BrandsBean brandsBean : resultBean.getResult().getBrands()) {
                            if (brand_id.equals(brandsBean.getId())) {
                                String brandItem = brandsBean.getName() + "/" + brandsBean.getName_en();
                                settingViews.get(0).setContentText(brandItem);

                                for (int j = 0; j < brandsBean.getSeries().size(); j++) {

                                    if (serie_id.equals(brandsBean.getSeries().get(j).getId())) {
                                        String seriesItem = brandsBean.getSeries().get(j).getName();
                                        settingViews.get(1).setContentText(seriesItem);
                                        break;
                                    }
                                }
                                break;
                            }
                        }


                        settingViews.get(2).setContentText(model);
                        commitMap.put("brand_id", brand_id);
                        commitMap.put("serie_id", serie_id);

                        String quality = oneBean.getQuality();
                        settingViews.get(3).setContentText(quality);

                        String buy_year = infoBean.getBuy_year();
                        buy_year = FStringUtils.isEmpty(buy_year) ? "" : buy_year;
                        sCommitMap.put("buy_year", buy_year);
                        settingViews.get(5).setContentText(buy_year);

                        String city = oneBean.getProvince() + oneBean.getCity();
                        commitMap.put("province", oneBean.getProvince());
                        commitMap.put("city", oneBean.getCity());
                        //放到省市 城市
                        settingViews.get(7).setContentText(city);

                        String annexRule = oneBean.getAnnexs();
                        String[] annex = annexRule.split(" ");
                        for (int i = 0; i < annex.length; i++) {
                            listSpace.add(annex[i]);
                        }
                        settingViews.get(8).setContentText(annexRule);

                        String price = oneBean.getPrice();
                        String counterPrice = oneBean.getCounter_price();
                        priceEt.setText(price);
                        gf_priceEt.setText(counterPrice);


                        //轮播图
                        List<String> banner = Arrays.asList(infoBean.getBanner().split(","));
                        //主图
                        mainImg = oneBean.getPic();
                        FImageUtils.loadImage(getContext(), mainImg, addIdleWatchMainImg);
                        addIdleWatchMainCloseImg.setVisibility(View.VISIBLE);
                        bannerImgs = banner;
                        imageAdapter.addData(0, bannerImgs);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        T.showAnimToast(getContext(), "商品数据加载失败");
                    }
                });
    }


    /**
     * Its text is the query handed to the import screen.
     */
    @BindView(R.id.addIdleWatchSearchEt)
    EditText addIdleWatchSearchEt;


    /**
     * Opens the import screen for a result, passing the typed query; the import branch of
     * onActivityResult reads the returned id extra.
     */
    @OnClick(2131232801)
    void goImport() {
        String value = addIdleWatchSearchEt.getText().toString();
        ARouter.goImportForResult(getContext(), value);
    }

}
