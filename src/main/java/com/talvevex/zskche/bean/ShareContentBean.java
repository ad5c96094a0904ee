/*
 * Read-only holder for a status and one DataBean with title, content, url, cover path, role title
 * and role url strings, plus an int is_vip flag.
 */
package com.talvevex.zskche.bean;

public class ShareContentBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String title;
        private String content;
        private String url;
        private String cover_path;
        private String role_title;
        private String role_url;
        /**
         * An int, so an absent value reads as 0 rather than null.
         */
        private int is_vip;

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getUrl() { return url; }
        public String getCover_path() { return cover_path; }
        public String getRole_title() { return role_title; }
        public String getRole_url() { return role_url; }
        public int getIs_vip() { return is_vip; }
    }
}
