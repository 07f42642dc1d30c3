/*
 * Plain holder of account values: each field has a getter and a setter and no other logic. This
 * lets JSON be mapped onto it by property name in both directions. ASignManager stores it as JSON
 * and treats a stored account as being signed in.
 */
package com.quatavel.wxbuser.request.bean;

/**
 * The signed-in account, built from the server's user record and the token, kept by ASignManager.
 * accountType is the user's type as a number; the other values are text as the server sends them.
 */
public class AAccount {
    private String id;
    private String username;
    private String avatar;
    /**
     * Because accountType is an int, it reads back as 0 when the JSON has no value for it.
     */
    private int accountType;
    /**
     * The token is saved with the rest of the account, so it lasts as long as the stored account.
     * signOut clears it along with the account.
     */
    private String token;
    /**
     * This vip_time is saved with the account, unlike ASignManager's static vip_time, which lasts
     * only for the current run.
     */
    private String vip_time;
    private String phone;
    private String payPassword;
    private String real_name_verify;
    /**
     * serviceId is likewise saved with the account, while ASignManager.getServiceId returns the
     * copy kept for this run only.
     */
    private String serviceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getReal_name_verify() {
        return real_name_verify;
    }

    public void setReal_name_verify(String real_name_verify) {
        this.real_name_verify = real_name_verify;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
