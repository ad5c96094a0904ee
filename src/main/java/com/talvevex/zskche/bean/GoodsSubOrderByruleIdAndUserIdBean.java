/*
 * Wraps a list of order entries with buyer_img, buyer_username, goods_title, money, num, sn and
 * time, all Strings. money and num must be parsed before totalling, and parsing fails on null or
 * non-numeric text; getData is null until filled.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class GoodsSubOrderByruleIdAndUserIdBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String buyer_img;
        private String buyer_username;
        private String goods_title;
        private String money;
        private String num;
        private String sn;
        private String time;

        public String getBuyer_img() { return buyer_img; }
        public String getBuyer_username() { return buyer_username; }
        public String getGoods_title() { return goods_title; }
        public String getMoney() { return money; }
        public String getNum() { return num; }
        public String getSn() { return sn; }
        public String getTime() { return time; }
    }
}
