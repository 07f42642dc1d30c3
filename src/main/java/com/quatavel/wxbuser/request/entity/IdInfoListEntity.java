/*
 * Wraps a list of IdInfoListDataEntity under datas; getDatas returns the stored list, or null when
 * it was never filled.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class IdInfoListEntity {
    private List<IdInfoListDataEntity> datas;

    public List<IdInfoListDataEntity> getDatas() {
        return datas;
    }
}
