/*
 * Holds a status code and a list of award entries, each with award_img, award_name and time
 * strings; getData returns the stored list, null until filled.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class EmemberAwardBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String award_img;
        private String award_name;
        private String time;

        public String getAward_img() { return award_img; }
        public String getAward_name() { return award_name; }
        public String getTime() { return time; }
    }
}
