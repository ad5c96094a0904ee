/*
 * Wraps an int status and a list of DataBean entries carrying a goods name, an image, a code and
 * an is_draw flag.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class TyscDiscountsBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        /**
         * id is a string while tysc_goods_id is an int.
         */
        private int tysc_goods_id;
        private String goods_name;
        private String goods_img;
        private String code;
        private int is_draw;

        public String getId() { return id; }
        public int getTysc_goods_id() { return tysc_goods_id; }
        public String getGoods_name() { return goods_name; }
        public String getGoods_img() { return goods_img; }
        public String getCode() { return code; }
        public int getIs_draw() { return is_draw; }
        /**
         * Only setter, letting callers update the flag on an entry already held in memory.
         */
        public void setIs_draw(int is_draw) { this.is_draw = is_draw; }
    }
}
