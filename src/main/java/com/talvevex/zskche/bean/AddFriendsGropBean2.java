/*
 * Response model holding only a list of entries, each with contact phone, head, name and user id
 * strings. It has no status or info field.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class AddFriendsGropBean2 {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String contact_phone;
        private String head;
        private String name;
        private String user_id;

        public String getContact_phone() { return contact_phone; }
        public String getHead() { return head; }
        public String getName() { return name; }
        public String getUser_id() { return user_id; }
    }
}
