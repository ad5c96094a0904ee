/*
 * Holds one message record with sender fields, msg, num, time, title and a list of ReplyBean
 * replies. Each reply repeats logo, name, msg and time, so the original message and its replies
 * can be shown by the same row layout.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CompanyLeaveReplyBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String company_user_id;
        private String logo;
        private String msg;
        private String name;
        private String num;
        private List<ReplyBean> reply;
        private String time;
        private String title;

        public String getCompany_user_id() { return company_user_id; }
        public String getLogo() { return logo; }
        public String getMsg() { return msg; }
        public String getName() { return name; }
        public String getNum() { return num; }
        public List<ReplyBean> getReply() { return reply; }
        public String getTime() { return time; }
        public String getTitle() { return title; }

        /**
         * A reply has no id or title of its own; it is tied to its message only by sitting in that
         * message's reply list.
         */
        public static class ReplyBean {
            private String logo;
            private String name;
            private String msg;
            private String time;
            public String getLogo() { return logo; }
            public String getName() { return name; }
            public String getMsg() { return msg; }
            public String getTime() { return time; }
        }
    }
}
