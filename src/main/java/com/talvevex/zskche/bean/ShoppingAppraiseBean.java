/*
 * Read-only holder for a status, an info message and a list of DataBean goods entries, each with
 * an int goods_id and string title, image, sku, specification and prices.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShoppingAppraiseBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int goods_id;
        private String goods_title;
        private String img;
        private String sku;
        private String specification;
        /**
         * Both prices are strings, so comparing or summing them needs parsing and must handle null
         * or non-numeric text.
         */
        private String price;
        private String origin_price;

        public int getGoods_id() { return goods_id; }
        public String getGoods_title() { return goods_title; }
        public String getImg() { return img; }
        public String getSku() { return sku; }
        public String getSpecification() { return specification; }
        public String getPrice() { return price; }
        public String getOrigin_price() { return origin_price; }
    }
}
