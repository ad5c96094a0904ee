/*
 * Wraps an int status and a list of DataBean options, each with an int id, a name and a freight
 * description string.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class TraffWayBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;
        private String freight_desc;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getFreight_desc() { return freight_desc; }
    }
}
