/*
 * Holds status, info and one record with amount and fast strings; both need parsing before any
 * arithmetic.
 */
package com.talvevex.zskche.bean;

public class FastNumberBean {
    private int status;
    private String info;
    private DataBean data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String amount;
        private String fast;

        public String getAmount() { return amount; }
        public String getFast() { return fast; }
    }
}
