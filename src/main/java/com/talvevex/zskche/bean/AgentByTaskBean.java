/*
 * Holds a task's agent-promotion reply in three nested levels. The outer envelope has a numeric
 * status and info text. DataBean carries the task order's counters and totals, and inside it a
 * list of ProxyBean tiers. Every class is a plain mutable holder with one getter and setter per
 * field and no logic. Field names mirror the snake_case keys of the sample reply, so renaming one
 * would stop a name-based JSON mapper from filling it.
 */
package com.talvevex.zskche.bean;

import java.util.List;

/*	任务代理推广信息实体 */

public class AgentByTaskBean {

    /**
     * status : 200
     * info : Successed!
     * data : {"msg":"","status":1,"task_order_id":"100235493571","buy_num":0,"read_num":0,"leave_message_num":0,"cps":"0.00","guarantee_money":"0.00","goods_title":"看天安门卡全速前进","zs_title":"超市","proxy":[{"sale_num":5,"rule_price":"12345.00","discount":"5两折","guarantee_money":"200.00","cps":"1.00"},{"sale_num":7,"rule_price":"54321.00","discount":"7两折","guarantee_money":"0.00","cps":"0.00"}]}
     */

    private int status;
    private String info;
    /**
     * Null if the reply has no data object, so check it before reading any DataBean field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * msg :
         * status : 1
         * task_order_id : 100235493571
         * buy_num : 0
         * read_num : 0
         * leave_message_num : 0
         * cps : 0.00
         * guarantee_money : 0.00
         * goods_title : 看天安门卡全速前进
         * zs_title : 超市
         * proxy : [{"sale_num":5,"rule_price":"12345.00","discount":"5两折","guarantee_money":"200.00","cps":"1.00"},{"sale_num":7,"rule_price":"54321.00","discount":"7两折","guarantee_money":"0.00","cps":"0.00"}]
         */

        private String msg;
        /**
         * This is separate from the envelope status. In the sample the envelope is 200 while this
         * is 1, so a check on one says nothing about the other.
         */
        private int status;
        /**
         * Kept as a String because the sample's twelve-digit order id would overflow a Java int,
         * whose maximum is 2147483647.
         */
        private String task_order_id;
        /**
         * Money fields here and in ProxyBean are decimal strings such as "0.00" or "200.00". Parse
         * them, for example with BigDecimal, before comparing or adding, because string order
         * ranks "9.00" above "10.00".
         */
        private String guarantee_money;
        /**
         * The counts are ints, 0 in the sample. A missing key also leaves 0, so an absent count
         * and a zero count look the same.
         */
        private int buy_num;
        private int read_num;
        private int leave_message_num;
        private String cps;
        /**
         * goods_img is not in the sample and stays null whenever the reply omits it.
         */
        private String goods_img;
        private String goods_title;
        private String zs_title;
        /**
         * The tiers keep the order the server lists them in; the sample has two, with sale_num 5
         * and 7. The field is null, not empty, when the key is missing.
         */
        private List<ProxyBean> proxy;

        public String getGuarantee_money() {
            return guarantee_money;
        }

        public void setGuarantee_money(String guarantee_money) {
            this.guarantee_money = guarantee_money;
        }

        public String getTask_order_id() {
            return task_order_id;
        }

        public void setTask_order_id(String task_order_id) {
            this.task_order_id = task_order_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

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

        public String getCps() {
            return cps;
        }

        public void setCps(String cps) {
            this.cps = cps;
        }

        public List<ProxyBean> getProxy() {
            return proxy;
        }

        public void setProxy(List<ProxyBean> proxy) {
            this.proxy = proxy;
        }

        /**
         * One promotion tier. The class is static, so an instance needs no enclosing DataBean.
         */
        public static class ProxyBean {
            /**
             * sale_num : 5
             * rule_price : 12345.00
             * discount : 5两折
             * guarantee_money : 200.00
             * cps : 1.00
             */

            private int sale_num;
            private String rule_price;
            /**
             * The discount is display text mixing a digit with words in the sample, so it cannot
             * be used in arithmetic.
             */
            private String discount;
            private String guarantee_money;
            private String cps;
            /**
             * rule_id is absent from the sample. As an int it reads 0 when missing, which cannot
             * be told apart from a real id of 0.
             */
            private int rule_id;

            public int getRule_id() {
                return rule_id;
            }

            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
            }

            public int getSale_num() {
                return sale_num;
            }

            public void setSale_num(int sale_num) {
                this.sale_num = sale_num;
            }

            public String getRule_price() {
                return rule_price;
            }

            public void setRule_price(String rule_price) {
                this.rule_price = rule_price;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getGuarantee_money() {
                return guarantee_money;
            }

            public void setGuarantee_money(String guarantee_money) {
                this.guarantee_money = guarantee_money;
            }

            public String getCps() {
                return cps;
            }

            public void setCps(String cps) {
                this.cps = cps;
            }
        }
    }
}
