/*
 * Holds a list of detailed channel order records: order, company and task strings, int status and
 * channel_confirmed, plus lists of activity logs, contract images and resources. Unlike
 * ChannelOrderBean it declares its own element types, but two of them only subclass the
 * TaskCenterTowBean.DataBean types, so they carry the same fields.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ChannelOrderDetailsBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private List<ActivityLogsBean> activity_logs;
        private String channel_commission;
        private int channel_confirmed;
        private List<ContractImagesBean> channel_contract_images;
        private List<ContractImagesBean> company_contract_images;
        private String company_id;
        private String company_name;
        private String id;
        private List<ResourcesBean> resources;
        private String sn;
        private int status;
        private String status_desc;
        private String task_cover;
        private String task_id;
        private String task_ordered_count;
        private String task_origin_id;
        private String task_phone;
        private String task_progress;
        private String task_title;

        public List<ActivityLogsBean> getActivity_logs() { return activity_logs; }
        public String getChannel_commission() { return channel_commission; }
        public int getChannel_confirmed() { return channel_confirmed; }
        public List<ContractImagesBean> getChannel_contract_images() { return channel_contract_images; }
        public List<ContractImagesBean> getCompany_contract_images() { return company_contract_images; }
        public String getCompany_id() { return company_id; }
        public String getCompany_name() { return company_name; }
        public String getId() { return id; }
        public List<ResourcesBean> getResources() { return resources; }
        public String getSn() { return sn; }
        public int getStatus() { return status; }
        public String getStatus_desc() { return status_desc; }
        public String getTask_cover() { return task_cover; }
        public String getTask_id() { return task_id; }
        public String getTask_ordered_count() { return task_ordered_count; }
        public String getTask_origin_id() { return task_origin_id; }
        public String getTask_phone() { return task_phone; }
        public String getTask_progress() { return task_progress; }
        public String getTask_title() { return task_title; }

        /**
         * One log entry whose fields are named StrTime and Contents with capital first letters;
         * the getters return them as stored.
         */
        public static class ActivityLogsBean {
            private String StrTime;
            private String Contents;
            public String getStrTime() { return StrTime; }
            public String getContents() { return Contents; }
        }

        /**
         * Adds no members; it inherits all fields and getters of ChannelContractImagesBean, and
         * both the channel and company image lists use it.
         */
        public static class ContractImagesBean extends TaskCenterTowBean.DataBean.ChannelContractImagesBean {
        }

        /**
         * Adds no members; it inherits everything from TaskCenterTowBean.DataBean.ResourcesBean,
         * so an entry of this list is also an instance of that type and can go wherever that type
         * is expected.
         */
        public static class ResourcesBean extends TaskCenterTowBean.DataBean.ResourcesBean {
        }
    }
}
