/*
 * Wraps a list of DataBean rows, each with string task fields and an int rgb value; there is no
 * status field.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class UserTaskListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String task_id;
        private String name;
        private String logo_path;
        private String amount;
        private String done_process;
        private String location;
        /**
         * rgb is the only field with a setter, so callers can assign it after loading; it stays 0
         * until then.
         */
        private int rgb;

        public String getTask_id() { return task_id; }
        public String getName() { return name; }
        public String getLogo_path() { return logo_path; }
        public String getAmount() { return amount; }
        public String getDone_process() { return done_process; }
        public String getLocation() { return location; }
        public int getRgb() { return rgb; }
        public void setRgb(int rgb) { this.rgb = rgb; }
    }
}
