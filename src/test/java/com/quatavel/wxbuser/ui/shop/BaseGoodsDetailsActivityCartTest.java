/*
 * Drives goods details against StandInServer. One test opens goods 51 through ARouter, turns its
 * cart label through member/cartEdit, and opens goods 52 from the shop page while 51 keeps its own
 * price. Another recreates a details screen and expects a GoodsPicFragment back. A third gives a
 * BannerViewPager an empty list, then two pictures, and expects 2/2 on the second page. The last
 * serves an edited copy of goods 51's details from a temp folder, and its parameter list must
 * leave out a parameter without a value and the brand. A details screen counts as loaded once its
 * price text shows.
 */
package com.quatavel.wxbuser.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.ui.ShopMainPageActivity;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.utils.viewpager.bean.PageBean;
import com.quatavel.wxbuser.utils.viewpager.indicator.TextIndicator;
import com.quatavel.wxbuser.utils.viewpager.view.BannerViewPager;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A goods' details: the cart button and a second goods opened from the shop page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BaseGoodsDetailsActivityCartTest {

    /**
     * Used only by the parameter test, which serves its own copy of the goods data from here.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void serve() throws IOException {
        // Shared by the class; the parameter test restarts it on its own folder and again on the
        // default data in its finally block.
        StandInServer.start();
    }

    @Test
    public void addingToTheCartTurnsTheLabelAndASecondGoodsLeavesTheFirstOnItsOwn() throws Exception {
        RxJavaPlugins.setErrorHandler(e -> { });
        AAccount account = new AAccount();
        account.setToken("token-7");
        account.setId("7");
        ASignManager.getInstance().setCurrentAccount(account);
        // Started from the application context, so the started intent is read from the
        // application's shadow, not from an activity's.
        ARouter.goGoodsDetails(RuntimeEnvironment.getApplication(), new GoodsType(0, "51"));
        Activity first = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The formatted price ¥52,000 shows that goods 51's answer has arrived.
        waitFor(() -> "¥52,000".equals(price(first)));
        assertEquals("¥52,000", price(first));

        // member/cartEdit answers token-7 with 加入购物车成功
        TextView cart = first.findViewById(R.id.addToBuyCarTv);
        cart.performClick();
        // The label changes only after the cartEdit answer, so it is polled.
        waitFor(() -> "移出购物车".contentEquals(cart.getText()));
        assertEquals("移出购物车", cart.getText().toString());

        // the shop page of goods 51 lists 51 and 52; 52 opens in a screen of its own
        first.findViewById(R.id.buyPackageView).performClick();
        Activity shop = open(shadowOf(first).getNextStartedActivity());
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        // Position 1 is goods 52; the click goes to goodsCardItemView inside the row, not to the
        // row itself.
        goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.goodsCardItemView).performClick();
        Activity second = open(shadowOf(shop).getNextStartedActivity());
        waitFor(() -> "¥98,000".equals(price(second)));
        assertEquals("¥98,000", price(second));
        // Read again after the second screen has loaded: the first screen must still show 51's
        // price, so the two screens keep separate goods.
        assertEquals("¥52,000", price(first));
    }

    /** A rotation rebuilds the picture page of the details from what it kept. */
    @Test
    public void aRotationRebuildsThePicturePage() throws Exception {
        RxJavaPlugins.setErrorHandler(e -> { });
        ARouter.goGoodsDetails(RuntimeEnvironment.getApplication(), new GoodsType(0, "51"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Kept as a controller, not as an activity, so recreate can be called on it; the class
        // comes from the intent.
        ActivityController<? extends FragmentActivity> details = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup();
        waitFor(() -> "¥52,000".equals(price(details.get())));

        // recreate tears the activity down and builds a new instance from its saved state; get()
        // then returns that new instance, whose fragments are checked.
        details.recreate();
        assertTrue(details.get().getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof GoodsPicFragment));
    }

    /** The picture banner, given its pictures after an empty list, counts the page that is turned to against the pictures. */
    @Test
    public void aBannerRefilledAfterAnEmptyListTurnsItsPages() {
        BannerViewPager banner = new BannerViewPager(RuntimeEnvironment.getApplication());
        TextIndicator indicator = new TextIndicator(RuntimeEnvironment.getApplication());
        // The first call has no data; the second gives two pictures, a and b. Both calls use the
        // same indicator.
        banner.setPageListener(new PageBean.Builder<String>().indicator(indicator).builder(), R.layout.image_layout, (view, data) -> { });
        banner.setPageListener(new PageBean.Builder<String>().data(Arrays.asList("a", "b")).indicator(indicator).builder(),
                R.layout.image_layout, (view, data) -> { });
        // Turning to position 1 of the two pictures must read 2/2, the position plus one over the
        // count of the pictures given last.
        banner.setCurrentItem(1);
        assertEquals("2/2", indicator.getText().toString());
    }

    /** A parameter that has a name but no value, and a brand that the goods lacks, are left out of the parameter list; the others show. */
    @Test
    public void aParameterWithoutAValueIsLeftOut() throws Exception {
        File mall = tmp.newFolder("mall");
        // Reads goods 51's default details and edits two things: parameters gets four entries,
        // where entry 1 has a name and no value, and brand_name becomes null. Each replace only
        // works if its exact text is in the file; otherwise the text stays unchanged.
        String goods = new String(Files.readAllBytes(Paths.get("stubs/server-data/mall/goodsDetails@id=51.json")), StandardCharsets.UTF_8)
                .replace("\"parameters\":{}", "\"parameters\":{\"1\":{\"name\":\"表径\"},\"2\":{\"name\":\"机芯\",\"value\":\"自动\"},\"3\":{\"name\":\"表壳\",\"value\":\"钢\"},\"4\":{\"name\":\"表镜\",\"value\":\"蓝宝石\"}}")
                .replace("\"brand_name\":\"Brand A\"", "\"brand_name\":null");
        // Written under mall/ so its path matches the default mall/goodsDetails@id=51.json; it is
        // the only file in the folder.
        Files.write(new File(mall, "goodsDetails@id=51.json").toPath(), goods.getBytes(StandardCharsets.UTF_8));
        // Started on the temp folder before the details screen is opened, so that screen's request
        // reaches the edited copy.
        StandInServer.start(tmp.getRoot());
        try {
            ARouter.goGoodsDetails(RuntimeEnvironment.getApplication(), new GoodsType(0, "51"));
            Activity details = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            waitFor(() -> "¥52,000".equals(price(details)));
            RecyclerView sections = details.findViewById(R.id.goodsDetailsRv);
            ListView parameters = null;
            // Each section is scrolled to and laid out in turn until exLayoutListView exists,
            // since a RecyclerView only creates views near what it shows; if none holds it,
            // parameters stays null and the lines below throw.
            for (int i = 0; i < sections.getAdapter().getItemCount() && parameters == null; i++) {
                sections.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                parameters = details.findViewById(R.id.exLayoutListView);
            }

            details.findViewById(R.id.operationView).performClick();   // all the parameters, not the first four
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < parameters.getAdapter().getCount(); i++) {
                // Each item is a Map whose name entry is read; the names are joined with |, so 机芯|
                // matches a whole name.
                names.append(((Map<?, ?>) parameters.getAdapter().getItem(i)).get("name")).append('|');
            }
            // 机芯 has a value and must be listed, 表径 has none and must be absent, and no 品牌 entry
            // may appear; the names string is the message on failure.
            assertTrue(names.toString(), names.toString().contains("机芯|") && !names.toString().contains("表径") && !names.toString().contains("品牌"));
        } finally {
            // Restarts on the default data even when a check fails, so later tests do not get this
            // folder.
            StandInServer.start();
        }
    }

    /**
     * Null while the screen has no tv_goods_price yet, so waitFor conditions can call it before
     * layout without throwing.
     */
    private static String price(Activity details) {
        TextView price = details.findViewById(R.id.tv_goods_price);
        return price == null ? null : price.getText().toString();
    }

    /**
     * Builds and sets up the activity the intent names, then waitFor(() -> false) always runs all
     * 30 rounds so the screen's first requests are answered.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> false);
        return activity;
    }

    /** Runs the main looper and gives the stand-in's answers time, until the condition holds or 3 s passed. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tested before each round: a condition that already holds returns with no idling, and
        // after 30 rounds the method returns whether or not it held.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
