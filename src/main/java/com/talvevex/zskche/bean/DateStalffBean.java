/*
 * Nests data twice: the top-level data object wraps the actual list of DataBeans entries, so
 * reaching an entry takes getData().getData() with a null check at each step. Entries carry title,
 * cover, amount and time_cr as Strings.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class DateStalffBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataBeans> data;

        public List<DataBeans> getData() { return data; }

        public static class DataBeans {
            private String title;
            private String cover;
            private String amount;
            private String time_cr;
            public String getTitle() { return title; }
            public String getCover() { return cover; }
            public String getAmount() { return amount; }
            public String getTime_cr() { return time_cr; }
        }
    }
}
