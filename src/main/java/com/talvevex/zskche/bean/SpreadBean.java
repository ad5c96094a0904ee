/*
 * Holds the values set for one share as a Serializable bean: cover, title, times, contact details,
 * summary, share count, two float reward amounts, content and a list of picture ids. The fields
 * have no access modifier, so code in the same package can read and write them directly, bypassing
 * the setters. No serialVersionUID is declared, so the runtime derives one from the class shape.
 * toString prints every field.
 */
package com.talvevex.zskche.bean;

import java.io.Serializable;
import java.util.List;

//项目推广参数类
public class SpreadBean implements Serializable {

    /**
     * share_cover is an int here, unlike the String share_cover in ShareBean.DataBean and
     * ShareDetailBean, so a value from either of those needs parsing before it fits.
     */
    int share_cover;
    String share_title;
    /**
     * addtime and deadtime are Strings here, while ShareDetailBean keeps addtime as an int.
     */
    String addtime;
    String deadtime;
    String linkman;
    String phone;
    String summary;
    int can_share_num;
    /**
     * The rewards are floats, so a decimal such as 0.1 is held only approximately. The String
     * reward amounts in ShareBean.DataBean and ShareDetailBean must be parsed before they fit
     * here.
     */
    float every_task_share_reward;
    float platform_reward;
    String content;
    /**
     * The list reference is stored as given and stays null until set.
     */
    List<Integer> share_picture_ids;


    public int getShare_cover() {
        return share_cover;
    }

    public void setShare_cover(int share_cover) {
        this.share_cover = share_cover;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getDeadtime() {
        return deadtime;
    }

    public void setDeadtime(String deadtime) {
        this.deadtime = deadtime;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getCan_share_num() {
        return can_share_num;
    }

    public void setCan_share_num(int can_share_num) {
        this.can_share_num = can_share_num;
    }

    public float getEvery_task_share_reward() {
        return every_task_share_reward;
    }

    public void setEvery_task_share_reward(float every_task_share_reward) {
        this.every_task_share_reward = every_task_share_reward;
    }

    public float getPlatform_reward() {
        return platform_reward;
    }

    public void setPlatform_reward(float platform_reward) {
        this.platform_reward = platform_reward;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Integer> getShare_picture_ids() {
        return share_picture_ids;
    }

    public void setShare_picture_ids(List<Integer> share_picture_ids) {
        this.share_picture_ids = share_picture_ids;
    }

    @Override
    public String toString() {
        // share_title, linkman, phone, summary and content are wrapped in single quotes, but
        // addtime and deadtime are not, even though they are also Strings. A null list prints as
        // null.
        return "SpreadBean{" +
                "share_cover=" + share_cover +
                ", share_title='" + share_title + '\'' +
                ", addtime=" + addtime +
                ", deadtime=" + deadtime +
                ", linkman='" + linkman + '\'' +
                ", phone='" + phone + '\'' +
                ", summary='" + summary + '\'' +
                ", can_share_num=" + can_share_num +
                ", every_task_share_reward=" + every_task_share_reward +
                ", platform_reward=" + platform_reward +
                ", content='" + content + '\'' +
                ", share_picture_ids=" + share_picture_ids +
                '}';
    }
}
