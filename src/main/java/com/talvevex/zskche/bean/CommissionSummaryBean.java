/*
 * Holds a status code and a list of summary records whose resource_quantity and
 * total_channel_commission are Strings with both getters and setters, so they can be overwritten
 * after filling; any sum must parse them first, which fails on null or non-numeric text.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class CommissionSummaryBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String resource_quantity;
        private String total_channel_commission;

        public String getResource_quantity() { return resource_quantity; }
        public void setResource_quantity(String resource_quantity) { this.resource_quantity = resource_quantity; }
        public String getTotal_channel_commission() { return total_channel_commission; }
        public void setTotal_channel_commission(String total_channel_commission) { this.total_channel_commission = total_channel_commission; }
    }
}
