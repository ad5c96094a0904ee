/*
 * Wraps a paged list response: a status code, an info text, a banner string, a PageBean with
 * paging numbers, and a list of DataBean items, each holding one share entry with its reward
 * amounts, units, descriptions and counters. Both nested types are static, so they can be built on
 * their own. Every class in this file only stores and returns values. None of them defines
 * toString, so printing one gives Object's default form.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShareBean {

    /**
     * This is a primitive int, so a missing status reads as 0.
     */
    private int status;
    private String info;
    private String share_list_banner;
    private PageBean page;
    private List<DataBean> data;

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

    public String getShare_list_banner() {
        return share_list_banner;
    }

    public void setShare_list_banner(String share_list_banner) {
        this.share_list_banner = share_list_banner;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Paging numbers are stored exactly as set. Nothing keeps current_page within 1 to total_page
     * or checks limit against count.
     */
    public static class PageBean {

        private int current_page;
        private int total_page;
        /**
         * count is a String while the other paging fields are ints, so it must be parsed, for
         * example from "42" to 42, before any arithmetic.
         */
        private String count;
        private int limit;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }

    public static class DataBean {
        private String share_id;
        private String share_cover;
        private String share_title;
        private String summary;
        /**
         * The reward amounts are Strings, and their units and descriptions live in separate
         * fields. Nothing links these fields, so setting one leaves the others unchanged.
         */
        private String every_task_share_reward;
        /**
         * hits is an int here but a String in ShareDetailBean, so copying between the two needs a
         * conversion.
         */
        private int hits;
        /**
         * already_share_num is a String here, as it is in ShareDetailBean.
         */
        private String already_share_num;
        private String every_share_click_reward;
        private String every_task_share_reward_description;
        private String every_task_share_reward_unit;
        private String every_share_click_reward_description;
        private String every_share_click_reward_unit;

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

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public String getAlready_share_num() {
            return already_share_num;
        }

        public void setAlready_share_num(String already_share_num) {
            this.already_share_num = already_share_num;
        }

        public String getEvery_share_click_reward() {
            return every_share_click_reward;
        }

        public void setEvery_share_click_reward(String every_share_click_reward) {
            this.every_share_click_reward = every_share_click_reward;
        }

        public String getEvery_task_share_reward_description() {
            return every_task_share_reward_description;
        }

        public void setEvery_task_share_reward_description(String every_task_share_reward_description) {
            this.every_task_share_reward_description = every_task_share_reward_description;
        }

        public String getEvery_task_share_reward_unit() {
            return every_task_share_reward_unit;
        }

        public void setEvery_task_share_reward_unit(String every_task_share_reward_unit) {
            this.every_task_share_reward_unit = every_task_share_reward_unit;
        }

        public String getEvery_share_click_reward_description() {
            return every_share_click_reward_description;
        }

        public void setEvery_share_click_reward_description(String every_share_click_reward_description) {
            this.every_share_click_reward_description = every_share_click_reward_description;
        }

        public String getEvery_share_click_reward_unit() {
            return every_share_click_reward_unit;
        }

        public void setEvery_share_click_reward_unit(String every_share_click_reward_unit) {
            this.every_share_click_reward_unit = every_share_click_reward_unit;
        }

        /**
         * clicks and click_like are declared after the other accessors, which has no effect in
         * Java. Both are Strings, matching their types in ShareDetailBean.
         */
        private String clicks;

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

        private String click_like;
    }
}
