/*
 * Wraps a list of DataBean goods tasks holding string ids, title, path and price, plus two counts.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class getUserGoodsTaskBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String area_id;
        private String title;
        private String path;
        private String channel_unit_price;
        /**
         * robOrderNumber is a string while channel_total_num is an int, so comparing them needs
         * parsing first.
         */
        private String robOrderNumber;
        private int channel_total_num;

        public String getId() { return id; }
        public String getArea_id() { return area_id; }
        public String getTitle() { return title; }
        public String getPath() { return path; }
        public String getChannel_unit_price() { return channel_unit_price; }
        public String getRobOrderNumber() { return robOrderNumber; }
        public int getChannel_total_num() { return channel_total_num; }
    }
}
