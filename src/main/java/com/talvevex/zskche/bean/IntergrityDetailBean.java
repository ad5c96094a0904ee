/*
 * Read-only nested holder: data wraps a dataInfo list whose entries carry description, amount,
 * time_cr, logid and an int order_type. Reaching an entry takes getData().getDataInfo(), and
 * either step returns null when that field was never set.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class IntergrityDetailBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataInfoBean> dataInfo;

        public List<DataInfoBean> getDataInfo() { return dataInfo; }

        public static class DataInfoBean {
            private String description;
            private String amount;
            private int order_type;
            private String time_cr;
            public String getDescription() { return description; }
            public String getAmount() { return amount; }
            public int getOrder_type() { return order_type; }
            public String getTime_cr() { return time_cr; }
            private String logid;

            public String getLogid() { return logid; }
        }
    }
}
