/*
 * Holds a single private int id; with no accessor, only reflection can read it.
 */
package com.talvevex.zskche.bean;

public class Category {
    private int id;
}
