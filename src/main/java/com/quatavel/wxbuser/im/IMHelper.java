package com.quatavel.wxbuser.im;

public class IMHelper {


    public static final String SYS_TRANSACTIONS = "sys_transactions";//系统消息交易

    public static final String SYS_ACTIVITYS = "sys_activitys";//系统消息活动

    public static final String SYS_LOGISTICS = "sys_logistics";//系统消息物流

    public static final String SYS = "sys";//系统消息


    /**
     * @param phone
     * @return 用户id 用户名 im
     */
    public static String makeId(String phone) {
        return "userid" + phone;
    }


    /**
     * @param realId
     * @return 客服id
     */
    public static String serviceId(String realId) {
        return "customer_service" + realId;
    }


    /**
     * @return 默认密码
     */
    public static String psw() {
        return "123456";
    }


}
