/*
 * Request holder filled in one step by its constructor from a type, a CommentBean, a port and a
 * version; it has no getters.
 */
package com.talvevex.zskche.bean;

public class StatisticscreateBean {
    private String type;
    private CommentBean comment;
    private String port;
    private String version;

    /**
     * Stores the CommentBean reference itself, so setters called on it afterwards still show up in
     * this bean.
     */
    public StatisticscreateBean(String type, CommentBean comment, String port, String version) {
        this.type = type;
        this.comment = comment;
        this.port = port;
        this.version = version;
    }

    public static class CommentBean {
        private String channel;
        private String device_token;
        private String register_source;

        public void setChannel(String channel) { this.channel = channel; }
        public void setDevice_token(String device_token) { this.device_token = device_token; }
        public void setRegister_source(String register_source) { this.register_source = register_source; }
    }
}
