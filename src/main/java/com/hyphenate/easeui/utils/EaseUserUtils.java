package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.domain.EaseUser;
import com.quatavel.wxbuser.newim.IMHelper;

/**
 * Chat contacts by chat user name, from the app's saved contact list.
 */
public class EaseUserUtils {

    /**
     * @return the saved contact, or null when the user was never saved
     */
    public static EaseUser getUserInfo(String username) {
        return username == null ? null : IMHelper.getInstance().getContactList().get(username);
    }
}
