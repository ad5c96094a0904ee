/*
 * Read-only holder for a status, an info message and a list of DataBean entries, each with an int
 * id, a name, a user image, content and an int reply_num.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShoppingAdvisoryBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;
        private String user_img;
        private String content;
        /**
         * Reads 0 when unset.
         */
        private int reply_num;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getUser_img() { return user_img; }
        public String getContent() { return content; }
        public int getReply_num() { return reply_num; }
    }
}
