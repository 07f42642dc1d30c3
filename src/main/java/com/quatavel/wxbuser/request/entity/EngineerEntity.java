/*
 * Holds one engineer's id, job, name and remark as read-only Strings, each null when unset.
 */
package com.quatavel.wxbuser.request.entity;

public class EngineerEntity {
    private String id;
    private String job;
    private String name;
    private String remark;

    public String getId() {
        return id;
    }

    public String getJob() {
        return job;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
