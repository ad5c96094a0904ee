/*
 * Read-only holder for a status, an info message and a list of DataBean entries, each with title,
 * logo, commission and content strings.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class SmallTaskDetail {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    /**
     * Returns null when no list was set, so callers check before iterating.
     */
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title;
        private String task_logo;
        private String commission;
        private String content;

        public String getTitle() { return title; }
        public String getTask_logo() { return task_logo; }
        public String getCommission() { return commission; }
        public String getContent() { return content; }
    }
}
