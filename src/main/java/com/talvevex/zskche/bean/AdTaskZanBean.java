/*
 * Response model with a status code and data holding is_click_like as an int.
 */
package com.talvevex.zskche.bean;

public class AdTaskZanBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int is_click_like;

        public int getIs_click_like() { return is_click_like; }
    }
}
