/*
 * Holds a list of DataBean groups, each with a task_title and a list of GoodsListBean items. An
 * item's id, title, image, sku, specification and prices are read-only. quantity_in_cart,
 * coupon_code and codePrices also have setters, so these three are the parts a caller can change
 * in place.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShoppingBagListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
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
             * A change made through an item reached by the getter-returned lists shows up wherever
             * that same item object is referenced.
             */
            private int quantity_in_cart;
            private String coupon_code;
            /**
             * Held as a string; nothing here links it to coupon_code or to the prices.
             */
            private String codePrices;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getImage_url() { return image_url; }
            public String getSku() { return sku; }
            public String getSpecification() { return specification; }
            public String getPrice() { return price; }
            public String getOrigin_price() { return origin_price; }
            public int getQuantity_in_cart() { return quantity_in_cart; }
            public void setQuantity_in_cart(int quantity_in_cart) { this.quantity_in_cart = quantity_in_cart; }
            public String getCoupon_code() { return coupon_code; }
            public void setCoupon_code(String coupon_code) { this.coupon_code = coupon_code; }
            public String getCodePrices() { return codePrices; }
            public void setCodePrices(String codePrices) { this.codePrices = codePrices; }
        }
    }
}
