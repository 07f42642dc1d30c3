/*
 * Holds one cart entry's goods and seller details as read-only Strings, plus a select flag that
 * callers can toggle.
 */
package com.quatavel.wxbuser.request.entity;

public class BuyCarEntity {
    private String annexs;
    private String id;
    private String model;
    private String name;
    private String pic;
    private String price;
    /**
     * This is the only mutable field. As a primitive boolean it starts false, so every entry is
     * unselected until setSelect(true) is called.
     */
    private boolean select;
    private String subname;
    private String type;
    private String uid;
    private String username;

    public String getAnnexs() {
        return annexs;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSubname() {
        return subname;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }
}
