/*
 * Read-only response of status, info, a goods list and two top-level counts, is_enable_num and
 * no_enable_num, kept as strings. Each goods entry mixes strings (ids, goods_img, goods_price,
 * goods_title, buy_num, leave_num, read_num, zs_id, zs_title) with ints for postage and sale_num
 * and a rule list of strings.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ManageShoppingBean {
    private int status;
    private String info;
    private List<DataBean> data;
    /**
     * These counts sit beside data, not inside it, so nothing here derives them from the list or
     * keeps them in step with it.
     */
    private String is_enable_num;
    private String no_enable_num;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<DataBean> getData() { return data; }
    public String getIs_enable_num() { return is_enable_num; }
    public String getNo_enable_num() { return no_enable_num; }

    public static class DataBean {
        private String account_payee_id;
        private String buy_num;
        private String goods_id;
        private String goods_img;
        private String goods_price;
        private String goods_title;
        private String leave_num;
        private int postage;
        private String read_num;
        private List<String> rule;
        /**
         * sale_num is an int while buy_num, leave_num and read_num are strings.
         */
        private int sale_num;
        private String zs_id;
        private String zs_title;

        public String getAccount_payee_id() { return account_payee_id; }
        public String getBuy_num() { return buy_num; }
        public String getGoods_id() { return goods_id; }
        public String getGoods_img() { return goods_img; }
        public String getGoods_price() { return goods_price; }
        public String getGoods_title() { return goods_title; }
        public String getLeave_num() { return leave_num; }
        public int getPostage() { return postage; }
        public String getRead_num() { return read_num; }
        public List<String> getRule() { return rule; }
        public int getSale_num() { return sale_num; }
        public String getZs_id() { return zs_id; }
        public String getZs_title() { return zs_title; }
    }
}
