/*
 * Read-only response shape of an int status plus one data object that keeps money and period as
 * strings rather than numbers.
 */
package com.talvevex.zskche.bean;

public class IntegrityGold1Bean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String money;
        private String period;

        public String getMoney() { return money; }
        public String getPeriod() { return period; }
    }
}
