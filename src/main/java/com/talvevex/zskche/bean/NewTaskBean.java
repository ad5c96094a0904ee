/*
 * Read-only response of an int status and a list of entries, each a score string and an int
 * is_complete that defaults to 0.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class NewTaskBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String score;
        private int is_complete;

        public String getScore() { return score; }
        public int getIs_complete() { return is_complete; }
    }
}
