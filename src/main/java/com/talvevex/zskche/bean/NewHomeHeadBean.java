/*
 * Read-only response of status, info and a data object grouping banner and entry lists, a single
 * ad and a share list. banner, entry and ad all reuse BannerBean, so each carries type, link_id,
 * link_str, name, link and url. ShareBean entries carry id, title, summary, cover, three count
 * strings and a type.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class NewHomeHeadBean {
    private int status;
    private String info;
    private DataBean data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<BannerBean> entry;
        /**
         * ad is one BannerBean, not a list, and is null when unset rather than empty.
         */
        private BannerBean ad;
        private List<ShareBean> share;

        public List<BannerBean> getBanner() { return banner; }
        public List<BannerBean> getEntry() { return entry; }
        public BannerBean getAd() { return ad; }
        public List<ShareBean> getShare() { return share; }

        public static class BannerBean {
            /**
             * type and link_id are ints here, whereas NewBannerBean stores them as strings, so
             * code moving values between the two must convert.
             */
            private int type;
            private int link_id;
            private String link_str;
            private String name;
            private String link;
            private String url;

            public int getType() { return type; }
            public int getLink_id() { return link_id; }
            public String getLink_str() { return link_str; }
            public String getName() { return name; }
            public String getLink() { return link; }
            public String getUrl() { return url; }
        }

        public static class ShareBean {
            private String share_id;
            private String share_title;
            private String summary;
            private String share_cover;
            private String clicks;
            private String click_like;
            private String already_share_num;
            /**
             * ShareBean's type is a string, unlike BannerBean's int type.
             */
            private String type;

            public String getShare_id() { return share_id; }
            public String getShare_title() { return share_title; }
            public String getSummary() { return summary; }
            public String getShare_cover() { return share_cover; }
            public String getClicks() { return clicks; }
            public String getClick_like() { return click_like; }
            public String getAlready_share_num() { return already_share_num; }
            public String getType() { return type; }
        }
    }
}
