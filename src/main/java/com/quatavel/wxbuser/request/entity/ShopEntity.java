/*
 * An empty holder: neither the outer class nor its nested DataBean declares any field or method.
 */
package com.quatavel.wxbuser.request.entity;

public class ShopEntity {
    public static class DataBean {
    }
}
