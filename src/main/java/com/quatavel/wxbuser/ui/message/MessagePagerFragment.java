/*
 * Shows a pager of chat pages once someone is signed in, and a sign-in entry until then. The
 * setters must run before initView, because initView reads isForward to hide the friends tab and
 * entries, and the first page build reads the goods and news. setUpPages runs from initView and
 * from every onResume. It always toggles visibility, but it builds the adapter only on the first
 * call made while signed in. In forward mode the pager holds the conversations page alone.
 */
package com.quatavel.wxbuser.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppFragmentPagerAdapter;
import com.quatavel.wxbuser.base.AppLazyFragment;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab: the signed-in user's chat conversations and friend list in a pager, with the
 * new-friends and add-friend entries; before anyone signs in, an entry to signing in. Forwarding (goods or news handed on by ForwardActivity) shows only the
 * conversations, and the chat opened from there carries what is forwarded.
 */
public class MessagePagerFragment extends AppLazyFragment {

    /**
     * It is read in initView and when the pages are built, so a later change has no effect on
     * views already set up.
     */
    private int isForward = 0;
    /**
     * Both forwarded values reach ConversationListFragment only on the first page build; setting
     * them afterwards changes nothing shown.
     */
    private IMUtils.ChatEntity.GoodsEntity goodsEntity;
    private String newsJson;

    private ViewPager viewPager;
    private TextView chatTab;
    private TextView friendsTab;
    private TextView signInTv;

    @Override
    protected int layoutId() {
        return R.layout.fragment_message_pager;
    }

    /**
     * 0: the message tab; 1: forwarding goods; any other value: forwarding news.
     */
    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public void setGoodsEntity(IMUtils.ChatEntity.GoodsEntity goodsEntity) {
        this.goodsEntity = goodsEntity;
    }

    public void setNewsJson(String newsJson) {
        this.newsJson = newsJson;
    }

    @Override
    protected void initView() {
        super.initView();
        View root = getView();
        viewPager = root.findViewById(R.id.message_pager_vp);
        chatTab = root.findViewById(R.id.message_tab_chat);
        friendsTab = root.findViewById(R.id.message_tab_friends);
        signInTv = root.findViewById(R.id.message_sign_in_tv);
        // The sign-in entry and the guarded entries below all open sign-in with the same argument,
        // 1.
        signInTv.setOnClickListener(v -> ARouter.goSignIn(getContext(), 1));
        if (isForward == 0) {
            chatTab.setOnClickListener(v -> viewPager.setCurrentItem(0));
            friendsTab.setOnClickListener(v -> viewPager.setCurrentItem(1));
            root.findViewById(R.id.message_new_friends).setOnClickListener(v -> {
                if (signedIn()) {
                    ARouter.goNewFriends(getContext());
                }
            });
            root.findViewById(R.id.message_add_friend).setOnClickListener(v -> {
                if (signedIn()) {
                    ARouter.goSearchFriends(getContext(), 0);
                }
            });
        } else {
            // With a single page in the pager, the friends tab would have nothing to switch to, so
            // it is hidden together with the friend entries.
            friendsTab.setVisibility(View.GONE);
            root.findViewById(R.id.message_new_friends).setVisibility(View.GONE);
            root.findViewById(R.id.message_add_friend).setVisibility(View.GONE);
        }
        setUpPages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the chats are the signed-in user's: shown once someone has signed in
        setUpPages();
    }

    private void setUpPages() {
        boolean signedIn = ASignManager.getInstance().isSingIn();
        signInTv.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        // Returns early when signed out, leaving only the sign-in entry shown. It also returns
        // once an adapter exists, so the pages, their arguments and the page listener are created
        // once per view.
        if (!signedIn || viewPager.getAdapter() != null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        ConversationListFragment conversations = new ConversationListFragment();
        Bundle args = new Bundle();
        // Marks the conversation list as being for the "user" type.
        args.putString("userType", "user");
        conversations.setArguments(args);
        if (goodsEntity != null) {
            conversations.setGoodsEntity(goodsEntity);
        }
        if (newsJson != null) {
            conversations.setNewsJson(newsJson);
        }
        fragments.add(conversations);
        // The friends page is added only on the message tab, matching the hidden friends tab in
        // forward mode.
        if (isForward == 0) {
            fragments.add(new UserListFragment());
        }
        viewPager.setAdapter(new AppFragmentPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The page listener only fires on a change, so the first tab is marked by hand to match
        // page 0.
        selectTab(0);
    }

    /**
     * Opens sign-in and returns false when nobody is signed in, so callers skip their navigation.
     */
    private boolean signedIn() {
        if (!ASignManager.getInstance().isSingIn()) {
            ARouter.goSignIn(getContext(), 1);
            return false;
        }
        return true;
    }

    /**
     * Marks exactly one tab for positions 0 and 1; in forward mode only position 0 can occur.
     */
    private void selectTab(int position) {
        chatTab.setSelected(position == 0);
        friendsTab.setSelected(position == 1);
    }
}
