/*
 * Models a response envelope whose data part holds two task lists, each element describing one
 * light task by name, description, status, jump target and type. NewSmallTaskBeanData and
 * NewSmallTask are inner non-static classes, so each instance is tied to an enclosing instance.
 * toString cascades: the outer bean prints data, which prints both lists, whose elements print
 * through NewSmallTask.toString. A null part prints as "null" instead of failing.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class NewSmallTaskBean {
    private int status;
    private String info;
    private NewSmallTaskBeanData data;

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

    public NewSmallTaskBeanData getData() {
        return data;
    }

    public void setData(NewSmallTaskBeanData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "NewSmallTaskBean{" +
                "status=" + status +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * Non-static, so creating it directly needs an enclosing NewSmallTaskBean, as in outer.new
     * NewSmallTaskBeanData().
     */
    public class NewSmallTaskBeanData {

        private List<NewSmallTask> tasks_daily;  //日常轻任务
        private List<NewSmallTask> beginner_tasks;//新手轻任务

        public List<NewSmallTask> getTasks_daily() {
            return tasks_daily;
        }

        public void setTasks_daily(List<NewSmallTask> tasks_daily) {
            this.tasks_daily = tasks_daily;
        }

        public List<NewSmallTask> getBeginner_tasks() {
            return beginner_tasks;
        }

        public void setBeginner_tasks(List<NewSmallTask> beginner_tasks) {
            this.beginner_tasks = beginner_tasks;
        }

        @Override
        public String toString() {
            return "NewSmallTaskBeanData{" +
                    "tasks_daily=" + tasks_daily +
                    ", beginner_tasks=" + beginner_tasks +
                    '}';
        }

        /**
         * Exposes getters only. Its fields are private, so they can be assigned only from code
         * within NewSmallTaskBean's body or through reflection, and otherwise stay null or 0.
         */
        public class NewSmallTask {

            private String name;
            private String desc;
            /**
             * An int status separate from the outer bean's status. status_desc is a separate
             * string, and the two are never checked against each other.
             */
            private int status;
            private String jump_to;
            private String status_desc;
            private String type;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public int getStatus() {
                return status;
            }

            public String getJump_to() {
                return jump_to;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public String getType() {
                return type;
            }

            @Override
            public String toString() {
                return "NewSmallTask{" +
                        "name='" + name + '\'' +
                        ", desc='" + desc + '\'' +
                        ", status=" + status +
                        ", jump_to='" + jump_to + '\'' +
                        ", status_desc='" + status_desc + '\'' +
                        ", type='" + type + '\'' +
                        '}';
            }
        }
    }
}
