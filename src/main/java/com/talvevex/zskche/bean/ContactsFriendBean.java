/*
 * Holds status, info and a list of contacts with name, mobile and an int is_register, which reads
 * 0 when unfilled and so cannot be told apart from a sent 0.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ContactsFriendBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String name;
        private String mobile;
        private int is_register;

        public String getName() { return name; }
        public String getMobile() { return mobile; }
        public int getIs_register() { return is_register; }
    }
}
