/*
 * A mutable holder for one goods item, with setters for building it and getters for display. The
 * choose flag carries a selection state that is read and written through isChoose and setChoose.
 * Most values, including price, rent, deposit and status, are Strings, while goodType is an int
 * and choose a boolean.
 */
package com.quatavel.wxbuser.ui.me.bean;

public class GoodsBean {
    private String branId;
    private String brand_name;
    /**
     * Defaults to false until setChoose is called, so a new bean always starts unselected.
     */
    private boolean choose;
    private String city;
    private String deposit;
    /**
     * An int that defaults to 0 when never set, kept apart from the String field type; the two are
     * separate values.
     */
    private int goodType;
    private String id;
    /**
     * Lease and rush are Strings, not booleans, so callers compare text and get null when they
     * were never set.
     */
    private String isLease;
    private String isRush;
    private String model;
    private String name;
    private String number;
    private String pic;
    /**
     * Stored unparsed. Callers that show or calculate a price must handle null or non-numeric text
     * themselves.
     */
    private String price;
    private String rent;
    private String status;
    private String subname;
    private String type;

    /**
     * Setters store the value with no check, so null or empty text is accepted as given.
     */
    public void setBranId(String branId) {
        this.branId = branId;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsLease() {
        return isLease;
    }

    public void setIsLease(String isLease) {
        this.isLease = isLease;
    }

    public void setIsRush(String isRush) {
        this.isRush = isRush;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
