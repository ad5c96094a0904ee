/*
 * Mutable record of three strings, imgOriginalUrl, imgPath and context, each with a getter and a
 * setter, and null until set.
 */
package com.talvevex.zskche.bean;

public class PublicShoppingBabyDepictBean {
    private String imgOriginalUrl;
    private String imgPath;
    private String context;

    public String getImgOriginalUrl() { return imgOriginalUrl; }
    public void setImgOriginalUrl(String imgOriginalUrl) { this.imgOriginalUrl = imgOriginalUrl; }
    public String getImgPath() { return imgPath; }
    public void setImgPath(String imgPath) { this.imgPath = imgPath; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
}
