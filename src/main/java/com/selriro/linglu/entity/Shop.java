/*
 * One shop as the server sends it, filled by Gson through field names; its goods arrive nested in
 * the same answer.
 */
package com.selriro.linglu.entity;

import java.util.List;

public class Shop {
    private int id;
    private String shopName;
    private String icon;
    private String categoryName;
    private String contactName;
    private String address;
    /**
     * The name must match the server's JSON key, because Gson reads fields by name; renaming it
     * would leave the goods null.
     */
    private List<Goods> commodityEntityList;

    public int getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIcon() {
        return icon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getAddress() {
        return address;
    }

    public List<Goods> getCommodityEntityList() {
        return commodityEntityList;
    }
}
