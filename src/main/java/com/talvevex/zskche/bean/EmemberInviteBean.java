/*
 * Holds a status code and one record of four strings: content, cover_path, title and url; getData
 * is null until filled, so check it before reading any of them.
 */
package com.talvevex.zskche.bean;

public class EmemberInviteBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String content;
        private String cover_path;
        private String title;
        private String url;

        public String getContent() { return content; }
        public String getCover_path() { return cover_path; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }
}
