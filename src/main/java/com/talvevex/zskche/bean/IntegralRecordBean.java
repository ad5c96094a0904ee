package com.talvevex.zskche.bean;

import java.util.List;

public class IntegralRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String integral_num;

        public String getIntegral_num() { return integral_num; }
    }
}
