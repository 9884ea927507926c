/*
 * Gson fills list by name; it stays null if the answer lacks one.
 */
package com.selriro.linglu.entity;

import java.util.ArrayList;

/**
 * One page of account records.
 */
public class LogData {
    private ArrayList<EarnLog> list;

    public ArrayList<EarnLog> getList() {
        return list;
    }
}
