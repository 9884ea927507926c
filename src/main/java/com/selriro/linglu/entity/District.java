/*
 * A tree node: each region's districts hold the regions one level down, and the tree ends where a
 * region has no list.
 */
package com.selriro.linglu.entity;

import java.util.List;

/**
 * A province, city or district of res/raw/shengshi, with the regions inside it.
 */
public class District {
    private String name;
    private List<District> districts;

    public String getName() {
        return name;
    }

    public List<District> getDistricts() {
        return districts;
    }
}
