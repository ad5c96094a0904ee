/*
 * Read-only response of an int status, an info string and one data object holding integral and
 * score, both as strings.
 */
package com.talvevex.zskche.bean;

public class MemberInfoBean {
    private int status;
    private String info;
    private DataBean data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String integral;
        private String score;

        public String getIntegral() { return integral; }
        public String getScore() { return score; }
    }
}
