package com.quatavel.wxbuser.common;

import cn.hotapk.fastandrutils.utils.FSharedPrefsUtils;

import com.alibaba.fastjson.JSON;
import com.quatavel.wxbuser.request.bean.AAccount;
import com.quatavel.wxbuser.request.entity.UserInfoEntity;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;

/**
 * The sign-in state: the current account and the server's user records, kept as JSON in the app's
 * shared preferences so that they outlive the process. Signed in means an account is stored.
 * serviceId, userId and vip_time are the values the "me" page last loaded, kept for this run only.
 */
public class ASignManager {
    private static final String ACCOUNT = "account";
    private static final String USER_DATA = "user_data";
    private static final String USER_INFO_DATA = "user_info_data";

    private static ASignManager instance;

    private static String serviceId;
    private static String userId;
    private static String vip_time;

    public static synchronized ASignManager getInstance() {
        if (instance == null) {
            instance = new ASignManager();
        }
        return instance;
    }

    public boolean isSingIn() {
        return getCurrentAccount() != null;
    }

    public AAccount getCurrentAccount() {
        return read(ACCOUNT, AAccount.class);
    }

    public void setCurrentAccount(AAccount account) {
        FSharedPrefsUtils.putString(ACCOUNT, JSON.toJSONString(account));
    }

    public UserMessageEntity gettUserData() {
        return read(USER_DATA, UserMessageEntity.class);
    }

    public void setUserData(UserMessageEntity userData) {
        FSharedPrefsUtils.putString(USER_DATA, JSON.toJSONString(userData));
    }

    public void setUserInfoData(UserInfoEntity userInfoData) {
        FSharedPrefsUtils.putString(USER_INFO_DATA, JSON.toJSONString(userInfoData));
    }

    public void signOut() {
        FSharedPrefsUtils.putString(ACCOUNT, "");
        FSharedPrefsUtils.putString(USER_DATA, "");
        FSharedPrefsUtils.putString(USER_INFO_DATA, "");
    }

    private static <T> T read(String key, Class<T> type) {
        String json = FSharedPrefsUtils.getString(key);
        return json == null || json.isEmpty() ? null : JSON.parseObject(json, type);
    }

    public static String getServiceId() {
        return serviceId;
    }

    public static void setServiceId(String serviceId) {
        ASignManager.serviceId = serviceId;
    }

    public static void setUserId(String userId) {
        ASignManager.userId = userId;
    }

    public static void setVip_time(String vip_time) {
        ASignManager.vip_time = vip_time;
    }
}
