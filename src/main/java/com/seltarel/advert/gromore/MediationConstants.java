/*
 * Holds the log prefix and SDK tag, the app id that TtSdkInitializer puts into the SDK config, and
 * four slot ids.
 */
package com.seltarel.advert.gromore;

public class MediationConstants {

    public static final String LOG_PREFIX = "TMediationSDK_";

    public static final String SDK_LOG_TAG = "TTMediationSDK";

    public static final String APP_ID = "YOUR_APP_ID";

    public static final String SLOT_ID_1 = "YOUR_SLOT_ID_1";
    public static final String SLOT_ID_2 = "YOUR_SLOT_ID_2";
    public static final String SLOT_ID_3 = "YOUR_SLOT_ID_3";
    public static final String SLOT_ID_4 = "YOUR_SLOT_ID_4";

}
