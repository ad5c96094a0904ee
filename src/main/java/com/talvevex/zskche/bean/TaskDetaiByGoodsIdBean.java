/*
 * Wraps a goods-based task detail reply: int status, info text and one DataBean (not a list)
 * holding goods fields, image strings, a list of ProxyBean entries and four share fields. Every
 * field here is read-only and stays null or zero unless filled reflectively.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class TaskDetaiByGoodsIdBean {
    private int status;
    private String info;
    private DataBean data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int task_id;
        private int goods_id;
        private String goods_title;
        private String goods_price;
        /**
         * Images arrive as a plain list of strings, not the url wrapper objects used elsewhere.
         */
        private List<String> img;
        private String detail_url;
        private int zs_id;
        private String zs_title;
        /**
         * Each ProxyBean pairs an int sale_num with three string values; the list stays null
         * unless filled.
         */
        private List<ProxyBean> proxy;
        /**
         * share_url, share_title, share_img and share_content form one group of share fields.
         */
        private String share_url;
        private String share_title;
        private String share_img;
        private String share_content;

        public int getTask_id() { return task_id; }
        public int getGoods_id() { return goods_id; }
        public String getGoods_title() { return goods_title; }
        public String getGoods_price() { return goods_price; }
        public List<String> getImg() { return img; }
        public String getDetail_url() { return detail_url; }
        public int getZs_id() { return zs_id; }
        public String getZs_title() { return zs_title; }
        public List<ProxyBean> getProxy() { return proxy; }
        public String getShare_url() { return share_url; }
        public String getShare_title() { return share_title; }
        public String getShare_img() { return share_img; }
        public String getShare_content() { return share_content; }

        public static class ProxyBean {
            private int sale_num;
            private String rule_price;
            private String discount;
            private String cps;

            public int getSale_num() { return sale_num; }
            public String getRule_price() { return rule_price; }
            public String getDiscount() { return discount; }
            public String getCps() { return cps; }
        }
    }
}
