/*
 * Envelope for a category-list reply: an int status and a list of CategoryInfo items, read through
 * getters only, with toString printing both.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CategoryBean {
    public int getStatus() {
        return status;
    }

    private int status; //状态
    private List<CategoryInfo> data; // data返回的内容

    public List<CategoryInfo> getData() {
        return data;
    }


    @Override
    public String toString() {
        return "CategoryBean{" +
                "status=" + status +
                ", dtat=" + data +
                '}';
    }
}
