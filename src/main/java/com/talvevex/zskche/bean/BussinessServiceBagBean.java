/*
 * Holds several top-level strings, an int status field and a nested DataBean carrying two lists.
 * Both lists share the ServerProjectBean element type, so code that reads link_url and title from
 * one works on the other unchanged.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class BussinessServiceBagBean {
    private String agreement;
    private DataBean data;
    private String date;
    private String max_title;
    private String mobile;
    /**
     * Price kept as a String; callers must parse it, and parsing fails on null or non-numeric
     * text.
     */
    private String serverPackagePrice;
    private int server_prackage_status;
    private String small_title;

    public String getAgreement() { return agreement; }
    public DataBean getData() { return data; }
    public String getDate() { return date; }
    public String getMax_title() { return max_title; }
    public String getMobile() { return mobile; }
    public String getServerPackagePrice() { return serverPackagePrice; }
    public int getServer_prackage_status() { return server_prackage_status; }
    public String getSmall_title() { return small_title; }

    public static class DataBean {
        private List<ServerProjectBean> serverProject;
        private List<ServerProjectBean> present;

        public List<ServerProjectBean> getServerProject() { return serverProject; }
        public List<ServerProjectBean> getPresent() { return present; }

        public static class ServerProjectBean {
            private String link_url;
            private String title;

            public String getLink_url() { return link_url; }
            public String getTitle() { return title; }
        }
    }
}
