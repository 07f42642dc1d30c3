/*
 * Carries one refresh flag that is set at construction and cannot change afterwards, since there
 * is no setter.
 */
package com.quatavel.wxbuser.request.entity;

public class FriendsMessage {
    private boolean isrefresh;

    public FriendsMessage(boolean isrefresh) {
        this.isrefresh = isrefresh;
    }

    public boolean isIsrefresh() {
        return isrefresh;
    }
}
