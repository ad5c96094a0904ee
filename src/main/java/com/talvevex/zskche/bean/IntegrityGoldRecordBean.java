/*
 * Read-only response shape with an int status, an info string and a list of record entries. Each
 * entry keeps amount, period, state, time_cr and the other text fields as strings, while
 * order_type and pay_way are ints.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class IntegrityGoldRecordBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String amount;
        private String description;
        private String liushui_no;
        /**
         * Unset ints default to 0, so a 0 here cannot be told apart from an absent value.
         */
        private int order_type;
        private int pay_way;
        private String period;
        private String state;
        private String time_cr;
        private String userName;

        public String getAmount() { return amount; }
        public String getDescription() { return description; }
        public String getLiushui_no() { return liushui_no; }
        public int getOrder_type() { return order_type; }
        public int getPay_way() { return pay_way; }
        public String getPeriod() { return period; }
        public String getState() { return state; }
        public String getTime_cr() { return time_cr; }
        public String getUserName() { return userName; }
    }
}
