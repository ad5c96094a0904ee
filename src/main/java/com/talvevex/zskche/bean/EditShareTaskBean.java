/*
 * Holds only a status code and an info message.
 */
package com.talvevex.zskche.bean;

public class EditShareTaskBean {
    private int status;
    private String info;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
}
