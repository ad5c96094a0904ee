/*
 * Wraps an int status, info text and a list of DataBean entries, each an id and a url.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class UpdateAnnexBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String url;

        public DataBean() {
        }

        /**
         * Sets only url; id stays null unless filled some other way.
         */
        public DataBean(String url) {
            this.url = url;
        }

        public String getId() { return id; }
        public String getUrl() { return url; }
    }
}
