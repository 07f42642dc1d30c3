package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class UpLoadEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String fileurl;

        public String getFileurl() {
            return fileurl;
        }
    }
}
