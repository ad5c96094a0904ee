/*
 * Holds a status code and one nested record with title, integrity_money and a startTime/endTime
 * pair, all Strings, so any date comparison or amount math needs parsing first.
 */
package com.talvevex.zskche.bean;

public class CompanyIntegrityBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String endTime;
        private String integrity_money;
        private String startTime;
        private String title;

        public String getEndTime() { return endTime; }
        public String getIntegrity_money() { return integrity_money; }
        public String getStartTime() { return startTime; }
        public String getTitle() { return title; }
    }
}
