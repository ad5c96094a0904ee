/*
 * Read-only record of an int id with name, linkman, tel, channel_address and channel_pic strings;
 * nothing in the class assigns them, so unset fields stay 0 or null.
 */
package com.talvevex.zskche.bean;

public class ResBean {
    private int id;
    private String name;
    private String linkman;
    private String tel;
    private String channel_address;
    private String channel_pic;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getLinkman() { return linkman; }
    public String getTel() { return tel; }
    public String getChannel_address() { return channel_address; }
    public String getChannel_pic() { return channel_pic; }
}
