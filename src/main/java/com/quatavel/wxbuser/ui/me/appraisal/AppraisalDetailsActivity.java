/*
 * Shows one appraisal report. initData reads the router parameters and picks the request, and the
 * number lookup either fills a two-column parameter list, a three-column image grid, headline
 * text, result icon and appraiser signature, or hides the report and shows the no-info layout when
 * the result has no brand. The type parameter also decides whether a confirm button appears; that
 * button opens a popup whose two buttons cancel the order or confirm the purchase, and a type 2
 * screen posts the confirmation state on the event bus when back is pressed. The number lookup
 * registers its subscription in a CompositeDisposable that onDestroy disposes. The top bar's end
 * button captures the scroll view as a bitmap and hands it to a share dialog.
 */
package com.quatavel.wxbuser.ui.me.appraisal;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.utils.FScreenUtils;
import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.ReportEntity;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.hyphenate.easeui.utils.RoundAngleFrameLayout;
import com.quatavel.wxbuser.tools.StaggeredDividerItemDecoration;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.me.appraisal.bean.AppraisalDetailsBean;
import com.quatavel.wxbuser.ui.me.order.IsSureMessage;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.router.VMParams;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by ButterKnife from the layout returned by layoutId, so the annotated fields are
 * usable only after the base class has bound them, before initUI and initData run.
 */
