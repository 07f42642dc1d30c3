package com.quatavel.wxbuser.ui.shop;

import static com.quatavel.wxbuser.ui.shop.MakeOrderActivitySubmitTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.SentRequests;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.utils.checkbox.CheckBox;
import com.quatavel.wxbuser.ui.me.order.MyOrderActivity;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying order 9001 at the cashier: Alipay (its stand-in answers unpaid) and the balance with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class NewPayActivityPayTest {

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    /**
     * The account carries a token and a pay password value. The six digits sent with a balance
     * payment are the ones typed into the sheet.
     */
    private NewPayActivity open() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setPayPassword("1");
        ASignManager.getInstance().setCurrentAccount(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPayActivity.class);
        VMParams params = new VMParams();
        params.str0 = "9001";
        VMRouter.putParams(intent, params);
        NewPayActivity activity = Robolectric.buildActivity(NewPayActivity.class, intent).setup().get();
        TextView price = activity.findViewById(R.id.payPriceTv);
        // The price text is empty until the order's details come back, so non-empty text marks the
        // screen as loaded.
        settle(() -> price.getText().length() > 0);
        return activity;
    }

    @Test
    public void anUnpaidAlipayOpensNoSuccessScreen() throws Exception {
        NewPayActivity activity = open();
        activity.findViewById(R.id.aLiPayView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.commitBtn).performClick();
        settle(() -> "支付取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("支付取消", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // No started activity means no success screen was opened for the unpaid result.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theBalanceIsPaidWithTheSixDigitPayPassword() throws Exception {
        NewPayActivity activity = open();
        activity.findViewById(R.id.privatePay_money).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.commitBtn).performClick();
        // The pay password sheet is shown as a dialog once the balance payment is committed.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();

        SentRequests.listen();
        ((TextView) sheet.findViewById(R.id.pinEntryEt)).setText("123456");
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String sent = SentRequests.last("order/transferSend");
        // pay_type=5 marks a balance payment, sent with the typed password.
        assertTrue(sent, sent != null && sent.contains("pay_type=5") && sent.contains("password=123456"));
        // A paid balance order moves on to the user's order list.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** After the balance is picked, the balance hint's recharge turns the screen into a recharge of the typed amount. */
    private NewPayActivity openRecharge(String amount) throws Exception {
        NewPayActivity activity = open();
        activity.findViewById(R.id.privatePay_money).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tv_dialog opens the balance hint dialog, and its layout_addye row turns the screen into
        // the recharge form.
        activity.findViewById(R.id.tv_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_addye).performClick();
        ((TextView) activity.findViewById(R.id.et_money)).setText(amount);
        ((CheckBox) activity.findViewById(R.id.choose_true)).setChecked(true, false);
        // Committing here submits the recharge form with the typed amount rather than paying the
        // order.
        activity.findViewById(R.id.commitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aRechargeFromTheBalanceHintIsNotPaidWithTheBalance() throws Exception {
        openRecharge("200");
        SentRequests.listen();
        // bt_sure in the dialog shown after the commit confirms the recharge.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        settle(() -> SentRequests.last("order/transferSend") != null);
        String sent = SentRequests.last("order/transferSend");
        // order_type=3 with pay_type=1 means a recharge paid through another channel rather than
        // the balance (pay_type=5), for the typed 200.
        assertTrue(sent, sent != null && sent.contains("order_type=3") && sent.contains("pay_type=1") && sent.contains("money=200"));
    }

    @Test
    public void aRechargeAmountThatIsNoNumberIsAskedForAgain() throws Exception {
        openRecharge(".");
        // "." parses to no amount, so the activity asks again with a toast.
        assertEquals("请输入充值金额", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
