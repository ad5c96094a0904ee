/*
 * Groups an area id, a task id and a list of channel ids; the fields are public, so the getters
 * and setters are optional ways to reach them.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class GrabSendOrderBean {
    public String areaid;
    public String taskid;
    public List<ResId> data;

    public List<ResId> getData() {
        return data;
    }

    public void setData(List<ResId> data) {
        this.data = data;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    /**
     * Holds one channelid string and has no accessors.
     */
    public static class ResId{
        public String channelid;
    }
}
