/*
 * Holds a goods details response: a status, an info message and a list of item entries. Each entry
 * carries prices, task links, collection state, a detail URL, image URLs and share data, and
 * is_collected is its only field with a setter.
 */
package com.talvevex.zskche.easyshop.model;

import java.util.List;

public class GoodsDetailsData {
    private int status;
    private String info;
    private List<GoodsDetailsItemData> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<GoodsDetailsItemData> getData() { return data; }

    public static class GoodsDetailsItemData {
        private String id;
        private String title;
        /**
         * price and origin_price are strings, so comparing them needs parsing.
         */
        private String price;
        private String origin_price;
        private String task_tile;
        private String related_task_area_id;
        /**
         * is_collected is a string, and through its setter a caller can change the collected state
         * on the held object without fetching it again.
         */
        private String is_collected;
        private String detail_url;
        /**
         * Images arrive as objects with a url field, not as plain strings.
         */
        private List<ImagesUrls> images;
        private String share_url;
        private String share_title;
        private String share_logo;
        private String share_content;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getPrice() { return price; }
        public String getOrigin_price() { return origin_price; }
        public String getTask_tile() { return task_tile; }
        public String getRelated_task_area_id() { return related_task_area_id; }
        public String getIs_collected() { return is_collected; }
        public void setIs_collected(String is_collected) { this.is_collected = is_collected; }
        public String getDetail_url() { return detail_url; }
        public List<ImagesUrls> getImages() { return images; }
        public String getShare_url() { return share_url; }
        public String getShare_title() { return share_title; }
        public String getShare_logo() { return share_logo; }
        public String getShare_content() { return share_content; }

        public static class ImagesUrls {
            private String url;

            public String getUrl() { return url; }
        }
    }
}
