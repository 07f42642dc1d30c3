/*
 * Collects a watch appraisal report for one order, uploads its photos and posts the report to the
 * server. initUI reads the order id from the router parameters, fills the six photo slots with
 * placeholder strings, starts the options request that fills listOptions (brands with their
 * series) and attrsBeanList (attributes), and builds the brand bottom sheet. Tapping a pick field
 * records the field in selectType and opens a shared BottomDialogHelper sheet; when the sheet
 * closes, onDismiss writes the chosen name into that field and into mapsPer. Tapping a photo slot
 * records selectPosition and opens the picker; onActivityResult uploads the picked file and swaps
 * the returned URL into that slot. Submitting opens a confirmation dialog, and only its confirm
 * button runs addInfo, which copies the text fields, validates, drops empty entries and posts
 * mapsPer.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AttrsBean;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.CEComplexComparator;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.tools.PinyinTool;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.tools.StringListToString;
import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
import com.quatavel.wxbuser.ui.search.bean.OptionNEWBean;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionEntity;
import com.quatavel.wxbuser.utils.dialog.BottomDialog;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.OnDismissListener;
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
 * Implements OnDismissListener so that bdHelper, which is given this activity as its listener,
 * calls onDismiss each time one of its choice sheets closes.
 */
public class AddAppraisalActivity extends AppActivity implements OnDismissListener {

    /**
     * The SettingView rows carry the report fields: addInfo reads the typed ones (add00 number,
     * add02 model, add03 body code, add04 core code, add07 diameter, add09 care card date, add15
     * other faults, add06 belt material), and onDismiss fills the picked ones.
     */
    @BindView(R.id.add00)
    SettingView add00;
    
    @BindView(R.id.add01)
    SettingView add01;
    @BindView(R.id.add02)
    SettingView add02;
    @BindView(R.id.add03)
    SettingView add03;
    @BindView(R.id.add04)
    SettingView add04;
    @BindView(R.id.add07)
    SettingView add07;
    @BindView(R.id.add15)
    SettingView add15;
    @BindView(R.id.add09)
    SettingView add09;
    @BindView(R.id.add05)
    SettingView add05;
    @BindView(R.id.add06)
    SettingView add06;
    
