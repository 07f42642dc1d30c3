/*
 * Collects a merchant's shop application (shop name, phone, opening hours, licence number,
 * identity details, address and photos), checks it field by field, and posts it as a string map to
 * the shop-application endpoint. Photos chosen in the image picker come back through
 * onActivityResult and are uploaded as multipart parts by makeUrls. The returned URLs land in
 * shop_pic, license_pic, idcard_pic1/2 or bannerImgs, which commit reads later. For shop type 2 a
 * brand section appears: getArrtData fills listOptions, a bottom dialog lists the brands grouped
 * by pinyin initial, and each pick writes a brand name into listDirect and its id into
 * listBrandId. commit posts directly only when getUserDeta, which runs on every onResume, has set
 * isShiMing; otherwise it routes to identity verification.
 */
package com.quatavel.wxbuser.ui.me.shopjoin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.adapter.ImageAdaterNEW;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AttrsBean;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.ui.me.shopjoin.adapter.Directadapter;
import com.quatavel.wxbuser.ui.other.UserAgreementActivity;
import com.quatavel.wxbuser.ui.search.bean.AttrLeasePricesBean;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseItemDraggableAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.adapter.base.util.MultiTypeDelegate;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Views are bound by ButterKnife from activity_shopjoin_main, and click handling for the bound ids
 * is gathered in onViewClicked.
 */
