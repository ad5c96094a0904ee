package com.talvevex.zskche.bean;

import java.util.List;

public class NotUseTaskResourceListBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String channel_id;
        private int check_status;

        public String getChannel_id() { return channel_id; }
        public int getCheck_status() { return check_status; }
        public void setCheck_status(int check_status) { this.check_status = check_status; }
    }
}
