package com.quatavel.wxbuser.utils.adapter.base.entity;

/**
 * An item that tells its row type, for the multi-type adapters.
 */
public interface MultiItemEntity {
    int getItemType();
}
