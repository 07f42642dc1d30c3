package com.quatavel.wxbuser.ui.home.add;

import static com.quatavel.wxbuser.ViewTree.firstList;
import static com.quatavel.wxbuser.ViewTree.withText;
import static com.quatavel.wxbuser.SentRequests.count;
import static com.quatavel.wxbuser.SentRequests.jpeg;
import static com.quatavel.wxbuser.SentRequests.pick;
import static com.quatavel.wxbuser.SentRequests.settle;
import static com.quatavel.wxbuser.SentRequests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.standin.StandInServer;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.SentRequests;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a watch and a part from the home tab's add screens, as a signed-in seller. */
@RunWith(RobolectricTestRunner.class)
public class AddGoodsPublishTest {

    /**
     * Holds the JPEG named in "picker.files"; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void serve() throws Exception {
        StandInServer.start();
    }

    /**
     * Each test starts signed in, with a fresh picture to pick and with requests recorded from
     * here on, so count and last look at this test's calls.
     */
    @Before
    public void signIn() throws Exception {
        AAccount account = new AAccount();
        account.setToken("token-7");
        ASignManager.getInstance().setCurrentAccount(account);
        System.setProperty("picker.files", jpeg(tmp.newFile("watch.jpg")).getPath());
        SentRequests.listen();
    }

    @After
    public void clearPicker() {
        System.clearProperty("picker.files");
    }

    @Test
    public void aTypedAndPicturedWatchGoesToGoodsEdit() throws Exception {
        // Starts the screen on the application context; open takes that intent from the
        // application's shadow.
        ARouter.goAddIdle(RuntimeEnvironment.getApplication(), 1);
        AddIdleActivity add = open(AddIdleActivity.class);
        // The main picture and the first banner slot each go through the picker; the two pictures
        // give two upload/ requests, and the banner list then holds three items.
        add.findViewById(R.id.addIdleWatchMainLayout).performClick();
        pick(add);
        RecyclerView banners = add.findViewById(R.id.addIdleWatchRv);
        banners.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(add);
        waitFor(() -> count("upload/") == 2 && banners.getAdapter().getItemCount() == 3);
        // Lets any answers still due land before the brand sheet is opened.
        settle(5);
        add.findViewById(R.id.addIdleWatch00).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("add_idle_bottom")).getDialog().getWindow().getDecorView();
        // Tapped with real touch events, so the rows must be laid out inside the window; the
        // series row is looked for in the same sheet after the brand tap.
        tap(sheet, "Brand A/Brand A");
        tap(sheet, "Series A2");
        // The brand chosen in the sheet is written into row 00 as its content text.
        assertEquals("Brand A/Brand A", ((SettingView) add.findViewById(R.id.addIdleWatch00)).getContentText());
        typeRow(add, R.id.addIdleWatch02, "116610LN");
        ((EditText) add.findViewById(R.id.gf_priceEt)).setText("90000");
        ((EditText) add.findViewById(R.id.priceEt)).setText("68000");

        add.findViewById(R.id.commitNowTv).performClick();
        // The goodsEdit request is sent asynchronously, so this waits for it before reading.
        waitFor(() -> SentRequests.last("member/goodsEdit") != null);

        String sent = SentRequests.last("member/goodsEdit");
        // brand_id=1 and serie_id=12 are the ids behind Brand A and Series A2; the gf_priceEt
        // value goes out as counter_price and the priceEt value as price.
        assertTrue(String.valueOf(sent), sent != null && sent.contains("model=116610LN") && sent.contains("price=68000") && sent.contains("counter_price=90000")
                && sent.contains("brand_id=1") && sent.contains("serie_id=12"));
    }

    @Test
    public void aPartNeedsItsTitleAndThenPublishesWithIt() throws Exception {
        ARouter.goAddPartByEdit(RuntimeEnvironment.getApplication(), 4, 0);
        AddPartsActivity add = open(AddPartsActivity.class);
        // The part screen asks index/getGoodsOptions when it opens; waiting for the answer means
        // the option lists exist before the condition dialog is used.
        waitFor(() -> SentRequests.last("index/getGoodsOptions") != null);
        settle(5);
        add.findViewById(R.id.addIdleWatchMainLayout).performClick();
        pick(add);
        // One picture here, so one upload/ request.
        waitFor(() -> count("upload/") == 1);
        settle(5);
        add.findViewById(R.id.addIdleWatch04).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog condition = ShadowDialog.getLatestDialog();
        // The first item of the dialog's first list is chosen; specs=101 in the sent request is
        // the value it carries.
        firstList(condition.getWindow().getDecorView()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        typeRow(add, R.id.addIdleWatch03, "7750");
        ((EditText) add.findViewById(R.id.et_price)).setText("1200");

        add.findViewById(R.id.commitNowTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the title row empty the commit stops on the toast, and no goodsEdit request has
        // been sent.
        assertEquals("配件标题不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(SentRequests.last("member/goodsEdit"));

        typeRow(add, R.id.addIdleWatch01, "表冠");
        // The same form, now with a title, goes through; the part's name is sent as name, and row
        // 03 as model.
        add.findViewById(R.id.commitNowTv).performClick();
        waitFor(() -> SentRequests.last("member/goodsEdit") != null);
        String sent = SentRequests.last("member/goodsEdit");
        assertTrue(sent, sent.contains("name=表冠") && sent.contains("model=7750") && sent.contains("specs=101"));
    }

    /**
     * The intent comes from the application's shadow because ARouter started the screen on the
     * application context; setup takes the activity to resumed, and the idle runs what resuming
     * posted.
     */
    private static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void typeRow(Activity activity, int row, String text) {
        ((SettingView) activity.findViewById(row)).getContentEditText().setText(text);
    }

    /** Touches the shown row with that text at its middle, as a finger would. */
    private static void tap(View window, String text) {
        // Takes the row's place in the window and aims at its middle: a row at y 300 with height
        // 120 is touched at y 360.
        View row = withText(window, text);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        // A row below the window's bottom would never get the touch, so it fails here with the
        // row's text.
        assertTrue(text + " is off the window", row.isShown() && y < window.getHeight());
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms later at the same point are read as a click; the idle runs what
        // the click posted.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
