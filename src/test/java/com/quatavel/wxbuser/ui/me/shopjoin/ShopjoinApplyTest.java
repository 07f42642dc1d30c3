package com.quatavel.wxbuser.ui.me.shopjoin;

import static com.quatavel.wxbuser.SentRequests.jpeg;
import static com.quatavel.wxbuser.SentRequests.pick;
import static com.quatavel.wxbuser.SentRequests.settle;
import static com.quatavel.wxbuser.SentRequests.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.SentRequests;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A verified user applies for a repair shop: the typed shop name reaches member/shopApply. */
@RunWith(RobolectricTestRunner.class)
public class ShopjoinApplyTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearPickerAndData() throws Exception {
        System.clearProperty("picker.files");
        // The no-argument start used by the other tests replaces this test's folder.
        StandInServer.start();
    }

    @Test
    public void theTypedShopNameReachesShopApply() throws Exception {
        File member = tmp.newFolder("data", "member");
        // real_name_verify is 1, marking the user as verified.
        Files.write(new File(member, "userInfo.json").toPath(), ("{\"status\":1,\"msg\":\"\",\"result\":{\"id\":\"7\","
                + "\"name\":\"王五\",\"idcard_number\":\"110101199001011234\",\"real_name_verify\":\"1\"}}").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(member, "shopApply.json").toPath(), "{\"status\":1,\"msg\":\"\",\"result\":null}".getBytes(StandardCharsets.UTF_8));
        // The server is started on data, the parent of member, so the reply files sit under member
        // paths.
        StandInServer.start(member.getParentFile());
        // All four picks below return this same file.
        System.setProperty("picker.files", jpeg(tmp.newFile("shop.jpg")).getPath());
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        // Recording starts before the screen opens, so the profile request is caught.
        SentRequests.listen();
        ARouter.goShopMain(RuntimeEnvironment.getApplication(), 3);
        // The router starts from the application context, so the intent is read back from the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopjoinMainActivity join = Robolectric.buildActivity(ShopjoinMainActivity.class, intent).setup().get();
        // Typing waits until the profile request has gone out.
        waitFor(() -> SentRequests.last("member/userInfo") != null);

        type(join, R.id.addIdle01, "名表维修中心");
        type(join, R.id.addIdle21, "075512345678");
        ((EditText) join.findViewById(R.id.tv_start_time)).setText("09:00");
        ((EditText) join.findViewById(R.id.tv_end_time)).setText("21:00");
        type(join, R.id.addIdle02, "91440300MA5XXXXXX");
        type(join, R.id.addIdle03, "腕表维修");
        type(join, R.id.addIdle06, "王五");
        type(join, R.id.addIdle07, "110101199001011234");
        type(join, R.id.addIdle08, "13800000007");
        type(join, R.id.addIdle11, "科技园1号");
        // the region picker writes its choice into the row
        ((SettingView) join.findViewById(R.id.addIdle10)).setContentText("广东省深圳市南山区");
        // Two slots of this list and the image views iv_3 and iv_4 each start one pick.
        RecyclerView photos = join.findViewById(R.id.addIdleWatchRv);
        for (int slot = 0; slot < 2; slot++) {
            photos.findViewHolderForAdapterPosition(slot).itemView.performClick();
            pick(join);
        }
        for (int id : new int[]{R.id.iv_3, R.id.iv_4}) {
            join.findViewById(id).performClick();
            pick(join);
        }
        // Four picks should produce four requests under upload/; five settle rounds follow so
        // their results can land in the form.
        waitFor(() -> SentRequests.count("upload/") == 4);
        settle(5);
        // bankImg1 is tapped, and the looper is idled before the submit.
        join.findViewById(R.id.bankImg1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        join.findViewById(R.id.btn_joinshop).performClick();
        waitFor(join::isFinishing);

        String sent = SentRequests.last("member/shopApply");
        // type=repair is expected even though no row sets it.
        assertTrue(String.valueOf(sent), sent != null && sent.contains("shop_name=名表维修中心") && sent.contains("type=repair"));
        assertTrue(join.isFinishing());
    }

    private static void type(ShopjoinMainActivity join, int row, String text) {
        ((SettingView) join.findViewById(row)).getContentEditText().setText(text);
    }
}
