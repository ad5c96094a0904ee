/*
 * Read-only holder for a status and a list of DataBean entries, each giving a username, an avatar
 * url, cart, collect and follow counts, and an OrderNumBean of five per-state order counts.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShopHomeBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String username;
        private String avatar_url;
        /**
         * The counts are ints, so a missing value reads as 0, the same as a real zero.
         */
        private int total_goods_quantity_in_cart;
        private int collect_num;
        private int follow_num;
        private OrderNumBean order_num;

        public String getUsername() { return username; }
        public String getAvatar_url() { return avatar_url; }
        public int getTotal_goods_quantity_in_cart() { return total_goods_quantity_in_cart; }
        public int getCollect_num() { return collect_num; }
        public int getFollow_num() { return follow_num; }
        public OrderNumBean getOrder_num() { return order_num; }

        /**
         * Groups the pay, send, confirm, evaluated and refund counts; getOrder_num returns null if
         * this object was never set.
         */
        public static class OrderNumBean {
            private int pay;
            private int send;
            private int confirm;
            private int evaluated;
            private int refund;

            public int getPay() { return pay; }
            public int getSend() { return send; }
            public int getConfirm() { return confirm; }
            public int getEvaluated() { return evaluated; }
            public int getRefund() { return refund; }
        }
    }
}
