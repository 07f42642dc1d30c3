/*
 * Holds a single update_ver_code String; being text, any version comparison needs parsing first.
 */
package com.quatavel.wxbuser.request.entity;

public class UpDataEntity {
    private String update_ver_code;

    public String getUpdate_ver_code() {
        return update_ver_code;
    }
}
