/*
 * Holds one tracking line, a time string and its text, both kept unparsed.
 */
package com.talvevex.zskche.bean;

public class LogisticsBean {

    /**
     * StrTime : 2018-12-19 16:48:50
     * Contents : 已经由【商家】签收,如有疑问请电联至【商家姓名】【商家电话】
     */

    private String StrTime;
    private String Contents;

    public String getContents() {
        return Contents;
    }

    /**
     * The parameter name differs in case from the field, so a plain assignment reaches the field
     * without this.
     */
    public void setContents(String contents) {
        Contents = contents;
    }

    public String getStrTime() {
        return StrTime;
    }

    public void setStrTime(String strTime) {
        StrTime = strTime;
    }
}
