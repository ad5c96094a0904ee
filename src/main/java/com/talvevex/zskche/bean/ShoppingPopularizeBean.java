/*
 * Read-only holder for a list of DataBean entries. Each entry ties a task order id and goods id to
 * a goods title and image, a zs id and title, five int counters, and price, discount_percent, cps
 * and code strings.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShoppingPopularizeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String task_order_id;
        private String goods_id;
        private String goods_title;
        private String img;
        private String zs_id;
        private String zs_title;
        /**
         * The five counters are ints, so a missing value reads as 0, the same as a real zero.
         */
        private int read_num;
        private int buy_num;
        private int leave_message_num;
        private int sale_num;
        private int complete_num;
        /**
         * These four are strings; numeric use needs parsing and must handle null or non-numeric
         * text.
         */
        private String price;
        private String discount_percent;
        private String cps;
        private String code;

        public String getTask_order_id() { return task_order_id; }
        public String getGoods_id() { return goods_id; }
        public String getGoods_title() { return goods_title; }
        public String getImg() { return img; }
        public String getZs_id() { return zs_id; }
        public String getZs_title() { return zs_title; }
        public int getRead_num() { return read_num; }
        public int getBuy_num() { return buy_num; }
        public int getLeave_message_num() { return leave_message_num; }
        public int getSale_num() { return sale_num; }
        public int getComplete_num() { return complete_num; }
        public String getPrice() { return price; }
        public String getDiscount_percent() { return discount_percent; }
        public String getCps() { return cps; }
        public String getCode() { return code; }
    }
}
