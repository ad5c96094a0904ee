/*
 * Holds a status and one DataBean with service name, activation time, expense and agreement link,
 * all strings; getData returns null when unset.
 */
package com.talvevex.zskche.bean;

public class StartDredgeBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String service_name;
        private String activation_time;
        /**
         * expense is text and needs parsing for arithmetic.
         */
        private String expense;
        private String link_url_agreement;

        public String getService_name() { return service_name; }
        public String getActivation_time() { return activation_time; }
        public String getExpense() { return expense; }
        public String getLink_url_agreement() { return link_url_agreement; }
    }
}
