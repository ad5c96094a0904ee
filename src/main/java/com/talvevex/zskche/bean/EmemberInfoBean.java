/*
 * Holds a status code and one record of member details, all Strings except the int is_member_vip.
 * Nothing in the class computes or checks these values; they are read back exactly as filled.
 */
package com.talvevex.zskche.bean;

public class EmemberInfoBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String activation_time;
        private String expense;
        private String interests;
        /**
         * The only int in the record, so it reads 0 when unfilled, which callers cannot tell apart
         * from a sent 0.
         */
        private int is_member_vip;
        private String mobile;
        private String name;
        private String path;
        private String service_name;
        private String service_protocol;

        public String getActivation_time() { return activation_time; }
        public String getExpense() { return expense; }
        public String getInterests() { return interests; }
        public int getIs_member_vip() { return is_member_vip; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getPath() { return path; }
        public String getService_name() { return service_name; }
        public String getService_protocol() { return service_protocol; }
    }
}
