/*
 * Describes a user account record with a nested ShopInfoBean of eleven String fields. Eight fields
 * have setters (headimgurl, mobile, pay_password, qq_openid, wechat_openid, weibo_openid and
 * real_name_verify) and can be changed in place by app code, while the rest have getters only and
 * keep whatever was filled from outside. All values are Strings, so flags such as real_name_verify
 * and times such as vip_time need parsing by the caller.
 */
package com.quatavel.wxbuser.request.entity;

public class UserMessageEntity {
    private String headimgurl;
    private String id;
    private String idcard_number;
    private String idcard_pic;
    private String mobile;
    private String name;
    private String pay_password;
    private String qq_openid;
    /**
     * Kept as text, so the verification state is whatever String is stored; the class does not
     * interpret it.
     */
    private String real_name_verify;
    private String service_id;
    private String sex;
    /**
     * Null when no shop info object was filled, so a chain like getShop_info().getShop_name() must
     * check the first result before the second call.
     */
    private ShopInfoBean shop_info;
    private String type;
    private String username;
    private String vip_time;
    private String wechat_openid;
    private String weibo_openid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * Setters write straight into the field without checks, so a null or empty value replaces the
     * previous one.
     */
    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getIdcard_number() {
        return idcard_number;
    }

    public String getIdcard_pic() {
        return idcard_pic;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public String getReal_name_verify() {
        return real_name_verify;
    }

    public void setReal_name_verify(String real_name_verify) {
        this.real_name_verify = real_name_verify;
    }

    public String getService_id() {
        return service_id;
    }

    public String getSex() {
        return sex;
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

    public String getWechat_openid() {
        return wechat_openid;
    }

    public void setWechat_openid(String wechat_openid) {
        this.wechat_openid = wechat_openid;
    }

    public String getWeibo_openid() {
        return weibo_openid;
    }

    public void setWeibo_openid(String weibo_openid) {
        this.weibo_openid = weibo_openid;
    }

    /**
     * Getters only; it has address_info, license_number, name, phone, project, remark, shop_name
     * and wechat, and shares just area, city and province with UserPageEntity.ShopInfoBean.
     */
    public static class ShopInfoBean {
        private String address_info;
        private String area;
        private String city;
        private String license_number;
        private String name;
        private String phone;
        private String project;
        private String province;
        private String remark;
        private String shop_name;
        private String wechat;

        public String getAddress_info() {
            return address_info;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getLicense_number() {
            return license_number;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProject() {
            return project;
        }

        public String getProvince() {
            return province;
        }

        public String getRemark() {
            return remark;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getWechat() {
            return wechat;
        }
    }
}
