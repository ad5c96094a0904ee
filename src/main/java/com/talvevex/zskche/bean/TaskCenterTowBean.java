/*
 * Models a task-center reply: an int status, a SummaryBean with two totals, and a list of DataBean
 * items, each carrying resources and two lists of contract image urls. Nothing here assigns fields
 * except DataBean.setStatus, so values start as null or zero and change only through reflective
 * filling or that setter. ResourcesBean is also the element type of the resources lists in
 * WaitOrderCreateBean and WaitOrderCreateDetailsBean, so editing it changes those beans too.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class TaskCenterTowBean {
    /**
     * Reply-level status, separate from each item's own status field.
     */
    private int status;
    private SummaryBean summary;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public SummaryBean getSummary() { return summary; }
    public List<DataBean> getData() { return data; }

    /**
     * Both totals are strings, so any arithmetic needs parsing first, and a null or non-numeric
     * value is the caller's to handle.
     */
    public static class SummaryBean {
        private String resource_quantity;
        private String total_channel_commission;

        public String getResource_quantity() { return resource_quantity; }
        public String getTotal_channel_commission() { return total_channel_commission; }
    }

    public static class DataBean {
        private int id;
        private String sn;
        /**
         * Item status as an int, paired with the status_desc text; setStatus changes the number
         * without touching the text, so the two can disagree afterwards.
         */
        private int status;
        private String status_desc;
        private String task_origin_id;
        private String task_title;
        private String task_cover;
        /**
         * Money values such as amount and channel_commission are strings, kept exactly as received
         * with no numeric checks.
         */
        private String amount;
        private String channel_commission;
        private String company_name;
        private String company_remark;
        private int channel_manager_id;
        private String channel_manager_phone;
        private String task_id;
        private String task_phone;
        private String company_id;
        private List<ResourcesBean> resources;
        /**
         * Channel and company contract images share ChannelContractImagesBean, which holds just a
         * url.
         */
        private List<ChannelContractImagesBean> channel_contract_images;
        private List<ChannelContractImagesBean> company_contract_images;

        public int getId() { return id; }
        public String getSn() { return sn; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getStatus_desc() { return status_desc; }
        public String getTask_origin_id() { return task_origin_id; }
        public String getTask_title() { return task_title; }
        public String getTask_cover() { return task_cover; }
        public String getAmount() { return amount; }
        public String getChannel_commission() { return channel_commission; }
        public String getCompany_name() { return company_name; }
        public String getCompany_remark() { return company_remark; }
        public int getChannel_manager_id() { return channel_manager_id; }
        public String getChannel_manager_phone() { return channel_manager_phone; }
        public String getTask_id() { return task_id; }
        public String getTask_phone() { return task_phone; }
        public String getCompany_id() { return company_id; }
        public List<ResourcesBean> getResources() { return resources; }
        public List<ChannelContractImagesBean> getChannel_contract_images() { return channel_contract_images; }
        public List<ChannelContractImagesBean> getCompany_contract_images() { return company_contract_images; }

        /**
         * Shared element type whose id is a string, unlike the int id of the enclosing DataBean.
         */
        public static class ResourcesBean {
            private String id;
            private String title;
            private String add_time;
            private String industries;
            private String area;
            private String desc;
            private List<String> images;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getAdd_time() { return add_time; }
            public String getIndustries() { return industries; }
            public String getArea() { return area; }
            public String getDesc() { return desc; }
            public List<String> getImages() { return images; }
        }

        public static class ChannelContractImagesBean {
            private String url;
            public String getUrl() { return url; }
        }
    }
}
