/*
 * Holds a status and a list of PublicShoppingTrafficWay2Bean id-and-name entries, returned as the
 * stored list itself.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShippingCompaniesForMergeSendBean {
    private int status;
    private List<PublicShoppingTrafficWay2Bean> data;

    public int getStatus() { return status; }
    public List<PublicShoppingTrafficWay2Bean> getData() { return data; }
}
