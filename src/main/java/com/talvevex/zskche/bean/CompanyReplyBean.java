package com.talvevex.zskche.bean;

import java.util.List;

public class CompanyReplyBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;

        public String getId() { return id; }
    }
}
