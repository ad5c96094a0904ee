/*
 * Read-only flat record of seven strings: order id, order sn, title, logo, commission, time and
 * status text; unset fields stay null.
 */
package com.talvevex.zskche.bean;

public class SmallTaskList {
    private String order_id;
    private String task_order_sn;
    private String title;
    private String task_logo;
    private String commission;
    /**
     * addtime is text, so sorting by time needs parsing first.
     */
    private String addtime;
    private String status_str;

    public String getOrder_id() { return order_id; }
    public String getTask_order_sn() { return task_order_sn; }
    public String getTitle() { return title; }
    public String getTask_logo() { return task_logo; }
    public String getCommission() { return commission; }
    public String getAddtime() { return addtime; }
    public String getStatus_str() { return status_str; }
}
