/*
 * Wraps a status code, an info message and a single DataBean, where the neighbouring response
 * beans hold a list. The DataBean carries one banner string and a list of NewsBean items. Each
 * NewsBean is a wide flat record whose fields cover several kinds of entry at once, with an int
 * type alongside them. Readers go from getData to getNews to the per-item getters, and each step
 * can yield null when that part was never set, so callers must check each level.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class HotspotBean {

    /**
     * status : 1
     * info :
     */

    private int status;
    private String info;
    /**
     * One object, not a list, and null until setData runs.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single string held beside the news list, not inside any item.
         */
        private String banner;
        /**
         * Stored and returned as the same reference, so changing the list obtained from getNews
         * changes this bean.
         */
        private List<NewsBean> news;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        /**
         * Most fields are strings even where the sample shows numbers, such as id and addtime;
         * only type, hits and zs_id are ints. Many fields are blank in the sample, so expect blank
         * or null values and check them before parsing.
         */
        public static class NewsBean {
            /**
             * id : 63
             * title :
             * img :
             * addtime : 1522225718
             * clicks : 0
             * type : 4
             * time : 1522225718
             * goods_title :
             * cps :
             * discount :
             * buy_num :
             * share_id :
             * share_cover :
             * share_title :
             * every_task_share_reward :
             * task_id :
             * author :
             * content :
             * fllow_num :
             * hits :
             * praise :
             * already_share_num :
             * share_num :
             * every_share_click_reward :
             * click_like :
             * summary :
             * goods_img :
             * read_num :
             * leave_message_num :
             * rule_price :
             * zs_title :
             * sale_num :
             */

            private String id;
            private String title;
            private String img;
            /**
             * addtime and time carry the same value in the sample, and both are text that needs
             * parsing before any comparison.
             */
            private String addtime;
            private String clicks;
            /**
             * An int (the sample shows 4); when never set it reads 0, so 0 also stands for unset.
             */
            private int type;
            private String time;
            private String goods_title;
            /**
             * cps, discount, buy_num, rule_price and sale_num are strings here, while
             * HotagencyBean keeps sale_num and buy_num as ints, so the same values read through
             * the two beans need different handling.
             */
            private String cps;
            private String discount;
            private String buy_num;
            /**
             * share_id, share_cover and share_title, like the two reward fields, are plain text
             * and blank in the sample; parse any of them before arithmetic.
             */
            private String share_id;
            private String share_cover;
            private String share_title;
            private String every_task_share_reward;
            private String task_id;
            private String author;
            private String content;
            private String fllow_num;
            /**
             * hits is an int, while the other counters here, such as praise, read_num, share_num
             * and fllow_num, are strings, so combining them needs parsing first.
             */
            private int hits;
            private String praise;
            private String already_share_num;
            private String share_num;
            private String every_share_click_reward;
            private String click_like;
            /**
             * summary and content are separate strings, and neither is filled from the other by
             * this class.
             */
            private String summary;
            /**
             * goods_img and img are separate fields, so getImg and getGoods_img can return
             * different values.
             */
            private String goods_img;
            private String read_num;
            private String leave_message_num;
            private String rule_price;
            private String zs_title;
            private String sale_num;
            /**
             * zs_id is absent from the sample list above yet is an int field; when never set it
             * reads 0.
             */
            private int zs_id;

            public String getShare_num() {
                return share_num;
            }

            public void setShare_num(String share_num) {
                this.share_num = share_num;
            }

            public int getZs_id() {
                return zs_id;
            }

            public void setZs_id(int zs_id) {
                this.zs_id = zs_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getShare_id() {
                return share_id;
            }

            public void setShare_id(String share_id) {
                this.share_id = share_id;
            }

            public String getShare_cover() {
                return share_cover;
            }

            public void setShare_cover(String share_cover) {
                this.share_cover = share_cover;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getEvery_task_share_reward() {
                return every_task_share_reward;
            }

            public void setEvery_task_share_reward(String every_task_share_reward) {
                this.every_task_share_reward = every_task_share_reward;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFllow_num() {
                return fllow_num;
            }

            public void setFllow_num(String fllow_num) {
                this.fllow_num = fllow_num;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }


            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGoods_title() {
                return goods_title;
            }

            /**
             * Independent of the goods_title accessors placed around it; it reads and writes only
             * leave_message_num.
             */
            public String getLeave_message_num() {
                return leave_message_num;
            }

            public void setLeave_message_num(String leave_message_num) {
                this.leave_message_num = leave_message_num;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getZs_title() {
                return zs_title;
            }

            public void setZs_title(String zs_title) {
                this.zs_title = zs_title;
            }


            public String getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(String buy_num) {
                this.buy_num = buy_num;
            }

            public String getCps() {
                return cps;
            }

            public void setCps(String cps) {
                this.cps = cps;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getRead_num() {
                return read_num;
            }

            public void setRead_num(String read_num) {
                this.read_num = read_num;
            }

            public String getRule_price() {
                return rule_price;
            }

            public void setRule_price(String rule_price) {
                this.rule_price = rule_price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            /**
             * Returns 0 when unset, whereas the string getters return null.
             */
            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getAlready_share_num() {
                return already_share_num;
            }

            public void setAlready_share_num(String already_share_num) {
                this.already_share_num = already_share_num;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getEvery_share_click_reward() {
                return every_share_click_reward;
            }

            public void setEvery_share_click_reward(String every_share_click_reward) {
                this.every_share_click_reward = every_share_click_reward;
            }

            /**
             * Returns clicks as text, such as "0", so it needs a null or blank check before
             * Integer.parseInt.
             */
            public String getClicks() {
                return clicks;
            }

            public void setClicks(String clicks) {
                this.clicks = clicks;
            }

            public String getClick_like() {
                return click_like;
            }

            public void setClick_like(String click_like) {
                this.click_like = click_like;
            }
        }
    }
}
