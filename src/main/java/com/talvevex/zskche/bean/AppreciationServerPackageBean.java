/*
 * Response model whose data holds one record's strings: creation and update times, IM user id,
 * mobile, name, phone, server charge, and server start and end times. The charge and times are
 * strings, so they need parsing before arithmetic or date comparison.
 */
package com.talvevex.zskche.bean;

public class AppreciationServerPackageBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String created_at;
        private String im_user_id;
        private String mobile;
        private String name;
        private String phone;
        private String server_charge;
        private String server_end_time;
        private String server_start_time;
        private String update_at;

        public String getCreated_at() { return created_at; }
        public String getIm_user_id() { return im_user_id; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getServer_charge() { return server_charge; }
        public String getServer_end_time() { return server_end_time; }
        public String getServer_start_time() { return server_start_time; }
        public String getUpdate_at() { return update_at; }
    }
}
