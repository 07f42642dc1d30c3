/*
 * Holds one appraisal record as read-only values: the watch's brand, model, codes, materials and
 * condition notes, the time and reply fields, and two nested objects for the appraising master and
 * the shop. There are getters only and no setters or constructor, so every field stays null until
 * something outside this class fills it. Callers must therefore expect null from any getter.
 */
package com.quatavel.wxbuser.ui.me.appraisal.bean;

/**
 * Nearly every value, including dates, diameters and the number, is a plain String, so callers
 * parse or format it themselves.
 */
public class AppraisalDetailsBean {
    private String annexs;
    private String belt_material;
    private String body_code;
    private String brand_name;
    private String c_time;
    private String carecard_date;
    private String case_material;
    private String core_code;
    private String core_maintain;
    private String diam_dial;
    private String diam_range;
    private String diamond_inlay;
    private String influent_oxidation;
    private String machine_core;
    /**
     * The nested master object is kept alongside master_id; the two are read separately, and
     * either can be null without the other.
     */
    private MasterBean master;
    private String master_id;
    private String model;
    private String more_pic;
    private String number;
    private String other_faults;
    private String removal_marks;
    private String reply_remark;
    private String reply_status;
    /**
     * Shop location, read through ShopBean's area and city.
     */
    private ShopBean shop;

    public String getAnnexs() {
        return annexs;
    }

    public String getBelt_material() {
        return belt_material;
    }

    public String getBody_code() {
        return body_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getC_time() {
        return c_time;
    }

    public String getCarecard_date() {
        return carecard_date;
    }

    public String getCase_material() {
        return case_material;
    }

    public String getCore_code() {
        return core_code;
    }

    public String getCore_maintain() {
        return core_maintain;
    }

    public String getDiam_dial() {
        return diam_dial;
    }

    public String getDiam_range() {
        return diam_range;
    }

    public String getDiamond_inlay() {
        return diamond_inlay;
    }

    public String getInfluent_oxidation() {
        return influent_oxidation;
    }

    public String getMachine_core() {
        return machine_core;
    }

    public MasterBean getMaster() {
        return master;
    }

    public String getMaster_id() {
        return master_id;
    }

    public String getModel() {
        return model;
    }

    public String getMore_pic() {
        return more_pic;
    }

    public String getNumber() {
        return number;
    }

    public String getOther_faults() {
        return other_faults;
    }

    public String getRemoval_marks() {
        return removal_marks;
    }

    public String getReply_remark() {
        return reply_remark;
    }

    public String getReply_status() {
        return reply_status;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * The appraiser's name and signature picture, both read-only strings that stay null until
     * filled from outside.
     */
    public static class MasterBean {
        private String name;
        private String sign_pic;

        public String getName() {
            return name;
        }

        public String getSign_pic() {
            return sign_pic;
        }
    }

    /**
     * Only the area and city of the shop, read-only and null until filled.
     */
    public static class ShopBean {
        private String area;
        private String city;

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }
    }
}
