/*
 * Read-only holder of a login token: one private field exposed by a getter only.
 */
package com.quatavel.wxbuser.request.entity;

public class UserLogInEntity {
    private String token;

    public String getToken() {
        return token;
    }
}
