/*
 * Read-only list of record entries, each holding description, integral, time_cr and integral_num,
 * all as strings.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class IntegralRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String description;
        private String integral;
        private String time_cr;
        public String getDescription() { return description; }
        public String getIntegral() { return integral; }
        public String getTime_cr() { return time_cr; }
        /**
         * Declared after the getters above, but field order has no effect on behaviour.
         */
        private String integral_num;

        public String getIntegral_num() { return integral_num; }
    }
}
