/*
 * Response model holding a list of refundable items. Each item has goods image and title, id,
 * money, price, SKU, specification and zs_title as strings, plus refund_status as an int. Because
 * refund_status is a primitive, it reads 0 when never assigned.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ApplyRefundBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String goods_img;
        private String goods_title;
        private String id;
        private String money;
        private String price;
        private int refund_status;
        private String sku;
        private String specification;
        private String zs_title;

        public String getGoods_img() { return goods_img; }
        public String getGoods_title() { return goods_title; }
        public String getId() { return id; }
        public String getMoney() { return money; }
        public String getPrice() { return price; }
        public int getRefund_status() { return refund_status; }
        public String getSku() { return sku; }
        public String getSpecification() { return specification; }
        public String getZs_title() { return zs_title; }
    }
}
