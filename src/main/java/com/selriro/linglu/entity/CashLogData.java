/*
 * Gson fills list by name; list is null when the answer has no list.
 */
package com.selriro.linglu.entity;

import java.util.ArrayList;

/**
 * One page of withdrawal records.
 */
public class CashLogData {
    private ArrayList<CashLog> list;

    public ArrayList<CashLog> getList() {
        return list;
    }
}
