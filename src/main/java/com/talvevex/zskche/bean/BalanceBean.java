/*
 * Models the account-balance reply: an envelope with an int status and info text around one
 * DataBean of account figures. The amounts stay as decimal strings, and nothing here relates
 * amount, amount_hold and balance to each other. All members are plain getters and setters.
 */
package com.talvevex.zskche.bean;

public class BalanceBean {


    /**
     * status : 200
     * info : Successed!
     * data : {"fia_id":"2","amount":"1010.01","amount_hold":"0.00","status":"1","time_cr":"2017-06-16 12:53:43","time_lu":null,"balance":"0.00","is_exist_pay_passwd":0}
     */

    private int status;
    private String info;
    /**
     * Null when the reply carries no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {
        /**
         * fia_id : 2
         * amount : 1010.01
         * amount_hold : 0.00
         * status : 1
         * time_cr : 2017-06-16 12:53:43
         * time_lu : null
         * balance : 0.00
         * is_exist_pay_passwd : 0
         */

        private String fia_id;
        /**
         * The money values are strings such as "1010.01". Convert them with BigDecimal rather than
         * double so that cents stay exact, since double cannot hold 0.01 exactly.
         */
        private String amount;
        private String amount_hold;
        /**
         * This status is a String, unlike the envelope's int status, so compare it with
         * equals("1") and not with ==.
         */
        private String status;
        private String time_cr;
        /**
         * Typed Object because the sample value was null. Once a real value arrives, its runtime
         * type depends on the mapper, so check it before casting.
         */
        private Object time_lu;
        private String balance;
        /**
         * An int flag, 0 in the sample; a missing key also yields 0.
         */
        private int is_exist_pay_passwd;

        public String getFia_id() {
            return fia_id;
        }

        public void setFia_id(String fia_id) {
            this.fia_id = fia_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_hold() {
            return amount_hold;
        }

        public void setAmount_hold(String amount_hold) {
            this.amount_hold = amount_hold;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime_cr() {
            return time_cr;
        }

        public void setTime_cr(String time_cr) {
            this.time_cr = time_cr;
        }

        public Object getTime_lu() {
            return time_lu;
        }

        public void setTime_lu(Object time_lu) {
            this.time_lu = time_lu;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getIs_exist_pay_passwd() {
            return is_exist_pay_passwd;
        }

        public void setIs_exist_pay_passwd(int is_exist_pay_passwd) {
            this.is_exist_pay_passwd = is_exist_pay_passwd;
        }
    }
}
