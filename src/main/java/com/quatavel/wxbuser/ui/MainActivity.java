/*
 * Builds the five tab fragments in initData, hands them to a pager and keeps the bottom bar's
 * selected icons and labels in step with the current page through selectTab. Taps from the bar,
 * the live entry and the shop events all move the pager; the page-change listener then updates the
 * bar. The unread badge is refreshed on resume and on each chat-message event.
 */
package com.quatavel.wxbuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.base.AppFragmentPagerAdapter;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.UpDataHelper;
import com.quatavel.wxbuser.ui.helper.UserType;
import com.quatavel.wxbuser.ui.home.HomePagerFragment;
import com.quatavel.wxbuser.ui.home.ShopMessage;
import com.quatavel.wxbuser.ui.me.MePagerFragment;
import com.quatavel.wxbuser.ui.message.MessagePagerFragment;
import com.quatavel.wxbuser.ui.news.NewsMainFragment;
import com.quatavel.wxbuser.ui.shop.ShopPagerFragment;
import com.quatavel.wxbuser.utils.bottomnavigationviewex.BottomNavigationViewEx;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: a pager of the home, shop, news, message and me tabs under a bottom bar, the
 * news page with its publish entry in the middle of the bar and the unread count on the message
 * tab. The router's what is the account type that the home tab is opened for.
 */
public class MainActivity extends AppActivity {

    /**
     * These indexes match the order in which initData adds the fragments, so changing one means
     * reordering that list too.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_SHOP = 1;
    public static final int TAB_NEWS = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_ME = 4;

    BottomNavigationViewEx mainHomeBottomBar;
    ViewPager mainHomeVp;
    RelativeLayout layoutNumber;
    TextView tvCount;
    RelativeLayout tab_home_shop;
    ImageView ivCenter;
    ImageView img_tab_shou;
    TextView tv_tab_shou;
    ImageView img_tab_shop;
    TextView tv_tab_shop;
    ImageView img_tab_fabu;
    TextView tv_tab_fabu;
    ImageView img_tab_message;
    TextView tv_tab_message;
    ImageView img_tab_mine;
    TextView tv_tab_mine;

    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean useTwoBackFinish() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without router params, the home tab opens for the plain user type.
        VMParams params = (VMParams) ARouter.getParams(this);
        int accountType = params != null ? params.what : Integer.parseInt(UserType.USER_TYPE_USER);

        fragments.add(HomePagerFragment.getInstance(accountType));
        fragments.add(ShopPagerFragment.getInstance());
        fragments.add(new NewsMainFragment());
        fragments.add(new MessagePagerFragment());
        fragments.add(MePagerFragment.getInstance());
        mainHomeVp.setAdapter(new AppFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps all five pages alive, so switching tabs never recreates a fragment or loses its
        // state.
        mainHomeVp.setOffscreenPageLimit(fragments.size());
        // Swipes and programmatic page changes both reach selectTab through this listener.
        mainHomeVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        mainHomeVp.setCurrentItem(TAB_HOME, false);
        // Called directly so the bar is marked even if the pager sends no page-selected event for
        // its starting page.
        selectTab(TAB_HOME);
        // Starts an update check each time this screen's data is set up.
        new UpDataHelper(getContext()).check();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the unread count every time the screen comes back to the front.
        showUnreadCount();
    }

    /**
     * Maps a bottom-bar view's id to its page; any other id is ignored. The bar is updated by the
     * page-change listener, not here.
     */
    public void tabClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home_shou:
                // Passing false switches pages without the smooth-scroll animation.
                mainHomeVp.setCurrentItem(TAB_HOME, false);
                break;
            case R.id.tab_home_shop:
                mainHomeVp.setCurrentItem(TAB_SHOP, false);
                break;
            case R.id.tab_home_fabu:
                mainHomeVp.setCurrentItem(TAB_NEWS, false);
                break;
            case R.id.tab_home_message:
                mainHomeVp.setCurrentItem(TAB_MESSAGE, false);
                break;
            case R.id.tab_home_mine:
                mainHomeVp.setCurrentItem(TAB_ME, false);
                break;
        }
    }

    /**
     * The home tab's "more live" entry: live shows are on the news tab.
     */
    public void setLive() {
        mainHomeVp.setCurrentItem(TAB_NEWS, false);
    }

    /**
     * Marks exactly one tab's icon and label as selected and clears the other four, for example
     * position 3 selects only the message tab.
     */
    private void selectTab(int position) {
        img_tab_shou.setSelected(position == TAB_HOME);
        tv_tab_shou.setSelected(position == TAB_HOME);
        img_tab_shop.setSelected(position == TAB_SHOP);
        tv_tab_shop.setSelected(position == TAB_SHOP);
        img_tab_fabu.setSelected(position == TAB_NEWS);
        tv_tab_fabu.setSelected(position == TAB_NEWS);
        img_tab_message.setSelected(position == TAB_MESSAGE);
        tv_tab_message.setSelected(position == TAB_MESSAGE);
        img_tab_mine.setSelected(position == TAB_ME);
        tv_tab_mine.setSelected(position == TAB_ME);
    }

    /**
     * A home tile picked a page of the shop (ShopPagerFragment picks it from the same sticky event).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainJump(HomePagerFragment.MainJumpBean bean) {
        // The bean's content is not read here; any such event just opens the shop tab.
        mainHomeVp.setCurrentItem(TAB_SHOP, false);
    }

    /**
     * GuaranteeActivity's 去购表 closes it and goes on to the shop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopMessage(ShopMessage message) {
        mainHomeVp.setCurrentItem(TAB_SHOP, false);
    }

    /**
     * A chat message arrived (IMUtils posts each one): the unread count changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChatMessage(EMMessage message) {
        // Sticky delivery also hands over the last message posted before this activity registered,
        // so the badge is right on first start.
        showUnreadCount();
    }

    private void showUnreadCount() {
        // Counts are capped for display: 150 shows "99+", 7 shows "7", and 0 hides the badge.
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        layoutNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
