/*
 * Subclasses DingCallBack without adding or overriding any members.
 */
package com.talvevex.zskche.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {

}
