package com.talvevex.zskche.bean;

import java.util.List;

public class DateStalffBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBeans> data;

        public List<DataBeans> getData() { return data; }

        public static class DataBeans {
        }
    }
}
