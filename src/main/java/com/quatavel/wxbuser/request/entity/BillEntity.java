/*
 * Holds a list of bill lines beside a money total, each line with an id, money, remark and type,
 * all read-only Strings.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class BillEntity {
    private List<BillsBean> bills;
    /**
     * The total is a String, not a number, so adding it to line amounts such as "12.50" needs
     * parsing first.
     */
    private String money;

    public List<BillsBean> getBills() {
        return bills;
    }

    public String getMoney() {
        return money;
    }

    public static class BillsBean {
        private String id;
        private String money;
        private String remark;
        private String type;

        public String getId() {
            return id;
        }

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
