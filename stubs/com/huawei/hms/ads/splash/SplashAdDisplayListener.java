// Stand-in for the HMS / Petal ads SDK (com.huawei.hms.ads), not served by any registry here.
// Ads are not rebuilt: every load reports "no ad" to its listener.
package com.huawei.hms.ads.splash;

/**
 * Display events of a splash ad; the stand-in never shows one, so none is sent.
 */
public abstract class SplashAdDisplayListener {
}
