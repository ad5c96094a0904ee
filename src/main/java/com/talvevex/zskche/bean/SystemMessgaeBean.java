/*
 * Read-only holder for a list of DataBean messages, each with type, record id, order status,
 * title, content and time strings, plus an int role.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class SystemMessgaeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String type;
        /**
         * role is the only int here and reads 0 when unset; task_order_status is kept as a string.
         */
        private int role;
        private String record_id;
        private String task_order_status;
        private String title;
        private String content;
        private String add_time;

        public String getType() { return type; }
        public int getRole() { return role; }
        public String getRecord_id() { return record_id; }
        public String getTask_order_status() { return task_order_status; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getAdd_time() { return add_time; }
    }
}
