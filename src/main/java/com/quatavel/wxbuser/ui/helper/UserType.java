/*
 * Holds the string codes 1, 2 and 3 for the three user identities.
 */
package com.quatavel.wxbuser.ui.helper;

public class UserType {

    /**
     * 用户身份
     */
    //1搬运
    public static String USER_TYPE_BUSINESS = "1";
    //2普通用户
    public static String USER_TYPE_USER = "2";
    //3品牌商
    public static String USER_TYPE_BRAND = "3";
}
