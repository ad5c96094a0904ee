/*
 * Read-only holder for a list of entries, each carrying an id, a name and a path as strings;
 * nothing in this class assigns the fields.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ImUserInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        private String path;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPath() { return path; }
    }
}
