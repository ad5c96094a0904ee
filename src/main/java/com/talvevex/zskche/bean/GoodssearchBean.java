/*
 * Wraps a list of goods entries with id, img, title and two prices, origin_price and price, both
 * Strings; comparing them numerically needs parsing first, as string order puts "10" before "9".
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class GoodssearchBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String img;
        private String origin_price;
        private String price;
        private String title;

        public String getId() { return id; }
        public String getImg() { return img; }
        public String getOrigin_price() { return origin_price; }
        public String getPrice() { return price; }
        public String getTitle() { return title; }
    }
}
