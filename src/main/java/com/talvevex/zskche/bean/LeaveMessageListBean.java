/*
 * Read-only list of message entries; each holds the message id, content, user name, user_logo, a
 * replie_num string and a reply_content list whose items carry one content string.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class LeaveMessageListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String replie_num;
        /**
         * Nothing here ties replie_num to the size of this list; the two are stored independently
         * and can disagree.
         */
        private List<ReplyContentBean> reply_content;
        private String task_voice_message_content;
        private String task_voice_message_id;
        private String task_voice_message_user_name;
        private String user_logo;

        public String getReplie_num() { return replie_num; }
        public List<ReplyContentBean> getReply_content() { return reply_content; }
        public String getTask_voice_message_content() { return task_voice_message_content; }
        public String getTask_voice_message_id() { return task_voice_message_id; }
        public String getTask_voice_message_user_name() { return task_voice_message_user_name; }
        public String getUser_logo() { return user_logo; }

        public static class ReplyContentBean {
            private String content;

            public String getContent() { return content; }
        }
    }
}
