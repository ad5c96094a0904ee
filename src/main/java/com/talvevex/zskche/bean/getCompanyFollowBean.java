/*
 * Wraps an int status and one DataBean with a company name, a head image string and two int
 * counts, all read-only.
 */
package com.talvevex.zskche.bean;

public class getCompanyFollowBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String companyName;
        private String head_img;
        private int idol;
        private int vermicelli;

        public String getCompanyName() { return companyName; }
        public String getHead_img() { return head_img; }
        public int getIdol() { return idol; }
        public int getVermicelli() { return vermicelli; }
    }
}
