/*
 * Stand-in for Umeng share's platform enum (com.umeng.socialize.bean, not served).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
