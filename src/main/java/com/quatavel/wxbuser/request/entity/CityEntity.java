/*
 * Wraps a list of cities, each holding only a name; the list reads null when unset.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class CityEntity {
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
