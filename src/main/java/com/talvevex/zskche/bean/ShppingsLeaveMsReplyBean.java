/*
 * Holds one DataBean for a single message, with author name, image, content and time strings, plus
 * a list of ReplyBean entries that carry the same four fields for each reply.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShppingsLeaveMsReplyBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String leave_name;
        private String leave_img;
        private String leave_content;
        /**
         * Times are kept as strings, so ordering or comparing them needs parsing.
         */
        private String leave_time;
        /**
         * getReply returns null when no list was set, not an empty list.
         */
        private List<ReplyBean> reply;

        public String getLeave_name() { return leave_name; }
        public String getLeave_img() { return leave_img; }
        public String getLeave_content() { return leave_content; }
        public String getLeave_time() { return leave_time; }
        public List<ReplyBean> getReply() { return reply; }

        public static class ReplyBean {
            private String reply_name;
            private String reply_img;
            private String reply_content;
            private String reply_time;

            public String getReply_name() { return reply_name; }
            public String getReply_img() { return reply_img; }
            public String getReply_content() { return reply_content; }
            public String getReply_time() { return reply_time; }
        }
    }
}
