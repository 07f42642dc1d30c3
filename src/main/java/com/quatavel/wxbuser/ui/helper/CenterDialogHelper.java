/*
 * Keeps one AlertDialog in a static field and replaces it through dismissCenterDialog before each
 * new one. The private hint builds the one-button notices, and the private show builds the
 * two-button prompts that report to a CenterDialogButtonListener. The editors send their text to
 * the server when confirmed and toast the reply. initDialog builds a dialog without showing it, so
 * showCenterDialog must follow.
 */
package com.quatavel.wxbuser.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.FriendsEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * Dialogs shown in the middle of the screen: the protocol, hints, confirmations, the loading
 * dialog and the small editors (friend remark, price). One dialog is kept at a time, so
 * dismissCenterDialog closes the one shown last.
 */
public class CenterDialogHelper {

    /**
     * The last dialog built; null after dismissCenterDialog or before any dialog was made.
     */
    private static AlertDialog dialog;

    /**
     * The buttons of a dialog: confirm hands over what the dialog collected (or null).
     */
    public interface CenterDialogButtonListener {
        /**
         * The shared show always passes null here; only callers building their own dialogs could
         * pass data.
         */
        void onConfirmButtonListener(Object data);

        void onCancelButtonListener();
    }

    /**
     * Builds the dialog over a layout; showCenterDialog shows it.
     */
    public static void initDialog(Context context, int layoutId) {
        // Closes any earlier dialog first so only one is ever kept.
        dismissCenterDialog();
        dialog = new AlertDialog.Builder(context)
                .setView(LayoutInflater.from(context).inflate(layoutId, null))
                .setPositiveButton("知道了", null)
                .create();
    }

    /**
     * Does nothing when initDialog has not run since the last dismiss.
     */
    public static void showCenterDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses only a dialog that is showing, but always clears the field, so a built but unshown
     * dialog is dropped too.
     */
    public static void dismissCenterDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Not cancelable: back and outside taps leave it open until dismissCenterDialog is called.
     */
    public static void showLoading(Context context, String text) {
        dismissCenterDialog();
        ProgressBar progressBar = new ProgressBar(context);
        dialog = new AlertDialog.Builder(context)
                .setTitle(text)
                .setView(progressBar)
                .setCancelable(false)
                .create();
        dialog.show();
    }

    /**
     * The user agreement and privacy policy: confirm means agreed.
     */
    public static void showProtocol(Context context, CenterDialogButtonListener listener) {
        // Not cancelable, so the user must tap either button.
        show(context, "用户协议和隐私政策",
                "请阅读并同意《用户协议》和《隐私政策》后使用本应用。",
                "同意", "不同意", listener, false);
    }

