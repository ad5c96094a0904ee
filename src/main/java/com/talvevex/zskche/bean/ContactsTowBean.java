package com.talvevex.zskche.bean;

import java.util.List;

public class ContactsTowBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
    }
}
