/*
 * Holds level_name and two String lists, authority and raiders; each list getter returns the
 * stored list reference, so a caller's changes to it show in this object, and it is null if unset.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class UserLevelEntity {
    private List<String> authority;
    private String level_name;
    private List<String> raiders;

    public List<String> getAuthority() {
        return authority;
    }

    public String getLevel_name() {
        return level_name;
    }

    public List<String> getRaiders() {
        return raiders;
    }
}
