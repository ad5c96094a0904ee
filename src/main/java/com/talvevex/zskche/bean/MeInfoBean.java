/*
 * Holds one customer's account summary as private fields, each with one getter and setter; setters
 * store values as given and getters return them unchanged. Flags come in mixed types: some are
 * ints that read 0 when unset, while is_check and is_member_vip are strings that read null. Each
 * flag therefore needs its own test.
 */
package com.talvevex.zskche.bean;

public class MeInfoBean {

    /**
     * user_id : 客户ID
     * acc_type : 支付宝账户
     * is_check : 是否注册
     * member_level : 会员等级[bronze普通会员,silver 白银会员，gold黄金会员，diamond钻石会员]
     * member_type : 会员类型
     * is_open_integral_mall : 是否开启了积分商城 0：未开启，1:开启
     * integral_rule_url : 积分规则URL地址
     * is_sign_in : 是否签到 0未签到1签到
     * score : 积分
     * sign_in_score : 签到积分
     * username : 客户名字/手机号码
     * path : 客户头像地址
     * fast : 快速赚钱
     * sum : 赚钱总数
     * is_exist_pay_passwd : 是否存在支付密码(1:存在,0:不存在)
     * task_unconcat:待联系任务数
     * task_concat:进行中的任务数量
     */

    private String user_id;
    private String acc_type;
    /**
     * A string, so test it with equals rather than as a number.
     */
    private String is_check;
    private String member_level;
    /**
     * An int, unlike member_level, which holds the level names as text.
     */
    private int member_type;
    private int is_open_integral_mall;
    private String integral_rule_url;
    /**
     * is_sign_in and is_open_integral_mall are int flags; 0 is both the documented "off" state and
     * the unset default, so the two cannot be told apart.
     */
    private int is_sign_in;
    /**
     * score is text, while sign_in_score is an int, so adding them needs score parsed first; for
     * example, "120" plus 5 gives 125.
     */
    private String score;
    private int sign_in_score;
    private String username;
    /**
     * Has no entry in the doc comment above and is kept apart from username; neither field is
     * filled from the other.
     */
    private String name;
    private String path;
    private String fast;
    private String sum;
    /**
     * Reads 0 when unset, the same as the documented "absent" value.
     */
    private int is_exist_pay_passwd;
    /**
     * task_unconcat is an int but task_concat is a string, so the two task counts need different
     * handling.
     */
    private int task_unconcat;
    private String task_concat;
    /**
     * Text; parse it before comparing or adding amounts.
     */
    private String available_balance;
    private int mysource_num;//我的素材数量
    /**
     * Holds "0" or "1" as text, so compare it with "1".equals(value), not with == or as an int.
     */
    private String is_member_vip;//是否是会员暨0不是1是

    public String getIs_member_vip() {
        return is_member_vip;
    }

    public void setIs_member_vip(String is_member_vip) {
        this.is_member_vip = is_member_vip;
    }

    public String getFast() {
        return fast;
    }

    public void setFast(String fast) {
        this.fast = fast;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAcc_type() {
        return acc_type;
    }

    public void setAcc_type(String acc_type) {
        this.acc_type = acc_type;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getMember_level() {
        return member_level;
    }

    public void setMember_level(String member_level) {
        this.member_level = member_level;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getIs_open_integral_mall() {
        return is_open_integral_mall;
    }

    public void setIs_open_integral_mall(int is_open_integral_mall) {
        this.is_open_integral_mall = is_open_integral_mall;
    }

    public String getIntegral_rule_url() {
        return integral_rule_url;
    }

    public void setIntegral_rule_url(String integral_rule_url) {
        this.integral_rule_url = integral_rule_url;
    }

    public int getIs_sign_in() {
        return is_sign_in;
    }

    public void setIs_sign_in(int is_sign_in) {
        this.is_sign_in = is_sign_in;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSign_in_score() {
        return sign_in_score;
    }

    public void setSign_in_score(int sign_in_score) {
        this.sign_in_score = sign_in_score;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIs_exist_pay_passwd() {
        return is_exist_pay_passwd;
    }

    public void setIs_exist_pay_passwd(int is_exist_pay_passwd) {
        this.is_exist_pay_passwd = is_exist_pay_passwd;
    }

    public int getTask_unconcat() {
        return task_unconcat;
    }

    public void setTask_unconcat(int task_unconcat) {
        this.task_unconcat = task_unconcat;
    }

    public String getTask_concat() {
        return task_concat;
    }

    public void setTask_concat(String task_concat) {
        this.task_concat = task_concat;
    }

    public String getAvailable_balance() {
        return available_balance;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
    }

    public int getMysource_num() {
        return mysource_num;
    }

    public void setMysource_num(int mysource_num) {
        this.mysource_num = mysource_num;
    }
}
