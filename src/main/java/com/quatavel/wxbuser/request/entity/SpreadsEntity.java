/*
 * Wraps one list of MyPromotionEntity under the name goods; the getter hands back the stored list
 * reference, which is null if unset.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class SpreadsEntity {
    private List<MyPromotionEntity> goods;

    public List<MyPromotionEntity> getGoods() {
        return goods;
    }
}
