/*
 * Shows one line explaining that a friend's purchase pays a commission, plus a button that opens a
 * share dialog with fixed content.
 */
package com.quatavel.wxbuser.ui.me.cash;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;

/**
 * Invites friends by sharing the app, with the share SettingActivity offers.
 */
public class GoShareActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("邀请好友");
        addLine("分享给好友，好友通过你的分享购买后你将获得佣金。");
        // Each tap builds a fresh dialog. The chain runs setContext, initDialog, shareContent and
        // then show, in that order. The {4, 0} and 1 are passed to setContext as they stand.
        setCommit("立即分享", v -> ShareDialogHelper.getInstance()
                .setContext(getSupportFragmentManager(), this, new int[]{4, 0}, 1)
                .initDialog()
                .shareContent(new ShareDataEntity("http://app-share.example/app", "示例APP",
                        "专业腕表租赁平台,花少量钱,体验荟萃海量奢品腕表,传承奢侈品牌文化,您的私人钟表顾问。"))
                .show());
    }
}
