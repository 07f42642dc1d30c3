package com.quatavel.wxbuser.request.entity;

public class BillEntity {
    private String money;

    public String getMoney() {
        return money;
    }

    public static class BillsBean {
        private String money;
        private String remark;
        private String type;

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }
    }
}
