/*
 * Holds a status code, an info message and one wallet record with String amounts, an int
 * is_integrity, profile fields and an investAnalyze list of title and url links.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CompanyWalletBean {
    private int status;
    private String info;
    private DataBean data;

    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public DataBean getData() { return data; }

    /**
     * amount and sum are Strings, so totals need parsing, which fails on null or non-numeric text;
     * is_integrity is the only int, staying 0 if unset.
     */
    public static class DataBean {
        private String amount;
        private String head;
        private List<InvestAnalyzeBean> investAnalyze;
        private int is_integrity;
        private String mobile;
        private String name;
        private String sum;
        private String zskc_fast;

        public String getAmount() { return amount; }
        public String getHead() { return head; }
        public List<InvestAnalyzeBean> getInvestAnalyze() { return investAnalyze; }
        public int getIs_integrity() { return is_integrity; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getSum() { return sum; }
        public String getZskc_fast() { return zskc_fast; }

        /**
         * Each entry pairs a title with a url.
         */
        public static class InvestAnalyzeBean {
            private String title;
            private String url;

            public String getTitle() { return title; }
            public String getUrl() { return url; }
        }
    }
}
