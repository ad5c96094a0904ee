/*
 * Read-only response of an int status and one data object holding max_title, small_title and phone
 * strings.
 */
package com.talvevex.zskche.bean;

public class OpenedServiceBagBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String max_title;
        private String small_title;
        private String phone;

        public String getMax_title() { return max_title; }
        public String getSmall_title() { return small_title; }
        public String getPhone() { return phone; }
    }
}
