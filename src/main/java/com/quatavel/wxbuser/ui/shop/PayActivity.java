/*
 * Lets the user pay an order by one of three offline methods, each with a serial-number field and
 * proof images. initData reads the order id, goods type and lease term from the router and fetches
 * the price. Opening a method panel sets payType and reports it through orderTrans. Tapping a
 * proof image starts VMPicker, and onActivityResult stores the picked paths in the list that
 * imgType points to. The commit button passes the matching serial number and list to commit, which
 * uploads any images; commitQ then posts the payment with the comma-joined URLs and shows a
 * success dialog.
 */
package com.quatavel.wxbuser.ui.shop;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.quatavel.wxbuser.utils.expandablelayout.ExpandableLayout;
import com.quatavel.wxbuser.utils.toast.T;
import com.vmloft.develop.library.tools.picker.VMPicker;
import com.vmloft.develop.library.tools.picker.bean.VMPictureBean;
import com.vmloft.develop.library.tools.router.VMParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PayActivity extends AppActivity {
    @BindView(R.id.payPriceTv)
    TextView payPriceTv;

    /**
     * Order id from the router params' str0; sent with every request on this screen: price lookup,
     * method report and payment commit.
     */
    private String orderId;
    /**
     * Amount returned by getOrderPrice, parsed as an int and shown through PriceHelper; stays 0
     * until that request succeeds.
     */
    private int price = 0;
    /**
     * Selected method: -1 none, 0 card, 1 aLi, 2 weChat. payOpen sets it and commitQ sends it; the
     * commitBtn branch only reaches commit when it is 0, 1 or 2.
     */
    private int payType = -1;
    /**
     * Order kind from params.what; it picks the order_type sent in getPrice and commitPayType, the
     * commitPay overload in commitQ, and where the success dialog navigates.
     */
    private int goodsType;

    @BindView(R.id.idCardSerialNumberEt)
    EditText idCardSerialNumberEt;
    @BindView(R.id.aliPaySerialNumberEt)
    EditText aliPaySerialNumberEt;
    @BindView(R.id.weChatSerialNumberEt)
    EditText weChatSerialNumberEtl;

    /**
     * Image count labels, indexed 0..2 in the order listed here, matching imgType 1..3 in
     * onActivityResult.
     */
    @BindViews({R.id.bankCardNum, R.id.aLiNum, R.id.vChatNum})
    List<TextView> nums;

    @BindView(R.id.cardExLayout)
    ExpandableLayout cardExLayout;
    @BindView(R.id.aLiExLayout)
    ExpandableLayout aLiExLayout;
    @BindView(R.id.weChatExLayout)
    ExpandableLayout weChatExLayout;

    /**
     * Spacers shown while a panel is expanded and hidden when the open panel is collapsed.
     */
    @BindView(R.id.aLiPayTopMargin)
    View aLiPayTopMargin;
    @BindView(R.id.weChatPayTopMargin)
    View weChatPayTopMargin;

    private Dialog loading;
    /**
     * Lease term sent as lease_term; the default 1 is replaced by params.arg0 in initData.
     */
    private int frequency = 1;

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class setting, so swipe-back is inverted for this
        // screen.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("支付方式");
        // Params are cast and read without a null check, so this screen must be opened through
        // ARouter with a VMParams.
        VMParams params = (VMParams) ARouter.getParams(this);
        orderId = params.str0;
        goodsType = params.what;
        frequency = params.arg0;

        // getPrice reads orderId, goodsType and frequency, so it runs only after all three are
        // set.
        getPrice();
    }

    @OnClick({R.id.cardPayView, R.id.aLiPayView, R.id.weChatPayView, R.id.commitBtn})
    void payOpen(View view) {
        // The three method panels act as an accordion: tapping a collapsed one expands it,
        // collapses the other two and selects it; tapping the expanded one collapses it and clears
        // the selection to -1.
        switch (view.getId()) {
            case R.id.cardPayView:
                if (cardExLayout.isExpanded()) {
                    cardExLayout.collapse();
                    aLiPayTopMargin.setVisibility(View.GONE);
                    weChatPayTopMargin.setVisibility(View.GONE);
                    payType = -1;
                } else {
                    cardExLayout.expand();
                    aLiExLayout.collapse();
                    weChatExLayout.collapse();
                    aLiPayTopMargin.setVisibility(View.VISIBLE);
                    weChatPayTopMargin.setVisibility(View.VISIBLE);
                    payType = 0;
                    // The selection is reported to the server as soon as a panel opens, before the
                    // commit button is pressed; collapsing a panel sends nothing.
                    commitPayType(0);
                }
                break;
            case R.id.aLiPayView:
                if (aLiExLayout.isExpanded()) {
                    aLiExLayout.collapse();
                    aLiPayTopMargin.setVisibility(View.GONE);
                    weChatPayTopMargin.setVisibility(View.GONE);
                    payType = -1;
                } else {
                    aLiExLayout.expand();
                    cardExLayout.collapse();
                    weChatExLayout.collapse();
                    aLiPayTopMargin.setVisibility(View.VISIBLE);
                    weChatPayTopMargin.setVisibility(View.VISIBLE);
                    payType = 1;
                    commitPayType(1);
                }
                break;
            case R.id.weChatPayView:
                if (weChatExLayout.isExpanded()) {
                    weChatExLayout.collapse();
                    aLiPayTopMargin.setVisibility(View.GONE);
                    weChatPayTopMargin.setVisibility(View.GONE);
                    payType = -1;
                } else {
                    weChatExLayout.expand();
                    aLiExLayout.collapse();
                    cardExLayout.collapse();
                    aLiPayTopMargin.setVisibility(View.VISIBLE);
                    weChatPayTopMargin.setVisibility(View.VISIBLE);
                    payType = 2;
                    commitPayType(2);
                }
                break;
            case R.id.commitBtn:
                // All three fields are read, but only the one matching payType is sent.
                String bankCardNum = idCardSerialNumberEt.getText().toString();
                String aliPaySerialNumber = aliPaySerialNumberEt.getText().toString();
                String weChatSerialNumber = weChatSerialNumberEtl.getText().toString();
                switch (payType) {
                    case -1:
                        T.showAnimToast(this, "请选择付款方式");
                        break;
                    case 0:
                        // An empty image list is passed as null, so commit skips the upload and
                        // goes straight to commitQ.
                        if (payImg1 != null && payImg1.size() > 0) {
                            Log.d("PayActivity", "payImg1.size():" + payImg1.size());
                            commit(bankCardNum, payImg1);
                        } else {
                            commit(bankCardNum, null);
                        }
                        break;
                    case 1:
                        if (payImg2 != null && payImg2.size() > 0) {
                            commit(aliPaySerialNumber, payImg2);
                        } else {
                            commit(aliPaySerialNumber, null);
                        }
                        break;
                    case 2:
                        if (payImg3 != null && payImg3.size() > 0) {
                            commit(weChatSerialNumber, payImg3);
                        } else {
                            commit(weChatSerialNumber, null);
                        }
                        break;
                }
        }
    }


    private int imgType = 0;// 1 第一个图片 2 第二个图片 3 第三个图片
    private ImageView selectImg;

    // 打开图片选择器，并记录是哪一个凭证图片被点击
    @OnClick({R.id.imageView17, R.id.imageView1, R.id.imageView2})
    void imgSelect(View view) {
        // The picker result arrives later in onActivityResult, so setting selectImg and imgType
        // after starting it is still in time; each tap overwrites both, so a result always goes to
        // the image tapped last.
        VMPicker.getInstance()
                .setShowCamera(true)
                .setMultiMode(true)
                .setCrop(false)
                .startPicker(this);

        selectImg = (ImageView) view;

        switch (view.getId()) {
            case R.id.imageView17:
                imgType = 1;
                break;
            case R.id.imageView1:
                imgType = 2;
                break;
            case R.id.imageView2:
                imgType = 3;
                break;
        }
    }

    /**
     * Local file paths picked for each method, one list per imgType; a new pick replaces the list
     * rather than adding to it.
     */
    List<String> payImg1 = new ArrayList<>();
    List<String> payImg2 = new ArrayList<>();
    List<String> payImg3 = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Only a result with both these codes and a non-null intent is handled; the picked data
        // itself is read from the VMPicker singleton, not from the intent.
        if (resultCode != 20001 || result == null || requestCode != 10000) {
            return;
        }

        List<VMPictureBean> resultData = VMPicker.getInstance().getResultData();
        if (resultData != null && resultData.size() > 0) {
            // Only the first picked image is previewed in the tapped view, but every path is kept.
            FImageUtils.loadImage(getContext(), resultData.get(0).path, selectImg);

            if (imgType == 1) {
                payImg1 = new ArrayList<>();
                for (int i = 0; i < resultData.size(); i++) {
                    payImg1.add(resultData.get(i).path);
                }
                // Label shows the picked count over 9; three pictures give "3/9".
                nums.get(0).setText(String.format("%s/9", resultData.size()));
            }

            if (imgType == 2) {
                payImg2 = new ArrayList<>();
                for (int i = 0; i < resultData.size(); i++) {
                    payImg2.add(resultData.get(i).path);
                }
                nums.get(1).setText(String.format("%s/9", resultData.size()));
            }

            if (imgType == 3) {
                payImg3 = new ArrayList<>();
                for (int i = 0; i < resultData.size(); i++) {
                    payImg3.add(resultData.get(i).path);
                }
                nums.get(2).setText(String.format("%s/9", resultData.size()));
            }
        }
    }

    private void getPrice() {
        // order_type: goodsType 5 sends "4", 2 sends "2", any other kind sends an empty string.
        String type = "";
        if (goodsType == 5) {
            type = "4";
        } else if (goodsType == 2) {
            type = "2";
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("id", orderId);
        map.put("lease_term", String.valueOf(frequency));
        map.put("order_type", type);

        APIRequest.getInstance().createApi(APIService.class).getOrderPrice(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(new APPResultObserver<String>() {
                    @Override
                    public void doOnNext(String s) {
                        // Integer.parseInt throws on a body that is not an integer string. A
                        // failed request leaves price at 0 and the label as laid out.
                        price = Integer.parseInt(s);
                        payPriceTv.setText(PriceHelper.priceToString(price));
                    }

                    @Override
                    public void doOnError(Throwable e) {

                    }
                });
    }

    /**
     * Shows a centred, cancelable dialog after a successful commitPay; both of its buttons dismiss
     * it, navigate and finish this activity.
     */
    private void showPaySuccess() {

        ViewHolder paySuccessH = new ViewHolder(R.layout.dialog_pay_success);
        final DialogPlus dialogPlus = DialogPlus.newDialog(getContext())
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(paySuccessH)
                .create();
        dialogPlus.show();

        View paySuccessV = paySuccessH.getInflatedView();

        paySuccessV.findViewById(R.id.imageView19).setOnClickListener(v -> {
            dialogPlus.dismiss();
            // goodsType 2 goes to the lease list; any other kind opens the main screen and then
            // the order list on top of it.
            if (goodsType == 2) {
                ARouter.goLeaseList(getContext(), 1);
            } else {
                ARouter.goMain(getContext(), App.getUser_2().getAccountType());
                ARouter.goOrderList(getContext(), 1, 1);
            }

            finish();
        });

        paySuccessV.findViewById(R.id.seeDetailsBtn).setOnClickListener(v -> {
            dialogPlus.dismiss();
            ARouter.goMain(getContext(), App.getUser_2().getAccountType());
            ARouter.goOrderDetails(getContext(), orderId, goodsType, 0);
            finish();
        });
    }

    /**
     * Reports the chosen method for orderId. Here order_type is "4" for goodsType 5, "0" for 0 and
     * empty otherwise. The response is ignored and errors are only printed, so a failure neither
     * changes payType nor blocks commit.
     */
    private void commitPayType(int payType) {
        String type = "";
        if (goodsType == 5) {
            type = "4";
        } else if (goodsType == 0) {
            type = "0";
        }
        APIRequest.getInstance().createApi(APIService.class).orderTrans(App.getToken(), orderId, payType, "WECHAT_APP_ID", type)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> { }, Throwable::printStackTrace);
    }

    /**
     * Builds a dialog 200dp square holding load_ing that does not close on outside touch; it is
     * kept in loading so dissmissLoading can close it.
     */
    private void showLoading(){
        loading = new Dialog(getContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.load_ing, null);
        loading.addContentView(inflate, new ViewGroup.LayoutParams(FConvertUtils.dip2px(200), FConvertUtils.dip2px(200)));
        loading.setCanceledOnTouchOutside(false);
        loading.show();
    }

    /**
     * Does nothing while loading is still null.
     */
    private void dissmissLoading(){
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * With images it uploads them first and hands the returned URLs to commitQ; without images it
     * calls commitQ directly. The loading dialog opened here is closed by commitQ's observer or by
     * the upload error handler.
     */
    private void commit(String str, List<String> imgs) {

        showLoading();
        if (imgs != null && imgs.size() > 0) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                File file = new File(imgs.get(i));
                RequestBody requestFile = RequestBody.create(file, MediaType.parse("application/json"));
                // Each file becomes a form part named by its index, "0", "1" and so on, with its
                // own file name as the filename.
                MultipartBody.Part body = MultipartBody.Part.createFormData(i + "", file.getName(), requestFile);
                parts.add(body);
            }

            APIUpFile.getInstance()
                    .createApi(APIService.class)
                    .upDatas(parts)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(dataBean -> {
                        // URLs are collected in the order the upload response lists them.
                        List<String> imgs1 = new ArrayList<>();
                        for (UpLoadEntity.DataBean data : dataBean.getData()) {
                            Log.d("PayActivity", "________________" + data.getFileurl());
                            imgs1.add(data.getFileurl());
                        }
                        commitQ(str, imgs1);
                    }, throwable -> {
                        dissmissLoading();
                        T.showAnimToast(getContext(), throwable.getMessage());
                    });
        } else {
            commitQ(str, null);
        }
    }

    /**
     * Joins the image URLs with commas and posts the payment using the payType field as it is now,
     * not a parameter.
     */
    private void commitQ(String str, List<String> imgs) {
        StringBuilder s = new StringBuilder();
        // A list of u1, u2, u3 gives "u1,u2,u3"; null or empty gives an empty string.
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                s.append(imgs.get(i));
                if (i < imgs.size() - 1) {
                    s.append(",");
                }
            }
        }

        APPResultObserver observer = new APPResultObserver<String>() {
            @Override
            public void doOnNext(String s) {
                // The success dialog is shown before the loading dialog closes.
                showPaySuccess();
                dissmissLoading();
            }

            @Override
            public void doOnError(Throwable e) {
                T.showAnimToast(PayActivity.this.getContext(), e.getMessage());
                dissmissLoading();
            }
        };

        // goodsType 2 uses the commitPay overload with a trailing "2"; every other kind uses the
        // shorter one.
        if (goodsType == 2) {
            APIRequest.getInstance().createApi(APIService.class)
                    .commitPay(App.getToken(), orderId, payType, str, s.toString(), "", "2")
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(observer);
        } else {
            APIRequest.getInstance().createApi(APIService.class)
                    .commitPay(App.getToken(), orderId, payType, str, s.toString(), "")
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(observer);
        }
    }
}
