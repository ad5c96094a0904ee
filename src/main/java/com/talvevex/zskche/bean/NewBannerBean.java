/*
 * Flat read-only record of six strings: link, link_id, link_str, name, type and url. Unlike
 * NewHomeHeadBean's BannerBean, type and link_id are strings here.
 */
package com.talvevex.zskche.bean;

public class NewBannerBean {
    private String link;
    private String link_id;
    private String link_str;
    private String name;
    private String type;
    private String url;

    public String getLink() { return link; }
    public String getLink_id() { return link_id; }
    public String getLink_str() { return link_str; }
    public String getName() { return name; }
    public String getType() { return type; }
    public String getUrl() { return url; }
}