    @BindView(R.id.add08)
    SettingView add08;
    @BindView(R.id.orderMessageEt)
    EditText orderMessageEt;
    @BindView(R.id.add010)
    SettingView add010;
    @BindView(R.id.add11)
    SettingView add11;
    @BindView(R.id.add12)
    SettingView add12;
    @BindView(R.id.add13)
    SettingView add13;
    @BindView(R.id.add14)
    SettingView add14;
    @BindView(R.id.add18)
    SettingView add18;
    /**
     * Built once in initBrandDialog; its view listener looks up the dialog's tab, list, side bar
     * and sticky header views and then builds the brand list inside it.
     */
    BottomDialog bottomBrandDialog;
    private PayImgAdapter adapter;
    /**
     * One sheet helper is shared by every single-choice and multi-choice field, so onDismiss has
     * to rely on selectType to know which field the current getSingleBean or getSelectBeans result
     * belongs to.
     */
    private BottomDialogHelper bdHelper;
    private BrandListAdapter brandListAdapter;
    RecyclerView brandListContacts;
    WaveSideBar brandListSideBar;
    View view4, view5;
    TextView textView40, textView41, stickyInfoHeadTv;
    View stickyInfoView;
    @BindView(R.id.textView0)
    TextView textView0;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView33)
    TextView textView33;
    @BindView(R.id.textView34)
    TextView textView34;
    @BindView(R.id.textView31)
    TextView textView31;
    @BindView(R.id.textView32)
    TextView textView32;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.goodsImgRv)
    RecyclerView goodsImgRv;
    /**
     * Holds the case number of the field whose sheet was opened last; -1 until the first pick, so
     * a dismissal before that matches no case in onDismiss.
     */
    private int selectType = -1;
    @BindView(R.id.slect1Img)
    ImageView slect1Img;
    @BindView(R.id.select2Img)
    ImageView select2Img;
    @BindView(R.id.tv_select_1)
    TextView tvSelect1;
    @BindView(R.id.tv_select_2)
    TextView tvSelect2;
    @BindView(R.id.tv_select_3)
    TextView tvSelect3;
    @BindView(R.id.select3Img)
    ImageView select3Img;

    String pathurl = "";
    /**
     * Stays empty until one of the three result images is tapped, which sets "1", "0" or "2";
     * addInfo refuses to submit while it is empty.
     */
    String selectStatus = "";
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Request parameters for the report, built up from several places: onDismiss, the brand list
     * clicks, the result image clicks and addInfo. addInfo posts the map itself after pruning it,
     * so keys put earlier stay in it unless their value is empty.
     */
    private Map<String, String> mapsPer;


    /**
     * Brands parsed by getArrtData; initBrandListData reads this list each time it runs, so brands
     * that arrive after the list was last built show up only when it is rebuilt.
     */
    private List<OptionNEWBean> listOptions = new ArrayList<>();
    /**
     * Attributes looked up by their display name when the movement, accessory and case material
     * fields are tapped; if no entry carries the expected name, the tap opens no sheet.
     */
    private List<AttrsBean> attrsBeanList = new ArrayList<>();

    private ImageAdapter adapterImage = null;

    private OptionsBean.ResultBean resultBean;
    private OptionsBean.ResultBean.AttrsBean attrsBean;
    private String infoAttrs;
    /**
     * Taken from the router parameters; addInfo sends it as order_id only when it is non-null.
     */
    private String orderId = null;
    /**
     * Starts as the six placeholder strings; addInfo later points it at the adapter's own list to
     * check that every slot holds an uploaded URL.
     */
    private List<String> picsList = null;
    /**
     * Index of the photo slot tapped last, written by ImageAdapter's click handler and read by
     * onActivityResult to place the upload result, so only one pick can be in flight per slot.
     */
    private int selectPosition = 0;


    @Override
    protected int layoutId() {
        return R.layout.activity_add_appraisal;
    }

    /**
     * Sets up the screen in a fixed order: the photo adapter must be seeded before any slot can be
     * tapped, and bdHelper needs its listener before any sheet opens.
     */
    @Override
    protected void initUI() {
        super.initUI();
        mapsPer = new HashMap<>();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("上传鉴定报告");

        // The caller is expected to pass VMParams whose str0 holds the order id.
        VMParams stringVMParams = (VMParams) ARouter.getParams(getActivity());
        orderId = stringVMParams.str0;
        // Three columns, so the six slots fill two rows.
        goodsImgRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PayImgAdapter(R.layout.item_add_idle_img);
        adapterImage = new ImageAdapter(getContext());
        goodsImgRv.setAdapter(adapterImage);

        // Registering this activity makes every sheet dismissal call onDismiss.
        bdHelper = new BottomDialogHelper(getContext());
        bdHelper.setListener(this);

        // Each placeholder "1" to "6" marks an empty slot; ImageAdapter draws a sample picture for
        // it, and addInfo blocks the submit while any placeholder is left.
        picsList = new ArrayList<>();
        picsList.add("1");
        picsList.add("2");
        picsList.add("3");
        picsList.add("4");
        picsList.add("5");
        picsList.add("6");

        // addData copies the strings into the adapter's own list, so later slot changes happen
        // there and not in picsList.
        adapterImage.addData(picsList);
        // Runs asynchronously; until it returns, listOptions and attrsBeanList stay empty and the
        // attribute-based pick fields open nothing.
        getArrtData();
        initBrandDialog();
    }

    /**
     * Requests the option data as a raw JSON string on the scheduler that ARXUtils supplies and
     * parses it by hand in onNext, because "brands" and "attrs" are objects keyed by id, not
     * arrays.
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
                    public void onNext(String stringBaseBean) {
                        try {
                            // This parses the "brands" and "attrs" objects under "result". Each
                            // brand entry becomes one OptionNEWBean, and each attrs entry becomes
                            // one AttrsBean. Any exception is logged and shown as a toast, so both
                            // lists may be left partly filled.
                            JSONObject jsonObject = JSONObject.parseObject(stringBaseBean);
                            JSONObject resultJson = jsonObject.getJSONObject("result");
                            String brands = resultJson.getJSONObject("brands").toString();
                            String attrs = resultJson.getJSONObject("attrs").toString();
                            System.out.println("参数的只" + attrs);
                            attrsBean = JSON.parseObject(attrs, OptionsBean.ResultBean.AttrsBean.class);

                            JSONObject brandsJson = JSONObject.parseObject(brands);
                            Set<String> brandKeys = brandsJson.keySet();
                            System.out.println("当前的长度" + brandKeys.size());
                            // The order here follows the key set of the parsed object;
                            // initBrandListData sorts the display names anyway, so this order is
                            // not shown to the user.
                            for (String brandKey : brandKeys) {
                                JSONObject obj = JSONObject.parseObject(brandsJson.getString(brandKey));
                                OptionNEWBean mOptionNEWBean = new OptionNEWBean();
                                mOptionNEWBean.setId(obj.getString("id"));
                                mOptionNEWBean.setName(obj.getString("name"));
                                mOptionNEWBean.setPic(obj.getString("pic"));
                                mOptionNEWBean.setLogo(obj.getString("logo"));
                                mOptionNEWBean.setCate_id(obj.getString("cate_id"));
                                mOptionNEWBean.setYear(obj.getString("year"));
                                mOptionNEWBean.setName_en(obj.getString("name_en"));
                                mOptionNEWBean.setPinyin(obj.getString("pinyin"));
                                // The series array is kept on each brand so that initSeriesList
                                // can show it once that brand is chosen.
                                List<OptionNEWBean.SeriesBean> mList = JSONObject.parseArray(obj.getString("series"), OptionNEWBean.SeriesBean.class);
                                mOptionNEWBean.setSeries(mList);

                                listOptions.add(mOptionNEWBean);
                            }
                            JSONObject attrsJson = JSONObject.parseObject(attrs);

                            Set<String> attrKeys = attrsJson.keySet();
                            System.out.println("当前的长度" + attrKeys.size());
                            for (String attrKey : attrKeys) {

                                // Each attribute value is parsed on its own; onViewClicked finds
                                // entries by getName and turns their getSpecs into sheet options.
                                AttrsBean mAttrsBean = JSON.parseObject(attrsJson.getString(attrKey), AttrsBean.class);
                                attrsBeanList.add(mAttrsBean);
                            }

                            System.out.println("attrs的值" + attrsBeanList.size());
                        } catch (Exception e) {
                            System.out.println("错误信息" + e.getMessage());
                            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), e.getMessage());
                        }


                    }

                    // A failed request only shows a toast; no retry is made, so the lists stay
                    // empty for the life of the screen.
                    @Override
                    public void onError(Throwable e) {
                        com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles the picker result for any request code and result code as long as data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            System.out.println("当前的条数" + list.size() + "," + list);
            // An empty selection does nothing, so the slot keeps what it had.
            if (list != null && list.size() > 0) {
                System.out.println("当前的值" + list.get(0).getCutPath());
                // Uploads every picked file in one request but uses only the first returned URL.
                // For example, tapping the third slot sets selectPosition to 2, and the returned
                // URL replaces placeholder "3" at index 2.
                makeUrls(list, new Observer<UpLoadEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpLoadEntity mUpLoadEntity) {
                        System.out.println("上传图片的返回值" + mUpLoadEntity.getData().get(0).getFileurl());
                        System.out.println("上传图片的返回值" + pathurl);
                        // refreshData replaces the entry in place and redraws only that slot; the
                        // close button, which resets the slot, depends on this same index.
                        adapterImage.refreshData(selectPosition, mUpLoadEntity.getData().get(0).getFileurl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }

        }
    }

    public String listToString03(List<String> list) {
        if (list == null || list.size() <= 0) {
            System.out.println("list内容为空！");
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                builder.append(list.get(i));
                builder.append(",");
            } else {
                builder.append(list.get(i));
            }
        }
        String s = builder.toString();
        System.out.println("最后拼接的字符串结果：" + s);
        return s;
    }


    /**
     * Builds one multipart part per picked file and sends them all in a single upDatas call; the
     * caller's observer gets the server's reply on the scheduler that ARXUtils supplies.
     */
    private void makeUrls(List<LocalMedia> sarray, Observer<UpLoadEntity> observer) {

        List<MultipartBody.Part> mparts = new ArrayList<>();
        for (int j = 0; j <sarray.size() ; j++) {
            File file = new File(sarray.get(j).getPath());
            BitmapFactory.decodeFile(file.getPath());
            RequestBody formBody = RequestBody.create(file, MediaType.parse("application/json"));
            // Parts are named by their index, "0", "1" and so on, and carry the file's own name.
            MultipartBody.Part mpart = MultipartBody.Part.createFormData(j+"", file.getName(), formBody);
            mparts.add(mpart);
        }

        APIUpFile.getInstance().createApi(APIService.class)
                .upDatas(mparts)
                .compose(ARXUtils.threadScheduler())
                .subscribe(observer);
    }



    /**
     * Applies the choice made in bdHelper's sheet to the field that selectType names.
     * Single-choice cases act only when the chosen name is non-empty, so closing a sheet without
     * choosing keeps the earlier value in both the field and mapsPer.
     */
    @Override
    public void onDismiss(DialogPlus dialog) {
        switch (selectType) {
            case 5:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    //每次选择机芯后将附件 评估日期情况
                    add05.setContentText(bdHelper.getSingleBean().getName());
                    mapsPer.put("machine_core", bdHelper.getSingleBean().getName());
                    mapsPer.put("annexs", "");
                    mapsPer.put("carecard_date", "");
                }
                break;
            // addInfo later overwrites belt_material with add06's row text, so the value stored
            // here counts only if the row shows the same text.
            case 6:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    add06.setContentText(bdHelper.getSingleBean().getName());
                    mapsPer.put("belt_material", bdHelper.getSingleBean().getName());
                }
                break;
            // Multi-choice accessories: each chosen name is followed by two spaces, so picking A
            // and B gives "A  B  ". With nothing chosen the map gets an empty string, which
            // addInfo later replaces with its no-accessory text.
            case 8:

                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < bdHelper.getSelectBeans().size(); i++) {
                    builder.append(bdHelper.getSelectBeans().get(i).getName());
                    builder.append("  ");

                }
                mapsPer.put("annexs", builder.toString());
                // The row text changes only when something was chosen, so clearing every choice
                // leaves the old text on screen while the map holds an empty value.
                if (FStringUtils.isNotEmpty(builder.toString())) {
                    add08.setContentText(builder.toString());
                }

                break;
            case 10:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    add010.setContentText(bdHelper.getSingleBean().getName());
                    mapsPer.put("diam_dial", bdHelper.getSingleBean().getName());
                }

                break;
            case 11:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    add11.setContentText(bdHelper.getSingleBean().getName());
                    mapsPer.put("core_maintain", bdHelper.getSingleBean().getName());
                }
                break;
            case 12:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    add12.setContentText(bdHelper.getSingleBean().getName());
                    mapsPer.put("removal_marks", bdHelper.getSingleBean().getName());
                }
                break;
            case 13:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    add13.setContentText(bdHelper.getSingleBean().getName());
                    System.out.println("进水氧化" + bdHelper.getSingleBean().getName());
                    mapsPer.put("influent_oxidation", bdHelper.getSingleBean().getName());
                }
                break;
            case 14:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    add14.setContentText(bdHelper.getSingleBean().getName());
                    mapsPer.put("diamond_inlay", bdHelper.getSingleBean().getName());
                }
                break;
            case 18:
                if (FStringUtils.isNotEmpty(bdHelper.getSingleBean().getName())) {
                    add18.setContentText(bdHelper.getSingleBean().getName());
                    mapsPer.put("case_material", bdHelper.getSingleBean().getName());
                }
                break;

        }
    }

    private void upLoadImg(String url) {
        File file = new File(url);
        RequestBody formBody = RequestBody.create(file, MediaType.parse("application/json"));
        MultipartBody.Part mpart = MultipartBody.Part.createFormData("0", file.getName(), formBody);

        APIUpFile.getInstance().createApi(APIService.class)
                .upData(mpart)
                .compose(ARXUtils.threadScheduler())
                .subscribe(mUpLoadEntity -> {
                    for (UpLoadEntity.DataBean bean : mUpLoadEntity.getData()) {
                        pathurl = pathurl + bean.getFileurl() + ",";
                        System.out.println("上传图片的返回值" + pathurl);
                        adapter.addData(bean.getFileurl());
                        urlList.add(pathurl);
                        if (adapter.getItemCount() >= 6) {
                            break;
                        }


                    }
                    mapsPer.put("more_pic", pathurl.substring(0, pathurl.length() - 1));
                    adapter.notifyDataSetChanged();


                });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Routes taps on the pick fields, the three result images and the submit button. Each
     * sheet-opening case sets selectType first, so that onDismiss knows where the choice goes.
     */
    @OnClick({R.id.bt_commit, R.id.add01, R.id.add05, R.id.add06, R.id.add08, R.id.add010, R.id.add11, R.id.add12, R.id.add13, R.id.add14, R.id.add18, R.id.slect1Img, R.id.select2Img, R.id.select3Img})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.add01: //腕表品牌
                // The brand sheet bypasses bdHelper and selectType; its list adapter writes
                // brand_name, the brand row and the model row itself.
                bottomBrandDialog.show();


                break;

            case R.id.add05://机芯类型

                selectType = 5;


                // Every attribute whose name matches opens the sheet, so the sheet opens once per
                // match and nothing opens when there is none.
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getName().equals("机芯类型")) {
                        bdHelper.initExLayoutDialog(false,
                                listToList(attrsBeanList.get(i).getSpecs())).show("请选择机芯类型");
                    }
                }


                break;

            case R.id.add08://上机附件/评估日期
                selectType = 8;

                // The only multi-choice sheet: true lets several accessories be ticked, and the
                // result arrives through getSelectBeans in onDismiss.
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getName().equals("附件")) {
                        bdHelper.initExLayoutDialog(true,
                                listToList(attrsBeanList.get(i).getSpecs())).show("选择附属品", "附件可多选,单表无需选择");
                    }
                }


                break;
          
            case R.id.add010://表盘

                selectType = 10;

                // Fixed option lists are built in place. Their ids are only passed to the sheet,
                // because onDismiss stores just the chosen name.
                List<BottomDialogHelper.SelectBean> dialOptions = new ArrayList<>();
                BottomDialogHelper.SelectBean dialFlawlessOption = new BottomDialogHelper.SelectBean();
                dialFlawlessOption.setId("101");
                dialFlawlessOption.setName("完美、无瑕疵");
                dialOptions.add(dialFlawlessOption);
                BottomDialogHelper.SelectBean dialFlawedOption = new BottomDialogHelper.SelectBean();
                dialFlawedOption.setId("102");
                dialFlawedOption.setName("有瑕疵（氧化、划痕、灰尘）");
                dialOptions.add(dialFlawedOption);
                // listToList reshapes the options into fresh SelectBean copies through a Gson
                // round trip before they go to the sheet.
                bdHelper.initExLayoutDialog(false, listToList(dialOptions))
                        .show("请选择表盘针面");
                break;

            case R.id.add11:


                selectType = 11;
                List<BottomDialogHelper.SelectBean> movementOptions = new ArrayList<>();
                BottomDialogHelper.SelectBean movementServiceMarksOption = new BottomDialogHelper.SelectBean();
                movementServiceMarksOption.setId("111");
                movementServiceMarksOption.setName("有轻微保养痕迹");
                movementOptions.add(movementServiceMarksOption);
                BottomDialogHelper.SelectBean movementNoServiceMarksOption = new BottomDialogHelper.SelectBean();
                movementNoServiceMarksOption.setId("112");
                movementNoServiceMarksOption.setName("无明显保养痕迹");
                movementOptions.add(movementNoServiceMarksOption);

                bdHelper.initExLayoutDialog(false, listToList(movementOptions))
                        .show("请选择机芯状况");
                break;
            case R.id.add13:


                selectType = 13;
                List<BottomDialogHelper.SelectBean> oxidationOptions = new ArrayList<>();
                BottomDialogHelper.SelectBean oxidationFoundOption = new BottomDialogHelper.SelectBean();
                oxidationFoundOption.setId("131");
                oxidationFoundOption.setName("有进水氧化痕迹");
                oxidationOptions.add(oxidationFoundOption);
                BottomDialogHelper.SelectBean oxidationNoneOption = new BottomDialogHelper.SelectBean();
                oxidationNoneOption.setId("132");
                oxidationNoneOption.setName("无进水氧化痕迹");
                oxidationOptions.add(oxidationNoneOption);

                bdHelper.initExLayoutDialog(false, listToList(oxidationOptions))
                        .show("请选择进水氧化");

                break;
            case R.id.add12:

                selectType = 12;
                List<BottomDialogHelper.SelectBean> caseOpenedOptions = new ArrayList<>();
                BottomDialogHelper.SelectBean caseOpenedFoundOption = new BottomDialogHelper.SelectBean();
                caseOpenedFoundOption.setId("121");
                caseOpenedFoundOption.setName("有明显拆盖痕迹 ");
                caseOpenedOptions.add(caseOpenedFoundOption);
                BottomDialogHelper.SelectBean caseOpenedNoneOption = new BottomDialogHelper.SelectBean();
                caseOpenedNoneOption.setId("122");
                caseOpenedNoneOption.setName("无拆盖痕迹痕迹");
                caseOpenedOptions.add(caseOpenedNoneOption);
                bdHelper.initExLayoutDialog(false, listToList(caseOpenedOptions))
                        .show("请选择拆盖痕迹");

                break;
            case R.id.add14:
                selectType = 14;
                List<BottomDialogHelper.SelectBean> diamondOptions = new ArrayList<>();
                BottomDialogHelper.SelectBean diamondOriginalOption = new BottomDialogHelper.SelectBean();
                diamondOriginalOption.setId("141");
                diamondOriginalOption.setName("符合原厂工艺");
                diamondOptions.add(diamondOriginalOption);
                BottomDialogHelper.SelectBean diamondNotOriginalOption = new BottomDialogHelper.SelectBean();
                diamondNotOriginalOption.setId("142");
                diamondNotOriginalOption.setName("不符合原厂工艺");
                diamondOptions.add(diamondNotOriginalOption);
                BottomDialogHelper.SelectBean diamondNoneOption = new BottomDialogHelper.SelectBean();
                diamondNoneOption.setId("143");
                diamondNoneOption.setName("无钻石");
                diamondOptions.add(diamondNoneOption);

                bdHelper.initExLayoutDialog(false, listToList(diamondOptions))
                        .show("请选择钻石情况");
                break;
            // Submitting goes through the confirmation dialog; addInfo runs only from its confirm
            // button.
            case R.id.bt_commit:
                showMessgae(getContext());
                break;


            // The three result images act as a radio group: selectDefault clears all three, then
            // the tapped one is highlighted and its code becomes reply_status.
            case R.id.select2Img:
                selectDefault();
                selectStatus = "0";
                tvSelect2.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                select2Img.setSelected(true);
                mapsPer.put("reply_status", selectStatus);
                break;
            case R.id.select3Img:
                selectDefault();
                selectStatus = "2";
                tvSelect3.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                select3Img.setSelected(true);
                mapsPer.put("reply_status", selectStatus);
                break;
            case R.id.slect1Img:
                selectDefault();
                selectStatus = "1";
                tvSelect1.setTextColor(getContext().getResources().getColor(R.color.selector_item_color));
                slect1Img.setSelected(true);
                mapsPer.put("reply_status", selectStatus);
                break;
            case R.id.add18:
                selectType = 18;
                for (int i = 0; i < attrsBeanList.size(); i++) {
                    if (attrsBeanList.get(i).getName().equals("表壳材质")) {
                        bdHelper.initExLayoutDialog(false,
                                listToList(attrsBeanList.get(i).getSpecs())).show("请选择表壳材质");
                    }
                }



                break;
        }
    }


    /**
     * Returns all three result labels to gray and unselects their images, leaving none marked
     * until the caller marks one.
     */
    public void selectDefault() {
        tvSelect1.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tvSelect2.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tvSelect3.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        slect1Img.setSelected(false);
        select2Img.setSelected(false);
        select3Img.setSelected(false);
    }

    /**
     * Serializes any list to JSON with Gson and reads it back as SelectBean, so entries keep only
     * the values whose JSON field names match SelectBean's fields.
     */
    private List<BottomDialogHelper.SelectBean> listToList(List list) {
        return GsonUtils.GsonToList(GsonUtils.entityToGson(list), BottomDialogHelper.SelectBean.class);
    }


    /**
     * The content view exists only after the dialog builds it, so the dialog's views are found in
     * the view listener, and initBrandList must run after those lookups because BrandListAdapter's
     * constructor uses them.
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
                    ImageView bottomCloseImg = view.findViewById(R.id.bottomCloseImg);
                    // The close image only dismisses the dialog; choices already made stay in
                    // place.
                    bottomCloseImg.setOnClickListener(v -> bottomBrandDialog.dismiss());
                    initBrandList();
                })
                .setHeight(FConvertUtils.dip2px(570))
                .setLayoutRes(R.layout.dialog_add_idle_bottom)
                .setDimAmount(0.3f)
                .setCancelOutside(true)
                .setTag("add_idle_bottom");
    }


    /**
     * Shows two levels in one list. While isSelectFirst is true it lists brands under letter
     * headers; while it is false it lists the series of the brand in selectName. The two tab
     * labels switch between the levels.
     */
    private class BrandListAdapter extends BaseSectionQuickAdapter<BrandBean, BaseViewHolder> {

        /**
         * Holds the chosen brand in its "name/name_en" display form, the same form that
         * initBrandListData builds, so it can be matched back to a brand in listOptions.
         */
        String selectName = "";
        /**
         * The chosen series name, used to tick the matching row while series are shown.
         */
        String selectOtherName = "";
        boolean isSelectFirst = true;//布尔值判断是否在选择第一级(品牌)


        /**
         * Wires the two tabs here because the tab views are shared fields that initBrandDialog's
         * view listener has already filled by the time this adapter is built.
         */
        public BrandListAdapter(int layoutResId, int sectionHeadResId, List<BrandBean> data) {
            super(layoutResId, sectionHeadResId, data);
            // The brand tab always rebuilds the brand list from listOptions, which picks up brands
            // that arrived after the first build.
            textView40.setOnClickListener(v -> {
                isSelectFirst = true;
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.INVISIBLE);
                textView40.setTextColor(getResources().getColor(R.color.app_gold_2));
                textView41.setTextColor(getResources().getColor(R.color.app_black));
                initBrandListData();
            });
            // The series tab needs a chosen brand. It finds that brand by comparing its rebuilt
            // "name/name_en" string with selectName and loads the brand's series, which replaces
            // beanList and the adapter data.
            textView41.setOnClickListener(v -> {
                if (selectName.equals("")) {
                    com.quatavel.wxbuser.utils.toast.T.showAnimToast(getActivity(), "请先选择品牌");
                } else {
                    textView40.setTextColor(getResources().getColor(R.color.app_black));
                    textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                    view5.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.INVISIBLE);
                    stickyInfoView.setVisibility(View.GONE);
                    for (OptionNEWBean temp:listOptions){
                        if ((temp.getName()+"/"+temp.getName_en()).equals(selectName)){
                            initSeriesList(temp.getSeries());
                        }
                    }

                    isSelectFirst = false;
                }
            });

        }


        /**
         * In series mode no headers are built, so this hides any header row along with the sticky
         * header. In brand mode it shows the letter and tags the row "head" so the scroll listener
         * can push the sticky header.
         */
        @Override
        protected void convertHead(BaseViewHolder helper, final BrandBean item) {
            if (!isSelectFirst) {
                helper.itemView.setVisibility(View.GONE);
                stickyInfoView.setVisibility(View.GONE);
            } else {
                stickyInfoView.setVisibility(View.VISIBLE);
                helper.itemView.setVisibility(View.VISIBLE);
                helper.setText(R.id.waveBrandHeadTv, "" + item.header);
                helper.itemView.setTag(new Tag(item.header + "", "head"));
            }
        }


        /**
         * Tags each row "child" with its index letter, which the side bar and the scroll listener
         * read, and binds a click that behaves by level.
         */
        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            String tag = item.getIndex();
            helper.setText(R.id.waveBrandNameTv, item.t);
            helper.itemView.setTag(new Tag(tag + "", "child"));
            if (helper.itemView.getTag() instanceof Tag) {
                CheckBox mCheckBox = helper.getView(R.id.waveBrandNameCb);

                // Each bind sets a new click listener that captures this row's item, so a recycled
                // view always acts on the item it currently shows.
                helper.itemView.setOnClickListener(v -> {
                    System.out.println("选中了" + item.t);
                    mCheckBox.setChecked(true);
                    // Choosing a brand sets the brand row and brand_name and closes the sheet.
                    // isSelectFirst stays true, so the list keeps showing brands until the series
                    // tab is tapped, even though the tab colors switch to series.
                    if (isSelectFirst) {
                        selectName = item.t;
                        textView40.setText(selectName);
                        stickyInfoView.setVisibility(View.GONE);
                        notifyDataSetChanged();
                        isSelectFirst = true;
                        bottomBrandDialog.dismiss();

                        add01.setContentText(selectName);

                        // Only the part before the first "/" is sent as brand_name: "A/B" gives
                        // "A", and a name with no slash is sent whole.
                        if (selectName.contains("/")) {
                            String[] mStrings = selectName.split("/");
                            mapsPer.put("brand_name", mStrings[0]);
                        } else {
                            mapsPer.put("brand_name", selectName);
                        }


                        textView41.setTextColor(getResources().getColor(R.color.app_gold_2));
                        textView40.setTextColor(getResources().getColor(R.color.app_black));
                        view5.setVisibility(View.VISIBLE);
                        view4.setVisibility(View.INVISIBLE);
                        if (selectName.equals(item.t)) {
                            mCheckBox.setChecked(true);
                        } else {
                            mCheckBox.setChecked(false);
                        }

                    } else {
                        // Choosing a series closes the sheet and writes the series name into the
                        // model row, which addInfo later sends as model.
                        selectOtherName = item.t;
                        textView41.setText(item.t);

                        notifyDataSetChanged();
                        bottomBrandDialog.dismiss();
                        add01.setContentText(selectName);
                        add02.setContentText(item.t);


                        for (OptionNEWBean temp : listOptions) {
                            if ((temp.getName() + "/" + temp.getName_en()).equals(selectName)) {
                                List<OptionNEWBean.SeriesBean> series = temp.getSeries();
                                for (OptionNEWBean.SeriesBean mBean : series) {
                                    mBean.getName().equals(selectOtherName);
                                }
                            }
                        }

                    }

                });

                // Rows are recycled, so the tick is recomputed on every bind against the selection
                // for the current level.
                if (isSelectFirst) {
                    if (selectName.equals(item.t)) {
                        mCheckBox.setChecked(true);
                    } else {
                        mCheckBox.setChecked(false);
                    }
                } else {
                    if (selectOtherName.equals(item.t)) {
                        mCheckBox.setChecked(true);
                    } else {
                        mCheckBox.setChecked(false);
                    }
                }

            }


        }
    }

    /**
     * Attaches the adapter, the side bar and the sticky header scroll logic to the list, then
     * fills the list with brands. The one-column GridLayoutManager is also a LinearLayoutManager,
     * which the side bar's scroll call relies on.
     */
    private void initBrandList() {
        brandListAdapter = new BrandListAdapter(R.layout.item_wave_brand_child_s, R.layout.item_wave_brand_head, beanList);
        brandListContacts.setLayoutManager(new GridLayoutManager(getContext(), 1));//初始化线性布局
        brandListContacts.setAdapter(brandListAdapter);
        // A side bar letter scrolls to the first entry whose index equals it. Headers come before
        // their items and share their letter, so the header is the first match and is placed at
        // the top.
        brandListSideBar.setOnSelectIndexItemListener(index -> {
            for (int i = 0; i < beanList.size(); i++) {
                String tag = beanList.get(i).getIndex();
                if (tag.equals(index)) {
                    ((LinearLayoutManager) brandListContacts.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    stickyInfoHeadTv.setText(tag);
                    break;
                }
            }
        });
        // Keeps the sticky header in step with scrolling. This needs every bound row to carry a
        // Tag, which convert and convertHead set.
        brandListContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //返回在给定（x，y）坐标处的子视图（如果有）
                View view = recyclerView.findChildViewUnder(0, 0);
                // The row at the very top supplies the letter shown in the sticky header.
                if (view != null) {
                    Tag tag = (Tag) view.getTag();
                    stickyInfoHeadTv.setText(tag.getIndex());
                }
                // The row just under the sticky header decides whether the header is pushed up.
                View stickyInfoViewItem = recyclerView.findChildViewUnder(0, stickyInfoView.getMeasuredHeight());
                if (stickyInfoViewItem != null && stickyInfoViewItem.getTag() != null) {
                    // When that row is a header still below the top, the sticky header moves up by
                    // the overlap. For example, with a 40 px sticky header and the next header's
                    // top at 25, the translation is -15. Any other case resets the translation to
                    // 0.
                    int top = stickyInfoViewItem.getTop() - stickyInfoView.getMeasuredHeight();
                    if (((Tag) (stickyInfoViewItem.getTag())).getType().equals("head")) {
                        if (stickyInfoViewItem.getTop() > 0) {
                            stickyInfoView.setTranslationY(top);
                        } else {
                            stickyInfoView.setTranslationY(0);
                        }
                    } else {
                        stickyInfoView.setTranslationY(0);
                    }

                }
            }
        });
        // Fills the list right away, so the first build sees only the brands that have already
        // arrived.
        initBrandListData();
    }


    /**
     * Per-row marker read by the scroll listener: index is the row's letter, and type is "head" or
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
     * One list entry, either a letter header or a named row; index holds the letter used by the
     * side bar and the sticky header.
     */
    private class BrandBean extends SectionEntity<String> {
        private String index;


        /**
         * Header entries use their header text as the index.
         */
        public BrandBean(boolean isHeader, String header) {
            super(isHeader, header);
            this.index = header;
        }

        /**
         * Row entries keep their letter in index and their display text in the entity's t.
         */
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
     * Replaced by initBrandListData and initSeriesList each time they run, and read by the side
     * bar search, so the search always covers whichever level is shown.
     */
    private List<BrandBean> beanList;

    /**
     * Builds the sectioned brand list from listOptions. Names in "name/name_en" form are sorted
     * with CEComplexComparator, then a header is added before the first name and before every name
     * whose pinyin starts with a different letter than the one before it.
     */
    private void initBrandListData() {
        beanList = new ArrayList<>();


        List<String> tl = new ArrayList<>();

        List<OptionNEWBean> listNew = listOptions;
        System.out.println("这个测试的list的长度" + listNew.size());
        for (OptionNEWBean mBean : listNew) {
            // This string is also what the adapter stores in selectName and what the series tab
            // matches against.
            tl.add(mBean.getName() + "/" + mBean.getName_en());
            System.out.println("品牌名称" + mBean.getName());

        }

        Collections.sort(tl, new CEComplexComparator());
        System.out.println("tl的长度" + tl.size());


        // Example: pinyin starting "an", "bo", "bei" gives header a, row, header b, row, row. The
        // comparison ignores case, but each header keeps the first character as PinyinTool returns
        // it.
        for (int i = 0; i < tl.size(); i++) {
            char c = PinyinTool.getPinYin(tl.get(i)).charAt(0);
            Log.d("AddIdleActivity", tl.get(i) + "_______" + PinyinTool.getPinYin(tl.get(i)));
            // The first name always opens a header, because no earlier name exists to compare
            // with.
            if (i == 0) {
                beanList.add(new BrandBean(true, Character.toString(c)));
            }
            beanList.add(new BrandBean(Character.toString(c), tl.get(i)));
            // The check looks ahead one name, so a new header is added right after the last row of
            // the previous letter.
            if (i + 1 < tl.size()) {
                char c1 = PinyinTool.getPinYin(tl.get(i + 1)).charAt(0);
                if (Character.toUpperCase(c1) != Character.toUpperCase(c)) {
                    beanList.add(new BrandBean(true, Character.toString(PinyinTool.getPinYin(tl.get(i + 1)).charAt(0))));
                }
            }
        }//数据列表
        // setNewData replaces the adapter's list with the new one, so the side bar search and the
        // adapter see the same entries.
        brandListAdapter.setNewData(beanList);
    }

    // 系列列表按英文排序，不插入分组头
    private void initSeriesList(List<OptionNEWBean.SeriesBean> series) {
        // Each series becomes a plain row indexed by its first character; no header rows are
        // added, so convertHead hides nothing here.
        beanList = new ArrayList<>();

        List<String> tl = new ArrayList<>();
        for (OptionNEWBean.SeriesBean mBean : series) {
            tl.add(mBean.getName());
        }

        // Collator with the English locale compares letters in dictionary order rather than by raw
        // character codes.
        Collections.sort(tl, Collator.getInstance(Locale.ENGLISH));

        for (int i = 0; i < tl.size(); i++) {
            char c = tl.get(i).charAt(0);
            beanList.add(new BrandBean(Character.toString(c), tl.get(i)));
        }
        // Replaces the adapter data with the series rows; isSelectFirst is turned off by the
        // series tab handler that calls this.
        brandListAdapter.setNewData(beanList);
    }

    private class PayImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PayImgAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (item.equals("one")) {
                FImageUtils.loadImageRes(AddAppraisalActivity.this.getContext(), helper.getView(R.id.itemImage), R.mipmap.add_img_up_);
                helper.getView(R.id.itemCloseImg).setVisibility(View.GONE);
            } else {
                FImageUtils.loadImage(AddAppraisalActivity.this.getContext(), item, helper.getView(R.id.itemImage));
            }
            helper.getView(R.id.itemCloseImg).setOnClickListener(v -> {
                getData().remove(helper.getAdapterPosition());
                notifyDataSetChanged();
            });
            helper.getView(R.id.itemImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (helper.getAdapterPosition() == 0) {
                        SelectImageHelper.selectOneImg1(AddAppraisalActivity.this,0);
                    }
                }
            });
        }
    }

    /**
     * Copies the typed rows and the remark into mapsPer before validating, so those values stay in
     * the map even when a check fails. The checks run in screen order, and the first failure shows
     * a toast and stops.
     */
    public void addInfo() {

        // The token is read from App at submit time and sent with the report.
        mapsPer.put("token", App.getToken());
        mapsPer.put("number", add00.getContentText().toString());
        mapsPer.put("model", add02.getContentText().toString());
        mapsPer.put("body_code", add03.getContentText().toString());
        mapsPer.put("core_code", add04.getContentText().toString());
        mapsPer.put("diam_range", add07.getContentText().toString());
        mapsPer.put("carecard_date", add09.getContentText().toString());
        mapsPer.put("other_faults", add15.getContentText().toString());
        mapsPer.put("belt_material", add06.getContentText().toString());
        mapsPer.put("reply_remark", orderMessageEt.getText().toString());

        // order_id is sent only when the router supplied an id.
        if (orderId != null) {
            mapsPer.put("order_id", orderId);
        }


        if (FStringUtils.isEmpty(add00.getContentText())) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请输入鉴定卡编号");
            return;
        }
        // Pick rows count as unfilled while their text still equals their prompt string; any other
        // text, including text from an earlier pick, passes.
        if (add01.getContentText().equals("请选择腕表的品牌")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择腕表品牌");
            return;
        }
        if (FStringUtils.isEmpty(add02.getContentText())) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请输入腕表型号");
            return;
        }
        if (FStringUtils.isEmpty(add03.getContentText())) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请输入机身编码");
            return;
        }
        if (add05.getContentText().equals("请选择机芯类型")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择机芯类型");
            return;
        }
        if (FStringUtils.isEmpty(add06.getContentText())) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请输入表带材质");
            return;
        }
        if (add18.getContentText().equals("请选择表壳材质")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择表壳材质");
            return;
        }
        if (FStringUtils.isEmpty(add07.getContentText())) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请输入表径尺寸");
            return;
        }
        if (add010.getContentText().equals("请选择表盘(针面情况)")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择表盘针面");
            return;
        }
        if (add11.getContentText().equals("请选择机芯保养情况")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择机芯保养情况");
            return;
        }
        if (add12.getContentText().equals("请选择拆盖痕迹情况")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择拆盖痕迹");
            return;
        }
        if (add13.getContentText().equals("请选择进入氧化情况")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择进水氧化情况");
            return;
        }
        if (add14.getContentText().equals("请选择钻石情况")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择钻石情况");
            return;
        }

        // Reads the adapter's own list, so slots reset by the close button are checked here too.
        picsList = adapterImage.getData();
        // Any placeholder left means a slot was never filled or was cleared. When all six hold
        // URLs, StringListToString joins them into more_pic in slot order.
        if (picsList.contains("1") || picsList.contains("2") || picsList.contains("3") || picsList.contains("4") || picsList.contains("5") || picsList.contains("6")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请按照提示上传图片");
            return;
        } else {
            mapsPer.put("more_pic", StringListToString.ListToString(picsList));
        }
        if (selectStatus.equals("")) {
            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), "请选择鉴定结果");
            return;
        }


        // Empty values are collected here and removed after the loop, because removing from a
        // HashMap while iterating its entry set would throw ConcurrentModificationException.
        List<String> emptyKeys = new ArrayList<>();
        for (Map.Entry<String, String> map : mapsPer.entrySet()) {
            // An empty accessory choice becomes the no-accessory text, and the care card date is
            // set to match. Both keys are already in the map, so these puts only replace values
            // during the iteration.
            if (map.getKey().equals("annexs") && FStringUtils.isEmpty(map.getValue())) {
                mapsPer.put("annexs", "无附件");
                mapsPer.put("carecard_date", "无");
            }
            if (map.getValue().equals("") || map.getValue() == null ||
                    FStringUtils.isEmpty(map.getValue())) {

                emptyKeys.add(map.getKey());
            }
            Log.d("综合商品的参数", map.getKey() + "_______" + map.getValue());

        }
        // The emptiness check is repeated because a value can be refilled after its key was
        // collected. For example, if carecard_date's entry was visited before annexs, the refill
        // above gives it a value and the key stays.
        for (String key : emptyKeys) {
            if (FStringUtils.isEmpty(mapsPer.get(key))) {
                mapsPer.remove(key);
            }
        }

        // Posts the pruned map; the reply is handled on the scheduler that ARXUtils supplies.
        APIRequest.getInstance().createApi(APIService.class)
                .addfwcxNEW(mapsPer)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> mStringBaseBean) {
                        System.out.println("返回值" + mStringBaseBean.getResult());

                        // Status 1 closes the screen. Any other status shows the server's message,
                        // and a failed request shows its error message.
                        if (mStringBaseBean.getStatus() == 1) {

                            mStringBaseBean.getMsg().equals("上传成功");
                            finish();


                        } else {
                            com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), mStringBaseBean.getMsg());
                        }


                    }

                    // A failed request leaves the screen open with every field kept, so the user
                    // can submit again.
                    @Override
                    public void onError(Throwable e) {
                        com.quatavel.wxbuser.utils.toast.T.showAnimToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    private List<String> urlList = new ArrayList<>();

    /**
     * Shows the six fixed photo slots. The strings "1" to "6" are placeholders drawn as sample
     * pictures with an add icon, and any other string is loaded as an image URL with a close
     * button. Each slot's title depends only on its position.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        private List<String> stringList;
        private Context context;


        /**
         * Returns the adapter's own list, not a copy, so changes the caller makes show up in the
         * adapter.
         */
        public List<String> getData() {
            return stringList;
        }

        public ImageAdapter(Context context) {
            this.context = context;
            this.stringList = new ArrayList<>();
        }

        public void addData(List<String> stringList) {
            this.stringList.addAll(stringList);
            notifyDataSetChanged();
        }

        public void addData(String sList) {
            this.stringList.add(sList);
            notifyDataSetChanged();
        }

        //清空list集合
        public void clearData() {
            stringList.clear();
            notifyDataSetChanged();
        }

        /**
         * Replaces one slot and redraws only that item; the position must be within 0 to 5, the
         * list's size.
         */
        public void refreshData(int position, String entity) {
            stringList.set(position, entity);
            notifyItemChanged(position);
        }

        @Override
        public ImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item layout's root layout parameters are not
            // applied.
            return new ViewHolder(View.inflate(context, R.layout.item_add_idle_img, null));
        }


        @Override
        public int getItemCount() {
            return stringList.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each placeholder has its own sample picture, and the add icon stays visible until a
            // URL replaces it.
            if (stringList.get(position).equals("1")) {
                FImageUtils.loadImageRes(getContext(), holder.imageView, R.mipmap.app_pic_1);
                holder.imageClose.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
                holder.iv_play.setImageResource(R.mipmap.add_pic_main);

            } else if (stringList.get(position).equals("2")) {
                FImageUtils.loadImageRes(getContext(), holder.imageView, R.mipmap.app_pic_2);
                holder.imageClose.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
                holder.iv_play.setImageResource(R.mipmap.add_pic_main);
            } else if (stringList.get(position).equals("3")) {
                FImageUtils.loadImageRes(getContext(), holder.imageView, R.mipmap.app_pic_3);
                holder.imageClose.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
                holder.iv_play.setImageResource(R.mipmap.add_pic_main);
            } else if (stringList.get(position).equals("4")) {
                FImageUtils.loadImageRes(getContext(), holder.imageView, R.mipmap.add_pic_4);
                holder.imageClose.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
                holder.iv_play.setImageResource(R.mipmap.add_pic_main);
            } else if (stringList.get(position).equals("5")) {
                FImageUtils.loadImageRes(getContext(), holder.imageView, R.mipmap.app_pic_5);
                holder.imageClose.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
                holder.iv_play.setImageResource(R.mipmap.add_pic_main);
            } else if (stringList.get(position).equals("6")) {
                FImageUtils.loadImageRes(getContext(), holder.imageView, R.mipmap.add_pic_6);
                holder.imageClose.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
                holder.iv_play.setImageResource(R.mipmap.add_pic_main);
            } else {
                // A URL slot shows the close button and hides the add icon.
                holder.imageClose.setVisibility(View.VISIBLE);
                FImageUtils.loadImage(getContext(), stringList.get(position), holder.imageView);
                holder.iv_play.setVisibility(View.GONE);

            }

            // Titles are fixed by position, so slot 0 is always the front view and slot 5 the
            // wrist shot, whatever image it holds.
            holder.tvTitle.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.tvTitle.setText("正面(整表)");
            } else if (position == 1) {
                holder.tvTitle.setText("针盘细节");
            } else if (position == 2) {
                holder.tvTitle.setText("背面细节(含机身编码)");
            } else if (position == 3) {
                holder.tvTitle.setText("机芯");
            } else if (position == 4) {
                holder.tvTitle.setText("细节(狗头印等)");
            } else if (position == 5) {
                holder.tvTitle.setText("上机图");
            }


            // Closing puts back the slot's placeholder, position plus one, so slot 0 returns to
            // "1" and addInfo will again refuse to submit.
            holder.imageClose.setOnClickListener(v ->
                    refreshData(position, String.valueOf(position + 1))

            );
            // Tapping any slot, placeholder or URL, records it as the target and opens the picker;
            // the upload result lands in onActivityResult.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    SelectImageHelper.selectOneImg1(AddAppraisalActivity.this, 0);
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView, imageClose, iv_play;
            TextView tvTitle;


            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.itemImage);
                imageClose = itemView.findViewById(R.id.itemCloseImg);
                iv_play = itemView.findViewById(R.id.iv_add);
                tvTitle = itemView.findViewById(R.id.tv_title);
            }
        }

    }

    /**
     * 弹出提示框显示提示信息
     *
     * @param context
     */
    public void showMessgae(Context context) {
        View view = View.inflate(context, R.layout.dialog_appraisal_message, null);
        com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder holder = new com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder(view);
        TextView tv_one = (TextView) holder.getView(R.id.tv_one);
        Button bt_sure=(Button)holder.getView(R.id.bt_sure);

        TextView tv_update = (TextView)holder.getView(R.id.tv_update);
        // The first line is HTML, so its second sentence keeps the font color set in the markup.
        tv_one.setText(Html.fromHtml("1. 鉴定报告数据须认真填写，无误后再确认提交。<font color='#E0B44C'>上传后无法修改。</font>"));
        tv_update.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A centered, wrap-content dialog with a transparent background; being cancelable, back or
        // an outside tap closes it without submitting.
        DialogPlus dialogPlus = DialogPlus.newDialog(context)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(holder)
                .create();
        dialogPlus.show();

        // Closes the dialog before running addInfo, so validation toasts appear over the form and
        // the form stays open when a check fails.
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlus.dismiss();
                addInfo();
            }


        });
        // The underlined link only closes the dialog and returns to the form for edits.
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlus.dismiss();
            }
        });




    }

    public static void main(String[] args) {

    }




}
