/*
 * Holds one bank card's bank_name, card_number and id as read-only Strings, null when unset.
 */
package com.quatavel.wxbuser.request.entity;

public class BankCardEntity {
    private String bank_name;
    private String card_number;
    private String id;

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getId() {
        return id;
    }
}
