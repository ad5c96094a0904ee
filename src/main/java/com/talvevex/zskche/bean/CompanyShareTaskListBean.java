/*
 * Wraps a list of shared-task entries whose fields, including counts such as clicks, click_like
 * and already_share_num and the status, are all Strings. Counts must be parsed before comparing or
 * adding, and status, being a String, must be compared with equals rather than ==.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CompanyShareTaskListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String share_id;
        private String share_cover;
        private String share_title;
        private String summary;
        private String clicks;
        private String click_like;
        private String already_share_num;
        private String status;
        public String getShare_id() { return share_id; }
        public String getShare_cover() { return share_cover; }
        public String getShare_title() { return share_title; }
        public String getSummary() { return summary; }
        public String getClicks() { return clicks; }
        public String getClick_like() { return click_like; }
        public String getAlready_share_num() { return already_share_num; }
        public String getStatus() { return status; }
    }
}
