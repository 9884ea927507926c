/*
 * One item a shop sells, filled by Gson by field name; price and picture stay unconverted strings.
 */
package com.selriro.linglu.entity;

public class Goods {
    private String commodityName;
    private String picture;
    private String price;

    public String getCommodityName() {
        return commodityName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }
}
