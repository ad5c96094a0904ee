package com.talvevex.zskche.bean;

import java.util.List;

public class WaitOrderCreateBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private int company_id;
        private int channel_manager_id;

        public String getId() { return id; }
        public int getCompany_id() { return company_id; }
        public int getChannel_manager_id() { return channel_manager_id; }
    }
}
