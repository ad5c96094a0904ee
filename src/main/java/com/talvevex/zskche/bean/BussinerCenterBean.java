/*
 * Holds a status code and one nested record of text fields plus an int schedule, exposed only
 * through getters. Nothing in the class writes the private fields, so until they are filled from
 * outside they keep Java defaults: null for objects and 0 for ints.
 */
package com.talvevex.zskche.bean;

public class BussinerCenterBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String help;
        private String help2;
        private String is_check;
        private String kf_id;
        private String log;
        private String name;
        private String opinion;
        private int schedule;

        public String getHelp() { return help; }
        public String getHelp2() { return help2; }
        public String getIs_check() { return is_check; }
        public String getKf_id() { return kf_id; }
        public String getLog() { return log; }
        public String getName() { return name; }
        public String getOpinion() { return opinion; }
        public int getSchedule() { return schedule; }
    }
}
