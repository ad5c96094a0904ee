/*
 * Nests two levels: the top-level data is one object holding a title, an int total and its own
 * data list of DataBeans messages. Nothing here ties total to the list size, so paging code should
 * not assume they match.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CompanyReplyMsgBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBeans> data;
        private String title;
        private int total;

        public List<DataBeans> getData() { return data; }
        public String getTitle() { return title; }
        public int getTotal() { return total; }

        /**
         * is_reply is an int while every other field here is a String.
         */
        public static class DataBeans {
            private String id;
            private int is_reply;
            private String logo;
            private String msg;
            private String name;
            private String num;
            private String time;

            public String getId() { return id; }
            public int getIs_reply() { return is_reply; }
            public String getLogo() { return logo; }
            public String getMsg() { return msg; }
            public String getName() { return name; }
            public String getNum() { return num; }
            public String getTime() { return time; }
        }
    }
}
