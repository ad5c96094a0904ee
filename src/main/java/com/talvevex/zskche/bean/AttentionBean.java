/*
 * Response model with a status code and a list of entries, each holding id, logo, name, type and
 * area strings.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class AttentionBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String busi_logo;
        private String busi_name;
        private String busi_type;
        private String busi_area;
        public String getBusi_logo() { return busi_logo; }
        public String getBusi_name() { return busi_name; }
        public String getBusi_type() { return busi_type; }
        public String getBusi_area() { return busi_area; }
        /**
         * The id field comes after the getters, but field placement has no effect on how the class
         * behaves.
         */
        private String id;

        public String getId() { return id; }
    }
}
