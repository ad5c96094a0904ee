/*
 * Response model with status, info and a list of entries. Each entry holds avatar, head, intimacy,
 * mobile, name, speed and username as strings. There are only getters, so values come from
 * whatever fills the fields when parsing. A field that is never assigned stays null.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class AddFriendsGropBean {
    private int status;
    private String info;
    /**
     * Stays null when never assigned, so callers check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String avatar;
        private String head;
        private String intimacy;
        private String mobile;
        private String name;
        private String speed;
        private String username;

        public String getAvatar() { return avatar; }
        public String getHead() { return head; }
        public String getIntimacy() { return intimacy; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getSpeed() { return speed; }
        public String getUsername() { return username; }
    }
}
