/*
 * Wraps a list of DataBean rows, each a task with company details, commission, progress text, an
 * int ordered_count and a resources list. The resources element type is
 * TaskCenterTowBean.DataBean.ResourcesBean, so both beans read the same resource shape.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class WaitOrderCreateBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        /**
         * company_id is an int here but a string in TaskCenterTowBean.DataBean, so matching rows
         * across them needs a conversion.
         */
        private int company_id;
        private int channel_manager_id;
        private String title;
        private String cover;
        private String company_name;
        private String company_logo;
        private String contact_phone;
        private String channel_commission;
        /**
         * progress is text while ordered_count is an int.
         */
        private String progress;
        private int ordered_count;
        private List<TaskCenterTowBean.DataBean.ResourcesBean> resources;

        public String getId() { return id; }
        public int getCompany_id() { return company_id; }
        public int getChannel_manager_id() { return channel_manager_id; }
        public String getTitle() { return title; }
        public String getCover() { return cover; }
        public String getCompany_name() { return company_name; }
        public String getCompany_logo() { return company_logo; }
        public String getContact_phone() { return contact_phone; }
        public String getChannel_commission() { return channel_commission; }
        public String getProgress() { return progress; }
        public int getOrdered_count() { return ordered_count; }
        public List<TaskCenterTowBean.DataBean.ResourcesBean> getResources() { return resources; }
    }
}