public class ShopjoinMainActivity extends AppActivity {
    /**
     * iv_1 to iv_4 open a single-image picker with request codes 1 to 4, and makeUrls previews the
     * decoded bitmap in the matching view before uploading it.
     */
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.addIdle01)
    SettingView addIdle01;//店铺名称
    @BindView(R.id.addIdle02)
    SettingView addIdle02;//营业执照编号
    @BindView(R.id.addIdle21)
    SettingView addIdle21;//店铺电话
    @BindView(R.id.addIdleWatchRv)
    RecyclerView addIdleWatchRv;
    @BindView(R.id.tv_start_time)
    EditText tvStartTime;
    @BindView(R.id.tv_end_time)
    EditText tvEndTime;
    /**
     * addIdle03 to addIdle11 feed commit as project, company (optional), remark (optional), name,
     * idcard_number, phone, wechat (optional), the region picker text, and address_info.
     */
    @BindView(R.id.addIdle03)
    SettingView addIdle03;
    @BindView(R.id.addIdle04)
    SettingView addIdle04;
    @BindView(R.id.addIdle05)
    SettingView addIdle05;
    @BindView(R.id.addIdle06)
    SettingView addIdle06;
    @BindView(R.id.addIdle07)
    SettingView addIdle07;
    @BindView(R.id.addIdle08)
    SettingView addIdle08;
    @BindView(R.id.addIdle09)
    SettingView addIdle09;
    @BindView(R.id.addIdle10)
    SettingView addIdle10;
    @BindView(R.id.addIdle11)
    SettingView addIdle11;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView0)
    TextView textView0;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView31)
    TextView textView31;
    @BindView(R.id.textView32)
    TextView textView32;
    @BindView(R.id.tv_onlysale)
    TextView tvOnlysale;
    @BindView(R.id.bankImg1)
    ImageView bankImg1;
    @BindView(R.id.tv_baomixieyi)
    TextView tvBaomixieyi;
    @BindView(R.id.btn_joinshop)
    Button btnJoinshop;
    @BindView(R.id.layout_zhiyin)
    LinearLayout layoutZhiyin;
    @BindView(R.id.select_hava)
    ImageView selectHava;//选择有实体店
    @BindView(R.id.tv_hava)
    TextView tvHava;//有实体店
    @BindView(R.id.select_no)
    ImageView selectNo;//选择无实体店
    @BindView(R.id.tv_no)
    TextView tvNo;//无实体店
    //代理品牌列表
    @BindView(R.id.ry_zhiyin)
    RecyclerView ryZhiyin;
    /**
     * Assigned once in initUI from the router params' what field. Only 2 shows the brand section
     * and adds a brands key; a value of 1, or any value outside 2 to 6, sends no type key.
     */
    private int shopType = 0;//门店类型(2:direct，3:repair，4:refit，5:part，6:pawn)
    /**
     * Upload URLs returned by the server. An empty string means nothing has been uploaded yet, and
     * commit tests each one with equals("") before accepting the form.
     */
    private String shop_pic = "";//门店照片
    private String license_pic = "";//营业执照
    private String idcard_pic1 = "";//身份证1
    private String idcard_pic2 = "";//身份证2
    /**
     * Set by getUserDeta. It becomes true only when the user record has an ID number, a name and
     * real_name_verify equal to "1", and it decides whether commit posts or routes to
     * verification.
     */
    private boolean isShiMing = false;
    /**
     * Toggled by the has-shop and no-shop option pair in onViewClicked, and sent as the
     * entity_shop value "1" or "0".
     */
    private int isHavaShop = 1;//（是否有实体店【1是0否】）
    /**
     * URLs of the extra qualification images uploaded under request code 104. onActivityResult
     * caps them at 10, onCloseImageClick removes them by grid position, and commit joins them with
     * commas into license_pic.
     */
    private List<String> bannerImgs = new ArrayList<>();
    /**
     * Read and flipped only by imgClick, which works with the inner ImageAdapter to decide whether
     * an add tile occupies one slot of its data.
     */
    private boolean isHaveAddBtn = true;//是否有加号
    private Directadapter directadapter;
    /**
     * Brand-name rows shown by directadapter. Both adapter callbacks replace this reference with
     * the adapter's own list, so positionSelect indexes the same list that the dialog writes into.
     */
    private List<String> listDirect;
    private List<String> listBrandId;//选择的品牌id
    /**
     * Grid model for imageAdaterNEW. Slot 0 is the shop photo, slot 1 the licence, then the extra
     * images, and the last entry is the "23" marker for adding more. The inner ImageAdapter's
     * convert maps the same marker strings to placeholder drawables.
     */
    private List<String> list = new ArrayList<>();
    private int positionSelect = 0;//记录选中的位置
    /**
     * These three lists are filled by getArrtData. Only listOptions is read elsewhere here, by the
     * brand dialog and its adapter.
     */
    private List<AttrLeasePricesBean> attrLeasePricesList = new ArrayList<>();//租赁的参数数据
    private List<OptionNEWBean> listOptions = new ArrayList<>();//所有的品牌和系列的集合
    private List<AttrsBean> attrsBeanList = new ArrayList<>();//存放得到的参数
    /**
     * Created at the end of initUI and reused across commit attempts, so keys put by an earlier
     * failed attempt stay in it. The region picker puts province, city and area into it before
     * commit adds the rest.
     */
    private Map<String, String> map;
    private OptionsBean.ResultBean.AttrsBean attrsBean;
    private ImageAdaterNEW imageAdaterNEW;
    @Override
    protected int layoutId() {
        return R.layout.activity_shopjoin_main;
    }
    /**
     * initImage runs before shopType is read, so the photo grid is built for every shop type. The
     * brand dialog is only configured here; its views and list are built when it is first shown,
     * by which time getArrtData may have filled listOptions.
     */
    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("完善商家信息");
        // The default selection matches the initial isHavaShop value of 1.
        selectHava.setSelected(true);
        initImage();
        shopType = ((VMParams) ARouter.getParams(getActivity())).what;
        // Only type 2 needs the brand section, so the dialog, the brand/option download and the
        // brand adapter are set up for it alone.
        if (shopType == 2) {
            layoutZhiyin.setVisibility(View.VISIBLE);
            initBrandDialog();//初始化品牌列表弹窗
            getArrtData();//获取品牌和参数数据
            initAdapter();//初始化品牌适配器
        } else {
            layoutZhiyin.setVisibility(View.GONE);
        }
        map = new HashMap<>();
    }

    /**
     * Sets up the brand rows list. Row clicks go through the two callbacks below: plus and minus
     * add or remove rows, and a tap on the row opens the brand dialog.
     */
    public void initAdapter() {
        ryZhiyin.setNestedScrollingEnabled(false);
        directadapter = new Directadapter(getContext());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ryZhiyin.setLayoutManager(linearLayoutManager2);
        ryZhiyin.setAdapter(directadapter);
        listDirect = new ArrayList<>();
        listBrandId = new ArrayList<>();
        // A single empty entry gives the user one brand row to fill before anything has been
        // picked.
        listDirect.add("");
        directadapter.addData(listDirect);
        directadapter.setOnItemViewClick(new Directadapter.OnItemViewClick() {
            @Override
            public void onBtnClick(int position, List<String> list, String click_str, String brandName) {
                listDirect = list;
                for (int i = 0; i < listDirect.size(); i++) {
                    System.out.println("当前的名称" + i + listDirect.get(i));
                }
                // A new row is added only when the clicked row already has a brand name.
                // addData(position) receives the clicked position.
                if (click_str.equals("+")) {
                    if (brandName.equals("")) {
                        T.showAnimToast(getContext(), "请输入您代理的品牌名称");
                        return;
                    }
                    directadapter.addData(position);
                } else if (click_str.equals("-")) {
                    // At least one row is always kept. The id is removed at the same index only
                    // when that index exists, because rows with no picked brand have no id. For
                    // example, with 3 rows and 2 ids, removing row 2 leaves listBrandId alone
                    // since 2 < 2 is false.
                    if (listDirect.size() == 1) {
                        T.showAnimToast(getContext(), "您最少选择一个代理的品牌名称");
                    } else {
                        directadapter.removeData(position);
                        if (position < listBrandId.size()) {
                            listBrandId.remove(position);
                        }
                    }

                }

            }

            @Override
            public void onSVClick(int itemCheckBoxId, List<String> list) {
                listDirect = list;
                positionSelect = itemCheckBoxId;//记录当前的下标值
                bottomBrandDialog.show();
            }
        });
    }
    /**
     * Seeds the photo grid with the three marker entries, then routes taps on a tile to the picker
     * and close taps to slot resets or removals.
     */
    public void initImage() {
        list.add("01");
        list.add("12");
        list.add("23");
        imageAdaterNEW = new ImageAdaterNEW(getContext(), getActivity());
        addIdleWatchRv.setAdapter(imageAdaterNEW);
        addIdleWatchRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        addIdleWatchRv.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imageAdaterNEW.addData(list);
        imageAdaterNEW.setViewItemClick(new ImageAdaterNEW.ViewItemClick() {
            @Override
            public void onItemClick(List<String> datas, int position) {
                // The adapter passes its current data, and list is synced to it so later edits in
                // onActivityResult work on the same entries.
                list.clear();
                list.addAll(datas);
                // Grid position selects the request code: 0 gives 102 with one image for the shop
                // photo, 1 gives 103 with one image for the licence, and any other position gives
                // 104 with up to 9 images for extra files.
                if (position == 0) {
                    SelectImageHelper.selectMaxImage(getActivity(), 102, 1);
                } else if (position == 1) {
                    SelectImageHelper.selectMaxImage(getActivity(), 103, 1);
                } else {
                    SelectImageHelper.selectMaxImage(getActivity(), 104, 9);
                }
            }

            @Override
            public void onCloseImageClick(List<String> datas, int position) {
                list.clear();
                list.addAll(datas);
                // Fixed slots are reset to their marker strings. Only slot 1 also clears its
                // stored URL, license_pic.
                if (position == 0) {
                    imageAdaterNEW.repliceData("01", 0);
                } else if (position == 1) {
                    imageAdaterNEW.repliceData("12", 1);
                    license_pic = "";
                } else {
                    // Extra images start at grid index 2, so bannerImgs holds them at position -
                    // 2. For example, closing grid position 3 removes bannerImgs[1] and list[3],
                    // then the grid is reloaded from list.
                    bannerImgs.remove(position - 2);
                    list.remove(position);
                    imageAdaterNEW.addData(list);
                }
            }
        });

    }
    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Checks the fields in a fixed order. The first missing required value shows a toast and
     * returns, so later fields are not examined. Valid values are put into map under their server
     * keys, the type and brand keys are added, and the map is then posted or the user is sent to
     * verification.
     */
    public void commit() {
        System.out.println("当前的值bannerImgs.size()" + bannerImgs.size());
        System.out.println("当前的值" + addIdle10.getContentText());
        if (addIdle01.getContentText() != null && !FStringUtils.isEmpty(addIdle01.getContentText())) {
            map.put("shop_name", addIdle01.getContentText());
        } else {
            T.showAnimToast(getContext(), "请输入店铺名称");
            return;
        }
        if (addIdle21.getContentText() != null && !FStringUtils.isEmpty(addIdle21.getContentText())) {
            map.put("call_phone", addIdle21.getContentText());
        } else {
            T.showAnimToast(getContext(), "请输入店铺电话");
            return;

        }
        // Both times are required and are joined with a dash. For example, "09:00" and "18:00"
        // become "09:00—18:00". If either is empty, the start time is reported first.
        if (FStringUtils.isNotEmpty(tvStartTime.getText().toString()) && FStringUtils.isNotEmpty(tvEndTime.getText().toString())) {
            map.put("open_time", tvStartTime.getText().toString() + "—" + tvEndTime.getText().toString());
        } else {
            if (FStringUtils.isEmpty(tvStartTime.getText().toString())) {
                T.showAnimToast(getContext(), "请输入营业开始时间");
                return;
            }else if (FStringUtils.isEmpty(tvEndTime.getText().toString())){
                T.showAnimToast(getContext(), "请输入营业结束时间");
                return;
            }
        }
        if (addIdle02.getContentText() != null && !FStringUtils.isEmpty(addIdle02.getContentText())) {
            map.put("license_number", addIdle02.getContentText());
        } else {
            T.showAnimToast(getContext(), "请输入您的营业执照编号");
            return;
        }

        if (addIdle03.getContentText() != null && !FStringUtils.isEmpty(addIdle03.getContentText())) {
            map.put("project", addIdle03.getContentText());
        } else {
            T.showAnimToast(getContext(), "请输入您经营的项目");
            return;
        }

        // company, remark and wechat are optional and are put into the map only when they have
        // text.
        if (addIdle04.getContentText() != null && FStringUtils.isNotEmpty(addIdle04.getContentText())) {
            map.put("company", addIdle04.getContentText());
        }

        if (addIdle05.getContentText() != null && FStringUtils.isNotEmpty(addIdle05.getContentText())) {
            map.put("remark", addIdle05.getContentText());
        }
        if (addIdle06.getContentText() != null && !FStringUtils.isEmpty(addIdle06.getContentText())) {
            map.put("name", addIdle06.getContentText());
        } else {
            T.showAnimToast(getContext(), "请输入您身份证名称");
            return;
        }

        if (addIdle07.getContentText() != null && !FStringUtils.isEmpty(addIdle07.getContentText())) {
            map.put("idcard_number", addIdle07.getContentText());
        } else {
            T.showAnimToast(getContext(), "请输入您身份证号");
            return;
        }

        if (addIdle08.getContentText() != null && !FStringUtils.isEmpty(addIdle08.getContentText())) {
            map.put("phone", addIdle08.getContentText());

        } else {
            T.showAnimToast(getContext(), "请输入负责人电话");
            return;
        }

        if (addIdle09.getContentText() != null && FStringUtils.isNotEmpty(addIdle09.getContentText())) {
            map.put("wechat", addIdle09.getContentText());

        }

        if (addIdle11.getContentText() != null && !FStringUtils.isEmpty(addIdle11.getContentText())) {
            map.put("address_info", addIdle11.getContentText());

        } else {
            T.showAnimToast(getContext(), "请输入详细地址");
            return;
        }
        // isHavaShop is 1 or 0, so entity_shop is sent as "1" or "0".
        map.put("entity_shop", isHavaShop + "");

        // Blocks submission while addIdle10's text still holds the select-region prompt, which the
        // address picker replaces when a region is chosen.
        if (addIdle10.getContentText().contains("请选择所在地区") || addIdle10.getContentText().contains("if")) {
            T.showAnimToast(getContext(), "请选择所在地区");
            return;
        }
        // When the licence slot has an upload, its URL is appended to bannerImgs and every entry
        // is trimmed and joined with commas. For example, extra images [a, b] plus licence c give
        // "a,b,c".
        if (!license_pic.equals("")) {
            bannerImgs.add(license_pic);
                if (bannerImgs.size() > 0) {
                    StringBuffer sb_addDurability = new StringBuffer();
                    for (int i = 0; i < bannerImgs.size(); i++) {
                        sb_addDurability.append(bannerImgs.get(i).trim() + (i == bannerImgs.size() - 1 ? "" : ","));
                    }
                    String licencePicStr = sb_addDurability.substring(0, sb_addDurability.length());
                    map.put("license_pic", licencePicStr);
                }else{
                    T.showAnimToast(getContext(), "请上传营业执照照片");
                    return;
                }

        }  else {
            // With no licence-slot upload, the extra images alone supply license_pic. If there are
            // none, the licence-photo toast is shown.
            if (bannerImgs.size() > 0) {
                StringBuffer sb_addDurability = new StringBuffer();
                for (int i = 0; i < bannerImgs.size(); i++) {
                    sb_addDurability.append(bannerImgs.get(i).trim() + (i == bannerImgs.size() - 1 ? "" : ","));
                }
                String licencePicStr = sb_addDurability.substring(0, sb_addDurability.length());
                map.put("license_pic", licencePicStr);
            }else{
                T.showAnimToast(getContext(), "请上传营业执照照片");
                return;
            }
        }

        // The shop photo is required. It only gets a value after a request-102 upload succeeds.
        if (shop_pic.equals("")) {
            T.showAnimToast(getContext(), "请上传门店照片");
            return;
        }
        map.put("shop_pic", shop_pic);
        // Both ID photos must have been uploaded under request codes 3 and 4. They are sent as one
        // value, first photo then second, separated by a comma.
        if (idcard_pic1.equals("") || idcard_pic2.equals("")) {
            T.showAnimToast(getContext(), "请上传身份证照片");
            return;
        } else {
            map.put("idcard_pic", idcard_pic1 + "," + idcard_pic2);
        }
        map.put("token", App.getToken());
        // Maps shopType to the server's type string. Type 2 also needs at least one picked brand
        // id, and the ids are joined with commas in pick order under brands.
        switch (shopType) {
            case 1:
                break;
            case 2:
                map.put("type", "direct");
                if (listBrandId.size() <= 0) {
                    T.showAnimToast(getContext(), "请上传您代理的品牌名称");
                    return;
                }
                StringBuffer leasesb_addDurability = new StringBuffer();
                for (int i = 0; i < listBrandId.size(); i++) {
                    leasesb_addDurability.append(listBrandId.get(i).trim() + (i == listBrandId.size() - 1 ? "" : ","));
                }
                String str = leasesb_addDurability.substring(0, leasesb_addDurability.length());
                map.put("brands", str);
                break;
            case 3:
                map.put("type", "repair");
                break;
            case 4:
                map.put("type", "refit");
                break;
            case 5:
                map.put("type", "part");
                break;
            case 6:
                map.put("type", "pawn");
                break;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Log.d("申请成为商家", entry.getKey() + "_______" + entry.getValue());
        }
        // isShiMing reflects the last getUserDeta response. When it is false, the entered name, ID
        // number and both ID photo URLs are handed to the verification screen instead of posting.
        if (isShiMing) {
            APIRequest.getInstance().createApi(APIService.class)
                    .applyShops(map)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Status 1 means the application was accepted, and the screen closes.
                            // Any other status shows the server's message and keeps the form open.
                            if (baseBean.getStatus() == 1) {
                                T.showAnimToast(getContext(), "提交申请成功");
                                finish();
                            } else {
                                T.showAnimToast(getContext(), baseBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            //去认证
            ARouter.goImproveIDCardForResult1(getContext(), 3, addIdle06.getContentText(), addIdle07.getContentText(), idcard_pic1, idcard_pic2, 0);

        }
    }

    /**
     * Verification is re-fetched on every resume, so returning from the verification screen
     * updates isShiMing before the next commit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserDeta();
    }

    //我的认证
    public void getUserDeta() {
        // Loads the current user by token and derives isShiMing from the ID number, the name and
        // real_name_verify.
        APIRequest.getInstance().createApi(APIService.class)
                .getUser(App.getToken())
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<UserMessageEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserMessageEntity> baseBeanBaseBean) {
                        // A response with a status other than 1 leaves isShiMing as it was.
                        if (baseBeanBaseBean.getStatus() == 1) {
                            UserMessageEntity data = baseBeanBaseBean.getResult();
                            if (!FStringUtils.isEmpty(data.getIdcard_number()) && !FStringUtils.isEmpty(data.getName())) {
                                if (data.getReal_name_verify().equals("1")) {
                                    isShiMing = true;
                                } else if (data.getReal_name_verify().equals("2")) {
                                    isShiMing = false;
                                } else {
                                    isShiMing = false;
                                }
                            } else {
                                isShiMing = false;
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
     * One handler serves all bound click targets. Each pair of icon and label ids shares a case so
     * that both behave the same.
     */
    @OnClick({R.id.addIdle10, R.id.select_hava, R.id.select_no, R.id.bankImg1, R.id.tv_baomixieyi, R.id.btn_joinshop, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.tv_onlysale, R.id.tv_hava, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankImg1:
            case R.id.tv_onlysale:
                // The agreement checkbox is an ImageView whose selected state stands for checked.
                // btn_joinshop reads that state before calling commit.
                if (bankImg1.isSelected()) {
                    bankImg1.setSelected(false);
                } else {
                    bankImg1.setSelected(true);
                }
                break;
            case R.id.btn_joinshop:
                if (bankImg1.isSelected()) {
                    commit();
                } else {

                    T.showAnimToast(getContext(), "请勾选阅读商家入驻协议");
                }
                break;
            case R.id.tv_baomixieyi:
                ARouter.goUserAgreement(getContext(), UserAgreementActivity.RNTITY);
                break;
            // Request codes 1 to 4 are passed to the picker. makeUrls uses them for the preview
            // views, and onActivityResult stores codes 3 and 4 as the ID photos.
            case R.id.iv_1:
                SelectImageHelper.selectOneImg(getActivity(), 1);
                break;
            case R.id.iv_2:
                SelectImageHelper.selectOneImg(getActivity(), 2);
                break;
            case R.id.iv_3:
                SelectImageHelper.selectOneImg(getActivity(), 3);
                break;
            case R.id.iv_4:
                SelectImageHelper.selectOneImg(getActivity(), 4);
                break;
            // The two options are mutually exclusive: selection, text colour and isHavaShop are
            // all updated together.
            case R.id.select_hava:
            case R.id.tv_hava:
                selectHava.setSelected(true);
                selectNo.setSelected(false);
                tvHava.setTextColor(getActivity().getResources().getColor(R.color.selector_item_color));
                tvNo.setTextColor(getActivity().getResources().getColor(R.color.text_gray));
                isHavaShop = 1;
                break;
            case R.id.select_no:
            case R.id.tv_no:
                selectHava.setSelected(false);
                selectNo.setSelected(true);
                tvNo.setTextColor(getActivity().getResources().getColor(R.color.selector_item_color));
                tvHava.setTextColor(getActivity().getResources().getColor(R.color.text_gray));
                isHavaShop = 0;
                break;
            case R.id.addIdle10:
                // The picker writes the chosen region into addIdle10's text view and reports its
                // parts, which go into map here. The region check in commit relies on that text
                // changing.
                AddAddressHelper.showSelect(getContext(), addIdle10.getContentTextView(), new AddAddressHelper.PickListener() {
                    @Override
                    public void onPickListener(String province, String city, String area) {
                        map.put("province", province);
                        map.put("city", city);
                        map.put("area", area);
                        System.out.println("返回的省份" + province + "返回的城市" + city);
                    }
                });

                break;

            default:
                break;
        }
    }

    /**
     * Every picker result, whatever its request code, goes through PictureSelector's parser. When
     * it yields at least one media item, the files are uploaded and the returned URLs are
     * dispatched by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        if (medias != null && medias.size() > 0) {
            System.out.println("当前的值" + medias.get(0).getCutPath());
            makeUrls(requestCode, medias, new Observer<UpLoadEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UpLoadEntity uploadBean) {
                    System.out.println("上传图片的返回值" + uploadBean.getData().get(0).getFileurl());
                    // Each request code has one destination: 102 becomes the shop photo in slot 0
                    // and 103 the licence in slot 1, both passed to repliceData with their slot.
                    // Codes 3 and 4 are the two ID photos, and every other code falls through to
                    // the extra-image branch.
                    if (requestCode == 102) {
                        shop_pic = uploadBean.getData().get(0).getFileurl();
                        imageAdaterNEW.repliceData(shop_pic, 0);
                    } else if (requestCode == 103) {
                        license_pic = uploadBean.getData().get(0).getFileurl();
                        imageAdaterNEW.repliceData(license_pic, 1);
                    } else if (requestCode == 3) {
                        idcard_pic1 = uploadBean.getData().get(0).getFileurl();
                    } else if (requestCode == 4) {
                        idcard_pic2 = uploadBean.getData().get(0).getFileurl();
                    } else {
                        // Each returned URL is appended to bannerImgs, replaces the trailing "23"
                        // marker, and a new marker is added so the add tile stays last. For
                        // example, [s, l, "23"] with uploads a and b becomes [s, l, a, b, "23"].
                        // Once bannerImgs holds 10, the toast shows and the remaining URLs are
                        // dropped.
                        for (UpLoadEntity.DataBean datum : uploadBean.getData()) {
                            System.out.println("上传多张图片的返回值" + datum.getFileurl());
                            if (bannerImgs.size() >= 10) {
                                T.showAnimToast(getContext(), "最多可以上传10张图片");
                                return;
                            }
                            bannerImgs.add(datum.getFileurl());
                            list.set(list.size() - 1, datum.getFileurl());
                            list.add("23");
                        }
                        imageAdaterNEW.addData(list);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // Upload failures show the throwable's message as a toast. The stored URLs are
                    // left as they were.
                    T.showAnimToast(getContext(), e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });

        }

    }

    /**
     * Builds one multipart part per picked file, previews the bitmap for request codes 1 to 4, and
     * uploads all parts in one call. The caller's observer receives the server's URL list.
     */
    private void makeUrls(int requestCode, List<LocalMedia> medias, Observer<UpLoadEntity> observer) {
        List<MultipartBody.Part> multipartBodyImg = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            File uploadFile = new File(medias.get(i).getPath());
            // The bitmap is decoded only for the preview. Request codes other than 1 to 4 still
            // decode it but show it nowhere.
            Bitmap bm = BitmapFactory.decodeFile(uploadFile.getPath());
            if (requestCode == 1) {
                iv1.setImageBitmap(bm);
            } else if (requestCode == 2) {
                iv2.setImageBitmap(bm);
            } else if (requestCode == 3) {
                iv3.setImageBitmap(bm);
            } else if (requestCode == 4) {
                iv4.setImageBitmap(bm);
            }
            RequestBody requestBody = RequestBody.create(uploadFile, MediaType.parse("application/json"));

            // Each part's form field name is its index in the selection, such as "0" or "1", and
            // the file name is the local file's name.
            multipartBodyImg.add(MultipartBody.Part.createFormData("" + i, uploadFile.getName(), requestBody));
        }
        APIUpFile.getInstance()
                .createApi(APIService.class)
                .upDatas(multipartBodyImg)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }


    private ImageAdapter imageAdapter;

    /**
     * Multi-type draggable grid adapter. The strings "0", "1" and "2" map to the three foot
     * layouts, and every other string is an image tile whose text is either a marker or a URL.
     */
    private class ImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

        /**
         * View-type ids registered with the delegate below. Each one is paired with its own
         * layout.
         */
        private int TYPECHILD = 33;
        private int TYPEFOOT00 = 34;
        private int TYPEFOOT01 = 35;
        private int TYPEFOOT02 = 36;

        public ImageAdapter() {
            super(null);
            setMultiTypeDelegate(new MultiTypeDelegate<String>() {
                @Override
                protected int getItemType(String str) {
                    if (str.equals("0")) {
                        return TYPEFOOT00;
                    } else if (str.equals("1")) {
                        return TYPEFOOT01;
                    } else if (str.equals("2")) {
                        return TYPEFOOT02;
                    }
                    return TYPECHILD;
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(TYPEFOOT00, R.layout.item_foot_four)
                    .registerItemType(TYPEFOOT01, R.layout.item_foot_five)
                    .registerItemType(TYPEFOOT02, R.layout.item_foot_six)
                    .registerItemType(TYPECHILD, R.layout.item_add_idle_img);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            // Marker strings first get a placeholder drawable. loadImage is then called with the
            // item itself, so a real URL replaces whatever was drawn.
            if (helper.getItemViewType() == TYPECHILD) {
                if (item.equals("01")) {
                    FImageUtils.loadImageRes(ShopjoinMainActivity.this.getContext(), (ImageView) helper.getView(R.id.itemImage), R.mipmap.men_tou_zhao);
                } else if (item.equals("12")) {
                    FImageUtils.loadImageRes(ShopjoinMainActivity.this.getContext(), (ImageView) helper.getView(R.id.itemImage), R.mipmap.ying_ye_zhi_zhao);
                } else if (item.equals("23")) {
                    FImageUtils.loadImageRes(ShopjoinMainActivity.this.getContext(), (ImageView) helper.getView(R.id.itemImage), R.mipmap.qitazizhi);

                }
                FImageUtils.loadImage(ShopjoinMainActivity.this.getContext(), item, (ImageView) helper.getView(R.id.itemImage));//网络加载
                // The close button removes the tile at the holder's current adapter position
                // through imgClick type 1.
                helper.getView(R.id.itemCloseImg).setOnClickListener(imgClick(1, helper.getAdapterPosition()));
            } else if (helper.getItemViewType() == TYPEFOOT00) {
                // All three foot tiles act as add buttons and open the picker through imgClick
                // type 2.
                helper.itemView.setOnClickListener(imgClick(2));
            } else if (helper.getItemViewType() == TYPEFOOT01 || helper.getItemViewType() == TYPEFOOT02) {
                helper.itemView.setOnClickListener(imgClick(2));
            }

        }

        public void repliceData() {

        }

    }

    /**
     * Returns a click listener. Type 1 removes the image at the given position from the adapter
     * and from bannerImgs, and restores the add tile if it was missing. Types 2 and 3 open the
     * picker with codes 101 and 102. The remaining count is 3 minus the image count, excluding the
     * add tile: with 3 items including the add tile, 3 - (3 - 1) = 1 more image.
     */
    private View.OnClickListener imgClick(int type, int... position) {
        return view -> {
            switch (type) {
                case 1:
                    imageAdapter.remove(position[0]);
                    bannerImgs.remove(position[0]);
                    if (!isHaveAddBtn) {
                        imageAdapter.addData("0");
                        isHaveAddBtn = true;
                    }
                    break;
                case 2:
                    SelectImageHelper.selectMaxImage(this, 101, 3 - (isHaveAddBtn ? imageAdapter.getData().size() - 1 : imageAdapter.getData().size()));
                    break;
                case 3:
                    SelectImageHelper.selectMaxImage(this, 102, 3 - (isHaveAddBtn ? imageAdapter.getData().size() - 1 : imageAdapter.getData().size()));
                    break;
            }
        };
    }

    /**
     * Created in initBrandDialog and shown by the brand row's onSVClick. It is dismissed by its
     * close icon or after a brand or series pick.
     */
    BottomDialog bottomBrandDialog;

    /**
     * Configures a bottom dialog. Its view listener binds the tab, underline, side bar, list and
     * sticky header views, then rebuilds the brand list from listOptions, so the fields below are
     * null until the dialog is shown.
     */
    private void initBrandDialog() {
        bottomBrandDialog = BottomDialog
                .create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {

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
     * Dialog views assigned in initBrandDialog's view listener. BrandListAdapter's constructor
     * reads textView40 and textView41, so it must run after those assignments.
     */
    RecyclerView brandListContacts;
    View stickyInfoView;
    TextView stickyInfoHeadTv;
    WaveSideBar brandListSideBar;
    private BrandListAdapter brandListAdapter;
    TextView textView40;//品牌
    TextView textView41;//系列
    View view4;//品牌下划线
    View view5;//系列下划线

    /**
     * Attaches the section adapter, then wires the side-bar index jump and the sticky header that
     * follows scrolling. It ends by loading the brand data.
     */
    private void initBrandList() {
        brandListAdapter = new BrandListAdapter(R.layout.item_wave_brand_child_s,
                R.layout.item_wave_brand_head, beanList);
        brandListContacts.setLayoutManager(new GridLayoutManager(getContext(), 1));
        brandListContacts.setAdapter(brandListAdapter);

        brandListSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Headers carry the same index as their children, and initBrandListData puts each
                // header before its group, so the first match is the group's header. The list
                // scrolls it to the top.
                for (int i = 0; i < beanList.size(); i++) {
                    BrandBean contact = beanList.get(i);
                    String currIndex = contact.getIndex();
                    if (currIndex.equals(index)) {
                        ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        stickyInfoHeadTv.setText(currIndex);
                        return;
                    }
                }
            }
        });
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The view under the top-left corner is the first visible row. Its Tag, set in
                // convert or convertHead, supplies the letter for the sticky header.
                View stickItemView = recyclerView.findChildViewUnder(0f, 0f);
                if (stickItemView != null) {
                    Tag stickTag = (Tag) stickItemView.getTag();
                    stickyInfoHeadTv.setText(stickTag.getIndex());
                }

                // The row just below the sticky header is checked. If it is a section head still
                // below the top, the sticky view is pushed up by the overlap. For example, a
                // sticky height of 40 and a head top of 25 give a translation of -15; in every
                // other case the translation is reset to 0.
                View transformItemView = recyclerView.findChildViewUnder(0f, stickyInfoView.getMeasuredHeight());
                if (transformItemView != null && transformItemView.getTag() != null) {
                    int translateY = transformItemView.getTop() - stickyInfoView.getMeasuredHeight();
                    Tag transformTag = (Tag) transformItemView.getTag();
                    boolean isHead = transformTag.getType().equals("head");
                    if (isHead) {
                        if (transformItemView.getTop() > 0) {
                            stickyInfoView.setTranslationY(translateY);
                        } else {
                            stickyInfoView.setTranslationY(0);
                        }
                    } else {
                        stickyInfoView.setTranslationY(0);
                    }
                }
            }
        });
        //初始化列表数据
        initBrandListData();
    }

    /**
     * Section entries shown by brandListAdapter. They are rebuilt by initBrandListData for brands
     * and by initSeriesList for series.
     */
    private List<BrandBean> beanList;//列表默认数据

    /**
     * Builds "name/name_en" strings for all brands, sorts them with CEComplexComparator, and
     * groups them by the first pinyin character. A header comes before the first entry and is
     * inserted wherever the next entry's initial differs ignoring case. For example, initials A,
     * a, B give header A, two entries, header B, one entry.
     */
    private void initBrandListData() {
        beanList = new ArrayList<>();
        List<String> data = new ArrayList<>();
        for (OptionNEWBean brandName : listOptions) {
            data.add(brandName.getName() + "/" + brandName.getName_en());
        }
        Collections.sort(data, new CEComplexComparator());
        for (int i = 0; i < data.size(); i++) {
            // The first character of the pinyin text is the group index. An empty string here
            // would make charAt(0) throw StringIndexOutOfBoundsException.
            String pinyin = PinyinTool.getPinYin(data.get(i));  //汉字转拼音
            char index = pinyin.charAt(0);
            Log.d("AddIdleActivity", data.get(i) + "_______" + PinyinTool.getPinYin(data.get(i)));
            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString(index)));
            }
            beanList.add(new BrandBean(Character.toString(index), data.get(i)));
            if (i + 1 < data.size()) {
                char indexNext = PinyinTool.getPinYin(data.get(i + 1)).charAt(0);
                int nextIndexAscii = Character.toUpperCase(indexNext);
                int indexAscii = Character.toUpperCase(index);
                if (nextIndexAscii != indexAscii) {
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(data.get(i + 1)).charAt(0))));
                }
            }
        }
        // Replaces the adapter data with the new list. The two tab click handlers switch between
        // this brand list and a series list.
        brandListAdapter.setNewData(beanList);
    }

    /**
     * A section entry. The header constructor uses the header text as its index, and the child
     * constructor stores the group index with the display text in t.
     */
    private class BrandBean extends SectionEntity<String> {

        private String index;  //所属组别

        public BrandBean(boolean isHeader, String header) {
            super(isHeader, header);
            index = header;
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
     * Lists the chosen brand's series names sorted with an English Collator. Only child entries
     * are added, each indexed by its first character. An empty series name would make charAt(0)
     * throw.
     */
    private void initSeriesList(List<OptionNEWBean.SeriesBean> listSeries) {
        beanList = new ArrayList<>();
        List<String> data = new ArrayList<>();
        for (OptionNEWBean.SeriesBean seriesBean : listSeries) {
            data.add(seriesBean.getName());
        }
        Collections.sort(data, Collator.getInstance(Locale.ENGLISH));

        //按首字母生成列表数据
        for (int i = 0; i < data.size(); i++) {
            char index = data.get(i).charAt(0);
            beanList.add(new BrandBean(Character.toString(index), data.get(i)));
            if (i + 1 < data.size()) {
                int nextIndexAscii = Character.toUpperCase(data.get(i + 1).charAt(0));
                int indexAscii = Character.toUpperCase(index);
                if (nextIndexAscii != indexAscii) {
                }
            }
        }
        brandListAdapter.setNewData(beanList);
    }

    /**
     * Holds the dialog's two modes. isSelectFirst true lists brands and false lists series, with
     * selectName and selectOtherName as the ticked entry in each. The tab handlers set in the
     * constructor switch between them.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {
        String selectName = "";//记录品牌的name
        String selectOtherName = "";//记录系列的name
        boolean isSelectFirst = true;//当前是否在选择品牌（否则为系列）

        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);
            // The brand tab always returns to brand mode and rebuilds the brand list from
            // listOptions.
            textView40.setOnClickListener(v -> {
                isSelectFirst = true;
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView40.setTextColor(getResources().getColor(R.color.app_gold_2));
                textView41.setTextColor(getResources().getColor(R.color.app_black));
                initBrandListData();
            });
            // The series tab needs a chosen brand. It finds that brand by comparing "name/name_en"
            // with selectName and loads its series.
            textView41.setOnClickListener(v -> {
                if (selectName.equals("")) {
                    T.showAnimToast(getActivity(), "请先选择品牌");
                } else {
                    textView40.setTextColor(getResources().getColor(R.color.app_black));
                    textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                    view5.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.INVISIBLE);
                    stickyInfoView.setVisibility(View.GONE);
                    for (OptionNEWBean modelName : listOptions) {
                        if ((modelName.getName() + "/" + modelName.getName_en()).equals(selectName)) {
                            initSeriesList(modelName.getSeries());
                        }
                    }
                    isSelectFirst = false;
                }
            });
        }

        @Override
        protected void convertHead(BaseViewHolder helper, BrandBean item) {
            // Section heads are hidden in series mode along with the sticky header. In brand mode
            // each head shows its letter and is tagged as a head for the scroll listener.
            if (isSelectFirst == false) {
                helper.itemView.setVisibility(View.GONE);
                stickyInfoView.setVisibility(View.GONE);
            } else {
                stickyInfoView.setVisibility(View.VISIBLE);
                helper.itemView.setVisibility(View.VISIBLE);
                helper.setText(R.id.waveBrandHeadTv, item.header + "");
                helper.itemView.setTag(new Tag(item.header + "", "head"));
            }

        }

        /**
         * Binds a child row, tags it for the sticky-header logic, and sets its click and tick
         * state according to the current mode.
         */
        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            helper.setText(R.id.waveBrandNameTv, item.t);
            helper.itemView.setTag(new Tag(item.getIndex() + "", "child"));
            Object obj = helper.itemView.getTag();
            if (obj instanceof Tag) {
                CheckBox cbChecked = helper.getView(R.id.waveBrandNameCb);
                helper.itemView.setOnClickListener(v -> {
                    // In brand mode a tap stores the name and writes the brand's plain name into
                    // listDirect at positionSelect. It appends the brand id to listBrandId,
                    // refreshes that row and closes the dialog. Each pick appends an id rather
                    // than replacing an earlier id for the same row.
                    if (isSelectFirst) {
                        selectName = item.t;
                        textView40.setText(selectName);
                        stickyInfoView.setVisibility(View.GONE);
                        notifyDataSetChanged();
                        isSelectFirst = false;
                        for (OptionNEWBean brandName : listOptions) {
                            if ((brandName.getName() + "/" + brandName.getName_en()).equals(selectName)) {
                                listDirect.set(positionSelect, brandName.getName());
                                listBrandId.add(brandName.getId());
                                directadapter.notifyItemChanged(positionSelect);
                                bottomBrandDialog.dismiss();
                            }
                        }
                        textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                        textView40.setTextColor(getResources().getColor(R.color.app_black));
                        view5.setVisibility(View.VISIBLE);
                        view4.setVisibility(View.INVISIBLE);

                    } else {
                        // In series mode a tap records the series name, shows it on the series tab
                        // and closes the dialog.
                        selectOtherName = item.t;
                        textView41.setText(selectOtherName);
                        notifyDataSetChanged();
                        bottomBrandDialog.dismiss();
                        for (OptionNEWBean modelName : listOptions) {
                            if ((modelName.getName() + "/" + modelName.getName_en()).equals(selectName)) {
                                for (OptionNEWBean.SeriesBean seriesBean : modelName.getSeries()) {
                                    if (seriesBean.getName().equals(selectOtherName)) {
                                    }

                                }
                            }
                        }

                    }
                });
                // The tick follows the name recorded for the current mode, so only the matching
                // entry is checked after notifyDataSetChanged.
                if (isSelectFirst) {
                    if (selectName.equals(item.t)) {
                        cbChecked.setChecked(true);
                    } else {
                        cbChecked.setChecked(false);
                    }
                } else {
                    if (selectOtherName.equals(item.t)) {
                        cbChecked.setChecked(true);
                    } else {
                        cbChecked.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * View tag for rows in the brand dialog. index is the group letter and type is "head" or
     * "child", and the scroll listener reads both to position the sticky header.
     */
    private class Tag {
        String index;  //所属组别
        String type;   //类型：head、child

        public boolean isSelcet() {
            return isSelcet;
        }

        public void setSelcet(boolean selcet) {
            isSelcet = selcet;
        }

        boolean isSelcet;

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

    //品牌和参数
    private void getArrtData() {
        // Downloads the options payload as a raw string. The result object is then split into
        // brands, attrs and the lease_prices array.
        APIRequest.getInstance().createApi(APIService.class)
                .getOptionsNEW()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Assumes the response has a result object with brands and attrs objects
                        // and a lease_prices array.
                        JSONObject rootJson = JSONObject.parseObject(s).getJSONObject("result");
                        String ResultBrand = rootJson.getJSONObject("brands").toString();
                        String ResultAttr = rootJson.getJSONObject("attrs").toString();
                        String ResultPrice = rootJson.getJSONArray("lease_prices").toString();
                        attrLeasePricesList = JSON.parseArray(ResultPrice, AttrLeasePricesBean.class);
                        System.out.println("返回值" + attrLeasePricesList.size() + ResultPrice);
                        System.out.println("参数的只" + ResultAttr);
                     attrsBean = JSON.parseObject(ResultAttr, OptionsBean.ResultBean.AttrsBean.class);
                        JSONObject rootJsonBrands = JSONObject.parseObject(ResultBrand);
                        Set<String> keySetBrands = rootJsonBrands.keySet();
                        System.out.println("当前的长度" + keySetBrands.size());
                        // Each brand entry is copied field by field into an OptionNEWBean, with
                        // series parsed as a SeriesBean list. The entries are appended to
                        // listOptions; their order here does not matter because initBrandListData
                        // sorts the display strings.
                        for (String keyOne : keySetBrands) {
                            JSONObject itemsJson = JSONObject.parseObject(rootJsonBrands.getString(keyOne));
                            OptionNEWBean brandsBean = new OptionNEWBean();
                            brandsBean.setId(itemsJson.getString(("id")));
                            brandsBean.setName(itemsJson.getString(("name")));
                            brandsBean.setPic(itemsJson.getString(("pic")));
                            brandsBean.setLogo(itemsJson.getString(("logo")));
                            brandsBean.setCate_id(itemsJson.getString(("cate_id")));
                            brandsBean.setYear(itemsJson.getString(("year")));
                            brandsBean.setName_en(itemsJson.getString(("name_en")));
                            brandsBean.setPinyin(itemsJson.getString(("pinyin")));
                            brandsBean.setSeries(JSONObject.parseArray(itemsJson.getString(("series")), OptionNEWBean.SeriesBean.class));
                            listOptions.add(brandsBean);
                        }
                        //处理参数的数据
                        JSONObject rootJsonAttrs = JSONObject.parseObject(ResultAttr);
                        Set<String> keySetAttrs = rootJsonAttrs.keySet();
                        System.out.println("当前的长度" + keySetAttrs.size());
                        // Each value under attrs is parsed into an AttrsBean and appended to
                        // attrsBeanList.
                        for (String keyOne : keySetAttrs) {
                            AttrsBean attrsBean = JSON.parseObject(rootJsonAttrs.getString(keyOne), AttrsBean.class);
                            attrsBeanList.add(attrsBean);
                        }
                        System.out.println("attrs的值" + attrsBeanList.size());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
