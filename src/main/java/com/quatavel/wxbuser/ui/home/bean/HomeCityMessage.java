/*
 * Holds one city name; no setter or constructor sets it.
 */
package com.quatavel.wxbuser.ui.home.bean;

public class HomeCityMessage {
    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
