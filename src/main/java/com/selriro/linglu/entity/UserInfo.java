/*
 * Profile fields read by name from the server's JSON; all three stay strings as sent.
 */
package com.selriro.linglu.entity;

public class UserInfo {
    private String nickname;
    private String mobile;
    private String icon;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIcon() {
        return icon;
    }
}
