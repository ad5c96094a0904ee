/*
 * Response model with a status code and data holding content, title, url and cover_path strings.
 * The cover path is read through getcover_path.
 */
package com.talvevex.zskche.bean;

public class BunssinerServiceBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String content;
        private String title;
        private String url;
        private String cover_path;

        public String getContent() { return content; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
        public String getcover_path() { return cover_path; }
    }
}
