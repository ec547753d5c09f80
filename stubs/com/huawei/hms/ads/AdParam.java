// Stand-in for the HMS / Petal ads SDK (com.huawei.hms.ads), not served by any registry here.
// Ads are not rebuilt: every load reports "no ad" to its listener.
package com.huawei.hms.ads;

public class AdParam {
    /** Code of every stand-in load failure. */
    public static final int NO_AD = -1;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
