/*
 * Holds a status code and a list of version records with content, download_link, extra_version,
 * title and an int is_must_updated. Since data is a list, a caller wanting one record must check
 * that it is non-null and non-empty before reading the first entry.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CheckVersionBean2 {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String content;
        private String download_link;
        private String extra_version;
        private int is_must_updated;
        private String title;

        public String getContent() { return content; }
        public String getDownload_link() { return download_link; }
        public String getExtra_version() { return extra_version; }
        public int getIs_must_updated() { return is_must_updated; }
        public String getTitle() { return title; }
    }
}
