/*
 * Screen for publishing a new watch accessory listing or editing an existing one, chosen by the
 * router parameter read in initUI. On open it starts an asynchronous load of brands and attributes
 * (getArrtData), which fills the lists behind the brand dialog and the condition picker. In edit
 * mode it also loads the listing (getGoodsDetails) to prefill the form. Pickers and uploads fill
 * the shared fields mainImg, bannerImgs, videoUrl, cateId, specs, province and city, while
 * brand_id and id go straight into commitMap. commitParts then checks the form, copies these
 * values into commitMap, drops empty entries and posts the map in one request.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AttrsBean;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.SendGoodsDatailsBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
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

/**
 * 发布配件
 */
public class AddPartsActivity extends AppActivity implements OnDismissListener {
    @BindView(R.id.addIdleWatchMainImg)
    ImageView addIdleWatchMainImg;
    @BindView(R.id.addIdleWatchMainCloseImg)
    ImageView addIdleWatchMainCloseImg;
    @BindView(R.id.addIdleWatchMainLayout)
    ConstraintLayout addIdleWatchMainLayout;
    @BindView(R.id.addIdleWatchMainVideoImg)
    ImageView addIdleWatchMainVideoImg;
    @BindView(R.id.addIdleWatchMainCloseVideoImg)
    ImageView addIdleWatchMainCloseVideoImg;
    @BindView(R.id.addIdleWatchMainVideoLayout)
    ConstraintLayout addIdleWatchMainVideoLayout;
    @BindView(R.id.addIdleWatchRv)
    RecyclerView addIdleWatchRv;
    @BindView(R.id.textView01)
    TextView textView01;
    @BindView(R.id.addIdleWatch01)
    SettingView addIdleWatch01;
    @BindView(R.id.textView02)
    TextView textView02;
    @BindView(R.id.addIdleWatch02)
    SettingView addIdleWatch02;
    @BindView(R.id.textView03)
    TextView textView03;
    @BindView(R.id.addIdleWatch03)
    SettingView addIdleWatch03;
    @BindView(R.id.textView04)
    TextView textView04;
    @BindView(R.id.addIdleWatch04)
    SettingView addIdleWatch04;
    @BindView(R.id.textView05)
    TextView textView05;
    @BindView(R.id.addIdleWatch05)
    SettingView addIdleWatch05;
    @BindView(R.id.textView06)
    TextView textView06;
    @BindView(R.id.addIdleWatch06)
    SettingView addIdleWatch06;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.commitNowTv)
    RTextView commitNowTv;
    @BindView(R.id.addIdleWatch00)
    SettingView addIdleWatch00;
    @BindView(R.id.addIdleWatch17)
    SettingView addIdleWatch17;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    private ImageAdapter imageAdapter;
    /**
     * Uploaded banner URLs, kept in step with the image items of imageAdapter. upLoadImg caps the
     * list at 10, a delete in imgClick removes the URL by value, and commitParts joins the list
     * into the "banner" parameter.
     */
    private List<String> bannerImgs = new ArrayList<>();

    private boolean isHaveAddBtn = true; //是否有添加按钮
    private OptionsBean.ResultBean.AttrsBean attrsBean;//属性
    private LoadViewHelper loadViewHelper;
    private BottomDialogHelper bdHelper;
    /**
     * Mode taken from the router's what value. 0 means a new listing with the location prefilled,
     * and 1 means editing the goods whose id arrives in str0. Any other value sets neither title
     * nor data.
     */
    private int type;
    /**
     * URL of the uploaded video. Null means no video, and commitParts then leaves out the "video"
     * parameter.
     */
    private String videoUrl = null;
    /**
     * URL of the uploaded cover image. commitParts refuses to submit while it is null and sends it
     * as "pic".
     */
    private String mainImg = null;
    /**
     * Request parameters built up over the life of the screen. brand_id comes from the brand
     * dialog or the edit load, id is added only in edit mode, and the rest is written by
     * commitParts. Any entry whose value is null, "" or "null" is removed just before sending.
     */
    private Map<String, String> commitMap = new HashMap<>();
    private String address = null;
    private String province = null;
    private String city = null;
    /**
     * Category id, from the category picker in onDismiss (one of "5" to "9") or from the loaded
     * goods, and sent as cate_id.
     */
    private String cateId;
    private String goodsId = null;
    /**
     * Condition id picked in the condition dialog. While it is the empty string, commitParts stops
     * with a toast.
     */
    private String specs = "";
    /**
     * Leading integer of the stored version string, worked out in initUI. A value above 9 makes
     * the video button use the system picker instead of SelectImageHelper.
     */
    private int androidCode = 0;
    private List<AttrLeasePricesBean> attrLeasePricesList = new ArrayList<>();
    /**
     * Brands parsed by getArrtData. The brand dialog lists them as "name/name_en", and a selection
     * is matched back to its id by rebuilding that same string.
     */
    private List<OptionNEWBean> listOptions = new ArrayList<>();
    BottomDialog bottomBrandDialog;
    /**
     * Attribute groups parsed by getArrtData. The condition picker shows the specs of the group
     * whose id is "1", so nothing opens until this list has loaded.
     */
    private List<AttrsBean> attrsBeanList = new ArrayList<>();


    @Override
    protected int layoutId() {
        return R.layout.activity_add_parts;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        // The stored version string becomes an integer. With a dot the part before the first dot
        // is kept, so "9.0" gives 9; without a dot the whole string is parsed, so "10" gives 10. A
        // non-numeric value makes parseInt throw, and an empty or missing value leaves androidCode
        // at 0.
        String code = FSharedPrefsUtils.getString("androidCode");
        if (FStringUtils.isNotEmpty(code)) {
            int mApkVersionCode;
            if (code.contains(".")){
                mApkVersionCode =  Integer.parseInt(code.substring(0, code.indexOf(".")));
            }else{
                mApkVersionCode = Integer.parseInt(code);
            }
           androidCode = mApkVersionCode;
        }
        // Route parameters: what selects the mode and str0 carries the goods id for editing.
        VMParams params = (VMParams) ARouter.getParams(getActivity());
        this.type = params.what;
        loadViewHelper = new LoadViewHelper(ivLoading);
        if (type == 0) {
            setTopTitle("发布配件");

            // A new listing starts from the province and city saved in preferences, and the field
            // shows them joined with no separator.
            province = FSharedPrefsUtils.getString("province");
            city = FSharedPrefsUtils.getString("city");
            address = province + city;
            addIdleWatch05.setContentText(address);
        } else if (type == 1) {
            setTopTitle("编辑配件");
            goodsId = params.str0;
            getGoodsDetails(goodsId);
        }
        // This activity is the helper's dismiss listener, so every pick made in a bdHelper dialog
        // ends up in onDismiss, routed there by selectType.
        bdHelper = new BottomDialogHelper(getContext());
        bdHelper.setListener(this);
        // Only configures the brand dialog. Its views are looked up and the brand list is built
        // when the dialog creates its view, which needs listOptions to be loaded by then.
        initBrandDialog();

        // Runs asynchronously. listOptions and attrsBeanList stay empty until the response
        // arrives.
        getArrtData();

        imageAdapter = new ImageAdapter();
        addIdleWatchRv.setAdapter(imageAdapter);
        addIdleWatchRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Two marker items. "0" becomes the add-image tile and "1" the tile that opens the
        // specification page. Images are always inserted at position 0, so the markers stay at the
        // end of the grid.
        imageAdapter.addData("0");
        imageAdapter.addData("1");

        // This vertical three-column manager replaces the one set a few lines above.
        addIdleWatchRv.setLayoutManager(new GridLayoutManager(AddPartsActivity.this, 3, RecyclerView.VERTICAL, false));
        addIdleWatchRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first column gets a 14dp left gap and the others 7dp. For example, position
                // 3 gives 3 % 3 == 0, so it gets 14dp, and position 4 gets 7dp. Every tile gets a
                // 6dp bottom gap.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = FConvertUtils.dip2px(14.0F);
                } else {
                    outRect.left = FConvertUtils.dip2px(7.0F);
                }
                outRect.bottom = FConvertUtils.dip2px(6.0F);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @OnClick({R.id.addIdleWatch02, R.id.addIdleWatchMainCloseImg, R.id.addIdleWatchMainCloseVideoImg, R.id.addIdleWatchMainVideoImg, R.id.addIdleWatchMainLayout, R.id.addIdleWatchMainVideoLayout, R.id.commitNowTv, R.id.addIdleWatch05, R.id.addIdleWatch00, R.id.addIdleWatch04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addIdleWatch02:
                bottomBrandDialog.show();
                break;
            case R.id.addIdleWatchMainCloseImg:
                // Clears the cover. The field is reset so commitParts will refuse to submit, and
                // setImageBitmap(null) blanks the view whatever loadImage does with a null path.
                addIdleWatchMainCloseImg.setVisibility(View.GONE);
                mainImg = null;
                FImageUtils.loadImage(getContext(),  mainImg, addIdleWatchMainImg);
                addIdleWatchMainImg.setImageBitmap(null);
                break;
            case R.id.addIdleWatchMainCloseVideoImg:
                // Clears the video in the same way. With videoUrl null, commitParts sends no
                // "video" parameter.
                addIdleWatchMainCloseVideoImg.setVisibility(View.GONE);
                ivVideoPlay.setVisibility(View.GONE);
                videoUrl = null;
                FImageUtils.loadImage(getContext(), videoUrl, addIdleWatchMainVideoImg);
                addIdleWatchMainVideoImg.setImageBitmap(null);
                break;
            case R.id.addIdleWatchMainLayout:
                // Request code 100. onActivityResult uploads the first result's cut path as the
                // cover (upLoadImg type 1).
                SelectImageHelper.selectOneToAddGoods(this, 100);
                break;
            case R.id.addIdleWatchMainVideoImg:
                // The version code set in initUI picks the picker. For example, "10.0" gives 10,
                // which opens the system video picker (request 2), while "9" gives 9, which uses
                // SelectImageHelper (request 103).
                if (androidCode > 9) {
                    //转到相册视频页面
                    Intent innerIntent = new Intent(Intent.ACTION_PICK, null);
                    innerIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                    startActivityForResult(innerIntent, 2);
                } else {
                    SelectImageHelper.takeVido1(this, 103);
                }
                break;
            case R.id.commitNowTv:
                commitParts();
                break;
            case R.id.addIdleWatch05:
                // The callback only stores province and city for commitParts, and the area value
                // is not used.
                AddAddressHelper.showSelect(getContext(),addIdleWatch05.getContentTextView(), new AddAddressHelper.PickListener() {
                    @Override
                    public void onPickListener(String province1, String city1, String area) {
                        System.out.println("返回的省份" + province1 + "返回的城市" + city1);
                        province = province1;
                        city = city1;
                    }
                });
                break;
            case R.id.addIdleWatch00:
                // selectType 48 tells onDismiss to treat the pick as the category. The list is
                // fixed in code: ids "5" to "9", each with attr_id "0".
                selectType = 48;
                List<AttrsBean.SpecsBean> colorListB = new ArrayList<>();
                AttrsBean.SpecsBean ssBean = new AttrsBean.SpecsBean();
                ssBean.setId("5");
                ssBean.setAttr_id("0");
                ssBean.setName("表带定制");
                colorListB.add(ssBean);
                AttrsBean.SpecsBean ssBean2 = new AttrsBean.SpecsBean();
                ssBean2.setId("6");
                ssBean2.setAttr_id("0");
                ssBean2.setName("闲置表盒");
                colorListB.add(ssBean2);
                AttrsBean.SpecsBean ssBean3 = new AttrsBean.SpecsBean();
                ssBean3.setId("7");
                ssBean3.setAttr_id("0");
                ssBean3.setName("摇表器");
                colorListB.add(ssBean3);
                AttrsBean.SpecsBean ssBean4 = new AttrsBean.SpecsBean();
                ssBean4.setId("8");
                ssBean4.setAttr_id("0");
                ssBean4.setName("手表配件");
                colorListB.add(ssBean4);
                AttrsBean.SpecsBean ssBean5 = new AttrsBean.SpecsBean();
                ssBean5.setId("9");
                ssBean5.setAttr_id("0");
                ssBean5.setName("维修工具");
                colorListB.add(ssBean5);
                // listToList turns the SpecsBean list into the helper's SelectBean type before the
                // single-choice dialog is shown.
                bdHelper.initExLayoutDialog(false, listToList(colorListB)).show("选择配件类型");
                break;

            case R.id.addIdleWatch04:
                // selectType 3 sends the pick to the condition field. The specs come from the
                // attribute group with id "1", so before getArrtData has answered the loop finds
                // nothing and no dialog opens.
                selectType = 3;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("1")) {
                        bdHelper.initExLayoutDialog(false, listToList(attrsBeanList.get(i).getSpecs())).show("选择商品成色");
                    }
                }
                break;
        }
    }

    /**
     * Edit mode: loads the goods and fills the form. Only status 1 is handled; other statuses leave
     * the form empty, and an error shows a toast and closes the screen.
     */
    public void getGoodsDetails(String id) {
        APIRequest.getInstance().createApi(APIService.class)
                .editGoodsDetailsNEW(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<SendGoodsDatailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<SendGoodsDatailsBean> data) {
                        if (data.getStatus() == 1) {
                            // With an id, the same submit call in commitParts updates this listing
                            // instead of creating one.
                            commitMap.put("id", id);
                            SendGoodsDatailsBean entity = data.getResult();

                            SendGoodsDatailsBean.OneBean one = entity.getOne();
                            SendGoodsDatailsBean.InfoBean info = entity.getInfo();
                            addIdleWatch01.setContentText(one.getName());//商品标题
                            addIdleWatch03.setContentText(one.getModel());//型号
                            addIdleWatch04.setContentText(one.getQuality());
                            // commitParts overwrites this key with the specs field and stops while
                            // that field is empty, so an edited listing needs its condition picked
                            // again before it can be saved.
                            commitMap.put("specs", "1053");

                            province = one.getProvince();
                            city = one.getCity();
                            addIdleWatch05.setContentText(province + city);
                            etPrice.setText(one.getPrice());
                            // The stock field is filled only when the server sent a value, which
                            // keeps the hint visible otherwise.
                            if (FStringUtils.isNotEmpty(one.getNum())) {
                                etNumber.setText(one.getNum());
                            }

                            // The video preview and its close and play icons are shown only when
                            // the listing has a video URL.
                            if (FStringUtils.isNotEmpty(one.getVideo())) {
                                videoUrl = one.getVideo();
                                addIdleWatchMainCloseVideoImg.setVisibility(View.VISIBLE);
                                ivVideoPlay.setVisibility(View.VISIBLE);
                                FImageUtils.loadImage(getContext(), videoUrl, addIdleWatchMainVideoImg);
                            }
                            // The cover URL is always taken, and its close button shown, whatever
                            // the value.
                            mainImg = one.getPic();
                            addIdleWatchMainCloseImg.setVisibility(View.VISIBLE);
                            FImageUtils.loadImage(getContext(),  mainImg, addIdleWatchMainImg);
                            //多张轮播图以逗号分隔
                            if (!info.getBanner().contains(",")) {
                                // A value without a comma is one banner. For example, "a,b" splits
                                // into two entries, "a" then "b".
                                bannerImgs.add(info.getBanner());
                            } else {
                                String[] split = info.getBanner().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    bannerImgs.add(split[i]);
                                }
                            }
                            // Existing banners go in ahead of the two marker items, so the add and
                            // specification tiles stay last.
                            imageAdapter.addData(0, bannerImgs);
                            cateId = one.getCate_id();
                            String str = null;
                            // Maps the category id to its label. These are the same five ids the
                            // category picker offers, and any other id leaves str null.
                            switch (cateId) {
                                case "5":
                                    str = "表带定制";
                                    break;
                                case "6":
                                    str = "闲置表盒";
                                    break;
                                case "7":
                                    str = "摇表器";
                                    break;
                                case "8":
                                    str = "手表配件";
                                    break;
                                case "9":
                                    str = "维修工具";
                                    break;
                            }
                            addIdleWatch00.setContentText(str);
                            addIdleWatch02.setContentText(one.getBrand_name());
                            // The brand id goes straight into the request map. The brand dialog
                            // would replace it if the user picks again.
                            commitMap.put("brand_id", one.getBrand_id());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(), e.getMessage());
                        // Without listing data the edit form cannot be used, so the screen is
                        // closed.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void commitParts() {
        // Province and city are put even when null. The cleanup loop before sending removes such
        // entries.
        commitMap.put("province", province);
        commitMap.put("city", city);
        // Cover plus banners, only logged below and not sent as one parameter.
        List<String> imgs = new ArrayList<>();

        //封面
        imgs.add(mainImg);
        //轮播图
        imgs.addAll(bannerImgs);

        commitMap.put("token", App.getToken());
        // A null cateId, from no category pick in new mode, is dropped by the cleanup loop, so the
        // request then has no cate_id.
        commitMap.put("cate_id", cateId);
        commitMap.put("goods_type", "4");

        //成色
        if (specs.equals("")) {
            T.showAnimToast(getContext(), "请选择商品成色");
            return;
        } else {
            commitMap.put("specs", specs);
        }
        //视频介绍
        if (videoUrl != null) {
            commitMap.put("video", videoUrl);
        }
        //封面
        if (mainImg == null) {
            T.showAnimToast(getContext(), "图片不能为空");
            return;
        }
        //零售价格
        if (FStringUtils.isNotEmpty(etPrice.getText().toString())) {
            // The one price field fills both price and counter_price.
            commitMap.put("price", etPrice.getText().toString());
            commitMap.put("counter_price", etPrice.getText().toString());
        } else {
            T.showAnimToast(getContext(), "零售价格不能为空");
            return;
        }
        //库存
        if (FStringUtils.isNotEmpty(etNumber.getText().toString())) {
            // Stock is optional, and an empty field sends no num.
            commitMap.put("num", etNumber.getText().toString());
        }
        //配件标题
        if (FStringUtils.isNotEmpty(addIdleWatch01.getContentText())) {
            commitMap.put("name", addIdleWatch01.getContentText());
        } else {
            T.showAnimToast(getContext(), "配件标题不能为空");
            return;
        }

        //配件型号
        if (FStringUtils.isNotEmpty(addIdleWatch03.getContentText())) {
            commitMap.put("model", addIdleWatch03.getContentText());
        } else {
            T.showAnimToast(getContext(), "配件型号不能为空");
            return;
        }

        commitMap.put("pic", mainImg);

        //轮播图
        if (bannerImgs.size() > 0) {
            // The banners are joined as "a,b", separated by a comma only. An empty list never
            // reaches this line because of the size check.
            commitMap.put("banner", TextUtils.join(",", bannerImgs));
        }
        //图片
        for (String img : imgs) {
            Log.d("AddIdleActivity", "img:" + img);
        }
        //提交参数
        Iterator<Map.Entry<String, String>> entries = commitMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, String> entry = entries.next();
            //输出所有key和value
            Log.d("AddIdleActivity参数", "key:" + entry.getKey() + "---value:"
                    + ("token".equals(entry.getKey()) ? "***" : entry.getValue()));
            if (entry.getValue() == null || entry.getValue().equals("") || entry.getValue().equals("null")) {
                entries.remove();
            }
        }
        // Status 1 opens the completion dialog with the server message, any other status shows
        // that message as a toast, and a network error shows the exception message.
        APIRequest.getInstance().createApi(APIService.class)
                .commitGoodsNEW(commitMap)
                .compose(ARXUtils.threadScheduler())
                .subscribe(baseBean -> {
                    if (baseBean.getStatus() == 1) {
                        showCompleteDialog(baseBean.getMsg());
                    } else {
                        T.showAnimToast(getActivity(), baseBean.getMsg());
                    }
                }, throwable -> T.showAnimToast(getActivity(), throwable.getMessage()));
    }

    /**
     * Modal completion dialog. It cannot be cancelled, and back dismisses it and closes the
     * screen. "See details" just closes the screen, and "continue" routes to a fresh publish
     * screen with arguments 4 and 0 before closing this one.
     */
    private void showCompleteDialog(String message) {
        DialogPlus dialog;
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_add_goods_complete);
        dialog = DialogPlus.newDialog(getContext())
                .setOnBackPressListener(dialog1 -> {
                    dialog1.dismiss();
                    finish();
                })
                .setContentHolder(viewHolder)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        viewHolder.setText(R.id.hintTv, message);

        viewHolder.getView(R.id.seeDetailsTv).setOnClickListener(view -> {
            finish();
        });
        TextView goonTv = (TextView) viewHolder.getView(R.id.goonTv);
        goonTv.setText("继续发布商品");
        viewHolder.getView(R.id.goonTv).setOnClickListener(view -> {
            ARouter.goAddPartByEdit(getContext(), 4, 0);
            finish();
        });
        dialog.show();
    }


    private int selectType;

    /**
     * Receives every bdHelper dismissal and uses the last selectType to decide which field the
     * pick belongs to. The id is stored even when the name is empty, but the label is only updated
     * for a non-empty name. selectType is not reset, so a later dismissal is routed the same way.
     */
    @Override
    public void onDismiss(DialogPlus dialog) {
        switch (selectType) {
            case 48: //配件类型
                cateId = bdHelper.getSingleBean().getId();
                System.out.println("返回的id" + cateId);
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    addIdleWatch00.setContentText(bdHelper.getSingleBean().getName());
                }
                break;
            case 3: //成色
                specs = bdHelper.getSingleBean().getId();
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    addIdleWatch04.setContentText(bdHelper.getSingleBean().getName());
                }
                break;
        }
    }


    /**
     * Converts any list into SelectBean objects by writing it to JSON and reading it back with
     * Gson. This relies on the source objects having JSON fields with the same names as
     * SelectBean.
     */
    private List<BottomDialogHelper.SelectBean> listToList(List l) {
        return GsonUtils.GsonToList(GsonUtils.entityToGson(l), BottomDialogHelper.SelectBean.class);
    }

    /**
     * Click actions: 0 opens the specification page, 1 removes the image at the given position
     * from the grid and its URL from bannerImgs, 2 picks more images (request 101). position is read only
     * for action 1.
     */
    private View.OnClickListener imgClick(int action, int... position) {
        return view -> {
            switch (action) {
                case 0:
                    ARouter.goSpecification(getContext());
                    break;
                case 1: //删除
                    // The URL is read before the item is removed, so the matching entry can be
                    // taken out of bannerImgs by value. With duplicate URLs, the first equal entry
                    // is the one removed.
                    String url = imageAdapter.getData().get(position[0]);
                    imageAdapter.remove(position[0]);
                    bannerImgs.remove(url);
                    break;
                case 2: //添加
                    SelectImageHelper.selectImage(this, 101);
                    break;
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 may return several images. Each compressed path is uploaded on its own as a
        // banner (type 0), so the uploads run in parallel.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> locals = PictureSelector.obtainMultipleResult(data);
            if (locals != null && locals.size() > 0) {
                for (int i = 0; i < locals.size(); i++) {
                    upLoadImg(locals.get(i).getCompressPath(), 0);
                }
            }
        }
        // Request 103 is the picker-library video path. It does not check resultCode, and the
        // uploaded video URL is read from the first entry of the response.
        if (requestCode == 103 && data != null) {
            List<LocalMedia> locals = PictureSelector.obtainMultipleResult(data);
            if (locals != null && locals.size() > 0) {
                System.out.println("当前的值" + locals.get(0).getCutPath());
                ivLoading.setVisibility(View.VISIBLE);
                loadViewHelper.showLoading("视频上传中...");
                makeUrls(locals, new Observer<UpLoadEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UpLoadEntity data) {

                        System.out.println("上传图片的返回值" + data.getData().get(0).getFileurl());
                        videoUrl = data.getData().get(0).getFileurl();
                        loadViewHelper.restore();
                        ivLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(), e.getMessage());
                        loadViewHelper.restore();
                        ivLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }
        // Request 100 sets the cover. Only the first result is used, and the close button shows
        // before the upload finishes.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> locals = PictureSelector.obtainMultipleResult(data);
                if (locals != null && locals.size() > 0) {
                    addIdleWatchMainCloseImg.setVisibility(View.VISIBLE);
                    upLoadImg(locals.get(0).getCutPath(), 1);
                }
            }
        } else if (requestCode == 2) {
            if (data != null) {
                Uri uri = data.getData();

                String path = SelectImageHelper.getImagePath(getContext(), uri);
                if (path != null) {
                    FImageUtils.loadImage(getContext(), path, addIdleWatchMainVideoImg);
                    addIdleWatchMainCloseVideoImg.setVisibility(View.VISIBLE);
                    ivVideoPlay.setVisibility(View.VISIBLE);

                    ivLoading.setVisibility(View.VISIBLE);
                    loadViewHelper.showLoading("视频上传中...");

                    // An unreadable video stops here with the loading view restored and videoUrl
                    // left unchanged.
                    if (!SelectImageHelper.canReadVideo(getContext(), path)) {
                        loadViewHelper.restore();
                        ivLoading.setVisibility(View.GONE);
                        return;
                    }

                    SelectImageHelper.makeUrls(path, new Observer<UpLoadEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(UpLoadEntity data) {
                            videoUrl = data.getData().get(0).getFileurl();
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
                            // The loading view is restored in both onNext and onComplete, so it is
                            // hidden whichever callback runs first.
                            loadViewHelper.restore();
                            ivLoading.setVisibility(View.GONE);
                        }
                    });
                }

            }
        }
    }

    /**
     * Sends all picked files in one multipart request. Each part is named by its index ("0", "1",
     * …), and each file is also loaded into the video preview, with its close and play icons
     * shown.
     */
    private void makeUrls(List<LocalMedia> filePath, Observer<UpLoadEntity> observer) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            File file = new File(filePath.get(i).getPath());
            BitmapFactory.decodeFile(file.getPath());
            FImageUtils.loadImage(getContext(), file.getPath(), addIdleWatchMainVideoImg);
            addIdleWatchMainCloseVideoImg.setVisibility(View.VISIBLE);
            ivVideoPlay.setVisibility(View.VISIBLE);
            RequestBody body = RequestBody.create(file, MediaType.parse("application/json"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("" + i, file.getName(), body);
            parts.add(part);
        }
        APIUpFile.getInstance().createApi(APIService.class)
                .upDatas(parts)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }

    /**
     * Uploads one file. type 0 appends a banner, 1 sets the cover and 2 sets the video. Banners
     * are limited to 10, checked before the upload and again for each returned URL.
     */
    private void upLoadImg(String imgStr, int type) {
        if (type == 0 && bannerImgs.size() >= 10) {
            T.showAnimToast(getContext(), "最多可以上传10张图片");
            return;
        }
        File file = new File(imgStr);
        RequestBody body = RequestBody.create(file, MediaType.parse("application/json"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("0", file.getName().trim(), body);
        APIUpFile.getInstance().createApi(APIService.class)
                .upData(part)
                .compose(ARXUtils.threadScheduler())
                .subscribe(upLoadEntity -> {
                    if (upLoadEntity.getStatus() == 1) {
                        System.out.println("图片上传成功");
                    }
                    if (type == 1) {
                        mainImg = upLoadEntity.getData().get(0).getFileurl();
                        FImageUtils.loadImage(getContext(),  mainImg, addIdleWatchMainImg);
                    }
                    if (type == 2) {
                        videoUrl = upLoadEntity.getData().get(0).getFileurl();
                        FImageUtils.loadImage(getContext(), videoUrl, addIdleWatchMainVideoImg);
                    }
                    if (type == 0) {
                        for (UpLoadEntity.DataBean bean : upLoadEntity.getData()) {
                            // The second check matters because parallel uploads all pass the first
                            // one. For example, with 9 banners and 3 picked images, all three
                            // start, the first reply makes 10, and the next two only show the
                            // toast.
                            if (bannerImgs.size() >= 10) {
                                T.showAnimToast(getContext(), "最多可以上传10张图片");
                                return;
                            }
                            bannerImgs.add(bean.getFileurl());
                            // Inserted at position 0, so the newest image comes first and the
                            // marker tiles stay at the end.
                            imageAdapter.addData(0, bean.getFileurl());
                        }
                    }
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    /**
     * Grid adapter whose items are strings. "0" and "1" are the marker tiles, and every other
     * string is an image URL with a delete button.
     */
    private class ImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

        private int TYPECHILD = 33;
        private int TYPEFOOT00 = 34;
        private int TYPEFOOT01 = 35;

        public ImageAdapter() {
            super(null);
            setMultiTypeDelegate(new MultiTypeDelegate<String>() {
                @Override
                protected int getItemType(String s) {
                    // The view type follows the item text: "0" maps to TYPEFOOT00 (add image), "1"
                    // to TYPEFOOT01 and any other string to TYPECHILD.
                    if (s.equals("0") || s.equals("1")) {
                        if (s.equals("0")) {
                            return TYPEFOOT00;
                        } else {
                            return TYPEFOOT01;
                        }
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
        protected void convert(BaseViewHolder holder, String s) {
            if (holder.getItemViewType() == TYPECHILD) {
                FImageUtils.loadImage(getContext(),  s, holder.getView(R.id.itemImage));
                System.out.println("当前的值position" + holder.getAdapterPosition());
                // The position is read when the close button is tapped.
                holder.getView(R.id.itemCloseImg).setOnClickListener(v -> imgClick(1, holder.getAdapterPosition()).onClick(v));
            } else if (holder.getItemViewType() == TYPEFOOT00) {
                // The add tile picks more images (request 101), and the other marker tile opens
                // the specification page.
                holder.itemView.setOnClickListener(imgClick(2));
            } else {
                holder.itemView.setOnClickListener(imgClick(0));
            }
        }
    }

    /**
     * Loads brands and attributes. brands and attrs are JSON objects whose values are the entries:
     * each brand value becomes an OptionNEWBean and each attrs value an AttrsBean. Errors show a
     * toast, leaving both lists empty.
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
                        // Expects result.brands and result.attrs as JSON objects and
                        // result.lease_prices as an array. A missing key throws inside onNext and
                        // stops the parsing.
                        com.alibaba.fastjson.JSONObject entity = JSONObject.parseObject(s);
                        JSONObject resultJson = entity.getJSONObject("result");

                        String brands = resultJson.getJSONObject("brands").toString();

                        String attrs = resultJson.getJSONObject("attrs").toString();
                        String lease_prices = resultJson.getJSONArray("lease_prices").toString();
                        attrLeasePricesList = JSON.parseArray(lease_prices, AttrLeasePricesBean.class);
                        System.out.println("返回值" + attrLeasePricesList.size() + lease_prices);


                        System.out.println("参数的只" + attrs);
                        attrsBean = JSON.parseObject(attrs, OptionsBean.ResultBean.AttrsBean.class);

                        // Only the values of the brands object are used, and their keys are
                        // ignored. The series field of each brand is a nested JSON array parsed
                        // into SeriesBean objects.
                        JSONObject jsonObj = JSONObject.parseObject(brands);
                        Set keySet = jsonObj.keySet();
                        Iterator it = keySet.iterator();
                        System.out.println("当前的长度" + keySet.size());
                        while (it.hasNext()) {
                            String keyJson = (String) it.next();
                            JSONObject p = JSONObject.parseObject(jsonObj.getString(keyJson));
                            OptionNEWBean optionBean = new OptionNEWBean();
                            optionBean.setId(p.getString("id"));
                            optionBean.setName(p.getString("name"));
                            optionBean.setPic(p.getString("pic"));
                            optionBean.setLogo(p.getString("logo"));
                            optionBean.setCate_id(p.getString("cate_id"));
                            optionBean.setYear(p.getString("year"));
                            optionBean.setName_en(p.getString("name_en"));
                            optionBean.setPinyin(p.getString("pinyin"));
                            optionBean.setSeries(JSONObject.parseArray(p.getString("series"), OptionNEWBean.SeriesBean.class));
                            listOptions.add(optionBean);
                        }

                        // Each value of the attrs object becomes one AttrsBean, and the condition
                        // picker later looks for the one whose id is "1".
                        JSONObject jsonObj1 = JSONObject.parseObject(attrs);
                        Set keySet1 = jsonObj1.keySet();
                        Iterator it1 = keySet1.iterator();
                        System.out.println("当前的长度" + keySet1.size());
                        while (it1.hasNext()) {
                            String keyJson = (String) it1.next();
                            AttrsBean attrsBean = JSON.parseObject(jsonObj1.getString(keyJson), AttrsBean.class);
                            attrsBeanList.add(attrsBean);
                        }
                        System.out.println("attrs的值" + attrsBeanList.size());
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
     * The view listener runs when the dialog builds its view. It binds the header tabs, side bar,
     * list and sticky header, wires the close button and then builds the brand list. The dialog is
     * 570dp tall, dims the background to 0.3 and closes on an outside touch.
     */
    private void initBrandDialog() {
        bottomBrandDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((v, dialog) -> {
                    textView40 = v.findViewById(R.id.textView40);
                    textView41 = v.findViewById(R.id.textView41);
                    view4 = v.findViewById(R.id.view4);
                    view5 = v.findViewById(R.id.view5);
                    //侧边栏
                    brandListSideBar = v.findViewById(R.id.brandListSideBar);
                    brandListContacts = v.findViewById(R.id.brandListContacts);
                    //头部显示
                    stickyInfoView = v.findViewById(R.id.stickyInfoView);
                    stickyInfoHeadTv = v.findViewById(R.id.stickyInfoHeadTv);
                    //关闭dialog
                    ImageView closeImg = v.findViewById(R.id.bottomCloseImg);
                    closeImg.setOnClickListener(view -> bottomBrandDialog.dismiss());
                    //初始化
                    initBrandList();
                })
                .setHeight(FConvertUtils.dip2px(570.0F))
                //设置弹窗布局
                .setLayoutRes(R.layout.dialog_add_idle_bottom)
                //设置遮罩透明度0-1，0背景全透明，1全黑
                .setDimAmount(0.3f)
                //设置点击外部是否关闭dialog
                .setCancelOutside(true)
                .setTag("add_idle_bottom");
    }

    /**
     * Rows currently shown in the brand dialog. initBrandListData and initSeriesList replace the
     * whole list each time.
     */
    private List<BrandBean> beanList;
    RecyclerView brandListContacts;
    //侧边栏
    WaveSideBar brandListSideBar;
    private BrandListAdapter brandListAdapter;
    //头部导航
    TextView textView40, textView41;
    View view4;
    View view5;
    //悬浮栏
    View stickyInfoView;
    TextView stickyInfoHeadTv;


    /**
     * Creates the adapter with a null list and attaches the side bar and sticky-header scroll
     * handling. initBrandListData at the end fills the list.
     */
    private void initBrandList() {
        //初始化
        brandListAdapter = new BrandListAdapter(R.layout.item_wave_brand_child_s, R.layout.item_wave_brand_head, beanList);
        //初始化
        brandListContacts.setLayoutManager(new GridLayoutManager(getContext(), 1));
        brandListContacts.setAdapter(brandListAdapter);
        //触摸侧边栏
        brandListSideBar.setOnSelectIndexItemListener(index -> {
            // Jumps to the first row whose index equals the touched letter and puts that letter in
            // the sticky header. A letter with no rows does nothing.
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getIndex().equals(index)) {
                    ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    stickyInfoHeadTv.setText(beanList.get(i).getIndex());
                    return;

                }
            }
        });
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The row at the top edge gives the sticky header its letter, read from the Tag
                // set in convert or convertHead.
                View stickyInfoViews = recyclerView.findChildViewUnder(0, 0);
                if (stickyInfoViews != null) {
                    Tag tag = (Tag) stickyInfoViews.getTag();
                    stickyInfoHeadTv.setText(tag.getIndex());
                }
                View viewNext = recyclerView.findChildViewUnder(0, stickyInfoView.getMeasuredHeight());
                if (viewNext != null && viewNext.getTag() != null) {
                    // When a section head sits just under the sticky header, the header is pushed
                    // up by the overlap. For example, with a 40px header and the next head's top
                    // at 25px, dealtY is 25 - 40 = -15, so the header moves up 15px. Otherwise it
                    // rests at 0.
                    int dealtY = viewNext.getTop() - stickyInfoView.getMeasuredHeight();
                    Tag tag = (Tag) viewNext.getTag();
                    if (tag.getType().equals("head")) {
                        if (viewNext.getTop() > 0) {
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
        initBrandListData();
    }

    /**
     * One adapter serves two modes. isSelectFirst true lists brands, and false lists the series of
     * selectName. selectName holds the chosen "name/name_en" and selectOtherName the chosen
     * series.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {
        String selectName = "";
        String selectOtherName = "";

        boolean isSelectFirst = true;

        /**
         * The tabs are wired here. The first tab rebuilds the brand list. The second tab refuses
         * until a brand is chosen and then shows that brand's series, found by matching the
         * composite name.
         */
        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);
            //品牌
            textView40.setOnClickListener(view -> {
                isSelectFirst = true;
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView40.setTextColor(getResources().getColor(R.color.app_gold_2));
                textView41.setTextColor(getResources().getColor(R.color.app_black));
                initBrandListData();
            });
            //系列
            textView41.setOnClickListener(view -> {
                if (selectName.equals("")) {
                    T.showAnimToast(getActivity(), "请先选择品牌");
                } else {
                    textView40.setTextColor(getResources().getColor(R.color.app_black));
                    textView41.setTextColor(getResources().getColor(R.color.app_gold_2));

                    view5.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.INVISIBLE);

                    stickyInfoView.setVisibility(View.GONE);

                    for (OptionNEWBean optionNEWBean : listOptions) {
                        if ((optionNEWBean.getName() + "/" + optionNEWBean.getName_en()).equals(selectName)) {
                            initSeriesList(optionNEWBean.getSeries());
                        }
                    }

                    isSelectFirst = false;
                }
            });
        }

        @Override
        protected void convertHead(BaseViewHolder helper, BrandBean item) {
            // Section heads are hidden in series mode along with the sticky header. In brand mode
            // each head is tagged "head" so the scroll listener can find it.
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

        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            helper.setText(R.id.waveBrandNameTv, item.t);
            helper.itemView.setTag(new Tag("" + item.getIndex(), "child"));
            if (helper.itemView.getTag() instanceof Tag) {
                CheckBox checkBox = helper.getView(R.id.waveBrandNameCb);
                // In brand mode a tap records the brand, puts its id into commitMap, shows it in
                // the form and closes the dialog, after switching the tabs to series mode. In
                // series mode a tap records and shows the series name and closes the dialog.
                helper.itemView.setOnClickListener(v -> {
                    if (isSelectFirst) {
                        selectName = item.t;
                        textView40.setText(selectName);
                        stickyInfoView.setVisibility(View.GONE);
                        notifyDataSetChanged();
                        isSelectFirst = false;
                        for (OptionNEWBean optionNEWBean : listOptions) {
                            if ((optionNEWBean.getName() + "/" + optionNEWBean.getName_en()).equals(selectName)) {
                                commitMap.put("brand_id", optionNEWBean.getId());
                                addIdleWatch02.setContentText(selectName);
                                bottomBrandDialog.dismiss();
                            }
                        }

                        textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                        textView40.setTextColor(getResources().getColor(R.color.app_black));

                        view5.setVisibility(View.VISIBLE);
                        view4.setVisibility(View.INVISIBLE);
                    } else {
                        selectOtherName = item.t;
                        textView41.setText(selectOtherName);
                        notifyDataSetChanged();
                        bottomBrandDialog.dismiss();
                        for (OptionNEWBean optionNEWBean : listOptions) {
                            if ((optionNEWBean.getName() + "/" + optionNEWBean.getName_en()).equals(selectName)) {
                                for (OptionNEWBean.SeriesBean seriesBean : optionNEWBean.getSeries()) {
                                    seriesBean.getName().equals(selectOtherName);
                                }
                            }
                        }
                    }

                });
                // The checkbox marks the brand in brand mode and the series in series mode,
                // compared by display text.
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

    /**
     * Builds the sectioned brand list. The "name/name_en" strings are sorted with
     * CEComplexComparator, and a head row is added before the first item and wherever the
     * uppercased first pinyin letter changes. For example, initials a, A and b give head a, two
     * items, head b and one item. Head text uses the letter as returned, before uppercasing.
     */
    private void initBrandListData() {
        beanList = new ArrayList<>();
        //将所选所参数添加
        List<String> items = new ArrayList<>();
        for (OptionNEWBean optionsBean : listOptions) {
            items.add(optionsBean.getName() + "/" + optionsBean.getName_en());
        }
        Collections.sort(items, new CEComplexComparator());
        int i = 0;
        while (i < items.size()) {
            char index = PinyinTool.getPinYin(items.get(i)).charAt(0);
            Log.d("AddIdleActivity", items.get(i) + "_______" + PinyinTool.getPinYin(items.get(i)));
            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString(index)));
            }
            beanList.add(new BrandBean(Character.toString(index), items.get(i)));
            i++;
            //首字母变化时插入新的分组头
            if (i < items.size()) {
                char indexNext = Character.toUpperCase(PinyinTool.getPinYin(items.get(i)).charAt(0));
                if (indexNext != Character.toUpperCase(index)) {
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(items.get(i)).charAt(0))));
                }
            }
        }
        brandListAdapter.setNewData(beanList);
    }

    /**
     * Builds the series list sorted with an English collator. Each row's index is the name's first
     * character, and only item rows are added, so the series view has no section heads.
     */
    private void initSeriesList(List<OptionNEWBean.SeriesBean> seriesBeans) {
        beanList = new ArrayList<>();
        //将所选所参数添加
        List<String> items = new ArrayList<>();
        for (OptionNEWBean.SeriesBean series : seriesBeans) {
            items.add(series.getName());
        }
        Collections.sort(items, Collator.getInstance(Locale.ENGLISH));
        int i = 0;
        while (i < items.size()) {
            char index = items.get(i).charAt(0);
            beanList.add(new BrandBean(Character.toString(index), items.get(i)));
            i++;
            if (i < items.size()) {
                char indexNext = Character.toUpperCase(items.get(i).charAt(0));
                if (indexNext != Character.toUpperCase(index)) {
                    index = Character.toUpperCase(items.get(i).charAt(0));
                }
            }
        }
        brandListAdapter.setNewData(beanList);
    }


    /**
     * A section row. A head stores its letter both as the section title and as index, and an item
     * stores its letter in index and its display text in t.
     */
    private class BrandBean extends SectionEntity<String> {
        private String index;

        public BrandBean(boolean isHeader, String index) {
            super(isHeader, index);
            this.index = index;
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
     * View tag that the sticky-header scroll listener reads. index is the row's letter and type is
     * "head" or "child".
     */
    private class Tag {
        boolean isSelcet;
        String index;
        String type;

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
}
