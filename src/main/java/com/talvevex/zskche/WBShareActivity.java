package com.talvevex.zskche;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 微博分享的回调界面
 * com.talvevex.zskche.WBShareActivity
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
