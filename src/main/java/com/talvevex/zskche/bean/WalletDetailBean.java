/*
 * Holds one wallet record: description, amount and time, all as read-only strings.
 */
package com.talvevex.zskche.bean;

public class WalletDetailBean {
    private String description;
    private String amount;
    private String time_cr;

    public String getDescription() { return description; }
    public String getAmount() { return amount; }
    public String getTime_cr() { return time_cr; }
}
