/*
 * Flat holder for one merchant's task figures and service-screen figures, filled and read field by
 * field. Every field, including counts, money and yes/no markers, is a String with a plain getter
 * and setter and no validation. Callers therefore parse numbers themselves and compare flags with
 * equals. Unlike the reply classes beside it, it has no status/info envelope and no nested data
 * object.
 */
package com.talvevex.zskche.bean;

/*"获取商家首页信息"实体*/
public class BusinessInfo {
    private String name;//用户名
    /**
     * The value and its label are kept as two separate strings; nothing here combines them.
     */
    private String nowRobNumber;//最高抢单
    private String nowRobNumber_string;//货币类型

    /**
     * Text, so parse it before numeric use. Integer.parseInt throws on null or empty input.
     */
    private String done_process;//当前完成进度
    private String task_id;//任务id
    private String task_area_id;//地区id
    private String location;//所在位置
    private String amount;//赏金
    /**
     * is_urgent and is_verify are strings rather than booleans. Checks must use equals against the
     * marker the server sends, and null means the value was never set.
     */
    private String is_urgent;//是否紧急任务
    private String is_verify;//是否验证

    /*以下是服务界面的参数*/
    private String logo_path;//logo地址
    /**
     * Numeric text; parse it with BigDecimal before comparing it with amount.
     */
    private String sys_amount;//商家现有的金币
    private String content;//内容
    /**
     * hits, num and favorites_num are counts held as strings. Integer.parseInt throws on null or
     * empty text, so guard before converting.
     */
    private String hits;//点击量
    private String num;//商家满足了几项
    private String favorites_num;//商家有多少人点赞了

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFavorites_num() {
        return favorites_num;
    }

    public void setFavorites_num(String favorites_num) {
        this.favorites_num = favorites_num;
    }

    public String getSys_amount() {
        return sys_amount;
    }

    public void setSys_amount(String sys_amount) {
        this.sys_amount = sys_amount;
    }

    public String getNowRobNumber_string() {
        return nowRobNumber_string;
    }

    public void setNowRobNumber_string(String nowRobNumber_string) {
        this.nowRobNumber_string = nowRobNumber_string;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_area_id() {
        return task_area_id;
    }

    public void setTask_area_id(String task_area_id) {
        this.task_area_id = task_area_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNowRobNumber() {
        return nowRobNumber;
    }

    public void setNowRobNumber(String nowRobNumber) {
        this.nowRobNumber = nowRobNumber;
    }

    public String getDone_process() {
        return done_process;
    }

    public void setDone_process(String done_process) {
        this.done_process = done_process;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLogo_path() {
        return logo_path;
    }

    public void setLogo_path(String logo_path) {
        this.logo_path = logo_path;
    }

    public String getIs_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(String is_urgent) {
        this.is_urgent = is_urgent;
    }

    public String getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }
}
