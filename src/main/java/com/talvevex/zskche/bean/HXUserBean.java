/*
 * Holds a status code and a list of user_name and password string pairs; a caller wanting one pair
 * must check the list is non-empty first.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class HXUserBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String password;
        private String user_name;

        public String getPassword() { return password; }
        public String getUser_name() { return user_name; }
    }
}
