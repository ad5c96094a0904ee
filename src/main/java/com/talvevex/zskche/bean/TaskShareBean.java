/*
 * Holds one share option: id, title, a path and a per-task reward, all read-only strings.
 */
package com.talvevex.zskche.bean;

public class TaskShareBean {
    private String share_id;
    private String share_title;
    private String path;
    private String every_task_share_reward;

    public String getShare_id() { return share_id; }
    public String getShare_title() { return share_title; }
    public String getPath() { return path; }
    public String getEvery_task_share_reward() { return every_task_share_reward; }
}