public class AppraisalDetailsActivity extends AppActivity {
    /**
     * Created by initParAdapter and refilled through addList each time a lookup returns a result.
     */
    private PerAdapter perAdapter;
    /**
     * Created by initImageAdapter and refilled with stringList after each successful lookup.
     */
    private ImgaeAdapter imgaeAdapter;
    @BindView(R.id.ry_par)
    RecyclerView ryPar;
    @BindView(R.id.ry_pic)
    RecyclerView ryPic;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_xinghao)
    TextView tvXinghao;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_app_result)
    ImageView ivAppResult;
    @BindView(R.id.tv_jianding_name)
    TextView tvJiandingName;
    /**
     * Rows built by addList; the same list object is cleared and reused on every lookup.
     */
    private List<Map<String, String>> mapList;
    /**
     * Gallery image URLs; when more_pic holds several comma-separated entries the first one goes
     * to picMain instead of this list.
     */
    private List<String> stringList;
    @BindView(R.id.iv_comm)
    ImageView ivComm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.orderStateBtn3)
    RTextView tvSure;
    /**
     * Taken from the router's what value: 0 requests by id through getjdDetails, any other value
     * looks up by number; 0, 1 and 3 hide the confirm button, and only 2 posts an event on back
     * press.
     */
    private int type = 0;
    /**
     * Filled from the lookup result and passed to the customer service chat; stays null until a
     * lookup with a brand name returns.
     */
    private String masterId = null;
    /**
     * Set only when type is not 0, 1 or 3, and used as the order id by both the cancel and the
     * confirm requests.
     */
    private String orderId = null;
    /**
     * Becomes true only when the purchase confirmation returns status 1; onBackPressed sends it in
     * IsSureMessage.
     */
    private boolean isSure = false;
    /**
     * Holds the number lookup's subscription so onDestroy can end it and a late response cannot
     * reach destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.layout_noinfo)
    LinearLayout layout_no;
    @BindView(R.id.layout_img)
    RoundAngleFrameLayout layoutImg;
    @BindView(R.id.ed_number)
    EditText ed_number;
    /**
     * str0 from the router parameters; for type 0 it is the id sent to getjdDetails, and for type
     * 2 it also becomes orderId.
     */
    private String id;
    /**
     * str1 from the router parameters, used as the lookup number for every type except 0.
     */
    private String number;
    @BindView(R.id.layout_scroll)
    NestedScrollView layout_scroll;
    @BindView(R.id.ordertran)
    LinearLayout ordertran;

    /**
     * Sets up the three-column image grid under the report.
     */
    public void initImageAdapter() {
        StaggeredDividerItemDecoration decoration = new StaggeredDividerItemDecoration(getContext(), 10, 3);
        // The decoration is added only when none is present, so a repeated call does not stack a
        // second set of spacing on the grid.
        if (ryPic.getItemDecorationCount() == 0) {
            ryPic.addItemDecoration(decoration);
        }
        // Vertical scrolling is turned off so the grid does not scroll by itself inside the
        // NestedScrollView and the outer scroll view moves the whole report.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ryPic.setLayoutManager(manager);
        // Each call makes a new adapter and replaces the old one, so any images already shown are
        // dropped.
        imgaeAdapter = new ImgaeAdapter(getContext());
        ryPic.setAdapter(imgaeAdapter);
    }

    /**
     * Sets up the one-column parameter list; as with the image grid, scrolling is left to the
     * surrounding NestedScrollView.
     */
    public void initParAdapter() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ryPar.setLayoutManager(manager);
        perAdapter = new PerAdapter(getContext());
        ryPar.setAdapter(perAdapter);
    }

    @OnClick(R.id.tv_name_details)
    void onClick() {
        System.out.println("点击了查看");
        // Queries again with whatever number is typed in the input box. The result replaces the
        // rows and images already shown.
        getDatailsFornumbet(ed_number.getText().toString());
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_BACK_BUY2);
        setTopTitle("");
        // Both lists must exist before any lookup runs, because addList and the picture split
        // write into them.
        mapList = new ArrayList<>();
        stringList = new ArrayList<>();
        initParAdapter();
        initImageAdapter();

    }

    /**
     * The top bar's end button opens the screenshot and share flow.
     */
    @Override
    protected View.OnClickListener setEndBtnClick() {
        return v -> dialog();
    }

    /**
     * The bitmap is taken from layout_scroll as it stands at the moment of the click, so it holds
     * whatever report is currently shown. The same bitmap fills the centred preview dialog and
     * goes into ShareDataEntity together with that dialog, so the share helper receives both the
     * image and the dialog showing it.
     */
    public void dialog() {
        Bitmap screenBitmap = FScreenUtils.getBitmapByView(layout_scroll);
        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true).setGravity(Gravity.CENTER)
                .setContentHolder(new com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder(R.layout.screen)).create();
        ImageView imgeSclfresh = dialog.getHolderView().findViewById(R.id.screenImg);
        imgeSclfresh.setImageBitmap(screenBitmap);
        dialog.show();
        ShareDataEntity shareDataEntity = new ShareDataEntity("鉴定报告", screenBitmap, dialog);
        ShareDialogHelper.getInstance().setContext(getSupportFragmentManager(), this, new int[]{4, 3, 0}, 2)
                .initDialog().shareContent(shareDataEntity).show();
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast expects the router to have stored a VMParams for this activity; str0, str1 and
        // what carry id, number and type.
        VMParams params = (VMParams) ARouter.getParams(this);
        id = params.str0;
        number = params.str1;
        type = params.what;
        System.out.println("id的返回值" + id);
        // For example, type 2 shows the confirm button, copies id into orderId and then looks up
        // by number; type 1 hides the button and looks up by number; type 0 hides the button and
        // requests by id.
        if (type == 0 || type == 1 || type == 3) {
            tvSure.setVisibility(View.GONE);
        } else {
            tvSure.setVisibility(View.VISIBLE);
            orderId = id;
        }
        if (type == 0) {
            getjdDetails(id);
        } else {
            getDatailsFornumbet(number);
        }
    }

    /**
     * Builds seven rows, each holding two label/value pairs. text1 and text3 are labels and text2
     * and text4 are values. mapList is cleared first, so it holds only the rows from this call.
     */
    public void addList(AppraisalDetailsBean appraisalDetailsBean) {
        mapList.clear();
        Map<String, String> map = new HashMap<>();
        map.put("text1", "机身编码Body");
        map.put("text2", appraisalDetailsBean.getBody_code());
        map.put("text3", "机芯编码Serial");
        map.put("text4", appraisalDetailsBean.getCore_code());
        mapList.add(map);

        Map<String, String> map1 = new HashMap<>();
        map1.put("text1", "机芯类型Core");
        map1.put("text2", appraisalDetailsBean.getMachine_core());
        map1.put("text3", "表带材质Band");
        map1.put("text4", appraisalDetailsBean.getBelt_material());
        mapList.add(map1);

        Map<String, String> map2 = new HashMap<>();
        map2.put("text1", "表壳材质Case");
        map2.put("text2", appraisalDetailsBean.getCase_material());
        map2.put("text3", "表径尺寸Diameter");
        map2.put("text4", appraisalDetailsBean.getDiam_range());
        mapList.add(map2);

        Map<String, String> map3 = new HashMap<>();
        map3.put("text1", "附件Enclosure");
        map3.put("text2", appraisalDetailsBean.getAnnexs());
        map3.put("text3", "保卡日期Date");
        map3.put("text4", appraisalDetailsBean.getCarecard_date());
        mapList.add(map3);

        Map<String, String> map4 = new HashMap<>();
        map4.put("text1", "表盘(针面)Dial");
        map4.put("text2", appraisalDetailsBean.getDiam_dial());
        map4.put("text3", "机芯保养Movement");
        map4.put("text4", appraisalDetailsBean.getCore_maintain());
        mapList.add(map4);

        Map<String, String> map5 = new HashMap<>();
        map5.put("text1", "拆盖痕迹Uncover");
        map5.put("text2", appraisalDetailsBean.getRemoval_marks());
        map5.put("text3", "进水氧化Oxidation");
        map5.put("text4", appraisalDetailsBean.getInfluent_oxidation());
        mapList.add(map5);

        Map<String, String> map6 = new HashMap<>();
        map6.put("text1", "钻石情况Diamond");
        map6.put("text2", appraisalDetailsBean.getDiamond_inlay());
        map6.put("text3", "其他故障Other");
        map6.put("text4", appraisalDetailsBean.getOther_faults());
        mapList.add(map6);

        // The adapter receives mapList, which holds only the seven rows built in this call.
        perAdapter.addData(mapList);

    }

    /**
     * Requests the report for an id and prints the result; nothing in this method changes the
     * views.
     */
    public void getDetails(String id) {
        APIRequest.getInstance().createApi(APIService.class).report(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<ReportEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ReportEntity> reportEntityBaseBean) {
                        System.out.println("返回值" + reportEntityBaseBean.getResult());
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
     * Requests appraisal info by master id; this path runs only when type is 0.
     */
    public void getjdDetails(String masterId) {
        APIRequest.getInstance().createApi(APIService.class).getjdInfoDetails(App.getToken(), masterId)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {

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
     * Looks up a report by number and fills every part of the screen from the result.
     */
    public void getDatailsFornumbet(String num) {
        APIRequest.getInstance().createApi(APIService.class).fwcxNEW(App.getToken(), num)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean<AppraisalDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy dispose the request, so onNext cannot
                        // touch views after the activity is gone.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<AppraisalDetailsBean> appraisalDetailsBeanBaseBean) {
                        System.out.println("返回值" + appraisalDetailsBeanBaseBean.getResult().getBrand_name());
                        // A null brand name is treated as no record: the report and the bottom bar
                        // are hidden and the no-info layout is shown, and the lists, images and
                        // masterId keep whatever a previous lookup set.
                        if (appraisalDetailsBeanBaseBean.getResult().getBrand_name() == null) {
                            System.out.println("当前查询不到");
                            layout_scroll.setVisibility(View.GONE);
                            layoutBottom.setVisibility(View.GONE);
                            layout_no.setVisibility(View.VISIBLE);

                        } else {
                            // The three visibility calls undo the no-info state, so a successful
                            // lookup after a failed one shows the report again.
                            layout_no.setVisibility(View.GONE);
                            layoutBottom.setVisibility(View.VISIBLE);
                            layout_scroll.setVisibility(View.VISIBLE);
                            addList(appraisalDetailsBeanBaseBean.getResult());
                            // Saved for layoutBottom, which opens the chat with this id.
                            masterId = appraisalDetailsBeanBaseBean.getResult().getMaster_id();
                            // Cleared before refilling so repeated lookups do not pile up images.
                            stringList.clear();
                            // Worked example: more_pic "a.jpg,b.jpg,c.jpg" gives picMain "a.jpg"
                            // and stringList [b.jpg, c.jpg]. With no comma the whole string goes
                            // into the grid and picMain keeps its previous value, which is the
                            // empty initial value on a first lookup.
                            if (appraisalDetailsBeanBaseBean.getResult().getMore_pic().contains(",")) {
                                System.out.println("包含逗号");
                                String arr[] = appraisalDetailsBeanBaseBean.getResult().getMore_pic().split(",");
                                for (int i = 0; i < arr.length; i++) {
                                    if (i != 0) {
                                        stringList.add(arr[i]);
                                    } else {
                                        picMain = arr[i];
                                    }
                                }
                            } else {
                                System.out.println("不包含逗号");
                                stringList.add(appraisalDetailsBeanBaseBean.getResult().getMore_pic());
                            }

                            FImageUtils.loadImage(getContext(), picMain, ivGoodsPic);
                            tvPinpai.setText(appraisalDetailsBeanBaseBean.getResult().getBrand_name() + "  " + appraisalDetailsBeanBaseBean.getResult().getModel());
                            tvXinghao.setText(appraisalDetailsBeanBaseBean.getResult().getNumber());
                            // reply_status picks one of three fixed descriptions: "1" and "2" each
                            // have their own text, and every other value, "0" included, gets the
                            // third; reply_remark is always appended.
                            if (appraisalDetailsBeanBaseBean.getResult().getReply_status().equals("1")) {
                                tvResult.setText("鉴定描述:" + "此鉴定物符合原厂工艺。" + appraisalDetailsBeanBaseBean.getResult().getReply_remark());
                            } else if (appraisalDetailsBeanBaseBean.getResult().getReply_status().equals("2")) {
                                tvResult.setText("鉴定描述:" + "此鉴定物不符合原厂工艺。" + appraisalDetailsBeanBaseBean.getResult().getReply_remark());
                            } else {
                                tvResult.setText("鉴定描述:" + "此鉴定物符合原厂工艺。(后镶钻不符合原厂工艺)" + appraisalDetailsBeanBaseBean.getResult().getReply_remark());
                            }
                            // c_time is read as seconds and multiplied by 1000 for milliseconds,
                            // for example "120" becomes 120000; a value that is not a number makes
                            // parseLong throw.
                            tvTime.setText(FTimeUtils.getTime2(Long.parseLong(appraisalDetailsBeanBaseBean.getResult().getC_time()) * 1000));
                            // Status "1" or "0" shows the app_ok image and any other status shows
                            // app_no, so "0" gets the third description text but the same icon as
                            // "1".
                            if (appraisalDetailsBeanBaseBean.getResult().getReply_status().equals("1") || appraisalDetailsBeanBaseBean.getResult().getReply_status().equals("0")) {
                                FImageUtils.loadImageRes(getContext(), ivAppResult, R.mipmap.app_ok);
                            } else {
                                FImageUtils.loadImageRes(getContext(), ivAppResult, R.mipmap.app_no);
                            }
                            imgaeAdapter.addData(stringList);
                            String city;
                            String area;
                            // The last character is dropped whenever the city name contains the
                            // character anywhere, for example "AB市" becomes "AB"; the area name
                            // below follows the same rule with its own character.
                            if (appraisalDetailsBeanBaseBean.getResult().getShop().getCity().contains("市")) {
                                city = appraisalDetailsBeanBaseBean.getResult().getShop().getCity().substring(0, appraisalDetailsBeanBaseBean.getResult().getShop().getCity().length() - 1);
                            } else {
                                city = appraisalDetailsBeanBaseBean.getResult().getShop().getCity();
                            }
                            if (appraisalDetailsBeanBaseBean.getResult().getShop().getArea().contains("区")) {
                                area = appraisalDetailsBeanBaseBean.getResult().getShop().getArea().substring(0, appraisalDetailsBeanBaseBean.getResult().getShop().getArea().length() - 1);
                            } else {
                                area = appraisalDetailsBeanBaseBean.getResult().getShop().getArea();
                            }
                            // The header is the shortened city, then the shortened area, then a
                            // fixed suffix.
                            tvJiandingName.setText(city + area + "腕象鉴定中心");
                            tvName.setText(appraisalDetailsBeanBaseBean.getResult().getMaster().getName());
                            // The appraiser's signature image is loaded through loadImage1, while
                            // the other pictures use loadImage.
                            FImageUtils.loadImage1(getContext(), appraisalDetailsBeanBaseBean.getResult().getMaster().getSign_pic(), ivName);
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
     * The bottom bar opens the sign-in screen with argument 1 when no one is signed in; otherwise
     * it opens the customer service chat with masterId.
     */
    @OnClick(R.id.layout_bottom)
    void layoutBottom() {
        if (!ASignManager.getInstance().isSingIn()) {
            ARouter.goSignIn(getContext(), 1);
        } else {
            ARouter.goChatCustomerService00(getContext(), masterId);
        }
    }

    /**
     * The ordertran overlay is shown first and is hidden again by the popup's dismiss listener.
     */
    @OnClick(R.id.orderStateBtn3)
    void layoutSure() {
        ordertran.setVisibility(View.VISIBLE);
        showPop();
    }

    //选择popWindow
    private PopupWindow popupWindow = null;

    /**
     * Each call inflates a new popup, centred on the window's decor view. It is created focusable
     * and outside touches are enabled, so a tap outside closes it and runs the same dismiss
     * listener as the buttons.
     */
    public void showPop() {
        LayoutInflater layoutInflater01 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater01.inflate(R.layout.dialog_sure_order, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View rootview = getWindow().getDecorView();
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

        Button btn_no = view.findViewById(R.id.btn_no);
        Button btn_yes = view.findViewById(R.id.btn_yes);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the popup and hides the overlay before the cancel
                // request goes out.
                popupWindow.dismiss();
                // Declining cancels the order with a fixed reason string and shows the server
                // message, or a failure note, as a toast.
                APIRequest.getInstance().createApi(APIService.class).cancelOrder(App.getToken(), orderId, "不接受继续交易")
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(mBaseBean -> T.showAnimToast(getContext(), mBaseBean.getMsg()),
                                throwable -> T.showAnimToast(getContext(), "请求失败"));
            }
        });
        // Accepting closes the popup and sends the purchase confirmation for orderId.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                sureOrder(orderId);
            }
        });

        // Every way of closing the popup, button or outside tap, passes through here, so the
        // overlay is always cleared.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ordertran.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Only status 1 sets isSure and closes the activity; any other status leaves the screen as it
     * is with no message, and a failed request shows a toast.
     */
    public void sureOrder(String id) {
        APIRequest.getInstance().createApi(APIService.class).buyConfirm(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean orderChatBeanBaseBean) {
                        if (orderChatBeanBaseBean.getStatus() == 1) {
                            isSure = true;
                            AppraisalDetailsActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showAnimToast(getContext(), "请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * First picture of a comma-separated more_pic; it keeps its value between lookups and starts
     * empty.
     */
    String picMain = "";

    /**
     * The default back handling runs first, then a type 2 screen posts IsSureMessage with isSure
     * and orderId.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type == 2) {
            EventBus.getDefault().post(new IsSureMessage(isSure, orderId));
        }
    }

    @Override
    protected void onDestroy() {
        // Pending subscriptions are disposed before the base class tears down the activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_appraisal_details;
    }

    //参数适配器
    class PerAdapter extends RecyclerView.Adapter<PerAdapter.ViewHolder> {
        /**
         * Used to inflate rows and to get the two background drawables.
         */
        private Context context;
        /**
         * Holds copies of the row maps, so clearing mapList in the next addList call does not
         * empty the adapter until new data arrives.
         */
        private List<Map<String, String>> list;

        public PerAdapter(Context context) {
            this.context = context;
            list = new ArrayList<>();
        }

        /**
         * Replaces all rows and redraws the whole list.
         */
        public void addData(List<Map<String, String>> mapList) {
            list.clear();
            list.addAll(mapList);
            this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(context, R.layout.item_per, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Even positions get white_gray_radius and odd ones yuanjian_zulin; the seven rows
            // from addList give four and three.
            if (position % 2 == 0) {
                holder.layout_per.setBackground(context.getResources().getDrawable(R.drawable.white_gray_radius));
            } else {
                holder.layout_per.setBackground(context.getResources().getDrawable(R.drawable.yuanjian_zulin));
            }
            holder.tv_1.setText(list.get(position).get("text1"));
            // An empty value shows a fixed placeholder instead of a blank cell; text2 and text4
            // are checked separately, so each half of a row falls back on its own.
            if (FStringUtils.isEmpty(list.get(position).get("text2"))) {
                holder.tv_2.setText("无");
            } else {
                holder.tv_2.setText(list.get(position).get("text2"));
            }
            holder.tv_3.setText(list.get(position).get("text3"));
            if (FStringUtils.isEmpty(list.get(position).get("text4"))) {
                holder.tv_4.setText("无");
            } else {
                holder.tv_4.setText(list.get(position).get("text4"));
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the four text views and the row container once, when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_1;
            TextView tv_2;
            TextView tv_3;
            TextView tv_4;
            LinearLayout layout_per;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_1 = itemView.findViewById(R.id.tv_1);
                tv_2 = itemView.findViewById(R.id.tv_2);
                tv_3 = itemView.findViewById(R.id.tv_3);
                tv_4 = itemView.findViewById(R.id.tv_4);
                layout_per = itemView.findViewById(R.id.layout_per);

            }
        }
    }

    //图片适配器
    class ImgaeAdapter extends RecyclerView.Adapter<ImgaeAdapter.ViewHolder> {
        /**
         * Used to inflate items, load pictures and open the image viewer.
         */
        private Context context;
        /**
         * Copy of the URLs handed to addData.
         */
        private List<String> imgList;

        public ImgaeAdapter(Context context) {
            this.context = context;
            imgList = new ArrayList<>();
        }

        /**
         * The given images replace the current ones, so a repeated load shows only its own images.
         */
        public void addData(List<String> list) {
            imgList.clear();
            imgList.addAll(list);
            this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(context, R.layout.item_img_round, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each cell loads its URL; a click opens the image list with every URL and the tapped
            // position, so the viewer can start at that picture.
            FImageUtils.loadImage(context, imgList.get(position), holder.iv_img);
            // The listener is set again on every bind, so it always uses the position of the
            // current binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.goImageList(context, imgList, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        /**
         * Holds the single image view of an item_img_round cell.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_img;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_img = itemView.findViewById(R.id.iv_img);
            }
        }
    }


}
