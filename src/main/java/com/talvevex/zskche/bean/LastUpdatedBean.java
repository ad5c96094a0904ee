/*
 * Read-only response shape of status, info and a list of entries, each a head string with an int
 * is_read that defaults to 0.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class LastUpdatedBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String head;
        private int is_read;

        public String getHead() { return head; }
        public int getIs_read() { return is_read; }
    }
}
