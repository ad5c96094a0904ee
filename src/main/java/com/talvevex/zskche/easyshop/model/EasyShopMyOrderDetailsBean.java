/*
 * Holds an order details response: a status and a list of orders. Each order carries identifiers,
 * a status, an amount, timestamps, a latest message, shipping info and goods grouped by related
 * task. The nesting runs order, goods group, goods entry, and every level exposes getters only.
 */
package com.talvevex.zskche.easyshop.model;

import java.util.List;

public class EasyShopMyOrderDetailsBean {
    /**
     * This status covers the whole response; DataBean.status below covers one order.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * The order id is a string while goods entries use int ids, so comparing them needs a
         * conversion.
         */
        private String id;
        private String sn;
        private int status;
        private String status_desc;
        /**
         * is_evaluated is a string, not a boolean, so checks must compare text.
         */
        private String is_evaluated;
        /**
         * Money amounts are strings at every level (total_amount, price, origin_price) and must be
         * parsed before any sum.
         */
        private String total_amount;
        private int total_goods_quantity;
        /**
         * The four timestamps are plain strings and get no parsing or validation here.
         */
        private String created_at;
        private String pay_at;
        private String ship_at;
        private String receipt_at;
        private MessageBean message;
        private ShippingInfoBean shipping_info;
        private List<GoodsGroupsBean> goods_groups;

        public String getId() { return id; }
        public String getSn() { return sn; }
        public int getStatus() { return status; }
        public String getStatus_desc() { return status_desc; }
        public String getIs_evaluated() { return is_evaluated; }
        public String getTotal_amount() { return total_amount; }
        public int getTotal_goods_quantity() { return total_goods_quantity; }
        public String getCreated_at() { return created_at; }
        public String getPay_at() { return pay_at; }
        public String getShip_at() { return ship_at; }
        public String getReceipt_at() { return receipt_at; }
        public MessageBean getMessage() { return message; }
        public ShippingInfoBean getShipping_info() { return shipping_info; }
        public List<GoodsGroupsBean> getGoods_groups() { return goods_groups; }

        public static class MessageBean {
            /**
             * context is a message text field of type String, not an Android Context.
             */
            private String context;
            private String time;

            public String getContext() { return context; }
            public String getTime() { return time; }
        }

        public static class ShippingInfoBean {
            private String receiver_name;
            private String receiver_tel;
            private String full_name;

            public String getReceiver_name() { return receiver_name; }
            public String getReceiver_tel() { return receiver_tel; }
            public String getFull_name() { return full_name; }
        }

        public static class GoodsGroupsBean {
            /**
             * Each group pairs a related task title with its goods, so reading all goods of an
             * order means walking every group's list.
             */
            private String related_task_title;
            private List<GoodsListBean> goods_list;

            public String getRelated_task_title() { return related_task_title; }
            public List<GoodsListBean> getGoods_list() { return goods_list; }

            public static class GoodsListBean {
                private int id;
                private String title;
                private String image_url;
                private String sku;
                private String specification;
                private String price;
                private String origin_price;
                /**
                 * quantity is per goods entry, while total_goods_quantity is given separately for
                 * the order, and no code here keeps the two consistent.
                 */
                private int quantity;
                private String courier_name;

                public int getId() { return id; }
                public String getTitle() { return title; }
                public String getImage_url() { return image_url; }
                public String getSku() { return sku; }
                public String getSpecification() { return specification; }
                public String getPrice() { return price; }
                public String getOrigin_price() { return origin_price; }
                public int getQuantity() { return quantity; }
                public String getCourier_name() { return courier_name; }
            }
        }
    }
}
