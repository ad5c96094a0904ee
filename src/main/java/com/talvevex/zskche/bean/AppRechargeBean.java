/*
 * Response model for a recharge call with status and info. Its data holds payment parameters as
 * strings: app id, merchant id, nonce, prepay id, sign2, timestamp, and a separate zfbPayData
 * string.
 */
package com.talvevex.zskche.bean;

public class AppRechargeBean {
    private int status;
    private String info;
    private DataBean data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String appid;
        private String mch_id;
        private String nonce_str;
        private String prepay_id;
        private String sign2;
        private String timestamp;
        private String zfbPayData;

        public String getAppid() { return appid; }
        public String getMch_id() { return mch_id; }
        public String getNonce_str() { return nonce_str; }
        public String getPrepay_id() { return prepay_id; }
        public String getSign2() { return sign2; }
        public String getTimestamp() { return timestamp; }
        public String getZfbPayData() { return zfbPayData; }
    }
}
