/*
 * Screen for creating a guaranteed-trade order, either a sale (whole watch or with repair cover)
 * or a repair or return request, chosen by the router argument read in initUI. The form is a fixed
 * list of SettingView rows. The brand row opens a bottom dialog whose list is built from brand and
 * series data fetched in initData. Picked photos are uploaded one by one into bannerImgs, while
 * ImageAdapter mirrors them with a trailing add tile. sumbitOrder checks the rows against their
 * hint texts, fills commitMap and posts it; on success it sends a product card into the buyer's
 * chat and shows a completion popup.
 */
package com.quatavel.wxbuser.ui.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.newim.DemoModel;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AttrsBean;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.RepairOrderEntity;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.request.entity.UserItemEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.UserHelper;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseItemDraggableAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.adapter.base.util.MultiTypeDelegate;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.lodingview.LoadViewHelper;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.hyphenate.easeui.domain.EaseUser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

public class CreateOrderActivity extends AppActivity {
    /**
     * List order follows this annotation, not the id suffixes: index 0 is createOrder00 (brand and
     * series), 1 is createOrder02 (model), 2 is createOrder01 (card or invoice date), 3 is
     * createOrder04 (price), 4 is createOrder05 (other description), 5 is createOrder03 (buyer
     * account), 6 is createOrder06 (typed brand) and 7 is createOrder07 (problem description), as
     * the hint texts checked in sumbitOrder show.
     */
    @BindViews({R.id.createOrder00, R.id.createOrder02, R.id.createOrder01, R.id.createOrder04, R.id.createOrder05, R.id.createOrder03, R.id.createOrder06, R.id.createOrder07})
    List<SettingView> settingViews;

    @BindView(R.id.createOrederRv)
    RecyclerView createOrederRv;
    /**
     * Product title built in sumbitOrder and reused as the title of the chat card after a
     * successful submit.
     */
    private String goodsName;

    private ImageAdapter imageAdapter;

    /**
     * Rows currently shown in the brand dialog; initBrandListData and initSeriesList each replace
     * it, and the side bar searches it by letter.
     */
    private List<BrandBean> beanList;

    private RepairUserAdapter repairUserAdapter;

    private BottomDialog bottomBrandDialog;

    private BottomDialog repairUserDialog;

    private RecyclerView brandListContacts;
    private RecyclerView repairUserRv;
    private BrandListAdapter brandListAdapter;

    private List<UserItemEntity> friendsEntities;
    /**
     * Set when a row in the repair-user dialog is tapped.
     */
    private UserItemEntity selectedUser;

    private OptionsBean.ResultBean resultBean;

    /**
     * Form fields posted by sumbitOrder, cleared at the start of every submit so a failed attempt
     * leaves no stale keys behind.
     */
    private Map<String, String> commitMap = new HashMap<>();
    /**
     * URLs of uploaded images in upload order, capped at 3 by upLoadImg; the first one becomes the
     * order cover.
     */
    private List<String> bannerImgs = new ArrayList<>();
    //是否有加号
    private boolean isHaveAddBtn = true;

    @BindView(R.id.commitLl)
    LinearLayout commitLl;
    /**
     * Brands parsed from the options response; the dialog finds a brand here by comparing against
     * the "name/name_en" string it shows.
     */
    private List<OptionNEWBean> listOptions = new ArrayList<>();
    /**
     * Attribute entries parsed from the same response, one per key of the attrs object.
     */
    private List<AttrsBean> attrsBeanList = new ArrayList<>();

    /**
     * Index 0 and 1 are the whole-watch and repair-cover mode buttons; 2 to 4 are the 2, 24 and 48
     * hour arrival-confirmation buttons.
     */
    @BindViews({R.id.btnWanbiao, R.id.btnBao, R.id.btn_2, R.id.btn_24, R.id.btn_48})
    List<Button> btnList;

    private TextView textView40;
    private TextView textView41;

    @BindView(R.id.mainScrollView)
    ScrollView mainScrollView;
    private View view4, view5;
    private WaveSideBar brandListSideBar;

    private LoadViewHelper loadViewHelper;
    @BindView(R.id.layout_Time)
    LinearLayout layoutTime;
    /**
     * Hours written into by_message; the default 2 matches btn_2.
     */
    private int time = 2;
    //0,为完表模式，1为保修模式
    private int type = 0;
    /**
     * The whole attrs object parsed as one bean in getArrtData.
     */
    private OptionsBean.ResultBean.AttrsBean attrsBean;
    // 0:卖出（完表）;1:卖出（包修）;2:需要维修;3:需要返修
    private int orderType = -1;
    /**
     * Overlay made visible after a successful submit and hidden again when the completion popup is
     * dismissed.
     */
    @BindView(R.id.ordertran)
    LinearLayout ordertran;
    /**
     * Buyer details filled by the user lookup in initUI; the id, name and avatar address the chat
     * card sent after submit.
     */
    private String phone ;
    private String toChatUserId;
    private String toChatUserName;
    private String toChatUserAvater;

    /**
     * Floating letter header above the brand list, updated on scroll and from the side bar.
     */
    private TextView stickyInfoHeadTv;
    private View stickyInfoView;

    /**
     * Completion popup created by showPop.
     */
    private PopupWindow popupWindow = null;


