/*
 * Wraps a status code, an info message and a list of DataBean entries, each holding prices,
 * counters, ids and titles for one item. Nested fields are reached only through their accessors.
 * Unset ints read 0 and unset strings read null.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class HotagencyBean {


    /**
     * status : 1
     * info :
     */

    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry pairs a task_id and a zs_id with display text and counters; the counters are
     * ints, but rule_price, discount and cps are strings.
     */
    public static class DataBean {
        /**
         * rule_price : 800.00
         * sale_num : 5
         * discount : 20
         * cps : 23
         * task_id : 86
         * zs_id : 1
         * zs_title :
         * goods_title :
         * goods_img :
         * read_num : 1005
         * buy_num : 20
         * leave_message_num : 0
         */

        private String rule_price;
        private int sale_num;
        /**
         * discount and cps hold numbers in the sample ("20" and "23") but are kept as text here,
         * so a caller must parse them and handle null or blank values.
         */
        private String discount;
        private String cps;
        /**
         * task_id and zs_id are ints, so a missing id reads as 0 and cannot be told apart from an
         * id of 0.
         */
        private int task_id;
        private int zs_id;
        private String zs_title;
        private String goods_title;
        private String goods_img;
        /**
         * The three counters read_num, buy_num and leave_message_num are ints; for example, the
         * sample values 1005, 20 and 0 come back unchanged from their getters.
         */
        private int read_num;
        private int buy_num;
        private int leave_message_num;
        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getZs_title() {
            return zs_title;
        }

        public void setZs_title(String zs_title) {
            this.zs_title = zs_title;
        }

        public int getZs_id() {
            return zs_id;
        }

        public void setZs_id(int zs_id) {
            this.zs_id = zs_id;
        }

        public int getTask_id() {
            return task_id;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public int getLeave_message_num() {
            return leave_message_num;
        }

        public void setLeave_message_num(int leave_message_num) {
            this.leave_message_num = leave_message_num;
        }

        /**
         * Returns text such as "800.00" with its decimals intact; parse it before comparing
         * prices.
         */
        public String getRule_price() {
            return rule_price;
        }

        public void setRule_price(String rule_price) {
            this.rule_price = rule_price;
        }

        public int getSale_num() {
            return sale_num;
        }

        /**
         * sale_num is an int here, so a value such as 5 is stored as a number rather than text.
         */
        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCps() {
            return cps;
        }

        public void setCps(String cps) {
            this.cps = cps;
        }
    }
}
