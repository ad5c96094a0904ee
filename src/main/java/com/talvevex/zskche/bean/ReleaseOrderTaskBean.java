/*
 * Carries the inputs of one order task as String properties plus a list of TaskAreaBean areas, and
 * can go through Java serialization because it implements Serializable. Every value is kept as
 * text, including commissions, rates, fees and sys_amount, so nothing here parses, totals or
 * checks them. The accessors only store and return references, and one pair, getPort and setPort,
 * reads and writes the isApp field. No serialVersionUID is declared, so the runtime derives one
 * from the class shape, and any change to its members changes that id.
 */
package com.talvevex.zskche.bean;

import java.io.Serializable;
import java.util.List;

public class ReleaseOrderTaskBean implements Serializable {

    private String indu_id;
    private String investment_policy;
    private String linkman;
    private String logo;
    /**
     * Commission and fee amounts and their rates are separate Strings. Nothing ties a rate to its
     * amount, so setting one never updates the other.
     */
    private String manager_commission;
    private String manager_commission_rate;
    private String phone;
    private String platform_commission;
    private String platform_commission_rate;
    private String product_detail;
    private String receivables_fee;
    private String receivables_fee_rate;
    private String remark;
    private String sys_amount;
    private String title;
    /**
     * This field is reached only through getPort and setPort; no accessor carries the isApp name.
     */
    private String isApp;
    private String ad_baners;
    private String policyImg;
    private String projectInfoImg;
    /**
     * Serializing this bean also serializes the list and its elements, so the list and each
     * TaskAreaBean in it must be serializable at that time or writing fails.
     */
    private List<TaskAreaBean> areas;

    public String getPlatform_commission() {
        return platform_commission;
    }

    public void setPlatform_commission(String platform_commission) {
        this.platform_commission = platform_commission;
    }

    public String getReceivables_fee() {
        return receivables_fee;
    }

    public void setReceivables_fee(String receivables_fee) {
        this.receivables_fee = receivables_fee;
    }

    public String getPort() {
        return isApp;
    }

    /**
     * The argument is stored in isApp, so the parameter name differs from the field it writes.
     */
    public void setPort(String port) {
        isApp = port;
    }

    public String getAd_baners() {
        return ad_baners;
    }

    public void setAd_baners(String ad_baners) {
        this.ad_baners = ad_baners;
    }

    public String getPolicyImg() {
        return policyImg;
    }

    public void setPolicyImg(String policyImg) {
        this.policyImg = policyImg;
    }

    public String getProjectInfoImg() {
        return projectInfoImg;
    }

    public void setProjectInfoImg(String projectInfoImg) {
        this.projectInfoImg = projectInfoImg;
    }

    public List<TaskAreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<TaskAreaBean> areas) {
        this.areas = areas;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    /**
     * This field is declared after its accessors. Java resolves fields across the whole class
     * body, so the position changes nothing, and enddate is still part of the serialized form.
     */
    private String enddate;

    public String getIndu_id() {
        return indu_id;
    }

    public void setIndu_id(String indu_id) {
        this.indu_id = indu_id;
    }

    public String getInvestment_policy() {
        return investment_policy;
    }

    public void setInvestment_policy(String investment_policy) {
        this.investment_policy = investment_policy;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getManager_commission() {
        return manager_commission;
    }

    public void setManager_commission(String manager_commission) {
        this.manager_commission = manager_commission;
    }

    public String getManager_commission_rate() {
        return manager_commission_rate;
    }

    public void setManager_commission_rate(String manager_commission_rate) {
        this.manager_commission_rate = manager_commission_rate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlatform_commission_rate() {
        return platform_commission_rate;
    }

    public void setPlatform_commission_rate(String platform_commission_rate) {
        this.platform_commission_rate = platform_commission_rate;
    }

    public String getProduct_detail() {
        return product_detail;
    }

    public void setProduct_detail(String product_detail) {
        this.product_detail = product_detail;
    }

    public String getReceivables_fee_rate() {
        return receivables_fee_rate;
    }

    public void setReceivables_fee_rate(String receivables_fee_rate) {
        this.receivables_fee_rate = receivables_fee_rate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSys_amount() {
        return sys_amount;
    }

    public void setSys_amount(String sys_amount) {
        this.sys_amount = sys_amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
