/*
 * Describes an order screen's data as three parts, goods (OneBean), shop (ShopBean) and user
 * (UserBean), each returned by its getter. No field is assigned in this class, so each part stays
 * null unless filled from outside through reflection. The user part carries a list of AddressBean
 * entries. All values are Strings, so prices and flags need parsing by the caller.
 */
package com.quatavel.wxbuser.request.entity;

import java.util.List;

public class OrderEntity {
    private OneBean one;
    private ShopBean shop;
    private UserBean user;

    public OneBean getOne() {
        return one;
    }

    public ShopBean getShop() {
        return shop;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Goods values including price, counter_price, premium, rent and term, all as text. It is
     * unrelated to OrderDetailsEntity.OneBean despite sharing its simple name.
     */
    public static class OneBean {
        private String annexs;
        private String counter_price;
        /**
         * Flag kept as a String. Callers compare it with equals, and a null value must be handled
         * before calling equals on it.
         */
        private String has_annex;
        private String name;
        private String pic;
        private String premium;
        private String price;
        private String quality;
        private String rent;
        private String subname;
        private String term;
        private String type;

        public String getAnnexs() {
            return annexs;
        }

        public String getCounter_price() {
            return counter_price;
        }

        public String getHas_annex() {
            return has_annex;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPremium() {
            return premium;
        }

        public String getPrice() {
            return price;
        }

        public String getQuality() {
            return quality;
        }

        public String getRent() {
            return rent;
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
    }

    /**
     * Holds only the shop's username.
     */
    public static class ShopBean {
        private String username;

        public String getUsername() {
            return username;
        }
    }

    public static class UserBean {
        /**
         * The getter returns this same List object, so changes made through it alter the entity.
         * The field is null, not empty, when no list was supplied.
         */
        private List<AddressBean> address;
        private String idcard_number;
        private String name;
        private String username;

        public List<AddressBean> getAddress() {
            return address;
        }

        public String getIdcard_number() {
            return idcard_number;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        /**
         * One saved address. Which entry is the default is carried in is_default on each item, and
         * nothing here selects it, so callers scan the list themselves.
         */
        public static class AddressBean {
            private String address_info;
            private String area;
            private String city;
            private String id;
            private String is_default;
            private String mobile;
            private String name;
            private String province;

            public String getAddress_info() {
                return address_info;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getId() {
                return id;
            }

            public String getIs_default() {
                return is_default;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
