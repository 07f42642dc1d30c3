/*
 * Holds one id String, returned by its getter and null if never set.
 */
package com.quatavel.wxbuser.request.entity;

public class UpOrderEntity {
    private String id;

    public String getId() {
        return id;
    }
}
