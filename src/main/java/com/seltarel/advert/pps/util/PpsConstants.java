/*
 * Holds four ad ids for the pps helpers; PpsInterstitialUtil always requests AD_ID_3.
 */
package com.seltarel.advert.pps.util;

public class PpsConstants {
    private static final String TAG = "PpsUtil";
    public static final String AD_ID_1 = "YOUR_AD_ID_1";
    public static final String AD_ID_2 = "YOUR_AD_ID_2";
    public static final String AD_ID_3 = "YOUR_AD_ID_3";
    public static final String AD_ID_4 = "YOUR_AD_ID_4";

}
