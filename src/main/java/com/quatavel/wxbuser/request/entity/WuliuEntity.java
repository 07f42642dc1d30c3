/*
 * Groups four records under identify_shop, shop, sys and user, each a nested bean with c_time,
 * company, number and a list of ListBean entries pairing time and context text. ShopBean adds
 * address, area, city, phone and province, and SysBean adds remark. c_time is a primitive int in
 * every bean, so an unset value reads as 0, whereas the entry times are Strings. Each bean
 * declares its own ListBean, so the four entry types are not interchangeable even though their
 * fields match.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class WuliuEntity {
    /**
     * Any of the four may be null if never filled, so callers must check each before reading its
     * list.
     */
    private IdentifyShopBean identify_shop;
    private ShopBean shop;
    private SysBean sys;
    private UserBean user;

    public IdentifyShopBean getIdentify_shop() {
        return identify_shop;
    }

    public ShopBean getShop() {
        return shop;
    }

    public SysBean getSys() {
        return sys;
    }

    public UserBean getUser() {
        return user;
    }

    public static class IdentifyShopBean {
        /**
         * An int, so its range ends at 2147483647, and an unset value reads as 0.
         */
        private int c_time;
        private String company;
        /**
         * Entries keep whatever order they were filled in; the class neither sorts them nor
         * removes duplicates.
         */
        private List<ListBean> list;
        private String number;

        public int getC_time() {
            return c_time;
        }

        public String getCompany() {
            return company;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getNumber() {
            return number;
        }

        /**
         * Since time is text, ordering entries by time needs parsing first.
         */
        public static class ListBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }

    /**
     * The only bean here with location fields; no method joins province, city, area and address,
     * so a caller combines them itself.
     */
    public static class ShopBean {
        private String address;
        private String area;
        private int c_time;
        private String city;
        private String company;
        private List<ListBean> list;
        private String number;
        private String phone;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public int getC_time() {
            return c_time;
        }

        public String getCity() {
            return city;
        }

        public String getCompany() {
            return company;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getNumber() {
            return number;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public static class ListBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }

    /**
     * The only bean with remark text; otherwise it matches UserBean field for field.
     */
    public static class SysBean {
        private int c_time;
        private String company;
        private List<ListBean> list;
        private String number;
        private String remark;

        public int getC_time() {
            return c_time;
        }

        public String getCompany() {
            return company;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getNumber() {
            return number;
        }

        public String getRemark() {
            return remark;
        }

        public static class ListBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }

    /**
     * The smallest of the four: c_time, company, number and its own ListBean list.
     */
    public static class UserBean {
        private int c_time;
        private String company;
        private List<ListBean> list;
        private String number;

        public int getC_time() {
            return c_time;
        }

        public String getCompany() {
            return company;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getNumber() {
            return number;
        }

        public static class ListBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