    /**
     * Confirm opens this app's system settings page, then tells the caller; cancel is passed
     * straight through.
     */
    public static void showNotificateDialog(Context context, CenterDialogButtonListener listener) {
        show(context, "开启通知", "开启通知后才能及时收到交易和消息提醒。", "去开启", "暂不开启",
                new CenterDialogButtonListener() {
                    @Override
                    public void onConfirmButtonListener(Object data) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                        listener.onConfirmButtonListener(data);
                    }

                    @Override
                    public void onCancelButtonListener() {
                        listener.onCancelButtonListener();
                    }
                }, true);
    }

    /**
     * Confirm and cancel both go to the caller, which does the delisting.
     */
    public static void showObtainedDialog(Context context, CenterDialogButtonListener listener) {
        show(context, "下架商品", "确定下架该商品吗？", "确定", "取消", listener, true);
    }

    /**
     * The hint dialogs below differ only in title and text; each replaces the current dialog.
     */
    public static void showRating(Context context) {
        hint(context, "商家等级", "商家等级由交易量、好评率和信用记录评定，等级越高越可信。");
    }

    public static void showRatingAll(Context context) {
        hint(context, "等级说明", "用户等级和商家等级按交易量、好评率和信用记录评定。");
    }

    public static void showCashRating(Context context) {
        hint(context, "现金收购等级", "收购商等级由收购量、好评率和信用记录评定。");
    }

    public static void showPeerHint(Context context) {
        hint(context, "同行价", "同行价只对认证商家显示，普通用户看到的是零售价。");
    }

    public static void showChopPriceDialog(Context context) {
        hint(context, "议价", "议价已提交，请等待卖家回复。");
    }

    public static void showDutyDialog(Context context) {
        hint(context, "免责声明", "不选择鉴定时，商品真伪由买卖双方自行负责。");
    }

    public static void showImportDialog(Context context) {
        hint(context, "导入说明", "选择已有的型号资料导入，发布时可再修改。");
    }

    /**
     * Confirm opens bank card setup; cancel only closes the dialog.
     */
    public static void showNeedBankCard(Context context) {
        show(context, "提示", "请先绑定银行卡", "去绑定", "取消", new CenterDialogButtonListener() {
            @Override
            public void onConfirmButtonListener(Object data) {
                ARouter.goBankCard(context);
            }

            @Override
            public void onCancelButtonListener() {
            }
        }, true);
    }

    /**
     * Confirm opens payment password setup; cancel only closes the dialog.
     */
    public static void showNeedPayPsw(Context context) {
        show(context, "提示", "请先设置支付密码", "去设置", "取消", new CenterDialogButtonListener() {
            @Override
            public void onConfirmButtonListener(Object data) {
                ARouter.goPayPassword(context);
            }

            @Override
            public void onCancelButtonListener() {
            }
        }, true);
    }

    /**
     * Sends a friend request to the user with id; the user's name becomes the remark.
     */
    public static void showAddFriendDialog(Context context, String name, String id) {
        // A user who is not signed in is sent to sign-in and no dialog is shown.
        if (!ASignManager.getInstance().isSingIn()) {
            ARouter.goSignIn(context, 1);
            return;
        }
        EditText msgEt = new EditText(context);
        msgEt.setHint("验证消息");
        dismissCenterDialog();
        dialog = new AlertDialog.Builder(context)
                .setTitle("添加好友 " + name)
                .setView(msgEt)
                .setPositiveButton("发送", (d, which) -> APIRequest.getInstance().createApi(APIService.class)
                        .addFriend(App.getToken(), id, msgEt.getText().toString(), name)
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(bean -> T.showAnimToast(context, bean.getMsg()),
                                e -> T.showAnimToast(context, e.getMessage())))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    /**
     * Edits the remark of a friend.
     */
    public static void showEditFriendsDialog(Context context, FriendsEntity friendsEntity, int type) {
        // Starts from the current remark so the user edits rather than retypes.
        EditText remarkEt = new EditText(context);
        remarkEt.setHint("备注名");
        remarkEt.setText(friendsEntity.getRemark());
        dismissCenterDialog();
        dialog = new AlertDialog.Builder(context)
                .setTitle("修改备注")
                .setView(remarkEt)
                .setPositiveButton("确定", (d, which) -> APIRequest.getInstance().createApi(APIService.class)
                        .friendsEdit(App.getToken(), friendsEntity.getFriend_id(), remarkEt.getText().toString())
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(bean -> T.showAnimToast(context, bean.getMsg()),
                                e -> T.showAnimToast(context, e.getMessage())))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    /**
     * Changes the price of goods id; type is handed to the server as goodsEdit's type.
     */
    public static void showModifyPriceDialog(Context context, String price, String id, int type) {
        EditText priceEt = new EditText(context);
        // Restricts the keyboard to digits and a decimal point; the text is still sent as a
        // string.
        priceEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        priceEt.setText(price);
        dismissCenterDialog();
        dialog = new AlertDialog.Builder(context)
                .setTitle("修改价格")
                .setView(priceEt)
                .setPositiveButton("确定", (d, which) -> APIRequest.getInstance().createApi(APIService.class)
                        .goodsEdit(App.getToken(), id, type, priceEt.getText().toString())
                        .compose(ARXUtils.threadScheduler())
                        .subscribe(bean -> T.showAnimToast(context, bean.getMsg()),
                                e -> T.showAnimToast(context, e.getMessage())))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    /**
     * The check-spot button of a goods row: "1" means already asked; otherwise a tap asks the
     * seller whether the goods are in stock.
     */
    public static void checkSpot(RTextView button, String id, String queryStatus, Context context) {
        // Status "1" disables the button with the done label; any other value, null included, sets
        // up a live button.
        if ("1".equals(queryStatus)) {
            button.setText("已查货");
            button.setOnClickListener(null);
            return;
        }
        button.setText("查货");
        // Sign-in is checked on each tap, not when the row is bound.
        button.setOnClickListener(v -> {
            if (!ASignManager.getInstance().isSingIn()) {
                ARouter.goSignIn(context, 1);
                return;
            }
            APIRequest.getInstance().createApi(APIService.class)
                    .checkSpot(App.getToken(), id)
                    .compose(ARXUtils.threadScheduler())
                    .subscribe(entity -> {
                        // On success the button turns into the done state at once, so a second
                        // request cannot be sent from this row.
                        if (entity.getStatus() == 1) {
                            // Uses the layout dialog path, so it replaces whatever dialog was
                            // current.
                            initDialog(context, R.layout.dialog_check_spot);
                            showCenterDialog();
                            button.setText("已查货");
                            button.setOnClickListener(null);
                        } else {
                            T.showAnimToast(context, entity.getMsg());
                        }
                    }, e -> T.showAnimToast(context, e.getMessage()));
        });
    }

    /**
     * Builds and shows a notice with one dismiss button and no listener.
     */
    private static void hint(Context context, String title, String message) {
        dismissCenterDialog();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .create();
        dialog.show();
    }

    /**
     * The cancelable flag controls whether back and outside taps can close the prompt without
     * calling either listener method.
     */
    private static void show(Context context, String title, String message, String confirm, String cancel,
                             CenterDialogButtonListener listener, boolean cancelable) {
        dismissCenterDialog();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirm, (d, which) -> listener.onConfirmButtonListener(null))
                .setNegativeButton(cancel, (d, which) -> listener.onCancelButtonListener())
                .create();
        dialog.show();
    }
}
