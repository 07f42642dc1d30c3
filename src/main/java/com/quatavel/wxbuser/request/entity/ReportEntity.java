/*
 * Read-only report record with a time, a name, a remark and the report text, filled from outside
 * through reflection.
 */
package com.quatavel.wxbuser.request.entity;

public class ReportEntity {
    /**
     * An int, unlike the String c_time fields elsewhere. It defaults to 0 when unset, and values
     * past 2147483647 do not fit.
     */
    private int c_time;
    private String name;
    private String remark;
    private String report;

    public int getC_time() {
        return c_time;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getReport() {
        return report;
    }
}
