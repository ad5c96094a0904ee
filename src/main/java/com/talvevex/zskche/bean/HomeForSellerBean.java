/*
 * Holds status, info and a list of records with refund_quantity, total_quantity and
 * wait_ship_quantity as Strings. Counts need parsing before use, and a missing one is null rather
 * than 0, so parse with a null check.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class HomeForSellerBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String refund_quantity;
        private String total_quantity;
        private String wait_ship_quantity;

        public String getRefund_quantity() { return refund_quantity; }
        public String getTotal_quantity() { return total_quantity; }
        public String getWait_ship_quantity() { return wait_ship_quantity; }
    }
}
