package com.talvevex.zskche.bean;

/**
 * Holds a public id and name, read and written directly with no accessors.
 */
public class TradeBean {
    public String id;
    public String name;
}
