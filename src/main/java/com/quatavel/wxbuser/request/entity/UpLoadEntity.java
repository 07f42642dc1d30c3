/*
 * Holds an int status and a list of DataBean entries, each carrying one fileurl String.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class UpLoadEntity {
    private List<DataBean> data;
    /**
     * A primitive int, so an absent status reads as 0 rather than null.
     */
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {
        private String fileurl;

        public String getFileurl() {
            return fileurl;
        }
    }
}
