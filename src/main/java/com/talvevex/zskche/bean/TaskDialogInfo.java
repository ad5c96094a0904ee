/*
 * Carries two count strings and four lists of ResBean channel entries; only ResBean has setters,
 * so its flag and select can change after loading.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class TaskDialogInfo {
    /**
     * Both counts are strings; compare them numerically only after parsing.
     */
    private String canGranbMaxNum;
    private String hasGrabTaskNum;
    private List<ResBean> is_choise;
    private List<ResBean> give_up;
    private List<ResBean> in_contact;
    private List<ResBean> not_contact;

    public String getCanGranbMaxNum() { return canGranbMaxNum; }
    public String getHasGrabTaskNum() { return hasGrabTaskNum; }
    public List<ResBean> getIs_choise() { return is_choise; }
    public List<ResBean> getGive_up() { return give_up; }
    public List<ResBean> getIn_contact() { return in_contact; }
    public List<ResBean> getNot_contact() { return not_contact; }

    public static class ResBean {
        private String channel_id;
        private String channel_name;
        /**
         * flag and select are the only mutable fields, so a list entry can hold selection state
         * that is changed locally.
         */
        private int flag;
        private boolean select;

        public String getChannel_id() { return channel_id; }
        public String getChannel_name() { return channel_name; }
        public int getFlag() { return flag; }
        public void setFlag(int flag) { this.flag = flag; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }
}
