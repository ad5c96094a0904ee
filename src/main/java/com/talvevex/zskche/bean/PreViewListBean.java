/*
 * Holds one preview entry: a total_amount string, a default_shipping_address, and a list of goods
 * groups, each with a task_title and its goods_list. Address and group data are read-only, but
 * goods items expose setters for remark, the invoice fields and the chosen shipping company, so
 * callers record choices on the same objects they read. The shipping_companies list offers
 * PublicShoppingTrafficWay2Bean entries, while shipping_company_id and shipping_company_name hold
 * the picked one.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class PreViewListBean {
    private String total_amount;
    private DefaultShippingAddressBean default_shipping_address;
    private List<GoodsGroupsBean> goods_groups;

    public String getTotal_amount() { return total_amount; }
    public DefaultShippingAddressBean getDefault_shipping_address() { return default_shipping_address; }
    public List<GoodsGroupsBean> getGoods_groups() { return goods_groups; }

    public static class DefaultShippingAddressBean {
        /**
         * id is an int, so an unset id reads 0 rather than null; the address object itself is null
         * when absent.
         */
        private int id;
        private String contact;
        private String tel;
        private String province_name;
        private String city_name;
        private String area_name;

        public int getId() { return id; }
        public String getContact() { return contact; }
        public String getTel() { return tel; }
        public String getProvince_name() { return province_name; }
        public String getCity_name() { return city_name; }
        public String getArea_name() { return area_name; }
    }

    public static class GoodsGroupsBean {
        private String task_title;
        private List<GoodsListBean> goods_list;

        public String getTask_title() { return task_title; }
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
             * quantity_in_cart is an int while price, origin_price and total_amount are strings,
             * so arithmetic across them needs parsing first.
             */
            private int quantity_in_cart;
            private String total_amount;
            private String coupon_code;
            private String remark;
            /**
             * invoice_type is an int defaulting to 0; setting it leaves invoice_title and
             * invoice_identity_number unchanged, since each keeps its own value.
             */
            private int invoice_type;
            private String invoice_title;
            private String invoice_identity_number;
            private String shipping_company_id;
            private String shipping_company_name;
            private List<PublicShoppingTrafficWay2Bean> shipping_companies;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getImage_url() { return image_url; }
            public String getSku() { return sku; }
            public String getSpecification() { return specification; }
            public String getPrice() { return price; }
            public String getOrigin_price() { return origin_price; }
            public int getQuantity_in_cart() { return quantity_in_cart; }
            public String getTotal_amount() { return total_amount; }
            public String getCoupon_code() { return coupon_code; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public int getInvoice_type() { return invoice_type; }
            public void setInvoice_type(int invoice_type) { this.invoice_type = invoice_type; }
            public String getInvoice_title() { return invoice_title; }
            public void setInvoice_title(String invoice_title) { this.invoice_title = invoice_title; }
            public String getInvoice_identity_number() { return invoice_identity_number; }
            public void setInvoice_identity_number(String invoice_identity_number) { this.invoice_identity_number = invoice_identity_number; }
            public String getShipping_company_id() { return shipping_company_id; }
            /**
             * shipping_company_id and shipping_company_name have separate setters, so callers must
             * update both to keep them matching one entry of shipping_companies.
             */
            public void setShipping_company_id(String shipping_company_id) { this.shipping_company_id = shipping_company_id; }
            public String getShipping_company_name() { return shipping_company_name; }
            public void setShipping_company_name(String shipping_company_name) { this.shipping_company_name = shipping_company_name; }
            /**
             * This list has no setter; its items can be read, but the list reference cannot be
             * replaced through this class.
             */
            public List<PublicShoppingTrafficWay2Bean> getShipping_companies() { return shipping_companies; }
        }
    }
}
