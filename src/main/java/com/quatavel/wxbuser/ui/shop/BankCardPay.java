/*
 * Runs the bank-transfer payment screen. The amount and order details come from the route
 * parameters, and the payee's bank details are loaded from the server. The user attaches transfer
 * screenshots, which are uploaded one by one and listed as returned URLs, newest first. On submit,
 * the transfer number and the comma-joined URLs go to one of several payment endpoints chosen by
 * goodsType. Success or failure then leads to the pay-result route, or to a recharge dialog when
 * goodsType is 9.
 */
package com.quatavel.wxbuser.ui.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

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
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vmloft.develop.library.tools.router.VMParams;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BankCardPay extends AppActivity {

    @BindView(R.id.payImgRv)
    RecyclerView payImgRv;
    @BindView(R.id.payPriceTv)
    TextView payPriceTv;
    @BindView(R.id.payTypeTv)
    TextView payTypeTv;
    @BindView(R.id.bankNumTv)
    TextView bankNumTv;
    @BindView(R.id.payeeTv)
    TextView payeeTv;
    @BindView(R.id.bankNameTv)
    TextView bankNameTv;
    @BindView(R.id.bankCardTv)
    ImageView bankCardTv;

    /**
     * Holds the uploaded screenshot URLs; its data list is what commit sends, so removing an item
     * here drops it from the submission.
     */
    private PayImgAdapter adapter;

    private String price;
    private String orderId;
    private int goodsType;
    /**
     * Chooses both the payee fields shown (0 means company account, anything else means personal
     * account) and the pay type sent on commit (0 stays 0, any other value is sent as 3).
     */
    private int pay_type = 0;   //0：对公转账  其他：对私转账
    private Dialog loading;
    /**
     * Forwarded as a string only to the lease endpoint, together with days.
     */
    private int isGoPay = 1;

    private int days = 0;   //活动租赁天数
    /**
     * Integer form of price, sent to every endpoint except the recharge one, which sends the raw
     * price string.
     */
    private int momey = 0;   //支付金额


    @BindView(R.id.numEt)
    EditText numEt;

    @Override
    protected int layoutId() {
        return R.layout.activity_bank_card_pay;
    }


    @Override
    protected void initData() {
        super.initData();
        // All order context is read from the route parameters, so the screen has no state of its
        // own until this runs.
        VMParams vmParams = ARouter.getParams(this);
        price = vmParams.str0;
        orderId = vmParams.str1;
        goodsType = vmParams.what;
        isGoPay = vmParams.arg0;
        days = vmParams.arg1;

        // price must be a plain integer string; "1500" gives 1500, while "15.00" or null throws
        // here and the screen fails to initialise.
        momey = Integer.parseInt(price);

        payPriceTv.setText(PriceHelper.priceToString(String.valueOf(momey)));

        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("银行卡支付");
        payeeInfo();
    }

    /**
     * Fetches the payee account and fills the three text views; a non-1 status leaves them as laid
     * out, and a network error only shows a toast.
     */
    private void payeeInfo(){
        APIRequest.getInstance().createApi(APIService.class).payeeInfo().compose(ARXUtils.threadScheduler()).subscribe(payeeInfoEntityBaseBean -> {
            if (payeeInfoEntityBaseBean.getStatus() == 1){
                // pay_type is read when the response arrives, not when the request is sent.
                if (pay_type == 0){
                    bankNumTv.setText(payeeInfoEntityBaseBean.getResult().getCompany_bank_number());
                    payeeTv.setText(payeeInfoEntityBaseBean.getResult().getCompany_bank_account());
                    bankNameTv.setText(payeeInfoEntityBaseBean.getResult().getCompany_bank_name());
                } else {
                    FImageUtils.loadImageRes(getContext(),bankCardTv,R.mipmap.payment_icon_unionpay_pri);
                    payTypeTv.setText("个人银行卡转帐（到款时间T+0）");
                    bankNumTv.setText(payeeInfoEntityBaseBean.getResult().getPersonal_bank_number());
                    payeeTv.setText(payeeInfoEntityBaseBean.getResult().getPersonal_bank_account());
                    bankNameTv.setText(payeeInfoEntityBaseBean.getResult().getPersonal_bank_name());
                }
            }
        }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Screenshots are shown three per row, with the add button as a footer after the last
        // image.
        payImgRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PayImgAdapter(R.layout.item_add_idle_img);
        payImgRv.setAdapter(adapter);

        // The footer is the only entry to the image picker; request code 0 here must match the
        // check in onActivityResult.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_add_idle, null);
        footView.setOnClickListener(v -> {
            SelectImageHelper.selectImage(BankCardPay.this, 0);//调用相册
        });
        adapter.addFooterView(footView);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only results for request code 0 are handled; each picked image is uploaded by its
            // compressed path, and each upload runs as a separate request.
            if (requestCode == 0) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                for (int i = 0, len = localMedia.size(); i < len; i++) {
                    upLoadImg(localMedia.get(i).getCompressPath());
                }
            }
        }
    }

    @OnClick({
            R.id.copy1Tv,
            R.id.copy2Tv
    })
    void copy(View view) {
        // copy1Tv copies the shown account number and copy2Tv the shown payee name, so both copy
        // whatever payeeInfo last wrote.
        switch (view.getId()) {
            case R.id.copy1Tv:
                copyStr(bankNumTv.getText().toString());

                break;
            case R.id.copy2Tv:
                copyStr(payeeTv.getText().toString());
                break;
        }
    }

    /**
     * Puts the text on the system clipboard as unlabeled plain text and confirms with a toast.
     */
    private void copyStr(String str){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        T.showAnimToast(getContext(),"复制成功");
    }

    @OnClick(R.id.commitBtn)
    void commit() {
        // Sends whatever is typed as the transfer number together with the current list of
        // uploaded image URLs.
        commitQ(numEt.getText().toString(),adapter.getData());
    }

    /**
     * Draws each URL as a thumbnail with a close button that deletes that entry from the
     * submission list.
     */
    private class PayImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PayImgAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            FImageUtils.loadImage(BankCardPay.this.getContext(), item, helper.getView(R.id.itemImage));

            helper.getView(R.id.itemCloseImg).setOnClickListener(v -> {
                // Removes by the holder's current adapter position, then redraws the whole list.
                getData().remove(helper.getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }


    private void upLoadImg(String path) {
        File file = new File(path);
        // The file becomes a multipart part named "0", carrying the file's own name.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("application/json"));
        MultipartBody.Part photo = MultipartBody.Part.createFormData("0", file.getName(), requestBody);
        APIUpFile.getInstance().createApi(APIService.class)
                .upData(photo)
                .compose(ARXUtils.threadScheduler())
                .subscribe(entity -> {
                    for (UpLoadEntity.DataBean data : entity.getData()) {
                        // Each returned URL is inserted at index 0, so with URLs a then b the list
                        // reads b, a.
                        adapter.addData(0, data.getFileurl());//插入在第一个
                    }
                }, throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    /**
     * Joins the image URLs with commas, so ["a","b","c"] gives "a,b,c" and a null or empty list
     * gives "", and then picks the endpoint by goodsType. Types 2 and 10 use the lease call with
     * days and isGoPay. Types 5 and 7 use commitPay with "4" and type 11 with "5". Type 9 uses the
     * recharge call, which has no order id. Every other type uses commitPay without that extra
     * argument.
     */
    private void commitQ(String trans_no,List<String> imgs){
        StringBuilder imgsStr = new StringBuilder();
        if (imgs!=null&&imgs.size()>0){
            for (int i = 0;i<imgs.size();i++){
                imgsStr.append(imgs.get(i));
                if (i<imgs.size()-1){
                    imgsStr.append(",");
                }
            }
        }

        (goodsType == 2||goodsType == 10
                        ?APIRequest.getInstance().createApi(APIService.class).commitPayLease(App.getToken(),orderId,pay_type == 0 ? 0 : 3, trans_no, imgsStr.toString(),String.valueOf(days),String.valueOf(isGoPay),String.valueOf(momey))
                        :goodsType == 5
                        ?APIRequest.getInstance().createApi(APIService.class).commitPay(App.getToken(),orderId,pay_type == 0 ? 0 : 3, trans_no, imgsStr.toString(),String.valueOf(momey),"4")
                        :goodsType == 11
                        ?APIRequest.getInstance().createApi(APIService.class).commitPay(App.getToken(),orderId,pay_type == 0 ? 0 : 3, trans_no, imgsStr.toString(),String.valueOf(momey),"5")
                        :goodsType == 7
                        ?APIRequest.getInstance().createApi(APIService.class).commitPay(App.getToken(),orderId,pay_type == 0 ? 0 : 3, trans_no, imgsStr.toString(),String.valueOf(momey),"4")
                        :goodsType == 9
                        ?APIRequest.getInstance().createApi(APIService.class).commitAddMoney(App.getToken(),String.valueOf(price),pay_type == 0 ? 0 : 3,trans_no,imgsStr.toString())
                        :APIRequest.getInstance().createApi(APIService.class).commitPay(App.getToken(),orderId,pay_type == 0 ? 0 : 3, trans_no, imgsStr.toString(),String.valueOf(momey))).compose(ARXUtils.threadScheduler()).subscribe(new APPResultObserver<String>() {
            @Override
            public void doOnNext(String result) {
                // A recharge shows the in-place dialog and stays on this screen; every other type
                // routes to the pay-result page with status 1 and the integer amount.
                if (goodsType == 9){
                    showPayResult(String.valueOf(momey));
                } else {
                    ARouter.goPaySuccess(getContext(), orderId, String.valueOf(momey), 1,goodsType);
                    dissmissLoading();
                }
            }

            @Override
            public void doOnError(Throwable e) {
                // A failure also routes to the pay-result page, with status -1 and the unparsed
                // price string.
                ARouter.goPaySuccess(getContext(), orderId, price, -1,goodsType);
                T.showAnimToast(getContext(), e.getMessage());
                dissmissLoading();

            }
        });
    }

    /**
     * 充值结果提示
     */
    public void showPayResult(String price) {
        // Shows a result dialog with the recharge amount; its button is relabeled so that tapping
        // it opens customer-service chat and finishes this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //填充自定义视图
        View view = View.inflate(this, R.layout.dialog_pay_finish, null);
        builder.setView(view);

        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText("充值成功");
        tvPrice.setText(PriceHelper.priceToString(String.valueOf(price)));



        RTextView tvClose = view.findViewById(R.id.commitBtn);
        // The button reuses the commitBtn id inside the dialog layout, so it is looked up in the
        // dialog view rather than in the activity.
        tvClose.setText("联系客服");
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.goChatCustomerService00(getContext(), App.getUser_2().getServiceId());
                finish();
            }
        });

        builder.show();
    }

    //支付成功提示
    private void showPaySuccess() {
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_pay_success);

        DialogPlus dialog = DialogPlus.newDialog(getContext())
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(viewHolder)
                .create();
        dialog.show();

        viewHolder.getInflatedView().findViewById(R.id.imageView19).setOnClickListener(v -> {
            dialog.dismiss();
            if (goodsType == 2){
                ARouter.goLeaseList(getContext(), 1);
            } else {
                ARouter.goMain(getContext(), App.getUser_2().getAccountType());
                ARouter.goOrderList(getContext(), 1, 1);
            }
            finish();
        });
        viewHolder.getInflatedView().findViewById(R.id.seeDetailsBtn).setOnClickListener(v -> {
            dialog.dismiss();

            ARouter.goMain(getContext(), App.getUser_2().getAccountType());
            ARouter.goOrderDetails(getContext(), orderId, goodsType,0);
            finish();
        });
    }

    private void showLoading() {
        loading = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.load_ing, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(FConvertUtils.dip2px(200), FConvertUtils.dip2px(200));
        loading.addContentView(view, params);
        loading.setCanceledOnTouchOutside(false);
        loading.show();
    }

    /**
     * loading is only set by showLoading, so it can still be null here.
     */
    private void dissmissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
