/*
 * Read-only response shape whose data groups three lists, businessType, finance and recently, all
 * sharing the FinanceBean entry type of id, name and an int status.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class KdSearchParameterBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<FinanceBean> businessType;
        private List<FinanceBean> finance;
        private List<FinanceBean> recently;

        public List<FinanceBean> getBusinessType() { return businessType; }
        public List<FinanceBean> getFinance() { return finance; }
        public List<FinanceBean> getRecently() { return recently; }

        public static class FinanceBean {
            private String id;
            private String name;
            private int status;

            public String getId() { return id; }
            public String getName() { return name; }
            public int getStatus() { return status; }
            /**
             * This is the only setter, so status is the one field callers can change after the
             * object exists; id and name cannot be changed through this class.
             */
            public void setStatus(int status) { this.status = status; }
        }
    }
}
