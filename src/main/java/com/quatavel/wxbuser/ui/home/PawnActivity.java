/*
 * Lets a user submit a watch for a pawn valuation and then contacts customer service about it. The
 * user picks a brand from an indexed bottom sheet, enters a model and a purchase year, may pick
 * accessories, and uploads up to 10 pictures; commit() then validates these fields and posts them.
 * The field map collects the request parameters: brand_id is written by a click in the brand list,
 * and everything else is written in commit(). getArrtData() fills listOptions and attrsBeanList
 * asynchronously, and both the brand sheet and the accessory picker read those lists, so they are
 * empty until that response has been parsed. After a successful submit, a dialog button sends a
 * chat message to the customer-service id and then finishes the screen.
 */
package com.quatavel.wxbuser.ui.home;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AttrsBean;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.request.entity.UserNAEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.tools.StringListToString;
import com.quatavel.wxbuser.ui.helper.AddAddressHelper;
import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
import com.quatavel.wxbuser.ui.home.adapter.AutoPollAdapter;
import com.quatavel.wxbuser.ui.home.bean.PawnBean;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.AutoPollRecyclerView;
import com.quatavel.wxbuser.utils.ScrollSpeedLinearLayoutManger;
import com.quatavel.wxbuser.utils.adapter.base.BaseItemDraggableAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.adapter.base.util.MultiTypeDelegate;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.OnDismissListener;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.wavesidebar.WaveSideBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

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
 * Registers itself as the OnDismissListener of the bottom dialog helper, so onDismiss runs
 * whenever the accessory picker closes.
 */
