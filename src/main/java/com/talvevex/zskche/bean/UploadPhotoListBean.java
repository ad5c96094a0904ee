package com.talvevex.zskche.bean;

/**
 * Wraps one url string, exposed read-only through its getter.
 */
public class UploadPhotoListBean {
    private String url;

    public String getUrl() { return url; }
}
