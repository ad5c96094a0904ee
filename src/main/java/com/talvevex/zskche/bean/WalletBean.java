/*
 * Holds wallet totals as strings, which need parsing before arithmetic, plus an int count of bank
 * cards, all read-only.
 */
package com.talvevex.zskche.bean;

public class WalletBean {
    private String balance;
    private String prev_month_amount;
    private String total_amount;
    private int bank_card_num;

    public String getBalance() { return balance; }
    public String getPrev_month_amount() { return prev_month_amount; }
    public String getTotal_amount() { return total_amount; }
    public int getBank_card_num() { return bank_card_num; }
}
