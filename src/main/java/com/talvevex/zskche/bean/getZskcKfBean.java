/*
 * Wraps a list of DataBean entries, each carrying one kfname string.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class getZskcKfBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String kfname;

        public String getKfname() { return kfname; }
    }
}
