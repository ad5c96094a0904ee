package com.talvevex.zskche.bean;

import java.util.List;

public class ChannelOrderBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private int status;
        private String task_title;
        private String amount;
        private int channel_confirmed;

        public String getId() { return id; }
        public int getStatus() { return status; }
        public String getTask_title() { return task_title; }
        public String getAmount() { return amount; }
        public void setChannel_confirmed(int channel_confirmed) { this.channel_confirmed = channel_confirmed; }
    }
}
