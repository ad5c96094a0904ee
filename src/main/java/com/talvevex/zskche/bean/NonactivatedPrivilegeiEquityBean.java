/*
 * Read-only response whose data pairs an emember list, reusing entries of type
 * IEquityBean.DataBean, with an ad list whose items hold one ad_img string.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class NonactivatedPrivilegeiEquityBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<IEquityBean.DataBean> emember;
        private List<AdBean> ad;

        public List<IEquityBean.DataBean> getEmember() { return emember; }
        public List<AdBean> getAd() { return ad; }

        public static class AdBean {
            private String ad_img;

            public String getAd_img() { return ad_img; }
        }
    }
}
