/*
 * Response model with a status code and a list of entries, each holding a groupid string.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class AddGropBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String groupid;

        public String getGroupid() { return groupid; }
    }
}
