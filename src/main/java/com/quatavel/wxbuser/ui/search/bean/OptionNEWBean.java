package com.quatavel.wxbuser.ui.search.bean;

import java.util.List;

/**
 * Describes one option with id, name, name_en, logo and a list of SeriesBean entries, each an id
 * and a name. cate_id, pic, pinyin and year have setters but no getters, so values put there
 * cannot be read back through this class.
 */
public class OptionNEWBean {
    private String cate_id;
    private String id;
    private String logo;
    private String name;
    private String name_en;
    private String pic;
    private String pinyin;
    /**
     * Null until setSeries is called or a parser fills it; getSeries returns the same list it
     * holds, not a copy.
     */
    private List<SeriesBean> series;
    private String year;

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public List<SeriesBean> getSeries() {
        return series;
    }

    public void setSeries(List<SeriesBean> series) {
        this.series = series;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Just an id and a name, both Strings, each with a getter and a setter.
     */
    public static class SeriesBean {
        private String id;
        private String name;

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