    /**
     * Sets up the top bar and image grid, then reads the router parameters that decide which rows
     * show and whether the buyer is looked up.
     */
    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle( "创建担保交易订单");
        // The single "0" item is the add tile; ImageAdapter maps it to the footer layout, and
        // image URLs are inserted ahead of it.
        imageAdapter = new ImageAdapter();
        createOrederRv.setAdapter(imageAdapter);
        createOrederRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageAdapter.addData("0");
        // This vertical three-column grid replaces the manager set above.
        createOrederRv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        createOrederRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Column 0 (positions 0, 3, 6 and so on) gets a 14dp left gap and the other
                // columns 7dp; for example, position 4 gives 4 % 3 = 1, so 7dp.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = FConvertUtils.dip2px(14);
                } else {
                    outRect.left = FConvertUtils.dip2px(7);
                }
                outRect.bottom = FConvertUtils.dip2px(6);
            }
        });

        // arg0 selects the order type (see orderType) and str0 holds the buyer's user id.
        VMParams vmParams = (VMParams) ARouter.getParams(CreateOrderActivity.this);
        orderType = vmParams.arg0;
        // Repair types skip arrival time, card date, price and description; sale types hide only
        // the problem description row.
        if (orderType == 2 || orderType == 3) {
            layoutTime.setVisibility(View.GONE);
            settingViews.get(2).setVisibility(View.GONE);//保卡或者发票
            settingViews.get(3).setVisibility(View.GONE);//价格
            settingViews.get(4).setVisibility(View.GONE);//其它描述
        } else if (orderType == 0 || orderType == 1) {
            settingViews.get(7).setVisibility(View.GONE);
        }

        // Type 1 does not look up a buyer, so the account row stays editable and toChatUserId
        // stays unset.
        if (orderType == 0 || orderType == 2 || orderType == 3) {
            String userID = vmParams.str0;
            toChatUserId = vmParams.str0;
            if (!userID.equals("")) {
                // Every occurrence of "userid" is removed and the rest is trimmed before the
                // lookup; for example, "userid 42" becomes "42".
                APIRequest.getInstance().createApi(APIService.class).getUserNA1(userID.replace("userid", "").trim())
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(new APPResultObserver<String>() {
                            @Override
                            public void doOnNext(String result) throws JSONException {


                                System.out.println("得到用户信息返回值" + result);
                                JSONObject userJson = JSON.parseObject(result);
                                phone = userJson.getString("mobile");
                                toChatUserName = userJson.getString("username");
                                toChatUserAvater = userJson.getString("headimgurl");
                                // A known mobile number is filled into the buyer account row and
                                // the row is locked, so sumbitOrder posts it unchanged.
                                if (FStringUtils.isNotEmpty(phone)) {
                                    settingViews.get(5).setContentText(phone);
                                    settingViews.get(5).setEnabled(false);
                                }
                                System.out.println("得到手机号" + phone);

                            }

                            // On failure nothing changes, and the buyer account must be typed in
                            // by hand.
                            @Override
                            public void doOnError(Throwable error) {
                            }
                        });


            }


        }


    }

    /**
     * The options request is asynchronous; initBrandDialog only configures the dialog, and the
     * list is built from listOptions later, inside the dialog's view listener.
     */
    @Override
    protected void initData() {
        super.initData();
        getArrtData();
        initBrandDialog();
    }

    /**
     * createOrder02, createOrder01 and createOrder03 are bound here but have no case, so clicks on
     * them do nothing.
     */
    @OnClick({R.id.btnWanbiao, R.id.btnBao, R.id.btn_2, R.id.btn_24, R.id.btn_48, R.id.commitLl,
            R.id.createOrder00, R.id.createOrder02, R.id.createOrder01, R.id.createOrder03})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnWanbiao:
                // Whole-watch mode shows the brand picker and model rows and hides the typed brand
                // row; sumbitOrder reads the rows that match this mode.
                type = 0;
                //完表显示
                settingViews.get(1).setVisibility(View.VISIBLE);
                settingViews.get(0).setVisibility(View.VISIBLE);
                settingViews.get(6).setVisibility(View.GONE);
                btnList.get(0).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.zulin_buttom_orange));
                btnList.get(0).setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                btnList.get(1).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.radius_gray_2));
                btnList.get(1).setTextColor(getContext().getResources().getColor(R.color.text_gray));


                break;
            case R.id.btnBao:
                // Repair-cover mode swaps the rows, so the brand is typed into row 6 instead of
                // picked.
                type = 1;
                //包修显示
                settingViews.get(1).setVisibility(View.GONE);
                settingViews.get(0).setVisibility(View.GONE);
                settingViews.get(6).setVisibility(View.VISIBLE);
                btnList.get(1).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.zulin_buttom_orange));
                btnList.get(1).setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                btnList.get(0).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.radius_gray_2));
                btnList.get(0).setTextColor(getContext().getResources().getColor(R.color.text_gray));

                break;
            case R.id.btn_2:
                // The time buttons act as a radio group: setDefault greys all three, then the
                // chosen one is highlighted.
                time = 2;
                setDefault();
                btnList.get(2).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.zulin_buttom_orange));
                btnList.get(2).setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                break;
            case R.id.btn_24:
                time = 24;
                setDefault();
                btnList.get(3).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.zulin_buttom_orange));
                btnList.get(3).setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                break;
            case R.id.btn_48:
                time = 48;
                setDefault();
                btnList.get(4).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.zulin_buttom_orange));
                btnList.get(4).setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                break;
            case R.id.createOrder00:
                // Opens the two-stage brand and series picker; its choice ends up in row 0.
                bottomBrandDialog.show();
                break;

            case R.id.commitLl:
                sumbitOrder();
                break;

        }
    }


    /**
     * Resets only the three time buttons; the mode buttons are restyled directly in onClick.
     */
    public void setDefault() {
        btnList.get(2).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.radius_gray_2));
        btnList.get(2).setTextColor(getContext().getResources().getColor(R.color.text_gray));
        btnList.get(3).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.radius_gray_2));
        btnList.get(3).setTextColor(getContext().getResources().getColor(R.color.text_gray));
        btnList.get(4).setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.radius_gray_2));
        btnList.get(4).setTextColor(getContext().getResources().getColor(R.color.text_gray));
    }


    /**
     * Builds the click action for an image tile: type 1 deletes the image at index[0], and type 2
     * opens the picker and is called with no index.
     */
    private View.OnClickListener imgClick(int type, int... index) {
        return (v) -> {
            switch (type) {
                case 1:
                    // bannerImgs is matched by URL value, not position, because the grid shows
                    // newest first while bannerImgs keeps upload order.
                    bannerImgs.remove(imageAdapter.getData().get(index[0]));
                    imageAdapter.remove(index[0]);
                    //判断是否有+号
                    if (!isHaveAddBtn) {
                        imageAdapter.addData("0");
                        isHaveAddBtn = true;
                    }
                    break;
                case 2:
                    // Request code 101 is matched in onActivityResult. The limit is 3 minus the
                    // images shown, not counting the add tile: two images plus the tile give size
                    // 3, so 3 - 2 = 1 more may be picked.
                    SelectImageHelper.selectMaxImage(this, 101, 3 - (isHaveAddBtn ? imageAdapter.getData().size() - 1 : imageAdapter.getData().size()));
                    break;
            }
        };
    }

    /**
     * Bottom dialog for choosing a repair user; its list is set up when the dialog's view is
     * built, through initRepairUserList.
     */
    private void initRepairDialog() {
        repairUserDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((v, dialog) -> {
                    //bind the data with the view
                    ImageView bottomCloseImg = v.findViewById(R.id.bottomCloseImg);
                    bottomCloseImg.setOnClickListener((view) -> repairUserDialog.dismiss());
                    repairUserRv = v.findViewById(R.id.repairUserRv);
                    initRepairUserList();

                }).setHeight(FConvertUtils.dip2px(490.0f))
                .setLayoutRes(R.layout.dialog_repair_user)//dialog layout
                .setDimAmount(0.3f)       //Dialog window dim amount(can change window background color）, range：0 to 1.
                .setCancelOutside(true)     //click the external area whether to dismiss.
                .setTag("repair_user");
    }

    /**
     * Reads chat contacts from DemoModel and turns each into a UserItemEntity with its nickname
     * and avatar.
     */
    private void initRepairUserList() {
        DemoModel demo = new DemoModel(getContext());
        List<UserItemEntity> item = new ArrayList<>();

        Map<String, EaseUser> contactList = demo.getContactList();
        for (Map.Entry<String, EaseUser> entry : contactList.entrySet()) {
            String key = entry.getKey();
            // Only contacts whose key starts with the app's id prefix are kept; the prefix is then
            // stripped from the username to get the plain user id.
            if (key.startsWith(IMHelper.makeId(""))) {
                Log.e("name = ", entry.getValue().getNickname() + " avatar= " + entry.getValue().getAvatar() + " id=" + entry.getValue().getUsername());
                String username = entry.getValue().getNickname();
                String avatar = entry.getValue().getAvatar();
                String uid = entry.getValue().getUsername().replace(IMHelper.makeId(""), "");
                item.add(new UserItemEntity(uid, avatar, username));
            }
        }
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为一个竖向的
        repairUserRv.setLayoutManager(mLayoutManager);
        repairUserRv.setAdapter(repairUserAdapter);
    }

    /**
     * Stops with a toast at the first missing field, otherwise posts commitMap. A row still
     * showing its hint counts as empty, which is why the checks use contains on the hint text.
     */
    public void sumbitOrder() {
        commitMap.clear();
        // Whole-watch mode requires a brand from the picker; the model is optional.
        if (type == 0) {
            if (settingViews.get(0).getContentText().contains("请选择品牌系列")) {
                T.showAnimToast(getContext(), "请选择品牌系列");
                return;
            } else {
                // Without a model, name is the brand alone; with one, name joins brand and model
                // with no separator, so brand "AB" and model "12" give "AB12".
                if (settingViews.get(1).getContentText().contains("请输入产品型号")) {
                    commitMap.put("name", settingViews.get(0).getContentText());
                    goodsName = settingViews.get(0).getContentText();
                } else {
                    commitMap.put("model", settingViews.get(1).getContentText());
                    commitMap.put("name", settingViews.get(0).getContentText() + settingViews.get(1).getContentText());
                    goodsName = settingViews.get(0).getContentText() + settingViews.get(1).getContentText();

                }
            }

        } else {
            // Repair-cover mode takes the brand typed into row 6 and requires it to be non-empty.
            if (FStringUtils.isEmpty(settingViews.get(6).getContentText()) || settingViews.get(6).getContentText().contains("请输入品牌系列")) {
                T.showAnimToast(getContext(), "请输入品牌系列");
                return;
            } else {
                commitMap.put("name", settingViews.get(6).getContentText());
                goodsName = settingViews.get(6).getContentText();

            }
        }


        // Repair types 2 and 3 need a problem description and differ only in order_type, "4" or
        // "5"; sale types 0 and 1 need a price and carry the arrival time.
        switch (orderType) {
            case 2:
                if (FStringUtils.isEmpty(settingViews.get(7).getContentText()) || settingViews.get(7).getContentText().contains("请输入问题描述")) {
                    T.showAnimToast(getContext(), "请输入问题描述");
                    return;
                } else {
                    commitMap.put("subname", settingViews.get(7).getContentText());
                }
                commitMap.put("order_type", "4");
                break;
            case 3:
                if (FStringUtils.isEmpty(settingViews.get(7).getContentText()) || settingViews.get(7).getContentText().contains("请输入问题描述")) {
                    T.showAnimToast(getContext(), "请输入问题描述");
                    return;
                } else {
                    commitMap.put("subname", settingViews.get(7).getContentText());
                }
                commitMap.put("order_type", "5");
                break;
            case 0:
            case 1:
                // With time 24 this stores the fixed prefix, then "24", then the hours suffix.
                commitMap.put("by_message", "到货确认时间：" + time + "小时");
                // Card date and description are optional and are sent only when their rows no
                // longer show the hint.
                if (!settingViews.get(2).getContentText().contains("请输入保卡或发票的日期")) {
                    commitMap.put("annexs", settingViews.get(2).getContentText());
                }


                if (FStringUtils.isNotEmpty(settingViews.get(3).getContentText()) && !settingViews.get(3).getContentText().contains("请输入产品的成交价格")) {
                    commitMap.put("price", settingViews.get(3).getContentText());
                } else {
                    T.showAnimToast(getContext(), "请输入成交价格");
                    return;
                }

                if (!settingViews.get(4).getContentText().contains("请输入产品的其他描述")) {
                    System.out.println("进来产品描述");
                    commitMap.put("subname", settingViews.get(4).getContentText());
                }


                break;
            default:
                break;
        }
        // At least one uploaded image is required for every order type.
        if (bannerImgs.size() < 1) {
            T.showAnimToast(getContext(), "图片不能为空");
            return;
        }
        // Joins the trimmed URLs with commas and no trailing comma, so ["a ", "b"] gives "a,b";
        // pic is the first uploaded image.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bannerImgs.size(); i++) {
            buffer.append(bannerImgs.get(i).trim() + (i != bannerImgs.size() - 1 ? "," : ""));
        }
        String banner = buffer.substring(0, buffer.length());
        commitMap.put("pic", bannerImgs.get(0).toString());
        commitMap.put("banner", banner);

        commitMap.put("token", App.getToken());

        // The buyer account is required for every order type and is checked after the images.
        if (settingViews.get(5).getContentText().contains("请输入买家注册的腕象账号")) {
            T.showAnimToast(getContext(), "请输入买家注册的腕象账号");
            return;
        } else {
            commitMap.put("mobile", settingViews.get(5).getContentText());
        }

        // Entries whose value is empty are removed before posting, so the server gets only filled
        // fields.
        for (Iterator<Map.Entry<String, String>> it = commitMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals("") || FStringUtils.isEmpty(entry.getValue())) {
                it.remove();
            }
            // the token value is kept out of the log
            Log.d("创建订单的参数", (entry.getKey() + "_______" + ("token".equals(entry.getKey()) ? "***" : entry.getValue())));

        }

        APIRequest.getInstance().createApi(APIService.class).commitOrder(commitMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        // Status 1 means success, and getResult holds the new order id used in the
                        // chat card.
                        if (bean.getStatus() == 1) {

                            // Type 0 sends a product card with the price and cover to the buyer's
                            // chat, then shows the overlay and the completion popup.
                            if (orderType == 0) {
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("city","");
                                map.put("fromUser", App.getUser_2().getId());
                                map.put("price", settingViews.get(3).getContentText());
                                map.put("proCover", bannerImgs.get(0).toString());
                                map.put("orderId",bean.getResult().toString() );
                                map.put("subtitle", goodsName);
                                map.put("title", goodsName);
                                map.put("toUser", toChatUserId);
                                map.put("typeParam", "1");

                                UserHelper.sendGoods(map, toChatUserId, toChatUserName, toChatUserAvater);

                                ordertran.setVisibility(View.VISIBLE);
                                showPop();
                            } else if (orderType == 1) {
                                // Type 1 has no buyer lookup and goes straight to the sell-out
                                // screen without a chat card.
                                ARouter.goSellOut(getContext(), 0, 0);

                            } else if (orderType == 2) {//需要维修单

                                // A repair order sends a card with a fixed estimate text in place
                                // of the price, the problem as subtitle, and maintainTag to mark
                                // it.
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("city","");
                                map.put("fromUser", App.getUser_2().getId());
                                map.put("price", "维修费用须检测后评估");
                                map.put("proCover", bannerImgs.get(0).toString());
                                map.put("orderId",bean.getResult().toString() );
                                map.put("subtitle",settingViews.get(7).getContentText());
                                map.put("title", goodsName);
                                map.put("toUser", toChatUserId);
                                map.put("typeParam", "1");
                                map.put("maintainTag","maintainTag" );

                                UserHelper.sendGoods(map, toChatUserId, toChatUserName, toChatUserAvater);
                                ordertran.setVisibility(View.VISIBLE);
                                showPop();

                            } else if (orderType == 3) {//需要返修

                                // A return order mirrors type 2 but marks the card with refitTag
                                // instead of maintainTag.
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("city","");
                                map.put("fromUser", App.getUser_2().getId());
                                map.put("price", "维修费用须检测后评估");
                                map.put("proCover", bannerImgs.get(0).toString());
                                map.put("orderId",bean.getResult().toString() );
                                map.put("subtitle",settingViews.get(7).getContentText());
                                map.put("title", goodsName);
                                map.put("toUser", toChatUserId);
                                map.put("typeParam", "1");
                                map.put("refitTag","refitTag" );

                                UserHelper.sendGoods(map, toChatUserId, toChatUserName, toChatUserAvater);

                                RepairOrderEntity repairOrderEntity = new RepairOrderEntity(banner, settingViews.get(0).getContentTextView().getText().toString().trim(), settingViews.get(1).getContentText(), goodsName, bannerImgs.get(0), settingViews.get(7).getContentText(), settingViews.get(0).getContentTextView().getText().toString().trim(), App.getUser_2().getId(), 1, 5, bean.getResult().toString());


                                ordertran.setVisibility(View.VISIBLE);
                                showPop();

                            }

                        } else {
                            // Any other status shows the server's message and leaves the form
                            // filled for another try.
                            T.showAnimToast(getContext(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error shows a generic retry toast; the form stays as
                        // it was.
                        T.showAnimToast(getContext(), "订单提交失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Fetches options: result holds a brands object keyed per brand and an attrs object keyed per
     * attribute. Each brand becomes an OptionNEWBean with its series list, and each attribute an
     * AttrsBean.
     */
    private void getArrtData() {
        APIRequest.getInstance().createApi(APIService.class).getOptionsNEW()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String bean) {
                        try {
                            // Any parse failure is caught below and only printed, so listOptions
                            // may be left partly filled.
                            JSONObject resultJson = JSONObject.parseObject(bean).getJSONObject("result");
                            // 获取brands
                            String brands = resultJson.getJSONObject("brands").toString();
                            String attrs = resultJson.getJSONObject("attrs").toString();
                            System.out.println("参数的只" + attrs);

                            attrsBean = JSON.parseObject(attrs, OptionsBean.ResultBean.AttrsBean.class);
                            JSONObject jsonObject = JSONObject.parseObject(brands);


                            // Brands are added in key-set order; initBrandListData sorts them
                            // later.
                            Set<String> keySet = jsonObject.keySet();
                            System.out.println("当前的长度" + keySet.size());
                            for (String key : keySet) {

                                JSONObject brandJson = JSONObject.parseObject(jsonObject.getString(key));
                                OptionNEWBean optionNEWBean = new OptionNEWBean();
                                optionNEWBean.setId(brandJson.getString("id"));
                                optionNEWBean.setName(brandJson.getString("name"));
                                optionNEWBean.setPic(brandJson.getString("pic"));
                                optionNEWBean.setLogo(brandJson.getString("logo"));
                                optionNEWBean.setCate_id(brandJson.getString("cate_id"));
                                optionNEWBean.setYear(brandJson.getString("year"));
                                optionNEWBean.setName_en(brandJson.getString("name_en"));
                                optionNEWBean.setPinyin(brandJson.getString("pinyin"));
                                // series is a JSON array string parsed straight into SeriesBean
                                // items.
                                optionNEWBean.setSeries(JSONObject.parseArray(brandJson.getString("series"), OptionNEWBean.SeriesBean.class));
                                listOptions.add(optionNEWBean);
                            }

                            JSONObject attrsJb = JSONObject.parseObject(attrs);
                            Set<String> attrsJbKeySet = attrsJb.keySet();
                            System.out.println("当前的长度" + attrsJbKeySet.size());
                            for (String key : attrsJbKeySet) {

                                // This local attrsBean is separate from the field set above.
                                AttrsBean attrsBean = JSON.parseObject(attrsJb.getString(key), AttrsBean.class);

                                attrsBeanList.add(attrsBean);
                            }
                            System.out.println("attrs的值" + attrsBeanList.size());
                        } catch (Exception e) {
                            System.out.println("错误信息" + e.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // The brand dialog can still open, but its list is then built from
                        // whatever listOptions holds.
                        T.showAnimToast(getContext(), "品牌数据加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The view listener must assign textView40, textView41, view4, view5 and the sticky views
     * before calling initBrandList, because the BrandListAdapter constructor attaches listeners to
     * the two tabs.
     */
    private void initBrandDialog() {
        bottomBrandDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((v, dialog) -> {
                    //bind the data with the view
                    textView40 = v.findViewById(R.id.textView40);
                    textView41 = v.findViewById(R.id.textView41);
                    view4 = v.findViewById(R.id.view4);
                    view5 = v.findViewById(R.id.view5);
                    brandListSideBar = v.findViewById(R.id.brandListSideBar);
                    brandListContacts = v.findViewById(R.id.brandListContacts);
                    stickyInfoView = v.findViewById(R.id.stickyInfoView);
                    stickyInfoHeadTv = v.findViewById(R.id.stickyInfoHeadTv);
                    ImageView bottomCloseImg = v.findViewById(R.id.bottomCloseImg);
                    bottomCloseImg.setOnClickListener((view) -> bottomBrandDialog.dismiss());
                    initBrandList();

                }).setHeight(FConvertUtils.dip2px(570.0f))
                .setLayoutRes(R.layout.dialog_add_idle_bottom)//dialog layout
                .setDimAmount(0.3f)       //Dialog window dim amount(can change window background color）, range：0 to 1.
                .setCancelOutside(true)     //click the external area whether to dismiss.
                .setTag("add_idle_bottom");
    }

    /**
     * Rows are supplied by initBrandListData at the end through setNewData, once the side bar and
     * scroll listeners are in place.
     */
    private void initBrandList() {
        brandListAdapter = new BrandListAdapter(R.layout.item_wave_brand_child_s, R.layout.item_wave_brand_head, beanList);

        // GridLayoutManager extends LinearLayoutManager, so the cast in the side-bar listener
        // holds.
        brandListContacts.setLayoutManager(new GridLayoutManager(getContext(), 1));


        brandListContacts.setAdapter(brandListAdapter);

        //滚动到某个位置
        brandListSideBar.setOnSelectIndexItemListener(index -> {
            // Scrolls to the first row whose letter equals the tapped one, header rows included,
            // and puts it at the top.
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getIndex().equals(index)) {
                    ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    stickyInfoHeadTv.setText(beanList.get(i).getIndex());
                    return;
                }
            }
        });

        //滚动时更新悬浮的字母头
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The row at the top edge supplies the sticky letter through its Tag.
                super.onScrolled(recyclerView, dx, dy);
                //可见置换之前
                View view = recyclerView.findChildViewUnder(0, 0);
                if (view != null) {
                    Tag tag = (Tag) view.getTag();
                    stickyInfoHeadTv.setText(tag.getIndex());
                }
                //判断悬浮框，是否与某个view发生重叠，发生重叠此悬浮框就向上偏移
                View bottomChildView = recyclerView.findChildViewUnder(0, stickyInfoView.getMeasuredHeight());
                // When a header row sits just below the sticky view, the sticky view is pushed up
                // by the overlap: with height 40 and header top 25 the offset is 25 - 40 = -15.
                // Otherwise it is reset to 0.
                if (bottomChildView != null && bottomChildView.getTag() != null) {
                    int position = bottomChildView.getTop() - stickyInfoView.getMeasuredHeight();
                    if (((Tag) bottomChildView.getTag()).getType().equals("head")) {
                        if (bottomChildView.getTop() > 0) {
                            stickyInfoView.setTranslationY(position);
                        } else {
                            stickyInfoView.setTranslationY(0);
                        }
                    } else {
                        stickyInfoView.setTranslationY(0);
                    }

                }
            }
        });
        initBrandListData();

    }

    /**
     * Rebuilds the brand rows: each entry is "name/name_en", sorted with CEComplexComparator and
     * grouped by the first letter of its pinyin.
     */
    private void initBrandListData() {
        beanList = new ArrayList<>();
        List<String> tl = new ArrayList<>();
        //将所有品牌排序，首字母从A-Z
        System.out.println("这个测试的list的长度" + listOptions.size());
        for (OptionNEWBean bean : listOptions
        ) {
            tl.add(bean.getName() + "/" + bean.getName_en());
            System.out.println("品牌名称" + bean.getName());
        }
        Collections.sort(tl, new CEComplexComparator());
        System.out.println("tl的长度" + tl.size());

        // A header goes before the first entry and before each entry whose first letter, compared
        // ignoring case, differs from the one before it. For example, "A1", "A2", "B1" give head
        // A, A1, A2, head B, B1. With no brands, the list stays empty.
        for (int i = 0; i < tl.size(); i++) {
            char c = PinyinTool.getPinYin(tl.get(i)).charAt(0);  //获取当前字符,等价于string.charAt
            Log.d("AddIdleActivity", tl.get(i) + "_______" + PinyinTool.getPinYin(tl.get(i)));
            //            字母头
            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString((c))));
            }
            //            内容
            beanList.add(new BrandBean((Character.toString((c))), tl.get(i)));
            if ((i + 1) < tl.size()) {
                if (Character.toUpperCase(PinyinTool.getPinYin(tl.get(i + 1)).charAt(0)) != Character.toUpperCase((c))) {
                    // The new header uses the next entry's letter as returned, without
                    // upper-casing.
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(tl.get(i + 1)).charAt(0))));
                }

            }
        }

        brandListAdapter.setNewData(beanList);
    }


    /**
     * Shows the chosen brand's series sorted with an English collator; only child rows are added,
     * each indexed by its own first character.
     */
    private void initSeriesList(List<OptionNEWBean.SeriesBean> list) {
        beanList = new ArrayList<>();
        List<String> tl = new ArrayList<>();
        //将所有系列排序，首字母从A-Z
        for (OptionNEWBean.SeriesBean bean : list
        ) {
            tl.add(bean.getName());
        }
        Collections.sort(tl, Collator.getInstance(Locale.ENGLISH));

        for (int i = 0; i < tl.size(); i++) {
            char c = tl.get(i).charAt(0);  //获取当前字符,等价于string.charAt
            //            内容
            beanList.add(new BrandBean((Character.toString((c))), tl.get(i)));
            if ((i + 1) < tl.size()) {
                if (Character.toUpperCase(tl.get(i + 1).charAt(0)) != Character.toUpperCase((c))) {
                }

            }
        }

        brandListAdapter.setNewData(beanList);
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_create_order;
    }


    /**
     * Row of the brand dialog: either a header carrying a letter, or a child with its display text
     * in t and its group letter in index.
     */
    private class BrandBean extends SectionEntity<String> {

        private String index;

        public BrandBean(boolean isHeader, String index) {
            super(isHeader, index);
            this.index = index;
        }

        public BrandBean(String index, String t) {
            super(t);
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
     * Two-stage picker on one list: while isSelectFirst is true it shows brands, and once a brand
     * is picked it shows that brand's series.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {
        /**
         * selectName holds the chosen "name/name_en" string and selectOtherName the chosen series;
         * an empty string means nothing chosen yet.
         */
        String selectName = "";
        String selectOtherName = "";

        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);

            //系列按钮点击事件
            textView40.setOnClickListener((v) -> {
                // The brand tab returns to the brand stage and rebuilds the brand rows; earlier
                // picks stay stored.
                isSelectFirst = true;
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView40.setTextColor(getResources().getColor(R.color.app_gold_2));
                textView41.setTextColor(getResources().getColor(R.color.app_black));
                initBrandListData();
            });

            //型号按钮点击事件
            textView41.setOnClickListener((v) -> {
                // The series tab needs a brand first; it then loads the series of the brand whose
                // combined name equals selectName.
                if (selectName.equals("")) {
                    T.showAnimToast(getActivity(), "请先选择品牌");
                    return;
                }
                textView40.setTextColor(getResources().getColor(R.color.app_black));
                textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                view5.setVisibility(View.VISIBLE);
                view4.setVisibility(View.INVISIBLE);
                stickyInfoView.setVisibility(View.GONE);
                //根据前面的品牌id获取系列生成列表
                for (OptionNEWBean bean : listOptions) {
                    if ((bean.getName() + "/" + bean.getName_en()).equals(selectName)) {

                        initSeriesList(bean.getSeries());

                    }
                }

                isSelectFirst = false;


            });
        }

        /**
         * True in the brand stage, false in the series stage; convertHead and convert read it on
         * every bind.
         */
        boolean isSelectFirst = true;

        /**
         * Headers are hidden in the series stage. In the brand stage they show the letter and get
         * a "head" Tag, which the scroll listener uses to push the sticky header.
         */
        @Override
        protected void convertHead(BaseViewHolder helper, BrandBean item) {
            //默认显示品牌
            if (!isSelectFirst) { //要显示型号了
                helper.itemView.setVisibility(View.GONE);
                stickyInfoView.setVisibility(View.GONE);
                return;
            } else { //显示品牌
                stickyInfoView.setVisibility(View.VISIBLE);
                helper.itemView.setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.waveBrandHeadTv, item.header + "");
            helper.itemView.setTag(new Tag(item.header + "", "head"));
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {

            // Each child row gets a "child" Tag with its letter, which the scroll listener reads.
            helper.setText(R.id.waveBrandNameTv, item.t);
            helper.itemView.setTag(new Tag(item.getIndex() + "", "child"));
            if (helper.itemView.getTag() instanceof Tag) {
                CheckBox checkBox = (CheckBox) helper.getView(R.id.waveBrandNameCb);
                helper.itemView.setOnClickListener((v) -> {
                    //特别标注这个是选中的
                    System.out.println("选中了" + item.t);
                    // In the brand stage a tap stores the brand, shows it on the brand tab and
                    // switches to that brand's series; in the series stage it stores the series,
                    // closes the dialog and writes the result to row 0.
                    checkBox.setChecked(true);

                    if (isSelectFirst) {
                        selectName = item.t;
                        textView40.setText(selectName);
                        stickyInfoView.setVisibility(View.GONE);
                        notifyDataSetChanged();
                        isSelectFirst = false;
                        //根据前面的品牌id获取系列生成列表
                        for (OptionNEWBean bean : listOptions) {
                            if ((bean.getName() + "/" + bean.getName_en()).equals(selectName)) {

                                initSeriesList(bean.getSeries());

                            }
                        }
                        //去掉浮动布局
                        textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                        textView40.setTextColor(getResources().getColor(R.color.app_black));
                        view5.setVisibility(View.VISIBLE);
                        view4.setVisibility(View.INVISIBLE);

                    } else {
                        //保存选中的值，并通知刷新一下
                        selectOtherName = item.t;
                        textView41.setText(selectOtherName);
                        notifyDataSetChanged();
                        bottomBrandDialog.dismiss();
                        // Only the part before "/" is used, so "Name/NameEn" with series "S1"
                        // gives "NameS1".
                        settingViews.get(0).setContentText(selectName.split("/")[0] + selectOtherName);
                        for (OptionNEWBean bean : listOptions) {
                            if ((bean.getName() + "/" + bean.getName_en()).equals(selectName)) {

                                for (OptionNEWBean.SeriesBean bean1 : bean.getSeries()) {
                                    if (bean1.getName().equals(selectOtherName)) {
                                    }
                                }

                            }
                        }


                    }


                });
                //显示按钮
                if (isSelectFirst) {
                    // Rows are recycled, so each bind sets the check box from the stored pick for
                    // the current stage instead of keeping an old state.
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

    /**
     * View tag read by the scroll listener: index is the row's letter, and type is "head" or
     * "child".
     */
    private class Tag {
        String index;
        String type;

        boolean isSelcet;

        public boolean isSelcet() {
            return isSelcet;
        }

        public void setSelcet(boolean selcet) {
            isSelcet = selcet;
        }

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

    /**
     * Lists repair users; tapping one writes its name into row 3, keeps the entity in selectedUser
     * and closes the repair dialog.
     */
    class RepairUserAdapter extends RecyclerView.Adapter<RepairUserAdapter.RepairUserViewHolder> {
        private List<UserItemEntity> data = new ArrayList<>();
        private Context mContext;
        private LayoutInflater mInflater;

        public RepairUserAdapter(Context mContext) {
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * Replaces the list reference; getItemCount treats null as zero rows.
         */
        public void setData(List<UserItemEntity> data) {
            this.data = data;
        }

        @Override
        public RepairUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RepairUserViewHolder(mInflater.inflate(R.layout.item_friends, parent, false));
        }

        @Override
        public void onBindViewHolder(RepairUserViewHolder holder, int position) {
            FImageUtils.loadImage(mContext, data.get(position).getAvatar(), holder.userImg);
            holder.userNameTv.setText(data.get(position).getName());
            holder.itemView.setOnClickListener((v) -> {
                settingViews.get(3).setContentText(data.get(position).getName());
                selectedUser = data.get(position);
                repairUserDialog.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        class RepairUserViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.userImg)
            ImageView userImg;
            @BindView(R.id.userNameTv)
            TextView userNameTv;

            public RepairUserViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills userImg and userNameTv through the matching binding
                // class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Photo grid: image URLs use the image tile, while "0" or "1" marks the add tile.
     */
    private class ImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
        /**
         * View type ids registered with the multi-type delegate below; they only need to differ.
         */
        private int TYPECHILD = 33;
        private int TYPEFOOT00 = 34;

        public ImageAdapter() {

            super(null);
            setMultiTypeDelegate(new MultiTypeDelegate<String>() {
                @Override
                protected int getItemType(String entity) {
                    if (entity.equals("0") || entity.equals("1")) {
                        return TYPEFOOT00;
                    }
                    return TYPECHILD;
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(TYPEFOOT00, R.layout.foot_add_idle)
                    .registerItemType(TYPECHILD, R.layout.item_add_idle_img);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            if (helper.getItemViewType() == TYPECHILD) {
                FImageUtils.loadImage(getContext(), item, (ImageView) helper.getView(R.id.itemImage));
                // The position is read when the close button is tapped, so it stays correct after
                // earlier tiles were removed.
                helper.getView(R.id.itemCloseImg).setOnClickListener(v -> imgClick(1, helper.getAdapterPosition()).onClick(v));
            } else if (helper.getItemViewType() == TYPEFOOT00) {
                // The add tile opens the picker with the remaining slot count.
                helper.itemView.setOnClickListener(imgClick(2));
            }
        }
    }


    /**
     * Only picker results with request code 101 are handled; each picked file is uploaded by its
     * compressed path, one request per file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    upLoadImg(selectList.get(i).getCompressPath(), 0);
                }
            }

        }
    }

    /**
     * 上传图片
     */
    private void upLoadImg(String path, int type) {
        // The 3-image cap is checked before uploading and again for each returned URL, because
        // several uploads can be in flight at once.
        if (bannerImgs.size() >= 3) {
            T.showAnimToast(getContext(), "最多可以上传3张图片");
            return;
        }
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(file,
                        MediaType.parse("application/json"));
        // The file goes up as a multipart form part named "0" under its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("0", file.getName(), requestFile);
        APIUpFile.getInstance().createApi(APIService.class).upData(body)
                .compose(ARXUtils.threadScheduler())
                .subscribe(entity -> {
                    for (UpLoadEntity.DataBean bean : entity.getData()) {
                        if (bannerImgs.size() >= 3) {
                            T.showAnimToast(getContext(), "最多可以上传3张图片");
                            return;
                        }
                        // New images go to position 0, so the grid shows newest first and the add
                        // tile stays last. When a third image makes 4 items, index 3 is the add
                        // tile and is removed.
                        bannerImgs.add(bean.getFileurl());
                        imageAdapter.addData(0, bean.getFileurl());
                        if (imageAdapter.getData().size() > 3) {
                            imageAdapter.remove(3);
                            isHaveAddBtn = false;
                        }
                    }
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));

    }



    /**
     * Centred DialogPlus version of the completion message; its finish button closes the dialog
     * and the screen.
     */
    public void showDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_order_finish);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentHolder(holder)

                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        holder.getView(R.id.btn_finish).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }


    /**
     * Shows the completion layout in a focusable popup centred over the window. The finish button
     * closes the screen, and any dismissal hides the ordertran overlay that sumbitOrder made
     * visible.
     */
    public void showPop(){

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_order_finish, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View viewParent = getWindow().getDecorView();
        popupWindow.setOutsideTouchable(true);//点击外部可消失
        popupWindow.showAtLocation(viewParent, Gravity.CENTER, 0, 0);

        Button btnFin = view.findViewById(R.id.btn_finish);
        btnFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ordertran.setVisibility(View.GONE);

            }
        });
    }


}
