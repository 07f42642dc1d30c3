package com.quatavel.wxbuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A shop's page: its goods and the follow button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopMainPageActivityGoodsTest {

    @BeforeClass
    public static void serve() throws IOException {
        StandInServer.start();
    }

    @Test
    public void theShopListsItsGoodsAndFollowIsSent() throws InterruptedException {
        RxJavaPlugins.setErrorHandler(e -> { });
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setId("7");
        ASignManager.getInstance().setCurrentAccount(account);
        ARouter.goShopMainPage(RuntimeEnvironment.getApplication(), 0, "3");
        ShopMainPageActivity shop = Robolectric.buildActivity(ShopMainPageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertTrue(goods.getHeight() > 0);

        // member/shopFollow answers token-7 with 关注成功
        shop.findViewById(R.id.favoriteTv).performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper and gives the stand-in's answers time, until the condition holds or 3 s passed. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
