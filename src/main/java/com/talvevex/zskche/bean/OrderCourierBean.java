/*
 * Read-only response of an int status and a list of entries, each giving ship_company, ship_img,
 * ship_sn, ship_status and ship_tel strings plus a message list of context and time pairs.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class OrderCourierBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String ship_company;
        private String ship_img;
        private String ship_sn;
        private String ship_status;
        private String ship_tel;
        /**
         * message belongs to one entry; it is null rather than empty when unset, so check it
         * before iterating.
         */
        private List<MessageBean> message;

        public String getShip_company() { return ship_company; }
        public String getShip_img() { return ship_img; }
        public String getShip_sn() { return ship_sn; }
        public String getShip_status() { return ship_status; }
        public String getShip_tel() { return ship_tel; }
        public List<MessageBean> getMessage() { return message; }

        public static class MessageBean {
            private String context;
            private String time;

            public String getContext() { return context; }
            public String getTime() { return time; }
        }
    }
}
