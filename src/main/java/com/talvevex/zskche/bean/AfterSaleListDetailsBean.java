/*
 * Response model for one after-sale record. Its data holds order and goods details: creation, pay,
 * ship and receipt times, prices, quantity, SKU, receiver, related task title and refund
 * description. Every value is a string except refund_status, so prices, quantity and times must be
 * parsed before any arithmetic or comparison.
 */
package com.talvevex.zskche.bean;

public class AfterSaleListDetailsBean {
    /**
     * Stays null when never assigned.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String created_at;
        private String full_name;
        private String goods_id;
        private String id;
        private String image_url;
        private String origin_price;
        private String pay_at;
        private String price;
        private String quantity;
        private String receipt_at;
        private String receiver_name;
        private String receiver_tel;
        private String refund_desc;
        /**
         * This is the only numeric field. As a primitive int it reads 0 when never assigned, which
         * looks the same as an explicit 0.
         */
        private int refund_status;
        private String related_task_title;
        private String ship_at;
        private String sku;
        private String sn;
        private String specification;
        private String title;
        private String total_amount;

        public String getCreated_at() { return created_at; }
        public String getFull_name() { return full_name; }
        public String getGoods_id() { return goods_id; }
        public String getId() { return id; }
        public String getImage_url() { return image_url; }
        public String getOrigin_price() { return origin_price; }
        public String getPay_at() { return pay_at; }
        public String getPrice() { return price; }
        public String getQuantity() { return quantity; }
        public String getReceipt_at() { return receipt_at; }
        public String getReceiver_name() { return receiver_name; }
        public String getReceiver_tel() { return receiver_tel; }
        public String getRefund_desc() { return refund_desc; }
        public int getRefund_status() { return refund_status; }
        public String getRelated_task_title() { return related_task_title; }
        public String getShip_at() { return ship_at; }
        public String getSku() { return sku; }
        public String getSn() { return sn; }
        public String getSpecification() { return specification; }
        public String getTitle() { return title; }
        public String getTotal_amount() { return total_amount; }
    }
}
