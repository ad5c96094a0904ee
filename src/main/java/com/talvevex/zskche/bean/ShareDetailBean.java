/*
 * Holds the detail of one share entry: its content and links, counters, reward amounts, several
 * is_ flags and share limits. Every member is a plain field with a getter and a setter that store
 * and return values unchanged, with no checks and no derived values. The flags and counts mix
 * types, some ints and some Strings, so callers must know each field's type before comparing
 * values or doing arithmetic.
 */
package com.talvevex.zskche.bean;

public class ShareDetailBean {
    private String show_card;
    private String click_like;
    private String clicks;
    /**
     * is_vip is an int while is_member_vip is a String, so the two cannot be compared directly. An
     * unset is_vip reads as 0.
     */
    private int is_vip;
    /**
     * 当期URC已分享次数
     */
    private String already_share_num;
    /**
     * 当期URC可分享次数
     */
    private int can_share_num;
    /**
     * is_click_like and is_collect are ints, unlike the String counts click_like_count and
     * collect_count next to them.
     */
    private int is_click_like;
    private String click_like_count;
    private String collect_count;
    private String phone;
    private String share_count;
    private String role_title;
    private String role_url;
    private String share_description;
    /**
     * every_share_click_reward and every_task_share_reward are Strings with no unit fields beside
     * them, unlike in ShareBean.DataBean.
     */
    private String every_share_click_reward;
    private int is_collect;
    private String is_member_vip;
    /**
     * The three share URLs are kept separately, so setting one never fills the others.
     */
    private String share_url;
    private String qq_share_url;
    private String weixin_share_url;

    private String share_id;
    private String share_cover;
    private String share_title;
    /**
     * hits is a String here, while ShareBean.DataBean holds it as an int.
     */
    private String hits;
    private String summary;
    /**
     * content and content_url are independent Strings, and either may be set without the other.
     */
    private String content;
    private String content_url;
    private String every_task_share_reward;
    /**
     * deadtime is a String and addtime an int, so the two times are stored in different forms and
     * must be converted before one is compared with the other.
     */
    private String deadtime;
    /**
     * This is a primitive int, so an unset value reads as 0, the same as a real remaining count of
     * zero.
     */
    private int share_remaining_number;
    private int addtime;

    public String getShow_card() {
        return show_card;
    }

    public void setShow_card(String show_card) {
        this.show_card = show_card;
    }

    public String getClick_like() {
        return click_like;
    }

    public void setClick_like(String click_like) {
        this.click_like = click_like;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getIs_member_vip() {
        return is_member_vip;
    }

    public void setIs_member_vip(String is_member_vip) {
        this.is_member_vip = is_member_vip;
    }

    /**
     * The value is returned as text. To compare it with the int from getCan_share_num it must be
     * parsed first, for example Integer.parseInt("3") gives 3.
     */
    public String getAlready_share_num() {
        return already_share_num;
    }

    public void setAlready_share_num(String already_share_num) {
        this.already_share_num = already_share_num;
    }

    /**
     * Returns the primitive int, so an absent value comes back as 0, never null.
     */
    public int getCan_share_num() {
        return can_share_num;
    }

    public void setCan_share_num(int can_share_num) {
        this.can_share_num = can_share_num;
    }

    public int getIs_click_like() {
        return is_click_like;
    }

    public void setIs_click_like(int is_click_like) {
        this.is_click_like = is_click_like;
    }

    public String getClick_like_count() {
        return click_like_count;
    }

    public void setClick_like_count(String click_like_count) {
        this.click_like_count = click_like_count;
    }

    public String getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShare_count() {
        return share_count;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public String getRole_title() {
        return role_title;
    }

    public void setRole_title(String role_title) {
        this.role_title = role_title;
    }

    public String getRole_url() {
        return role_url;
    }

    public void setRole_url(String role_url) {
        this.role_url = role_url;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getEvery_share_click_reward() {
        return every_share_click_reward;
    }

    public void setEvery_share_click_reward(String every_share_click_reward) {
        this.every_share_click_reward = every_share_click_reward;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getQq_share_url() {
        return qq_share_url;
    }

    public void setQq_share_url(String qq_share_url) {
        this.qq_share_url = qq_share_url;
    }

    public String getWeixin_share_url() {
        return weixin_share_url;
    }

    public void setWeixin_share_url(String weixin_share_url) {
        this.weixin_share_url = weixin_share_url;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getShare_cover() {
        return share_cover;
    }

    public void setShare_cover(String share_cover) {
        this.share_cover = share_cover;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getEvery_task_share_reward() {
        return every_task_share_reward;
    }

    public void setEvery_task_share_reward(String every_task_share_reward) {
        this.every_task_share_reward = every_task_share_reward;
    }

    public String getDeadtime() {
        return deadtime;
    }

    public void setDeadtime(String deadtime) {
        this.deadtime = deadtime;
    }

    public int getShare_remaining_number() {
        return share_remaining_number;
    }

    public void setShare_remaining_number(int share_remaining_number) {
        this.share_remaining_number = share_remaining_number;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

}
