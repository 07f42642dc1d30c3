package com.quatavel.wxbuser.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.domain.EaseUser;
import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.router.ARouter;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * Plain stand-in for the chat user's profile: shows the name and avatar saved for the user whose
 * id comes in str0, and ends on the back button.
 */
public class ChatUserInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_user_info);
        String userId = ((VMParams) ARouter.getParams(this)).str0;
        EaseUser user = com.quatavel.wxbuser.newim.IMHelper.getInstance().getContactList().get(IMHelper.makeId(userId));
        ((TextView) findViewById(R.id.chat_user_name)).setText(user != null && user.getNickname() != null ? user.getNickname() : userId);
        Glide.with(this).load(user == null ? null : user.getAvatar()).into((ImageView) findViewById(R.id.chat_user_avatar));
        findViewById(R.id.chat_user_back).setOnClickListener(v -> finish());
    }
}
