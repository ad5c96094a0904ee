/*
 * Holds a status code and a list of channel order records. Each record mixes Strings and ints and
 * reuses TaskCenterTowBean.DataBean nested types for its resource and contract-image lists, so a
 * change to those types changes what these lists hold. All list getters return the stored list
 * itself, null when never filled.
 */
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
        private String sn;
        private String status_desc;
        private String task_origin_id;
        private String task_cover;
        private String channel_commission;
        private String channel_manager_id;
        private String channel_manager_phone;
        /**
         * Both contract-image lists use the same ChannelContractImagesBean element type, so one
         * image-display path can take either the channel list or the company list.
         */
        private List<TaskCenterTowBean.DataBean.ResourcesBean> resources;
        private List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> channel_contract_images;
        private List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> company_contract_images;

        public String getId() { return id; }
        public int getStatus() { return status; }
        public String getTask_title() { return task_title; }
        public String getAmount() { return amount; }
        public int getChannel_confirmed() { return channel_confirmed; }
        /**
         * This is the only setter in the file, so channel_confirmed is the only value that can be
         * changed after the record is filled.
         */
        public void setChannel_confirmed(int channel_confirmed) { this.channel_confirmed = channel_confirmed; }
        public String getSn() { return sn; }
        public String getStatus_desc() { return status_desc; }
        public String getTask_origin_id() { return task_origin_id; }
        public String getTask_cover() { return task_cover; }
        public String getChannel_commission() { return channel_commission; }
        public String getChannel_manager_id() { return channel_manager_id; }
        public String getChannel_manager_phone() { return channel_manager_phone; }
        public List<TaskCenterTowBean.DataBean.ResourcesBean> getResources() { return resources; }
        public List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> getChannel_contract_images() { return channel_contract_images; }
        public List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> getCompany_contract_images() { return company_contract_images; }
    }
}
