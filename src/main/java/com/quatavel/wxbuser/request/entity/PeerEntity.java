/*
 * Read-only record of one item: id, name, picture, price and status, all as Strings with getters
 * only and null until filled through reflection.
 */
package com.quatavel.wxbuser.request.entity;

public class PeerEntity {
    private String id;
    private String name;
    private String pic;
    private String price;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }
}
