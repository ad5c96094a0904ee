/*
 * Wraps an int status and a list of entries that each hold only an int id.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class WaitShipListForSellerBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;

        public int getId() { return id; }
    }
}
