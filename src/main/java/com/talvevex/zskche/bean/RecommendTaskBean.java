/*
 * Read-only holder for a status code, an info message and a list of DataBean items, each item
 * carrying a dozen string fields such as name, content, counts, and logo and banner paths.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class RecommendTaskBean {
    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    /**
     * Returns the stored list itself, so a caller's edits change this bean.
     */
    public List<DataBean> getData() { return data; }

    /**
     * Every field is a String, including hits, favorites_num, amount and num, so numeric use needs
     * parsing and must cope with null or non-numeric text.
     */
    public static class DataBean {
        private String id;
        private String type;
        private String name;
        private String content;
        private String logo_path;
        private String hits;
        private String favorites_num;
        private String amount;
        private String num;
        private String company_name;
        private String company_logo;
        private String banner;

        public String getId() { return id; }
        public String getType() { return type; }
        public String getName() { return name; }
        public String getContent() { return content; }
        public String getLogo_path() { return logo_path; }
        public String getHits() { return hits; }
        public String getFavorites_num() { return favorites_num; }
        public String getAmount() { return amount; }
        public String getNum() { return num; }
        public String getCompany_name() { return company_name; }
        public String getCompany_logo() { return company_logo; }
        public String getBanner() { return banner; }
    }
}
