/*
 * Holds a list of contact entries (head, name, phone, add_time) and a separate help link; the two
 * are independent, so either can be null while the other is set.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ContactsTowBean {
    private List<DataBean> data;
    private HelpBean help;

    public List<DataBean> getData() { return data; }
    public HelpBean getHelp() { return help; }

    /**
     * A single title and url pair, not repeated per contact.
     */
    public static class HelpBean {
        private String title;
        private String url;

        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }

    public static class DataBean {
        private String head;
        private String name;
        private String phone;
        private String add_time;

        public String getHead() { return head; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getAdd_time() { return add_time; }
    }
}
