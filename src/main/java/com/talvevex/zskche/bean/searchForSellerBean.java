/*
 * Wraps an int status and a list of DataBean rows with an id, sn, an int status, its description
 * and an int goods_refund_status.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class searchForSellerBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String sn;
        /**
         * Row status is separate from the outer reply status.
         */
        private int status;
        private String status_desc;
        private int goods_refund_status;

        public int getId() { return id; }
        public String getSn() { return sn; }
        public int getStatus() { return status; }
        public String getStatus_desc() { return status_desc; }
        public int getGoods_refund_status() { return goods_refund_status; }
    }
}
