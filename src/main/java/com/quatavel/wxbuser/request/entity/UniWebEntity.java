package com.quatavel.wxbuser.request.entity;

public class UniWebEntity {
    private String title;
    private String id;

    public UniWebEntity(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
