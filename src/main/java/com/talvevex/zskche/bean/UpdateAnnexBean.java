package com.talvevex.zskche.bean;

public class UpdateAnnexBean {

    public static class DataBean {
        private String url;

        public String getUrl() { return url; }
    }
}
