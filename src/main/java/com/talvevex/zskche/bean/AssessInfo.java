/*
 * Model with two lists. average holds entries with a pjf string, and data holds per-entry time,
 * content, score, user logo and username as strings. The score is a string, so it needs parsing
 * before it can be compared or summed.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class AssessInfo {
    private List<AverageBean> average;
    private List<DataBean> data;

    public List<AverageBean> getAverage() { return average; }
    public List<DataBean> getData() { return data; }

    public static class AverageBean {
        private String pjf;

        public String getPjf() { return pjf; }
    }

    public static class DataBean {
        private String addtime;
        private String content;
        private String score;
        private String user_logo;
        private String username;

        public String getAddtime() { return addtime; }
        public String getContent() { return content; }
        public String getScore() { return score; }
        public String getUser_logo() { return user_logo; }
        public String getUsername() { return username; }
    }
}
