/*
 * Gson fills list by name; null when absent.
 */
package com.selriro.linglu.entity;

import java.util.ArrayList;

/**
 * One page of the shop list.
 */
public class ShopData {
    private ArrayList<Shop> list;

    public ArrayList<Shop> getList() {
        return list;
    }
}
