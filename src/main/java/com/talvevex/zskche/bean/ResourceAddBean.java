/*
 * Holds a status, an info message and a list of DataBean entries, each exposing one int
 * resource_id that reads 0 when unset.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ResourceAddBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int resource_id;

        public int getResource_id() { return resource_id; }
    }
}
