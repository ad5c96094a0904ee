/*
 * Wraps a list of entries, each with description, amount and time_cr as Strings; amount must be
 * parsed before any arithmetic, and parsing fails on null or non-numeric text.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CashDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String description;
        private String amount;
        private String time_cr;
        public String getDescription() { return description; }
        public String getAmount() { return amount; }
        public String getTime_cr() { return time_cr; }
    }
}
