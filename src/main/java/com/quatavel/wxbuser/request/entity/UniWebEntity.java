/*
 * Pairs a title with a url, both fixed at construction since the class offers no setters; either
 * is null if the caller passes null.
 */
package com.quatavel.wxbuser.request.entity;

public class UniWebEntity {
    private String title;
    private String url;

    public UniWebEntity(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
