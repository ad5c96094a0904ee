/*
 * Wraps a list of entries with logo, title, num, time and id strings.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CompanyReplyBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String logo;
        private String title;
        private String num;
        private String time;
        public String getLogo() { return logo; }
        public String getTitle() { return title; }
        public String getNum() { return num; }
        public String getTime() { return time; }
        /**
         * Declared after the getters; field order has no effect in Java, so id is filled like the
         * rest.
         */
        private String id;

        public String getId() { return id; }
    }
}
