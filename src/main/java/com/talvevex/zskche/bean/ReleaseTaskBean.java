/*
 * Read-only holder for a status, an info message and a list of ReleaseTaskData entries, each
 * pairing an int share_id with a float share_reward. There are no setters or constructors, so the
 * fields change only through reflection or keep their defaults of 0 and null.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ReleaseTaskBean {

    private int status;
    private String info;
    private List<ReleaseTaskData> data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<ReleaseTaskData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ReleaseTaskBean{" +
                "status=" + status +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * As a non-static inner class, each instance needs an enclosing ReleaseTaskBean, for example
     * outer.new ReleaseTaskData().
     */
    public class ReleaseTaskData {
        private int share_id;
        private float share_reward;


        public int getShare_id() {
            return share_id;
        }

        public float getShare_reward() {
            return share_reward;
        }

        @Override
        public String toString() {
            return "ReleaseTaskData{" +
                    "share_id=" + share_id +
                    ", share_reward=" + share_reward +
                    '}';
        }
    }
}
