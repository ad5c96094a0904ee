/*
 * Holds a category list response: a status code and a list of entries, each with an id and a name;
 * ClassifyShopAdapter shows the names.
 */
package com.talvevex.zskche.easyshop.model;

import java.util.List;

public class ClassifyShopDataBean {
    private int status;
    private List<ClassifyShopData> data;

    public int getStatus() { return status; }
    public List<ClassifyShopData> getData() { return data; }

    public static class ClassifyShopData {
        private int id;
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}