public class PawnActivity extends AppActivity implements OnDismissListener {
    @BindView(R.id.layout_services)
    LinearLayout layoutServices;
    @BindView(R.id.lv_shop)
    ListView listView;
    @BindView(R.id.ry_shop)
    AutoPollRecyclerView ryShop;
    @BindView(R.id.layout_shop)
    LinearLayout layoutShop;
    @BindView(R.id.addIdleWatch00)
    SettingView addIdleWatch00;
    @BindView(R.id.addIdleWatch01)
    SettingView addIdleWatch01;
    @BindView(R.id.addIdleWatch02)
    SettingView addIdleWatch02;
    @BindView(R.id.addIdleWatch03)
    SettingView addIdleWatch03;
    @BindView(R.id.addIdleWatch04)
    SettingView addIdleWatch04;
    @BindView(R.id.ry_pic)
    RecyclerView ryPic;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.layout_shop_2)
    LinearLayout layoutShop2;
    /**
     * Holds the uploaded picture URLs plus a trailing "0" placeholder that renders the add-picture
     * tile.
     */
    private ImageAdapter imageAdapter;
    /**
     * Request parameters for pawnSubmit. This is a field, so entries written during one commit
     * attempt survive into the next and are overwritten or removed there.
     */
    private Map<String,String>map;
    /**
     * Set to 8 when the accessory row is clicked; onDismiss reacts to no other value.
     */
    private int selectType;
    private OptionsBean.ResultBean.AttrsBean attrsBean;
    /**
     * Ids of the selected accessories, rebuilt on every picker dismissal and joined into the
     * "specs" parameter by commit().
     */
    private List<String> listSpace=new ArrayList<>();
    private BottomDialogHelper bdHelper;
    private AutoPollAdapter autoPollAdapter;
    /**
     * Server URLs of successfully uploaded pictures, capped at 10 by upLoadImg(), joined into the
     * "pic" parameter; removing a picture tile removes its URL here too.
     */
    private List<String> bannerImgs = new ArrayList<>();
    /**
     * Start as the stored GPS values and are replaced by the address picker callback; commit()
     * sends them as they are, so they can still be null if neither source supplied a value.
     */
    private String province=null;
    private String city=null;
    private List<PawnBean> list;
    private List<Map<String, String>> listData = new ArrayList<>();
    /**
     * Id used both for the getUserNA lookup and, through IMHelper.makeId, as the chat target and
     * the customer-service chat route.
     */
    private String servicesId = "6";
    @Override
    protected int layoutId() {
        return R.layout.activity_pawn;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("典当抵押");
        // The address row is pre-filled only when both stored values are non-empty, but province
        // and city keep whatever was read even if one of them is empty.
        province = FSharedPrefsUtils.getString("currgpsProvince");
        city = FSharedPrefsUtils.getString("currgpsCity");
        if (FStringUtils.isNotEmpty(province)&&FStringUtils.isNotEmpty(city)) {
            addIdleWatch04.setContentText(province + city);
        }
        map=new HashMap<>();
        // Dismissals of dialogs built by this helper call back into onDismiss below.
        bdHelper = new BottomDialogHelper(getContext());
        bdHelper.setListener(this);
        // Only configures the brand sheet; listOptions is still empty at this point and is filled
        // later when getArrtData's response arrives.
        initBrandDialog();
        getArrtData();

        imageAdapter = new ImageAdapter();
        ryPic.setAdapter(imageAdapter);
        ryPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Seeds the "0" placeholder; uploads are inserted at index 0, so this add-picture tile
        // stays last.
        imageAdapter.addData("0");
        ryPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        ryPic.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Position modulo 3 equal to 0 marks the first column, which gets a wider left
                // margin; for example position 3 starts the second row and gets 14dp, while
                // position 4 gets 7dp.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = FConvertUtils.dip2px(14);
                } else {
                    outRect.left = FConvertUtils.dip2px(7);
                }
                outRect.bottom = FConvertUtils.dip2px(6);
            }
        });

    }



    @Override
    protected void initData() {
        super.initData();
        // Loads the list shown in the auto-scrolling recycler once the UI has been set up.
        getPawnList();

    }

    /**
     * One AttrsBean per key of the "attrs" object; the accessory click handler searches it for the
     * entry whose id is "13".
     */
    private List<AttrsBean> attrsBeanList=new ArrayList<>();
    /**
     * Called once from initUI. Parses the raw response string with fastjson: each value of the
     * "brands" object becomes an OptionNEWBean appended to listOptions, and each value of "attrs"
     * becomes an AttrsBean appended to attrsBeanList. Both lists are appended to and never cleared
     * here.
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
                    public void onNext(String responseBody) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(responseBody);
                            JSONObject results = jsonObject.getJSONObject("result");
                            // "brands" is an object whose values are brand objects; it is
                            // serialized and re-parsed below so that its keys can be walked.
                            String brands = results.getJSONObject("brands").toString();

                            String attrs = results.getJSONObject("attrs").toString();
                            results.getJSONArray("lease_prices").toString();
                            attrsBean = JSON.parseObject(attrs, OptionsBean.ResultBean.AttrsBean.class);
                            JSONObject brandsJson = JSONObject.parseObject(brands);
                            Set<String> brandKeys = brandsJson.keySet();
                            System.out.println("当前的长度" + brandKeys.size());
                            // Iteration follows the JSON key order, which does not matter because
                            // initBrandListData sorts the labels afterwards.
                            for (String brandKey : brandKeys) {
                                JSONObject brandJson = JSONObject.parseObject(brandsJson.getString(brandKey));
                                OptionNEWBean optionNEWBean=new OptionNEWBean();
                                optionNEWBean.setId(brandJson.getString("id"));
                                optionNEWBean.setName(brandJson.getString("name"));
                                optionNEWBean.setPic(brandJson.getString("pic"));
                                optionNEWBean.setLogo(brandJson.getString("logo"));
                                optionNEWBean.setCate_id(brandJson.getString("cate_id"));
                                optionNEWBean.setYear(brandJson.getString("year"));
                                optionNEWBean.setName_en(brandJson.getString("name_en"));
                                optionNEWBean.setPinyin(brandJson.getString("pinyin"));
                                // Series arrive as a nested array string and become the list that
                                // initSeriesList later shows in the series tab.
                                optionNEWBean.setSeries(JSONObject.parseArray(brandJson.getString("series"),OptionNEWBean.SeriesBean.class));
                                listOptions.add(optionNEWBean);
                            }
                            JSONObject attrsJson = JSONObject.parseObject(attrs);
                            Set<String> attrKeys = attrsJson.keySet();
                            System.out.println("当前的长度" + attrKeys.size());
                            for (String attrKey : attrKeys) {
                                AttrsBean attrsBean = JSON.parseObject(attrsJson.getString(attrKey), AttrsBean.class);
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
     * Each check shows a toast and returns before any request is sent; the checks run in the order
     * brand, model, year, pictures. brand_id itself comes only from a click in the brand list, not
     * from this method.
     */
    private void commit() {
        System.out.println("腕表1"+addIdleWatch00.getContentText());
        System.out.println("腕表2"+addIdleWatch02.getContentText());
        // A chosen brand is recognised only by the row no longer showing this exact prompt text.
        if (addIdleWatch00.getContentText().equals("请选择腕表的品牌")){
            T.showAnimToast(getContext(), "请选择腕表的品牌");
            return;
        }
        if (!FStringUtils.isNotEmpty(addIdleWatch01.getContentText())) {
            T.showAnimToast(getContext(), "请输入腕表的品牌");
            return;
        }
        // Written before the later checks, so a failed attempt leaves model and buy_year in map;
        // the next attempt overwrites them.
        map.put("model",addIdleWatch01.getContentText());

        if (!FStringUtils.isNotEmpty(addIdleWatch02.getContentText())) {
            T.showAnimToast(getContext(), "请输入购买年份");
            return;
        }
        map.put("buy_year",addIdleWatch02.getContentText());


        // specs is only written when accessories are selected; otherwise an earlier specs value
        // is removed, since map is a field.
        if (listSpace.size()>0){
            System.out.println("listspace的值提交"+listSpace.toString().substring(1,listSpace.toString().length()-1));
            map.put("specs",StringListToString.ListToString(listSpace));
        } else {
            map.remove("specs");
        }

        // Pictures are required; bannerImgs only grows when an upload response reports status 1.
        if (bannerImgs.size()<=0){
            T.showAnimToast(getContext(), "请添加图片");
            return;
        }
        map.put("pic",StringListToString.ListToString(bannerImgs));
        // The token and location are added only after every check has passed.
        map.put("token",App.getToken());
        map.put("province",province);
        map.put("city",city);
        // Logs each parameter except the token.
        for (Map.Entry<String,String> map:map.entrySet()){
            // the session token is kept out of the log
            if ("token".equals(map.getKey())) {
                continue;
            }
            Log.d("典当提交的参数",map.getKey()+"_______"+map.getValue());
        }


        // Posts the accumulated map. Status 1 opens the completion dialog; any other status shows
        // the server's message; a transport error shows the throwable's message.
        APIRequest.getInstance().createApi(APIService.class)
                .pawnSubmit(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(stringBaseBean -> {
                    if (stringBaseBean.getStatus() == 1) {
                        System.out.println("典当成功");
                        showCompleteDialog();
                    } else
                        T.showAnimToast(getActivity(), stringBaseBean.getMsg());
                }, throwable -> {
                    T.showAnimToast(getActivity(), throwable.getMessage());
                });


    }


    /**
     * Shows a centered, wrap-content dialog. Tapping its button dismisses it, looks up the
     * customer-service user, sends a text message, and finishes the activity. finish() runs only
     * in onComplete, so an error in getUserNA leaves the screen open because onError is empty.
     */
    private void showCompleteDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_pawn);
        DialogPlus dialogPlus = DialogPlus.newDialog(getContext())
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(holder)
                .create();
        dialogPlus.show();
        View btnKnow = holder.getView(R.id.btn_know);
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPlus.dismiss();
                APIRequest.getInstance().createApi(APIService.class)
                        .getUserNA(servicesId)
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(new Observer<BaseBean<UserNAEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseBean<UserNAEntity> userNAEntityBaseBean) {
                                // The message goes to IMHelper.makeId(servicesId). Its attributes
                                // carry the current user's username, avatar and id from
                                // App.getUser_2(), plus the customer-service username and head
                                // image from the getUserNA result.
                                EMMessage message = EMMessage.createTxtSendMessage("我已经提交一份典当信息。请您帮忙估一下可典当价格。", IMHelper.makeId(servicesId));
                                message.setChatType(EMMessage.ChatType.Chat);
                                message.setAttribute("mindUsername", App.getUser_2().getUsername());
                                message.setAttribute("myHead", App.getUser_2().getAvatar());
                                message.setAttribute("friendUsername", userNAEntityBaseBean.getResult().getUsername());
                                message.setAttribute("friendHead", userNAEntityBaseBean.getResult().getHeadimgurl());
                                message.setAttribute("from", IMHelper.makeId(App.getUser_2().getId()));
                                message.setAttribute("to", IMHelper.makeId(servicesId));
                                EMClient.getInstance().chatManager().sendMessage(message);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                finish();
                            }
                        });

            }
        });
        dialogPlus.show();
    }
    /**
     * 滚动消息列表
     *
     * @param list 数据源
     */
    private void initScrollAdapter(List<PawnBean> list,boolean isScroll) {

        // Nested scrolling is turned off only for the auto-scrolling case. A new layout manager
        // and a new adapter are created on every call.
        if (isScroll)
            ryShop.setNestedScrollingEnabled(false);
        ScrollSpeedLinearLayoutManger scrollLM = new ScrollSpeedLinearLayoutManger(PawnActivity.this);
        scrollLM.setSmoothScrollbarEnabled(true);
        scrollLM.setAutoMeasureEnabled(true);
        ryShop.setLayoutManager(scrollLM);
        ryShop.setHasFixedSize(true);
        ryShop.setItemAnimator(new DefaultItemAnimator());
        // The adapter also receives isScroll, so it knows whether the list auto-scrolls.
        autoPollAdapter = new AutoPollAdapter(getContext(), list,isScroll);
        ryShop.setAdapter(autoPollAdapter);
    }


    /**
     * Fetches the pawn list. With 10 or more entries, the container height is capped at 320dp and
     * ryShop.start() begins auto-polling; for example 12 entries scroll, while 9 entries stay a
     * static list.
     */
    public void getPawnList() {
        APIRequest.getInstance().createApi(APIService.class)
                .pawnList()
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<List<PawnBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<PawnBean>> listBaseBean) {
                        if (listBaseBean.getResult().size()>=10){
                            layoutShop.getLayoutParams().height = FConvertUtils.dip2px(320);
                            initScrollAdapter(listBaseBean.getResult(), true);
                            ryShop.start();
                        }else {
                            initScrollAdapter(listBaseBean.getResult(), false);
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling started in getPawnList when the activity is destroyed.
        if (ryShop != null)
            ryShop.stop();

    }



    /**
     * Runs only for the accessory picker (selectType 8). It rebuilds listSpace from the helper's
     * selected beans, for example ids 3 and 7 named A and B give listSpace [3, 7] and the row text
     * "A  B  ".
     */
    @Override
    public void onDismiss(DialogPlus dialog) {
        if (selectType==8) {
            StringBuilder sb = new StringBuilder();
             StringBuilder sbid=new StringBuilder();
           System.out.println("得到附件的"+bdHelper.getSelectBeans().size());
            // Cleared first so that a new selection replaces the previous one rather than adding
            // to it.
            if (listSpace.size()>0){
               listSpace.clear();
            }
            for (int i = 0; i < bdHelper.getSelectBeans().size(); i++) {
                listSpace.add(bdHelper.getSelectBeans().get(i).getId());
                sbid.append(bdHelper.getSelectBeans().get(i).getId());
                if (i != bdHelper.getSelectBeans().size() - 1) {
                    sbid.append(",");
                }
            }
            System.out.println("listspace的值"+listSpace.toString());
            for (int i = 0; i < bdHelper.getSelectBeans().size(); i++) {

                sb.append(bdHelper.getSelectBeans().get(i).getName());
                sb.append("  ");

            }
         // With no selection, sb is empty and the row keeps its old text, while listSpace is
         // already empty, so commit() removes "specs".
         if (FStringUtils.isNotEmpty(sb.toString())){
             addIdleWatch03.setContentText(sb.toString());

         }
        }


    }


    /**
     * Dispatches clicks on the bound rows and the submit button.
     */
    @OnClick({R.id.addIdleWatch03, R.id.addIdleWatch04, R.id.btn_commit, R.id.addIdleWatch00,R.id.layout_services})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_services:
                // The customer-service chat is opened only for a signed-in user; otherwise the
                // sign-in route is opened and the handler returns.
                if (!ASignManager.getInstance().isSingIn()) {
                    ARouter.goSignIn(getContext(), 1);
                    return;
                }
                ARouter.goChatCustomerService00(getContext(),servicesId);


                break;
            case R.id.addIdleWatch03:
                selectType = 8;
                // Shows a multi-select dialog for each attrs entry with id "13". If getArrtData
                // has not filled attrsBeanList yet, no dialog appears.
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getId().equals("13")) {
                        List<BottomDialogHelper.SelectBean> result = listToList(attrsBeanList.get(i).getSpecs());
                        bdHelper.initExLayoutDialog(true, result).show("选择附属品", "附件可多选,单表无需选择");

                    }

                }
                break;
            case R.id.addIdleWatch00:
                // The brand sheet's rows are built by initBrandList when the sheet's view listener
                // runs.
                bottomBrandDialog.show();
                break;
            case R.id.btn_commit:
                commit();
                break;

            case R.id.addIdleWatch04:
                // The picker writes its display text into the row's own text view; the callback
                // keeps only province and city, which commit() later sends.
                AddAddressHelper.showSelect(getContext(), addIdleWatch04.getContentTextView(), new AddAddressHelper.PickListener() {
                    @Override
                    public void onPickListener(String provinceName, String cityName, String areaName) {
                        System.out.println("返回的省份" + provinceName + "返回的城市" + cityName);
                        province = provinceName;
                        city = cityName;
                    }

                });
                break;

        }
    }


    /**
     * Converts a list of any element type to SelectBean by round-tripping it through Gson JSON;
     * this works where the field names of both types match.
     */
    private List<BottomDialogHelper.SelectBean> listToList(List list) {
        String jsonTag = GsonUtils.entityToGson(list);
        return GsonUtils.GsonToList(jsonTag, BottomDialogHelper.SelectBean.class);

    }


    /**
     * Returns a click listener chosen by type: 2 opens the image selector with request code 101,
     * which onActivityResult checks for, and 0 opens the specification route.
     */
    private OnClickListener imgClick(int type, int... p) {
        return v -> {
            switch (type) {
                case 0:
                    ARouter.goSpecification(getContext());
                    break;
                case 1:
                    break;
                case 2:
                    SelectImageHelper.selectImage(this, 101);
                    break;
            }
        };
    }











    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 101 are handled; each picked item is uploaded separately
        // using its compressed-file path.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        upLoadImg(list.get(i).getCompressPath(), 0);
                    }
                }
            }
        }

    }

    /**
     * The limit is checked before the upload and again for every returned file, because several
     * uploads may be in flight at once. For example, with 9 pictures and 3 picked, all three pass
     * the first check, the first response adds the tenth picture, and the later responses only
     * show the toast.
     */
    private void upLoadImg(String url, int type) {
        if (bannerImgs.size() >= 10) {
            T.showAnimToast(getContext(), "最多可以上传10张图片");
            return;
        }
        File file = new File(url);
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("application/json"));
        // The file is sent as a multipart part named "0", using the file's trimmed name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("0", file.getName().trim(), requestBody);
        APIUpFile.getInstance().createApi(APIService.class)
                .upData(body)
                .compose(ARXUtils.threadScheduler())
                .subscribe(upLoadEntity -> {
                    // A status other than 1, or missing data, is ignored without any message.
                    if (upLoadEntity.getStatus() != 1 || upLoadEntity.getData() == null)
                        return;
                    System.out.println("图片上传成功");
                    // Only type 0 adds pictures, and onActivityResult always passes 0.
                    if (type == 0) {
                        for (UpLoadEntity.DataBean fileBean : upLoadEntity.getData()) {
                            if (bannerImgs.size() >= 10) {
                                T.showAnimToast(getContext(), "最多可以上传10张图片");
                                return;
                            }
                            bannerImgs.add(fileBean.getFileurl());
                            // Inserted at the front of the adapter so the placeholder stays last,
                            // while bannerImgs appends at its end; the two lists therefore hold
                            // the URLs in opposite orders.
                            imageAdapter.addData(0, fileBean.getFileurl());
                        }
                    }


                }, throwable -> {
                    T.showAnimToast(getContext(), throwable.getMessage());
                });
    }


    /**
     * These views are looked up in the brand sheet's view listener and stay null until that
     * listener has run.
     */
    BottomDialog bottomBrandDialog;
    TextView textView40;
    TextView textView41;
    View view4;
    View view5;
    private BrandListAdapter brandListAdapter;
    WaveSideBar brandListSideBar;
    RecyclerView brandListContacts;
    View stickyInfoView;
    TextView stickyInfoHeadTv;
    /**
     * Flat list of header rows and item rows currently shown in the sheet; it is replaced by
     * initBrandListData for brands and by initSeriesList for series.
     */
    private List<BrandBean> beanList;

    /**
     * Configures a 570dp bottom sheet. Its view listener binds the sheet's views, wires the close
     * icon, and then calls initBrandList, which must come after the lookups because the adapter
     * constructor uses textView40 and textView41.
     */
    private void initBrandDialog() {
        bottomBrandDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog1) -> {
                    textView40 = view.findViewById(R.id.textView40);
                    textView41 = view.findViewById(R.id.textView41);
                    view4 = view.findViewById(R.id.view4);
                    view5 = view.findViewById(R.id.view5);
                    brandListSideBar = view.findViewById(R.id.brandListSideBar);
                    brandListContacts = view.findViewById(R.id.brandListContacts);
                    stickyInfoView = view.findViewById(R.id.stickyInfoView);
                    stickyInfoHeadTv = view.findViewById(R.id.stickyInfoHeadTv);
                    ImageView close = view.findViewById(R.id.bottomCloseImg);
                    close.setOnClickListener(view12 -> bottomBrandDialog.dismiss());
                    initBrandList();
                })
                .setHeight(FConvertUtils.dip2px(570))
                .setLayoutRes(R.layout.dialog_add_idle_bottom)
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setTag("add_idle_bottom");

    }

    private void initBrandList() {
        // beanList can still be null here; initBrandListData at the end of this method supplies
        // the rows through setNewData.
        brandListAdapter = new BrandListAdapter(R.layout.item_wave_brand_child_s, R.layout.item_wave_brand_head, beanList);
        brandListContacts.setLayoutManager(new GridLayoutManager(getContext(), 1));
        brandListContacts.setAdapter(brandListAdapter);
        // Scrolls to the first row whose index equals the touched letter; because a header is
        // inserted before each group, that row is the group's header.
        brandListSideBar.setOnSelectIndexItemListener(letter -> {
            for (int i = 0; i < beanList.size(); i++) {
                String index = beanList.get(i).getIndex();
                if (index.equals(letter)) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) brandListContacts.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    stickyInfoHeadTv.setText(index);
                    return;
                }
            }

        });

        // Keeps the sticky bar's text in line with the row at the top of the list, and pushes the
        // bar up when the next header reaches it.
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View topChildView = recyclerView.findChildViewUnder(0f, 0f);
                if (topChildView != null) {
                    // Reads the Tag set in convert or convertHead to get the group letter of the
                    // topmost row.
                    Tag tag = (Tag) topChildView.getTag();
                    stickyInfoHeadTv.setText(tag.getIndex());
                }

                View transInfoView = recyclerView.findChildViewUnder(0f, stickyInfoView.getMeasuredHeight());
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // Negative while a header overlaps the bar; for example a bar height of 40 and
                    // a header top of 25 give a translation of -15, so the bar slides up as the
                    // header arrives.
                    int transViewStatus = transInfoView.getTop() - stickyInfoView.getMeasuredHeight();
                    Tag transInfoTag = (Tag) transInfoView.getTag();
                    if (transInfoTag.getType().equals("head")) {
                        if (transInfoView.getTop() > 0) {
                            PawnActivity.this.stickyInfoView.setTranslationY(transViewStatus);
                        } else {
                            PawnActivity.this.stickyInfoView.setTranslationY(0);
                        }
                    } else {
                        PawnActivity.this.stickyInfoView.setTranslationY(0);
                    }
                }
            }
        });

        initBrandListData();

    }


    /**
     * Brands parsed by getArrtData. Rows refer to a brand by the label "name/name_en", and this
     * list is searched by that label to find the brand's id and series.
     */
    private List<OptionNEWBean> listOptions = new ArrayList<>();

    /**
     * Builds the brand rows from the "name/name_en" labels, sorted with CEComplexComparator and
     * grouped by the first character of their pinyin. For example, labels whose pinyin begin a, a,
     * b give: header a, item, item, header b, item.
     */
    private void initBrandListData() {
        beanList = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        for (OptionNEWBean brandBeans : listOptions) {
            list1.add(brandBeans.getName()+ "/" + brandBeans.getName_en());
        }
        Collections.sort(list1, new CEComplexComparator());
        for (int i = 0; i < list1.size(); i++) {
            char index = PinyinTool.getPinYin(list1.get(i)).charAt(0);
            Log.d("AddIdleActivity", list1.get(i) + "_______" + PinyinTool.getPinYin(list1.get(i)));
            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString(index)));
            }
            beanList.add(new BrandBean(Character.toString(index), list1.get(i)));
            if (i + 1 < list1.size()) {
                // Groups are compared case-insensitively, but the header text uses the character
                // exactly as PinyinTool returned it.
                if (Character.toUpperCase(PinyinTool.getPinYin(list1.get(i + 1)).charAt(0)) != Character.toUpperCase(index)) {
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(list1.get(i + 1)).charAt(0))));
                }
            }


        }
        // Replaces the adapter's rows; an empty listOptions leaves the sheet with no rows.
        brandListAdapter.setNewData(beanList);

    }

    /**
     * Serves a brand mode and a series mode; isSelectFirst true means brand mode. selectName holds
     * the chosen brand label and selectOtherName holds the chosen series name.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {

        String selectName = "";
        String selectOtherName = "";
        boolean isSelectFirst = true;


        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);
            // The brand tab switches back to brand mode and rebuilds the brand rows from
            // listOptions.
            textView40.setOnClickListener(view -> {
                isSelectFirst = true;
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView40.setTextColor(getResources().getColor(R.color.app_gold_2));
                textView41.setTextColor(getResources().getColor(R.color.app_black));
                initBrandListData();
            });
            // The series tab opens only after a brand is chosen; it shows the series of the brand
            // whose label matches selectName.
            textView41.setOnClickListener(view -> {
                if (selectName.equals("")) {
                    T.showAnimToast(getActivity(), "请先选择品牌");
                } else {
                    textView40.setTextColor(getResources().getColor(R.color.app_black));
                    textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                    view5.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.INVISIBLE);
                    stickyInfoView.setVisibility(View.GONE);
                    for (OptionNEWBean options : listOptions) {
                        if ((options.getName()+"/" +options.getName_en())   .equals(selectName))
                        initSeriesList(options.getSeries());

                    }
                   isSelectFirst=false;

                }
            });
        }

        /**
         * In series mode, header rows and the sticky bar are hidden, because initSeriesList adds
         * no headers.
         */
        @Override
        protected void convertHead(BaseViewHolder helper, BrandBean item) {
            if (!isSelectFirst) {
                helper.itemView.setVisibility(View.GONE);
                stickyInfoView.setVisibility(View.GONE);
                return;
            }
            stickyInfoView.setVisibility(View.VISIBLE);
            helper.itemView.setVisibility(View.VISIBLE);
            helper.setText(R.id.waveBrandHeadTv, item.header + "");
            // The "head" type lets the scroll listener decide whether to push the sticky bar.
            helper.itemView.setTag(new Tag(item.header + "", "head"));

        }

        /**
         * Binds an item row and its click. In brand mode a click stores the label, puts the
         * matching brand's id under brand_id in map, updates the brand row, dismisses the sheet,
         * and switches to series mode. In series mode a click records the series name and
         * dismisses the sheet without writing anything to map.
         */
        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            helper.setText(R.id.waveBrandNameTv, item.t);
            helper.itemView.setTag(new Tag(item.getIndex() + "", "child"));
            if (helper.itemView.getTag() instanceof Tag) {
                CheckBox checkBox = helper.getView(R.id.waveBrandNameCb);
                helper.itemView.setOnClickListener(view -> {
                    if (isSelectFirst) {
                        selectName = item.t;
                        textView40.setText(selectName);
                        stickyInfoView.setVisibility(View.GONE);
                        this.notifyDataSetChanged();
                        isSelectFirst = false;
                        for (OptionNEWBean brandBeans : listOptions) {
                            if ((brandBeans.getName() + "/" + brandBeans.getName_en()).equals(selectName)) {
                                // brand_id is the only request parameter written outside commit().
                                map.put("brand_id",brandBeans.getId());
                                addIdleWatch00.setContentText(selectName);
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
                        this.notifyDataSetChanged();
                        bottomBrandDialog.dismiss();
                        for (OptionNEWBean brandBeans : listOptions) {
                            if ((brandBeans.getName() + "/" + brandBeans.getName_en()).equals(selectName)){
                                List<OptionNEWBean.SeriesBean> list=      brandBeans.getSeries();
                                for (OptionNEWBean.SeriesBean series:list){
                                    if (series.getName().equals(selectOtherName)){

                                    }



                                }
                            }
                        }
                    }
                });
                // The checkbox state is recomputed on every bind because view holders are
                // recycled; it compares the row against selectName in brand mode and against
                // selectOtherName in series mode.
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

    //选择系列
    private void initSeriesList(List<OptionNEWBean.SeriesBean> list) {
        // Builds series rows sorted by the English collator. Each row is indexed by the first
        // character of its name, and no header rows are added.
        beanList = new ArrayList<>();

        List<String> list1 = new ArrayList<>();
        for (OptionNEWBean.SeriesBean series : list) {

            list1.add(series.getName());
        }
        Collections.sort(list1, Collator.getInstance(Locale.ENGLISH));
        for (int i = 0; i < list1.size(); i++) {
            char index = list1.get(i).charAt(0);
            beanList.add(new BrandBean(Character.toString(index), list1.get(i)));
            if (i + 1 < list1.size()) {
                if (Character.toUpperCase(list1.get(i + 1).charAt(0)) != Character.toUpperCase(index)) {

                }
            }


        }
        brandListAdapter.setNewData(beanList);

    }

    /**
     * A section row. The header constructor uses the header text as its index; the item
     * constructor stores the group letter as index and the label as t.
     */
    private class BrandBean extends SectionEntity<String> {

        private String index;

        public BrandBean(boolean isHeader, String header) {
            super(isHeader, header);
            index = header;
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
     * Attached to each row view for the scroll listener; index is the group letter and type is
     * "head" or "child".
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
     * Items are picture URLs plus the sentinel strings "0" and "1", which the MultiTypeDelegate
     * maps to the add-picture tile and the other footer.
     */
    private class ImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

        private int TYPECHILD = 33;


        private int TYPEFOOT00 = 34;
        private int TYPEFOOT01 = 35;


        public ImageAdapter() {
            super(null);
            MultiTypeDelegate<String> multiTypeDelegate = new MultiTypeDelegate<String>() {
                @Override
                protected int getItemType(String s) {
                    // Any string other than "0" or "1" is treated as a picture URL.
                    if (s.equals("0") || s.equals("1")) {
                        if (s.equals("0"))
                            return TYPEFOOT00;
                        else
                            return TYPEFOOT01;
                    } else
                        return TYPECHILD;

                }
            };
            setMultiTypeDelegate(multiTypeDelegate);
            getMultiTypeDelegate()
                    .registerItemType(TYPEFOOT00, R.layout.item_add_pic)
                    .registerItemType(TYPEFOOT01, R.layout.foot_add_other)
                    .registerItemType(TYPECHILD, R.layout.item_child_pic);

        }

        /**
         * A picture row loads its image, and its close icon removes both the adapter row at the
         * current layout position and the first equal URL in bannerImgs.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (helper.getItemViewType() == TYPECHILD) {
                FImageUtils.loadImage(PawnActivity.this.getContext(), item, (ImageView) helper.getView(R.id.itemImage));
                System.out.println("当前的值position" + helper.getAdapterPosition());
                View view = helper.getView(R.id.itemCloseImg);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println("当前的position" + helper.getLayoutPosition());
                        imageAdapter.remove(helper.getLayoutPosition());
                        bannerImgs.remove(item);

                    }
                });

            } else {
                // The "0" tile opens the image selector through imgClick(2); the "1" tile opens
                // the specification route.
                if (helper.getItemViewType() == TYPEFOOT00)
                    helper.itemView.setOnClickListener(imgClick(2));
                else
                    helper.itemView.setOnClickListener(imgClick(0));

            }
        }
    }
}
