/*
 * Describes one task: ids, names, flags, amounts, times, share and role links, plus a nested
 * FInfoBean, a DescriptionUrlBean of four urls and a list of banner paths. Only service_tel has a
 * setter; every other field is read-only here and stays null or zero unless filled reflectively.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class TaskInfo {
    /**
     * id is a string while task_area_id is an int, so comparing the two needs a conversion.
     */
    private String id;
    private int task_area_id;
    private String task_area_str;
    private String task_name;
    private String task_catename;
    private String logo_path;
    /**
     * Flags are mixed in type: is_urgent and is_oneself are strings, while is_verify, is_overdue
     * and is_collect are ints, so each must be tested as its own type.
     */
    private String is_urgent;
    private int is_verify;
    private int is_overdue;
    private int is_collect;
    private String is_oneself;
    private String sys_amount;
    private String channel_unit_price;
    /**
     * nowRobNumber is an int here, whereas TaskOrderListBean keeps a similar count as the string
     * nowRobNumber_string.
     */
    private int nowRobNumber;
    private String done_process;
    private int task_favorites;
    /**
     * Start and end times stay raw strings; no format is checked here.
     */
    private String task_start_time;
    private String task_end_time;
    private String service_tel;
    private String share_url;
    private String share_description;
    private String role_title;
    private String role_url;
    private FInfoBean f_info;
    private DescriptionUrlBean description_url;
    private List<BannerListBean> banner_list;

    public String getId() { return id; }
    public int getTask_area_id() { return task_area_id; }
    public String getTask_area_str() { return task_area_str; }
    public String getTask_name() { return task_name; }
    public String getTask_catename() { return task_catename; }
    public String getLogo_path() { return logo_path; }
    public String getIs_urgent() { return is_urgent; }
    public int getIs_verify() { return is_verify; }
    public int getIs_overdue() { return is_overdue; }
    public int getIs_collect() { return is_collect; }
    public String getIs_oneself() { return is_oneself; }
    public String getSys_amount() { return sys_amount; }
    public String getChannel_unit_price() { return channel_unit_price; }
    public int getNowRobNumber() { return nowRobNumber; }
    public String getDone_process() { return done_process; }
    public int getTask_favorites() { return task_favorites; }
    public String getTask_start_time() { return task_start_time; }
    public String getTask_end_time() { return task_end_time; }
    public String getService_tel() { return service_tel; }
    /**
     * Sole setter, letting a caller replace the service phone after the object is filled.
     */
    public void setService_tel(String service_tel) { this.service_tel = service_tel; }
    public String getShare_url() { return share_url; }
    public String getShare_description() { return share_description; }
    public String getRole_title() { return role_title; }
    public String getRole_url() { return role_url; }
    public FInfoBean getF_info() { return f_info; }
    public DescriptionUrlBean getDescription_url() { return description_url; }
    public List<BannerListBean> getBanner_list() { return banner_list; }

    /**
     * Nested info whose is_vip flag is a string, unlike the int flags of the outer class.
     */
    public static class FInfoBean {
        private String id;
        private String name;
        private String path;
        private String is_vip;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPath() { return path; }
        public String getIs_vip() { return is_vip; }
    }

    /**
     * Four independent url strings; any of them may be null if not filled.
     */
    public static class DescriptionUrlBean {
        private String task_description_url;
        private String investment_policy_description_url;
        private String platform_security_url;
        private String cooperation_tool_url;

        public String getTask_description_url() { return task_description_url; }
        public String getInvestment_policy_description_url() { return investment_policy_description_url; }
        public String getPlatform_security_url() { return platform_security_url; }
        public String getCooperation_tool_url() { return cooperation_tool_url; }
    }

    public static class BannerListBean {
        private String path;

        public String getPath() { return path; }
    }
}
