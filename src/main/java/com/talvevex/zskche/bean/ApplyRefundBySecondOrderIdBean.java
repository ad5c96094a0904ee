/*
 * Response model with a status code and data holding content, shipping company and shipping sn as
 * strings.
 */
package com.talvevex.zskche.bean;

public class ApplyRefundBySecondOrderIdBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String content;
        private String shipping_company;
        private String shipping_sn;

        public String getContent() { return content; }
        public String getShipping_company() { return shipping_company; }
        public String getShipping_sn() { return shipping_sn; }
    }
}
