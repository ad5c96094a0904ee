package com.talvevex.zskche.bean;

public class SmallTaskList {
    private String order_id;

    public String getOrder_id() { return order_id; }
}
