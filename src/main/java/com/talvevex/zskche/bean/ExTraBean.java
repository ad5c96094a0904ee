/*
 * Holds a single int role, 0 when not filled.
 */
package com.talvevex.zskche.bean;

public class ExTraBean {
    private int role;

    public int getRole() { return role; }
}
