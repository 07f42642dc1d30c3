package com.quatavel.wxbuser.ui.helper;

/**
 * What the goods details screen opens: the kind of goods (the type codes the lists pass, e.g. 0
 * sale, 2 lease) and the goods id.
 */
public class GoodsType {
    private int type;
    private String id;

    public GoodsType(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
