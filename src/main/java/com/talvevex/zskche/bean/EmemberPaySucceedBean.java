/*
 * Holds a status code and a nested record whose only field is the activation_time string.
 */
package com.talvevex.zskche.bean;

public class EmemberPaySucceedBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String activation_time;

        public String getActivation_time() { return activation_time; }
    }
}
