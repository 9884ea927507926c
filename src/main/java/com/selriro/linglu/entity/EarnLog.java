/*
 * Gson fills the fields by name; the amount and the time stay the strings the server sends.
 */
package com.selriro.linglu.entity;

/**
 * One account record.
 */
public class EarnLog {
    private String title;
    private String createTime;
    private String gold;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGold() {
        return gold;
    }
}
