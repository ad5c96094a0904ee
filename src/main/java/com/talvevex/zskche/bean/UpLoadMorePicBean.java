/*
 * Pairs a file string with an int result, both freely settable; res is 0 until set.
 */
package com.talvevex.zskche.bean;

public class UpLoadMorePicBean {
    private String currentFileStr;
    private int res;

    public String getCurrentFileStr() { return currentFileStr; }
    public void setCurrentFileStr(String currentFileStr) { this.currentFileStr = currentFileStr; }
    public int getRes() { return res; }
    public void setRes(int res) { this.res = res; }
}
