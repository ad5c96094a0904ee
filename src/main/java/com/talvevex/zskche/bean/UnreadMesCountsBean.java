/*
 * Wraps an int status and a list of DataBean objects whose six string values come from numeric
 * JSON keys.
 */
package com.talvevex.zskche.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnreadMesCountsBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * Gson's SerializedName maps each numeric key to a field, since a Java identifier can't
         * start with a digit; a key absent from the input leaves its field null.
         */
        @SerializedName("1000")
        private String value1000;
        @SerializedName("1001")
        private String value1001;
        @SerializedName("1003")
        private String value1003;
        @SerializedName("1005")
        private String value1005;
        @SerializedName("1006")
        private String value1006;
        @SerializedName("1007")
        private String value1007;

        public String getValue1000() { return value1000; }
        public String getValue1001() { return value1001; }
        public String getValue1003() { return value1003; }
        public String getValue1005() { return value1005; }
        public String getValue1006() { return value1006; }
        public String getValue1007() { return value1007; }
    }
}
