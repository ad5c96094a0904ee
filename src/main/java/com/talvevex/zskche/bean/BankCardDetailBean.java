/*
 * Response model with status, info and data holding bank address, branch area text, card number,
 * bank id, bank name and account holder name as strings.
 */
package com.talvevex.zskche.bean;

import java.io.Serializable;

public class BankCardDetailBean {
    private int status;
    private String info;
    private DataBean data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public DataBean getData() { return data; }

    /**
     * Only this nested type is Serializable, so the card details can be passed on their own, for
     * example as an Intent extra, without the outer response.
     */
    public static class DataBean implements Serializable {
        private String bank_address;
        private String bank_branch_area_str;
        private String bank_card_no;
        private String bank_id;
        private String bank_name;
        private String bank_user_name;

        public String getBank_address() { return bank_address; }
        public String getBank_branch_area_str() { return bank_branch_area_str; }
        public String getBank_card_no() { return bank_card_no; }
        public String getBank_id() { return bank_id; }
        public String getBank_name() { return bank_name; }
        public String getBank_user_name() { return bank_user_name; }
    }
}
