/*
 * Wraps a list of entries with author, content, id, img, time and title plus three counters,
 * fllow_num, read_num and share_num. All are Strings, so counters must be parsed before
 * incrementing or sorting, and a missing one is null rather than 0.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class HotFeaturedBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String author;
        private String content;
        private String fllow_num;
        private String id;
        private String img;
        private String read_num;
        private String share_num;
        private String time;
        private String title;

        public String getAuthor() { return author; }
        public String getContent() { return content; }
        public String getFllow_num() { return fllow_num; }
        public String getId() { return id; }
        public String getImg() { return img; }
        public String getRead_num() { return read_num; }
        public String getShare_num() { return share_num; }
        public String getTime() { return time; }
        public String getTitle() { return title; }
    }
}
