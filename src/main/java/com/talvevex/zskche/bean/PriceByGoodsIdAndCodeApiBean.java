/*
 * Read-only response whose data object holds a single price string, null when unset.
 */
package com.talvevex.zskche.bean;

public class PriceByGoodsIdAndCodeApiBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String price;

        public String getPrice() { return price; }
    }
}
