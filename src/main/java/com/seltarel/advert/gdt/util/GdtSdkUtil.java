/*
 * Configures and starts the GDT ad SDK once. init first applies global settings, such as the
 * channel, mediation, privacy consent and which device and behaviour fields the SDK may read, and
 * then starts the SDK with the app id. The static initialized flag is set only from the start
 * listener. GdtSplashUtil reads that flag before loading any ad.
 */
package com.seltarel.advert.gdt.util;

import android.content.Context;

import com.common.framework.util.LogUtils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.Map;

public class GdtSdkUtil {
    private static final String TAG = "GDTUtil";

    /**
     * Stays false until the start listener reports success, and is set back to false on failure.
     */
    private static boolean initialized;

    private void onSdkReady() {
    }

    protected static void configureGdt() {
        GlobalSetting.setChannel(9);

        GlobalSetting.setEnableMediationTool(true);
        // Turns off collection of app install status while accepting the privacy policy on the
        // next line.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GlobalSetting.setAgreePrivacyStrategy(true);

        // 选择应用是否读取设备信息

        Map<String, Boolean> readPrivacyMap = new HashMap<>();
        // Tells the SDK not to read these two device-info keys.
        readPrivacyMap.put("wipaddr", false);
        readPrivacyMap.put("cell_id", false);
        GlobalSetting.setAgreeReadPrivacyInfo(readPrivacyMap);

        // 目前SDK全量收集相关能获取的字段，但开发者可以通过此方法限制SDK收集相关用户行为数据
        Map<String, String> extraDataMap = new HashMap<>();
        extraDataMap.put("sensor_ts", "0");
        GlobalSetting.setExtraUserData(extraDataMap);
        //提供转化数据中转站的隐私字段toggle
        Map<String, Boolean> readBackStageDataMap = new HashMap<>();
        // Turns off the hieib field in the conversion optimisation settings.
        readBackStageDataMap.put("hieib", false);
        GlobalSetting.setConvOptimizeInfo(readBackStageDataMap);


        LogUtils.debug(TAG, "configureGDTAdSDK " +
                    "privacy: wipaddr=false, cell_id=false"
        );
    }

    public static void init(Context context) {
        // Global settings are applied before the SDK starts so they are in place when it runs.
        configureGdt();
        startSdk(context);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private void onRelease() {

    }

    private void onCleanup() {

    }

    private static void startSdk(Context context) {
        // Registers the app id first, and start then brings the SDK up and reports the outcome to
        // the listener.
        GDTAdSdk.initWithoutStart(context, GdtAdIds.appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() { //adSdk 初始化完成的回调监听
            @Override
            public void onStartSuccess() {
                // 初始化成功
                initialized = true;
            }

            @Override
            public void onStartFailed(Exception e) {
                // 初始化失败
                initialized = false;
                // Logs the exception text as a warning and leaves ads disabled through the flag.
                LogUtils.warn("gdt onStartFailed:", e.toString());
            }
        });
    }

    protected void onConfigured(String appId, String posId, String token) {

    }

}
