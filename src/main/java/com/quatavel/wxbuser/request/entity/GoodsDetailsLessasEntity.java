/*
 * Holds a goods item's full detail data: a bobao list, a comments block with a count and a list,
 * and info with banner, buy_year and flaw_remark. It also holds the goods' own fields in one and
 * the seller's shop with sale counts. The top-level info, one and shop can be replaced through
 * setters, while bobao and comments are read-only. The parameters in one are a HashMap keyed by
 * String.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.HashMap;
import java.util.List;

public class GoodsDetailsLessasEntity {
    /**
     * Neither bobao nor comments has a setter, so callers only read them and must check each for
     * null.
     */
    private List<BobaoBean> bobao;
    private CommentsBean comments;
    private InfoBean info;
    private OneBean one;
    private ShopBean shop;

    public List<BobaoBean> getBobao() {
        return bobao;
    }

    public CommentsBean getComments() {
        return comments;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Replacing info, one or shop swaps the whole part, and no field of the old part is carried
     * over to the new one.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public OneBean getOne() {
        return one;
    }

    public void setOne(OneBean one) {
        this.one = one;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * Each entry pairs content with a username and headimgurl.
     */
    public static class BobaoBean {
        private String content;
        private String headimgurl;
        private String username;

        public String getContent() {
            return content;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class CommentsBean {
        private List<ListBean> list;
        /**
         * The count num is a String held apart from list, so code that shows a count and code that
         * shows entries read different fields, and num needs parsing before any arithmetic.
         */
        private String num;

        public List<ListBean> getList() {
            return list;
        }

        public String getNum() {
            return num;
        }

        /**
         * Each comment carries its c_time, goods_name, the commenter's username and headimgurl, a
         * pic and remark text.
         */
        public static class ListBean {
            private String c_time;
            private String goods_name;
            private String headimgurl;
            private String pic;
            private String remark;
            private String username;

            public String getC_time() {
                return c_time;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getPic() {
                return pic;
            }

            public String getRemark() {
                return remark;
            }

            public String getUsername() {
                return username;
            }
        }
    }

    /**
     * Differs from GoodsDetailsEntity.InfoBean by adding flaw_remark and by having setters for all
     * three fields.
     */
    public static class InfoBean {
        private String banner;
        private String buy_year;
        private String flaw_remark;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getBuy_year() {
            return buy_year;
        }

        public void setBuy_year(String buy_year) {
            this.buy_year = buy_year;
        }

        public String getFlaw_remark() {
            return flaw_remark;
        }

        public void setFlaw_remark(String flaw_remark) {
            this.flaw_remark = flaw_remark;
        }
    }

    /**
     * Holds the goods' own fields as Strings, plus parameters. Access differs by field: brand_id,
     * province and serie_id have setters but no getters, and deposit, id, query_status, rent,
     * subname and term have getters but no setters. Every other field has both, so values set
     * through setBrand_id, setProvince or setSerie_id cannot be read back through this class.
     */
    public static class OneBean {
        private String brand_id;
        private String brand_name;
        private String city;
        /**
         * The fields collect_status, query_status and shopping_status are text states, so they
         * must be compared with equals, never ==.
         */
        private String collect_status;
        private String counter_price;
        private String deposit;
        private String id;
        /**
         * Both is_lease and is_rush are text flags, so checking one is a String comparison rather
         * than a boolean test.
         */
        private String is_lease;
        private String is_rush;
        private String model;
        private String name;
        /**
         * Both num and r_num are Strings, so working out "10" minus "3" needs Integer.parseInt on
         * each first.
         */
        private String num;
        /**
         * OneBean.ParametersBean names the same type as the nested ParametersBean below, the
         * HashMap subclass.
         */
        private OneBean.ParametersBean parameters;
        private String pic;
        private String price;
        private String province;
        private String query_status;
        private String r_num;
        private String rent;
        private String serie_id;
        private String serie_name;
        private String shopping_status;
        private String status;
        private String subname;
        private String term;
        private String type;
        /**
         * u_time is a String, so ordering by it needs parsing unless every value has the same
         * fixed-width format.
         */
        private String u_time;
        private String video;

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCollect_status() {
            return collect_status;
        }

        public void setCollect_status(String collect_status) {
            this.collect_status = collect_status;
        }

        public String getCounter_price() {
            return counter_price;
        }

        public void setCounter_price(String counter_price) {
            this.counter_price = counter_price;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getId() {
            return id;
        }

        public String getIs_lease() {
            return is_lease;
        }

        public void setIs_lease(String is_lease) {
            this.is_lease = is_lease;
        }

        public String getIs_rush() {
            return is_rush;
        }

        public void setIs_rush(String is_rush) {
            this.is_rush = is_rush;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public OneBean.ParametersBean getParameters() {
            return parameters;
        }

        /**
         * Replaces the whole map rather than merging into it, so entries in the previous map are
         * no longer reachable from this object.
         */
        public void setParameters(OneBean.ParametersBean parameters) {
            this.parameters = parameters;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getQuery_status() {
            return query_status;
        }

        public String getR_num() {
            return r_num;
        }

        public void setR_num(String r_num) {
            this.r_num = r_num;
        }

        public String getRent() {
            return rent;
        }

        public void setSerie_id(String serie_id) {
            this.serie_id = serie_id;
        }

        public String getSerie_name() {
            return serie_name;
        }

        public void setSerie_name(String serie_name) {
            this.serie_name = serie_name;
        }

        public String getShopping_status() {
            return shopping_status;
        }

        public void setShopping_status(String shopping_status) {
            this.shopping_status = shopping_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubname() {
            return subname;
        }

        public String getTerm() {
            return term;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getU_time() {
            return u_time;
        }

        public void setU_time(String u_time) {
            this.u_time = u_time;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * The goods' parameters keyed as the server sends them, each an object with a name and a
         * value; BaseGoodsDetailsAdapter lists them.
         */
        public static class ParametersBean extends HashMap<String, Object> {
        }
    }

    /**
     * Adds an id and two sale counts to the seller record. Both on_sale_num and sale_out_num are
     * Strings, so a total such as "4" plus "6" giving 10 needs both parsed first.
     */
    public static class ShopBean {
        private String headimgurl;
        private String id;
        private String on_sale_num;
        private String sale_out_num;
        private String username;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOn_sale_num() {
            return on_sale_num;
        }

        public void setOn_sale_num(String on_sale_num) {
            this.on_sale_num = on_sale_num;
        }

        public String getSale_out_num() {
            return sale_out_num;
        }

        public void setSale_out_num(String sale_out_num) {
            this.sale_out_num = sale_out_num;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
