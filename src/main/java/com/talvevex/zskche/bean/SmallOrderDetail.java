/*
 * Read-only flat record of eleven string fields: ids, title, logo, commission, message, contact,
 * phone, time, and status with its text form.
 */
package com.talvevex.zskche.bean;

public class SmallOrderDetail {
    private String message_task_id;
    private String task_order_sn;
    private String title;
    private String task_logo;
    /**
     * commission is text, so numeric use needs parsing.
     */
    private String commission;
    private String message;
    private String linkman;
    private String phone;
    private String addtime;
    /**
     * status and status_str are both strings and are stored apart; nothing here derives one from
     * the other.
     */
    private String status;
    private String status_str;

    public String getMessage_task_id() { return message_task_id; }
    public String getTask_order_sn() { return task_order_sn; }
    public String getTitle() { return title; }
    public String getTask_logo() { return task_logo; }
    public String getCommission() { return commission; }
    public String getMessage() { return message; }
    public String getLinkman() { return linkman; }
    public String getPhone() { return phone; }
    public String getAddtime() { return addtime; }
    public String getStatus() { return status; }
    public String getStatus_str() { return status_str; }
}
