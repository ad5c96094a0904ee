/*
 * Read-only tree of orders: a status and a list of DataBean orders, each with an id, sn, status,
 * creation time, pay type name, buyer phone, one ShippingInfoBean and a list of GoodsGroupsBean.
 * Each group wraps a list of GoodsListBean lines carrying pricing, quantity, refund, invoice and
 * shipping fields. Only four fields of a line have setters: shipping company id, shipping company
 * name, shipping sn and shipping remark. Those are the values a caller can change in place before
 * the line is read back.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShoppingOrderWaitShipBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String sn;
        /**
         * Order-level status, separate from the outer response status and from each line's
         * refund_status; all three read 0 when unset.
         */
        private int status;
        private String created_at;
        private String pay_type_name;
        private String buyer_tel;
        private ShippingInfoBean shipping_info;
        private List<GoodsGroupsBean> goods_groups;

        public int getId() { return id; }
        public String getSn() { return sn; }
        public int getStatus() { return status; }
        public String getCreated_at() { return created_at; }
        public String getPay_type_name() { return pay_type_name; }
        public String getBuyer_tel() { return buyer_tel; }
        public ShippingInfoBean getShipping_info() { return shipping_info; }
        public List<GoodsGroupsBean> getGoods_groups() { return goods_groups; }

        /**
         * getShipping_info returns null when this object was never set, so callers must check
         * before reading names or phones.
         */
        public static class ShippingInfoBean {
            private String buyer_nickname;
            private String receiver_name;
            private String receiver_tel;
            private String full_name;

            public String getBuyer_nickname() { return buyer_nickname; }
            public String getReceiver_name() { return receiver_name; }
            public String getReceiver_tel() { return receiver_tel; }
            public String getFull_name() { return full_name; }
        }

        /**
         * Adds one level of nesting: a line is reached as order, then group, then goods_list
         * entry.
         */
        public static class GoodsGroupsBean {
            private List<GoodsListBean> goods_list;

            public List<GoodsListBean> getGoods_list() { return goods_list; }

            public static class GoodsListBean {
                private int id;
                private String sn;
                private String title;
                private String image_url;
                private String sku;
                private String specification;
                /**
                 * price, total and proxy_discount are strings, so any arithmetic needs parsing;
                 * quantity and platform_proxy_quantity are ints that read 0 when unset.
                 */
                private String price;
                private int quantity;
                private String total;
                private String proxy_discount;
                private int platform_proxy_quantity;
                private String remark;
                private String courier_name;
                /**
                 * refund_status is an int code and refund_status_desc its text; the two are stored
                 * separately.
                 */
                private int refund_status;
                private String refund_status_desc;
                private String shipping_status_desc;
                private int invoice_type;
                private String invoice_title;
                private String invoice_identity_number;
                /**
                 * Stored as an int, while shipping_company_name is a separate string; each setter
                 * changes only its own field, so a caller picking a company must set both to keep
                 * them matching.
                 */
                private int shipping_company_id;
                private String shipping_company_name;
                private String shipping_sn;
                private String shipping_remark;
                /**
                 * Choices offered for this line as id-and-name pairs; nothing here checks that
                 * shipping_company_id is one of their ids.
                 */
                private List<PublicShoppingTrafficWay2Bean> shipping_companies;

                public int getId() { return id; }
                public String getSn() { return sn; }
                public String getTitle() { return title; }
                public String getImage_url() { return image_url; }
                public String getSku() { return sku; }
                public String getSpecification() { return specification; }
                public String getPrice() { return price; }
                public int getQuantity() { return quantity; }
                public String getTotal() { return total; }
                public String getProxy_discount() { return proxy_discount; }
                public int getPlatform_proxy_quantity() { return platform_proxy_quantity; }
                public String getRemark() { return remark; }
                public String getCourier_name() { return courier_name; }
                public int getRefund_status() { return refund_status; }
                public String getRefund_status_desc() { return refund_status_desc; }
                public String getShipping_status_desc() { return shipping_status_desc; }
                public int getInvoice_type() { return invoice_type; }
                public String getInvoice_title() { return invoice_title; }
                public String getInvoice_identity_number() { return invoice_identity_number; }
                public int getShipping_company_id() { return shipping_company_id; }
                public void setShipping_company_id(int shipping_company_id) { this.shipping_company_id = shipping_company_id; }
                public String getShipping_company_name() { return shipping_company_name; }
                public void setShipping_company_name(String shipping_company_name) { this.shipping_company_name = shipping_company_name; }
                public String getShipping_sn() { return shipping_sn; }
                public void setShipping_sn(String shipping_sn) { this.shipping_sn = shipping_sn; }
                public String getShipping_remark() { return shipping_remark; }
                public void setShipping_remark(String shipping_remark) { this.shipping_remark = shipping_remark; }
                /**
                 * Returns the stored list itself, so changes made through it alter this line.
                 */
                public List<PublicShoppingTrafficWay2Bean> getShipping_companies() { return shipping_companies; }
            }
        }
    }
}
