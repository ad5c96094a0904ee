/*
 * Two public text fields with a no-argument constructor; money keeps its sign as text, as in "+6".
 */
package com.talvevex.zskche.bean;

public class InviteRewradBean {

    /**
     * phone : 被邀请人手机号
     * money : +6
     */

    public String phone;
    public String money;

    public InviteRewradBean(){

    }
}
