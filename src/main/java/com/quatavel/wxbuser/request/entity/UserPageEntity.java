/*
 * Models a user's profile page: counters such as buy_oredr_num, collect_num, goods_num and
 * visit_num, plus money, vip_time and five nested shop objects. Four of those (identify, pawn,
 * refit, repair) each hold only an id, while ShopInfoBean also carries area, brands, city and
 * province. Every value is read through a getter with no setter, and every counter and amount is a
 * String, so display code can show it as is but must parse it before any arithmetic.
 */
package com.quatavel.wxbuser.request.entity;

public class UserPageEntity {
    private String buy_oredr_num;
    private String collect_num;
    private String goods_num;
    private String headimgurl;
    private String id;
    private String identify_master;
    /**
     * Each of the five nested shop objects is null unless filled, so check the getter result
     * before calling getId on it.
     */
    private IdentifyShopInfoBean identify_shop_info;
    private String lease_order_num;
    /**
     * Money arrives as text, so a value such as "12.50" needs parsing before adding or comparing.
     */
    private String money;
    private String on_lease_order_num;
    private PawnShopInfoBean pawn_shop_info;
    private RefitShopInfoBean refit_shop_info;
    private RepairShopInfoBean repair_shop_info;
    private String sale_oredr_num;
    private String service_id;
    private ShopInfoBean shop_info;
    private String type;
    private String username;
    private String vip_time;
    private String visit_num;

    public String getBuy_oredr_num() {
        return buy_oredr_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getIdentify_master() {
        return identify_master;
    }

    public IdentifyShopInfoBean getIdentify_shop_info() {
        return identify_shop_info;
    }

    public String getLease_order_num() {
        return lease_order_num;
    }

    public String getMoney() {
        return money;
    }

    public String getOn_lease_order_num() {
        return on_lease_order_num;
    }

    public PawnShopInfoBean getPawn_shop_info() {
        return pawn_shop_info;
    }

    public RefitShopInfoBean getRefit_shop_info() {
        return refit_shop_info;
    }

    public RepairShopInfoBean getRepair_shop_info() {
        return repair_shop_info;
    }

    public String getSale_oredr_num() {
        return sale_oredr_num;
    }

    public String getService_id() {
        return service_id;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getVip_time() {
        return vip_time;
    }

    public String getVisit_num() {
        return visit_num;
    }

    /**
     * IdentifyShopInfoBean, PawnShopInfoBean, RefitShopInfoBean and RepairShopInfoBean each have
     * one identical id field but are distinct types, so code cannot handle them through one shared
     * type.
     */
    public static class IdentifyShopInfoBean {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class PawnShopInfoBean {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class RefitShopInfoBean {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class RepairShopInfoBean {
        private String id;

        public String getId() {
            return id;
        }
    }

    /**
     * The one nested shop type with more than an id; brands is a single String, not a list.
     */
    public static class ShopInfoBean {
        private String area;
        private String brands;
        private String city;
        private String id;
        private String province;

        public String getArea() {
            return area;
        }

        public String getBrands() {
            return brands;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }
    }
}
