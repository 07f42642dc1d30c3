/*
 * Describes one goods entry with nine read-only text fields. Nothing here assigns them, so each
 * stays null unless filled reflectively.
 */
package com.quatavel.wxbuser.request.entity;

public class MySendGoodsEntity {
    private String admin_remark;
    private String has_annex;
    private String id;
    /**
     * isLease is in camel case, while several other beans here use is_lease, so a name-based
     * filler needs each exact spelling.
     */
    private String isLease;
    private String name;
    private String pic;
    private String price;
    private String subname;
    private String type;

    public String getAdmin_remark() {
        return admin_remark;
    }

    public String getHas_annex() {
        return has_annex;
    }

    public String getId() {
        return id;
    }

    public String getIsLease() {
        return isLease;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getSubname() {
        return subname;
    }

    public String getType() {
        return type;
    }
}
