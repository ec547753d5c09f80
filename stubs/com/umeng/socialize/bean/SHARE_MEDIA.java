// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry here.
// Sign-in is not rebuilt: every authorization reports failure to its listener.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
