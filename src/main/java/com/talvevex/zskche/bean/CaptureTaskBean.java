package com.talvevex.zskche.bean;

/**
 * Public fields with no accessors. flag is an int, 1 in the sample.
 */
public class CaptureTaskBean {

    /**
     * name : 电扇偶
     * flag : 1
     */

    public String name;
    public int flag;
}
