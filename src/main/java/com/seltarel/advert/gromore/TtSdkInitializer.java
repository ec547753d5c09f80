/*
 * Configures and starts the mediation SDK. The config uses the app id from MediationConstants and
 * a custom controller that decides which device identifiers the SDK may read. init is the entry
 * point: it checks isEnabled, then initSdk calls TTAdSdk.init with the built config, followed by
 * TTAdSdk.start. The success and fail callbacks of start have no body.
 */
package com.seltarel.advert.gromore;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public class TtSdkInitializer {

    /**
     * OAID cached across controllers. While it is empty, each getDevOaid call asks the superclass
     * again and stores the answer.
     */
    public static String oaid = "";

    private static TTAdConfig buildConfig(Context context){
        return new TTAdConfig.Builder().appId(MediationConstants.APP_ID).appName("时间记录").useMediation(true).debug(false)
                .supportMultiProcess(false).customController(createCustomController()).build();
    }

    /**
     * Gate checked by init. While this returns false, the SDK is neither initialized nor started.
     */
    public static boolean isEnabled(){
        return false;
    }

    private static TTCustomController createCustomController(){
        return  new TTCustomController() {
            @Override
            @Nullable
            public String getDevOaid() {
                if(TextUtils.isEmpty(oaid)){
                    oaid = super.getDevOaid();
                }
                return oaid;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        //不允许使用oaid
                        return false;
                    }
                };
            }
        };
    }

    public static void init(Context context) {

        if (!isEnabled()) {
            return;
        }

        // Any Throwable from init or start is printed and swallowed, so an SDK failure does not
        // propagate to the caller.
        try {
            initSdk(context);
        } catch (Throwable exception) {
            exception.printStackTrace();
        }
    }

    private static void initSdk(Context context) {
        TTAdSdk.init(context, buildConfig(context));

        // start is called only after init has returned.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }
}
