/*
 * Three text values, c_time, number and result_status, with getters only; nothing in the class
 * sets them.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class MySearchBean {
    private String c_time;
    private String number;
    private String result_status;

    public String getC_time() {
        return c_time;
    }

    public String getNumber() {
        return number;
    }

    public String getResult_status() {
        return result_status;
    }
}
