/*
 * Holds a status code and a nested record with one message string; getData is null until filled.
 */
package com.talvevex.zskche.bean;

public class CompanyGradeBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String message;

        public String getMessage() { return message; }
    }
}
