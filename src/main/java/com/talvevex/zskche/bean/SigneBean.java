/*
 * Holds a status and a list of DataBean entries, each carrying one total_score kept as a string.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class SigneBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String total_score;

        public String getTotal_score() { return total_score; }
    }
}
