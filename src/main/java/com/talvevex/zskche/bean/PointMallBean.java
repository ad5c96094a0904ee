/*
 * Read-only response of an int status, info and a list of goods entries with goods_id, goods_name,
 * goods_img and shop_price, all strings. shop_price must be parsed before any arithmetic.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class PointMallBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String shop_price;

        public String getGoods_id() { return goods_id; }
        public String getGoods_name() { return goods_name; }
        public String getGoods_img() { return goods_img; }
        public String getShop_price() { return shop_price; }
    }
}
