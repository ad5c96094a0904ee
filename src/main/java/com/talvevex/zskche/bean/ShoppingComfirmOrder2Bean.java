/*
 * Read-only holder for a status, an info message and a list of DataBean entries whose only field
 * is an int id, which reads 0 when unset.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShoppingComfirmOrder2Bean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;

        public int getId() { return id; }
    }
}
