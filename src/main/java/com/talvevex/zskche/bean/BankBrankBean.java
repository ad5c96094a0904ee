/*
 * The fields start as null, 0 and false; callers assign the public ones directly.
 */
package com.talvevex.zskche.bean;

/**
 * 银行名称与银行logo的关联
 */

public class BankBrankBean {
    public String name;
    public int resId;
    boolean isChecked;

    public BankBrankBean(){


    }
}
