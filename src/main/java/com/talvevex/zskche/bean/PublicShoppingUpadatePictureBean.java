/*
 * Mutable holder for a string id, a url, an image path and a Bitmap, each set and read separately
 * with no checks tying them together.
 */
package com.talvevex.zskche.bean;

import android.graphics.Bitmap;

public class PublicShoppingUpadatePictureBean {
    private String id;
    private String url;
    private String imgPath;
    private Bitmap bitmap;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImgPath() { return imgPath; }
    public void setImgPath(String imgPath) { this.imgPath = imgPath; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
