/*
 * Holds one hint name, readable through its getter.
 */
package com.quatavel.wxbuser.request.entity;

public class SearchHintEntity {
    private String name;

    public String getName() {
        return name;
    }
}
