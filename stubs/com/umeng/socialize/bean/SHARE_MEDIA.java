// Stand-in for Umeng's SHARE_MEDIA (not served by the registry): the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, DINGTALK
}
