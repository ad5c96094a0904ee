/*
 * Wraps one DataBean of payment parameters: app and merchant ids, a prepay id, a nonce, a long
 * timestamp and a sign2 string.
 */
package com.talvevex.zskche.bean;

public class WXPayBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        /**
         * A long holds values past the int limit of 2,147,483,647, such as millisecond counts.
         */
        private long timestamp;
        private String sign2;

        public String getAppid() { return appid; }
        public String getMch_id() { return mch_id; }
        public String getPrepay_id() { return prepay_id; }
        public String getNonce_str() { return nonce_str; }
        public long getTimestamp() { return timestamp; }
        public String getSign2() { return sign2; }
    }
}
