/*
 * Read-only response of status, info and a list of share entries. Each entry gives share_id,
 * share_title and share_cover, then two reward strings each followed by a count string:
 * every_task_share_reward with can_share_num and every_share_click_reward with can_click_num.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class MobileGetShareDetailsBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String share_id;
        private String share_title;
        private String share_cover;
        /**
         * All reward and count fields are strings and must be parsed before comparison.
         */
        private String every_task_share_reward;
        private String can_share_num;
        private String every_share_click_reward;
        private String can_click_num;

        public String getShare_id() { return share_id; }
        public String getShare_title() { return share_title; }
        public String getShare_cover() { return share_cover; }
        public String getEvery_task_share_reward() { return every_task_share_reward; }
        public String getCan_share_num() { return can_share_num; }
        public String getEvery_share_click_reward() { return every_share_click_reward; }
        public String getCan_click_num() { return can_click_num; }
    }
}
