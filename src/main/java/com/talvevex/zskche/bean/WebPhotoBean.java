/*
 * Pairs an id and a path, set only through its constructor.
 */
package com.talvevex.zskche.bean;

public class WebPhotoBean {
    private String id;
    private String path;

    public WebPhotoBean(String id, String path) {
        this.id = id;
        this.path = path;
    }
}
