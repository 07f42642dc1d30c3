package com.quatavel.wxbuser.request.entity;

public class PromotionEntity {
    public static class OrdersBean {
    }
}
