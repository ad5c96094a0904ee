/*
 * Read-only list of entries, each a description, a time_cr and an amount, all strings and null
 * when unset.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class NewCashDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String description;
        private String time_cr;
        private String amount;

        public String getDescription() { return description; }
        public String getTime_cr() { return time_cr; }
        public String getAmount() { return amount; }
    }
}
