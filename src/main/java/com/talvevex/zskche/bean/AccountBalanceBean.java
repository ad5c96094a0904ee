/*
 * Response model with a status code and data holding the balance amount as a string.
 */
package com.talvevex.zskche.bean;

public class AccountBalanceBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String amount;

        public String getAmount() { return amount; }
    }
}
