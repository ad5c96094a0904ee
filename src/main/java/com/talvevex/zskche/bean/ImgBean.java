/*
 * Read-only pair of an int id and a string path.
 */
package com.talvevex.zskche.bean;

public class ImgBean {
    private int id;
    private String path;

    public int getId() { return id; }
    public String getPath() { return path; }
}
