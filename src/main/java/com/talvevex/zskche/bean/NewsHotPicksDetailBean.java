/*
 * Read-only response of status, info and one detail object with author id, name and image, title,
 * time, content and content_url, read_num, two status ints, and share url and image.
 */
package com.talvevex.zskche.bean;

public class NewsHotPicksDetailBean {
    private int status;
    private String info;
    private DataBean data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * author_id is an int while author and author_img are strings.
         */
        private int author_id;
        private String author;
        private String author_img;
        private String title;
        private String time;
        private String content;
        private String content_url;
        private int read_num;
        /**
         * follow_status and collect_status are ints that default to 0 when unset, so an absent
         * value reads the same as 0.
         */
        private int follow_status;
        private int collect_status;
        private String share_url;
        private String share_img;

        public int getAuthor_id() { return author_id; }
        public String getAuthor() { return author; }
        public String getAuthor_img() { return author_img; }
        public String getTitle() { return title; }
        public String getTime() { return time; }
        public String getContent() { return content; }
        public String getContent_url() { return content_url; }
        public int getRead_num() { return read_num; }
        public int getFollow_status() { return follow_status; }
        public int getCollect_status() { return collect_status; }
        public String getShare_url() { return share_url; }
        public String getShare_img() { return share_img; }
    }
}
