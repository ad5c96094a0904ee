/*
 * Read-only holder pairing a list of entries with phone and money against one share object giving
 * title and content. The list and the share object are independent fields, so either can be null
 * while the other is set.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class InviteFriendBean {
    private List<DataBean> data;
    private ShareBean share;

    public List<DataBean> getData() { return data; }
    public ShareBean getShare() { return share; }

    public static class DataBean {
        private String phone;
        private String money;
        public String getPhone() { return phone; }
        public String getMoney() { return money; }
    }

    public static class ShareBean {
        private String content;
        private String title;

        public String getContent() { return content; }
        public String getTitle() { return title; }
    }
}
