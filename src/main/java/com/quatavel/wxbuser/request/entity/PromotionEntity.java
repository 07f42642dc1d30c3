/*
 * The outer class has no fields. Only its nested OrdersBean carries data: a goods name and an
 * amount as text.
 */
package com.quatavel.wxbuser.request.entity;

public class PromotionEntity {
    public static class OrdersBean {
        private String goods_name;
        private String money;

        public String getGoods_name() {
            return goods_name;
        }

        public String getMoney() {
            return money;
        }
    }
}
