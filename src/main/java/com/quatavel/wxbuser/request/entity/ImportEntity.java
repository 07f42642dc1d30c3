/*
 * Holds a list of DataBean entries under data, each with five read-only text fields. The getter
 * returns the stored list, or null when nothing filled it.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class ImportEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String brand;
        private String id;
        private String pic;
        /**
         * xilie and xinghao are used as they stand. Renaming either changes the name a reflective
         * filler looks for.
         */
        private String xilie;
        private String xinghao;

        public String getBrand() {
            return brand;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getXilie() {
            return xilie;
        }

        public String getXinghao() {
            return xinghao;
        }
    }
}
