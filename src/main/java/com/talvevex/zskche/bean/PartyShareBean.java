/*
 * Pairs an int image value with a share name. The only constructor takes both, so every instance
 * is created with both supplied, though the setters can replace either later.
 */
package com.talvevex.zskche.bean;

public class PartyShareBean {

    private int imgs;
    private String ShareName;

    public int getImgs() {
        return imgs;
    }

    public void setImgs(int imgs) {
        this.imgs = imgs;
    }

    public String getShareName() {
        return ShareName;
    }

    public void setShareName(String shareName) {
        ShareName = shareName;
    }

    public PartyShareBean(int imgs, String shareName) {
        this.imgs = imgs;
        ShareName = shareName;
    }
}
