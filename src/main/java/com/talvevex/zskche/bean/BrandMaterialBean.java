/*
 * Response model with status, info and a list of entries, each holding a title and a url string.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class BrandMaterialBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title;
        private String url;

        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }
}
