/*
 * Wraps an int status, info text and a list of DataBean share entries, each with title, content,
 * link and icon url strings.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class shareInfoBean {
    private int status;
    private String info;
    /**
     * data stays null unless filled, so readers must check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title;
        private String content;
        private String link;
        private String icon_url;

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getLink() { return link; }
        public String getIcon_url() { return icon_url; }
    }
}
