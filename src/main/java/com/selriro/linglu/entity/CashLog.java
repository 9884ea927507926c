/*
 * Gson fills the three string fields by name from the server's JSON; nothing here converts or
 * checks them.
 */
package com.selriro.linglu.entity;

/**
 * One withdrawal record.
 */
public class CashLog {
    private String status;
    private String gold;
    private String auditTime;

    public String getSatus() {
        return status;
    }

    public String getGold() {
        return gold;
    }

    public String getAuditTime() {
        return auditTime;
    }
}
