package com.quatavel.wxbuser.utils.adapter.base.entity;

/**
 * A section row whose items come in several row types.
 */
public abstract class SectionMultiEntity<T> extends SectionEntity<T> implements MultiItemEntity {

    public SectionMultiEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionMultiEntity(T t) {
        super(t);
    }
}
