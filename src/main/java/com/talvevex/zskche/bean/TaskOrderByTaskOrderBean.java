/*
 * Wraps a reply with an int status and one DataBean holding a message, goods title, count, code
 * and four share fields, all read-only.
 */
package com.talvevex.zskche.bean;

public class TaskOrderByTaskOrderBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * This inner status is a String, unlike the outer int status, so a check written for one
         * does not carry over to the other.
         */
        private String status;
        private String msg;
        private String goods_title;
        private int num;
        private String code;
        private String share_url;
        private String share_title;
        private String share_img;
        private String share_content;

        public String getStatus() { return status; }
        public String getMsg() { return msg; }
        public String getGoods_title() { return goods_title; }
        public int getNum() { return num; }
        public String getCode() { return code; }
        public String getShare_url() { return share_url; }
        public String getShare_title() { return share_title; }
        public String getShare_img() { return share_img; }
        public String getShare_content() { return share_content; }
    }
}
