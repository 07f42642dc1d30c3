/*
 * Declares an empty type with nothing inside, so it holds no data.
 */
package com.quatavel.wxbuser.request.entity;

public class EditGoodsEntity {
}
