/*
 * Wraps a reply with int status, info text and a list of DataBean rows; each row holds only string
 * fields for a task, its amount, progress and a contact.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class TaskOrderDetailBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * task_area_id is a string here but an int in TaskInfo, so joining the two needs a
         * conversion.
         */
        private String task_area_id;
        private String name;
        private String logo_path;
        private String location;
        /**
         * amount and done_process are strings; parse them before arithmetic.
         */
        private String amount;
        private String done_process;
        private String channel_name;
        private String linkman;
        private String tel;

        public String getTask_area_id() { return task_area_id; }
        public String getName() { return name; }
        public String getLogo_path() { return logo_path; }
        public String getLocation() { return location; }
        public String getAmount() { return amount; }
        public String getDone_process() { return done_process; }
        public String getChannel_name() { return channel_name; }
        public String getLinkman() { return linkman; }
        public String getTel() { return tel; }
    }
}
