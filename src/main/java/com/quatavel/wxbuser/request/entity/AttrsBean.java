/*
 * Holds one attribute with its field key, id, name and list of specs. Every field has a getter and
 * a setter, so callers can build or change an attribute in place.
 */
package com.quatavel.wxbuser.request.entity;

import com.quatavel.wxbuser.ui.helper.BottomDialogHelper;
import java.util.List;

public class AttrsBean {
    private String field;
    private String id;
    private String name;
    private List<SpecsBean> specs;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecsBean> specs) {
        this.specs = specs;
    }

    /**
     * Adds nothing to BottomDialogHelper.SelectBean, so each spec is exactly a SelectBean and can
     * be passed wherever one is expected.
     */
    public static class SpecsBean extends BottomDialogHelper.SelectBean {
    }
}
