/*
 * Holds one task order list row as flat read-only fields with no status wrapper; every field but
 * is_evaluate is a string.
 */
package com.talvevex.zskche.bean;

public class TaskOrderListBean {
    private String task_area_id;
    private String channel_id;
    private String name;
    private String logo_path;
    private String location;
    private String amount;
    private String is_urgent;
    /**
     * is_verify is a string here but an int in TaskInfo.
     */
    private String is_verify;
    private int is_evaluate;
    /**
     * Count kept as text; parse it before comparing numerically.
     */
    private String nowRobNumber_string;
    private String done_process;

    public String getTask_area_id() { return task_area_id; }
    public String getChannel_id() { return channel_id; }
    public String getName() { return name; }
    public String getLogo_path() { return logo_path; }
    public String getLocation() { return location; }
    public String getAmount() { return amount; }
    public String getIs_urgent() { return is_urgent; }
    public String getIs_verify() { return is_verify; }
    public int getIs_evaluate() { return is_evaluate; }
    public String getNowRobNumber_string() { return nowRobNumber_string; }
    public String getDone_process() { return done_process; }
}
