/*
 * Holds a list of DataBean entries, each giving a goods title, an int total_order_quantity and a
 * list of SecondOrdersBean records with id, sn, status, status text and refund status.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShoppingBussinerOrderAfterSaleBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String goods_title;
        private int total_order_quantity;
        private List<SecondOrdersBean> second_orders;

        public String getGoods_title() { return goods_title; }
        public int getTotal_order_quantity() { return total_order_quantity; }
        public List<SecondOrdersBean> getSecond_orders() { return second_orders; }

        public static class SecondOrdersBean {
            private int id;
            private String sn;
            /**
             * status and goods_refund_status are separate ints beside the status_desc text;
             * nothing here keeps them in step, and unset ints read as 0.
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
}
