/*
 * Holds an int status and a DataBean whose single int server_prackage_status reads 0 when unset;
 * getData returns null when no DataBean was set.
 */
package com.talvevex.zskche.bean;

public class ServerPrackageStatusBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int server_prackage_status;

        public int getServer_prackage_status() { return server_prackage_status; }
    }
}
