// Plain stand-in for the Umeng share SDK (com.umeng.socialize): the target platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
