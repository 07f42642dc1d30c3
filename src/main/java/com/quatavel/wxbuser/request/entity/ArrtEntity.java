/*
 * Holds a list of attribute pairs, a list of brands and a specs object, each readable only through
 * its getter.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class ArrtEntity {
    private List<AttrsBean> attrs;
    private List<BrandsBean> brands;
    private SpecsBean specs;

    public List<AttrsBean> getAttrs() {
        return attrs;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public SpecsBean getSpecs() {
        return specs;
    }

    /**
     * Pairs a field key with a name. It is a separate type from the top-level AttrsBean class,
     * which adds an id and a specs list.
     */
    public static class AttrsBean {
        private String field;
        private String name;

        public String getField() {
            return field;
        }

        public String getName() {
            return name;
        }
    }

    public static class BrandsBean {
        private String id;
        private String name;
        private String name_en;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getName_en() {
            return name_en;
        }
    }

    /**
     * Declares nothing, so a specs object carries no readable data, and getSpecs only shows
     * whether one was set.
     */
    public static class SpecsBean {
    }
}
