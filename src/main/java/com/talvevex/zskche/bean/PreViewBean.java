/*
 * Read-only response of status, info and a list of PreViewListBean entries, which are defined in
 * their own class.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class PreViewBean {
    private int status;
    private String info;
    private List<PreViewListBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<PreViewListBean> getData() { return data; }
}
