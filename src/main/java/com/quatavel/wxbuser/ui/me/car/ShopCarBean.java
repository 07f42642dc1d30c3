/*
 * Groups one shop's cart entries as a BuyCarEntity list, together with the shop's id, name and a
 * selection flag.
 */
package com.quatavel.wxbuser.ui.me.car;

import com.quatavel.wxbuser.request.entity.BuyCarEntity;
import java.util.List;

public class ShopCarBean {
    private String id;
    /**
     * The list is stored and returned as the same reference, so changes made through getList also
     * change this bean's entries.
     */
    private List<BuyCarEntity> list;
    /**
     * Defaults to false, so a new group starts unselected.
     */
    private boolean select;
    private String shopName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<BuyCarEntity> getList() {
        return list;
    }

    public void setList(List<BuyCarEntity> list) {
        this.list = list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
