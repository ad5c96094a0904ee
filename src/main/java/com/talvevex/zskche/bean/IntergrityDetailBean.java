package com.talvevex.zskche.bean;

import java.util.List;

public class IntergrityDetailBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<DataInfoBean> dataInfo;

        public List<DataInfoBean> getDataInfo() { return dataInfo; }

        public static class DataInfoBean {
            private String logid;

            public String getLogid() { return logid; }
        }
    }
}
