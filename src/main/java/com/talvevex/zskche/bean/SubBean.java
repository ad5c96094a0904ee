/*
 * Holds a status and a list of DataBean entries, each an areaid and areaname string pair that,
 * unlike most holders here, can be changed through setters.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class SubBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String areaid;
        private String areaname;

        public String getAreaid() { return areaid; }
        public void setAreaid(String areaid) { this.areaid = areaid; }
        public String getAreaname() { return areaname; }
        public void setAreaname(String areaname) { this.areaname = areaname; }
    }
}
