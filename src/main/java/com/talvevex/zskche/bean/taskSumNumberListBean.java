/*
 * Holds a response made of an int status, a String info and a DataBean that groups two sets of
 * values, TaskInfoBean and ShareTaskBean. Every value in those sets is stored as a String, so a
 * caller that needs a number must parse it and handle null, empty or non-numeric text itself. The
 * two sets share seven field names, yet they are separate objects with no link, so setting one
 * never updates the other.
 */
package com.talvevex.zskche.bean;

public class taskSumNumberListBean {

    private int status;
    private String info;
    /**
     * Null until setData is called; getData never creates a DataBean, so callers must check it
     * before reaching taskInfo or shareTask.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * taskInfo and shareTask both start null and are set independently, so either one can be
     * missing while the other is present.
     */
    public static class DataBean {

        private TaskInfoBean taskInfo;
        private ShareTaskBean shareTask;

        public TaskInfoBean getTaskInfo() {
            return taskInfo;
        }

        public void setTaskInfo(TaskInfoBean taskInfo) {
            this.taskInfo = taskInfo;
        }

        public ShareTaskBean getShareTask() {
            return shareTask;
        }

        public void setShareTask(ShareTaskBean shareTask) {
            this.shareTask = shareTask;
        }

        /**
         * Has check and no_pay, which ShareTaskBean lacks. Its other seven fields share their
         * names with ShareTaskBean's, but the values are held separately.
         */
        public static class TaskInfoBean {

            /**
             * A String like every field here: an unset value reads as null, not "0", so code that
             * sums or compares these must treat null separately.
             */
            private String check;
            private String normal;
            private String stop;
            private String past;
            private String end;
            private String past_end;
            private String channel_end;
            private String no_pay;
            private String refuse;

            public String getCheck() {
                return check;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public String getNormal() {
                return normal;
            }

            public void setNormal(String normal) {
                this.normal = normal;
            }

            public String getStop() {
                return stop;
            }

            public void setStop(String stop) {
                this.stop = stop;
            }

            public String getPast() {
                return past;
            }

            public void setPast(String past) {
                this.past = past;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public String getPast_end() {
                return past_end;
            }

            public void setPast_end(String past_end) {
                this.past_end = past_end;
            }

            public String getChannel_end() {
                return channel_end;
            }

            public void setChannel_end(String channel_end) {
                this.channel_end = channel_end;
            }

            public String getNo_pay() {
                return no_pay;
            }

            public void setNo_pay(String no_pay) {
                this.no_pay = no_pay;
            }

            public String getRefuse() {
                return refuse;
            }

            public void setRefuse(String refuse) {
                this.refuse = refuse;
            }
        }

        /**
         * Carries is_price in place of TaskInfoBean's check and no_pay; its remaining fields
         * mirror TaskInfoBean by name only.
         */
        public static class ShareTaskBean {

            private String normal;
            private String stop;
            private String past;
            private String end;
            private String past_end;
            private String channel_end;
            private String is_price;
            private String refuse;

            public String getNormal() {
                return normal;
            }

            public void setNormal(String normal) {
                this.normal = normal;
            }

            public String getStop() {
                return stop;
            }

            public void setStop(String stop) {
                this.stop = stop;
            }

            public String getPast() {
                return past;
            }

            public void setPast(String past) {
                this.past = past;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public String getPast_end() {
                return past_end;
            }

            public void setPast_end(String past_end) {
                this.past_end = past_end;
            }

            public String getChannel_end() {
                return channel_end;
            }

            public void setChannel_end(String channel_end) {
                this.channel_end = channel_end;
            }

            public String getIs_price() {
                return is_price;
            }

            public void setIs_price(String is_price) {
                this.is_price = is_price;
            }

            public String getRefuse() {
                return refuse;
            }

            public void setRefuse(String refuse) {
                this.refuse = refuse;
            }
        }
    }
}
