// Stand-in for the GDT / Tencent ads SDK (com.qq.e), not served by any registry here.
// Ads are not rebuilt: the SDK never starts, and every request reports "no ad" to its listener.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
