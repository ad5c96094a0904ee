/*
 * Wraps a status code, an info message and a list of rule entries; each DataBean holds one rule,
 * and the list is null until setData runs.
 */
package com.talvevex.zskche.bean;

import java.util.List;

/**
 * @描述：分销分级规则分类
 */

public class GradeClassfiyBean {

    /**
     * status : 1
     * info :
     * data : [{"rule_id":"159","sale_num":"5","rule_price":"1800.00","discount":"自定义","guarantee_money":"8500.00","cps":"0"},{"rule_id":"160","sale_num":"10","rule_price":"3500.00","discount":"适当优惠","guarantee_money":"12000.00","cps":"50"}]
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
     * One rule entry: the two counts are ints, while the money, discount and cps values stay
     * strings.
     */
    public static class DataBean {
        /**
         * rule_id : 159
         * sale_num : 5
         * rule_price : 1800.00
         * discount : 自定义
         * guarantee_money : 8500.00
         * cps : 0
         */

        private int rule_id;
        /**
         * The sample sends rule_id and sale_num quoted, as "159" and "5", yet they are stored as
         * int here, so whatever fills them must turn that text into a number.
         */
        private int sale_num;
        /**
         * Amounts such as "1800.00" keep their two decimals as text and must be parsed before any
         * arithmetic.
         */
        private String rule_price;
        /**
         * Free text in the sample, either a phrase or a number, so it cannot be assumed to be
         * numeric.
         */
        private String discount;
        private String guarantee_money;
        /**
         * Text such as "0" or "50"; an unset value reads null rather than "0".
         */
        private String cps;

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
