/*
 * Wraps a list of records each holding one img string; the list is returned as stored, null if
 * unset.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class BussinerImgBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String img;

        public String getImg() { return img; }
    }
}
