/*
 * Read-only list of message entries with add time, content, user name and user_logo, each nesting
 * its own reply list whose items repeat user_logo, user_name, content and add_time one level down.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class LeaveMessageReplyBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String task_voice_message_add_time;
        private String task_voice_message_content;
        /**
         * Each entry owns a separate reply list; it is null rather than empty when never set, so
         * callers iterating it should check for null first.
         */
        private List<TaskVoiceMessageReplyListBean> task_voice_message_reply_list;
        private String task_voice_message_user_name;
        private String user_logo;

        public String getTask_voice_message_add_time() { return task_voice_message_add_time; }
        public String getTask_voice_message_content() { return task_voice_message_content; }
        public List<TaskVoiceMessageReplyListBean> getTask_voice_message_reply_list() { return task_voice_message_reply_list; }
        public String getTask_voice_message_user_name() { return task_voice_message_user_name; }
        public String getUser_logo() { return user_logo; }

        public static class TaskVoiceMessageReplyListBean {
            private String user_logo;
            private String user_name;
            private String content;
            private String add_time;
            public String getUser_logo() { return user_logo; }
            public String getUser_name() { return user_name; }
            public String getContent() { return content; }
            public String getAdd_time() { return add_time; }
        }
    }
}
