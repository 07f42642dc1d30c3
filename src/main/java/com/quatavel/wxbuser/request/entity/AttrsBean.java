package com.quatavel.wxbuser.request.entity;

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

    public static class SpecsBean {
        private String attr_id;
        private String id;
        private String name;

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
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
    }
}
