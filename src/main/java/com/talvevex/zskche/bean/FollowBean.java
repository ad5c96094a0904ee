/*
 * Both the outer bean and its nested record have an int status; getData().getStatus() reads the
 * inner one.
 */
package com.talvevex.zskche.bean;

public class FollowBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int status;

        public int getStatus() { return status; }
    }
}
