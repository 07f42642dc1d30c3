/*
 * Holds the data for one share action. One constructor sets a web page, title and description, and
 * the other sets a title, bitmap and dialog. Fields outside the chosen constructor stay null,
 * false or 0 until their setters run. The remaining item details (brand, city, price and so on)
 * are set and read through plain accessors.
 */
package com.quatavel.wxbuser.request.entity;

import android.graphics.Bitmap;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;

public class ShareDataEntity {
    private String title;
    /**
     * Set only by the second constructor. It stays null when the web-page constructor is used.
     */
    private Bitmap bitmap;
    /**
     * Stores the dialog reference it is given. This object neither creates nor dismisses that
     * dialog.
     */
    private DialogPlus dialogPlus;
    private String webpageUrl;
    private String description;
    private String brand;
    private String city;
    private String id;
    /**
     * Defaults to false unless setMini(true) is called.
     */
    private boolean mini;
    private String model;
    private String newsInfo;
    private String pic;
    private String price;
    private String serie;
    private String subtitle;
    /**
     * Defaults to 0 when setTypeParam is never called, so callers cannot tell an unset value from
     * an explicit 0.
     */
    private int typeParam;

    /**
     * Leaves bitmap and dialogPlus null.
     */
    public ShareDataEntity(String webpageUrl, String title, String description) {
        this.webpageUrl = webpageUrl;
        this.title = title;
        this.description = description;
    }

    /**
     * Leaves webpageUrl and description null, so getWebpageUrl() returns null for objects built
     * this way.
     */
    public ShareDataEntity(String title, Bitmap bitmap, DialogPlus dialogPlus) {
        this.title = title;
        this.bitmap = bitmap;
        this.dialogPlus = dialogPlus;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public DialogPlus getDialogPlus() {
        return dialogPlus;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMini() {
        return mini;
    }

    public void setMini(boolean mini) {
        this.mini = mini;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(String newsInfo) {
        this.newsInfo = newsInfo;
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

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getTypeParam() {
        return typeParam;
    }

    public void setTypeParam(int typeParam) {
        this.typeParam = typeParam;
    }
}
