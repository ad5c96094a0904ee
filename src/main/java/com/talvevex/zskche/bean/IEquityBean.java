/*
 * Holds a status code and a list of entries with ico, kd_status, text and title strings; kd_status
 * is a String, so compare it with equals, not ==.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class IEquityBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String ico;
        private String kd_status;
        private String text;
        private String title;

        public String getIco() { return ico; }
        public String getKd_status() { return kd_status; }
        public String getText() { return text; }
        public String getTitle() { return title; }
    }
}
