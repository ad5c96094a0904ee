/*
 * Holds a status code and a list of id and name pairs, with id as an int that stays 0 when not
 * filled.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CompanyTypeBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}
