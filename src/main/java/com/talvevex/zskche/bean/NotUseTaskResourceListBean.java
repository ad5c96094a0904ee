/*
 * Read-only list of entries with name, linkman, tel, channel_address and channel_id, plus a
 * mutable int check_status. DataBean implements Serializable, but the outer class does not.
 */
package com.talvevex.zskche.bean;

import java.io.Serializable;
import java.util.List;

public class NotUseTaskResourceListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String name;
        private String linkman;
        private String tel;
        private String channel_address;
        public String getName() { return name; }
        public String getLinkman() { return linkman; }
        public String getTel() { return tel; }
        public String getChannel_address() { return channel_address; }
        private String channel_id;
        private int check_status;

        public String getChannel_id() { return channel_id; }
        public int getCheck_status() { return check_status; }
        /**
         * This is the only setter, so check_status can change in place; it reads 0 before anything
         * sets it.
         */
        public void setCheck_status(int check_status) { this.check_status = check_status; }
    }
}
