/*
 * Holds the shop home response: a status, an info message and a list of EasyShopDataBean. Each
 * bean groups banners, categories, notification texts, goods and a top-three goods list, and every
 * level exposes getters only.
 */
package com.talvevex.zskche.easyshop.model;

import java.util.List;

public class EasyShopData {
    private int status;
    private String info;
    /**
     * data is a list, so a caller must pick an element, and handle null or an empty list, before
     * it reads banners.
     */
    private List<EasyShopDataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public List<EasyShopDataBean> getData() { return data; }

    public static class EasyShopDataBean {
        private List<EasyShopBanner> banners;
        private List<EasyShopCategories> categories;
        private List<EasyShopNotifications> notifications;
        private List<EasyShopGoodsList> goods_list;
        private List<EasyShopTop3GoodsList> top3_goods_list;

        public List<EasyShopBanner> getBanners() { return banners; }
        public List<EasyShopCategories> getCategories() { return categories; }
        public List<EasyShopNotifications> getNotifications() { return notifications; }
        public List<EasyShopGoodsList> getGoods_list() { return goods_list; }
        public List<EasyShopTop3GoodsList> getTop3_goods_list() { return top3_goods_list; }

        public static class EasyShopBanner {
            /**
             * All banner fields are strings, goods_id included. EasyShopHomePagerAdapter loads
             * img_url as the picture and passes type, goods_id, link_str, content and link_url
             * unchanged to H5JumpPathUtils.AdLinkJumpPath.
             */
            private String type;
            private String goods_id;
            private String img_url;
            private String link_str;
            private String link_url;
            private String content;

            public String getType() { return type; }
            public String getGoods_id() { return goods_id; }
            public String getImg_url() { return img_url; }
            public String getLink_str() { return link_str; }
            public String getLink_url() { return link_url; }
            public String getContent() { return content; }
        }

        public static class EasyShopCategories {
            private String name;
            private String icon_url;

            public String getName() { return name; }
            public String getIcon_url() { return icon_url; }
        }

        public static class EasyShopNotifications {
            private String content;

            public String getContent() { return content; }
        }

        public static class EasyShopGoodsList {
            private int id;
            private String title;
            private String image_url;
            /**
             * price is a string, so any arithmetic needs parsing first.
             */
            private String price;
            /**
             * Whether a coupon applies to this item; it stays false when no value is assigned.
             */
            private boolean can_use_coupon;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getImage_url() { return image_url; }
            public String getPrice() { return price; }
            public boolean isCan_use_coupon() { return can_use_coupon; }
        }

        /**
         * Top-three entries carry only an id and an image, with no title or price.
         */
        public static class EasyShopTop3GoodsList {
            private int id;
            private String image_url;

            public int getId() { return id; }
            public String getImage_url() { return image_url; }
        }
    }
}
