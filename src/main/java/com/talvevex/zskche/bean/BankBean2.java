/*
 * Response model with a list of bank entries and a withdrawal description string kept next to the
 * list rather than inside it. Entries have setters for number, color, id, logo and name, so they
 * can be built or edited after parsing. Only number, logo and name have getters.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class BankBean2 {
    private List<DataBean> data;
    private String withdrawal_description;

    public List<DataBean> getData() { return data; }
    public String getWithdrawal_description() { return withdrawal_description; }

    /**
     * Unlike BankBean, this type is not Parcelable.
     */
    public static class DataBean {
        private String bank_card_no;
        private String bank_color;
        private String bank_id;
        private String bank_logo;
        private String bank_name;

        public String getBank_card_no() { return bank_card_no; }
        public void setBank_card_no(String bank_card_no) { this.bank_card_no = bank_card_no; }
        public void setBank_color(String bank_color) { this.bank_color = bank_color; }
        public void setBank_id(String bank_id) { this.bank_id = bank_id; }
        public String getBank_logo() { return bank_logo; }
        public void setBank_logo(String bank_logo) { this.bank_logo = bank_logo; }
        public String getBank_name() { return bank_name; }
        public void setBank_name(String bank_name) { this.bank_name = bank_name; }
    }
}
