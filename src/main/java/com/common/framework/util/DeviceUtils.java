/*
 * Reads device identifiers and vendor traits. IMEI and SIM serial first check READ_PHONE_STATE
 * through PermissionUtils. They fall back to a caller-supplied default when the permission is
 * missing, the value is null or the call throws. The is-vendor checks funnel into isDeviceMatch,
 * which compares a keyword against Build fields. Huawei OS brand and HarmonyOS version are read by
 * reflection on system classes and come back as an empty string when those classes are absent.
 */
package com.common.framework.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    /**
     * Compared with the lowercased result of getHuaweiOsBrand in isHarmonyOs.
     */
    public static final String OS_BRAND_HARMONY = "harmony";

    private static boolean hasPhonePermission(Context context) {
        return PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE");
    }

    /**
     * Settings.Secure.getString may return null; getDeviceUuid relies on its catch to cope with
     * that.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getImei(Context context, String defaultValue) {
        if (!hasPhonePermission(context)) {
            return defaultValue;
        }
        String imei = defaultValue;
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = mTelephonyMgr.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (imei != null) ? imei : defaultValue;
    }

    /**
     * Builds a name-based (MD5, version 3) UUID from the ANDROID_ID's UTF-8 bytes, so the same ID
     * always yields the same UUID; the shared ID gets a new random UUID on each call. A null ID
     * makes getBytes throw, which lands in the catch and also yields a random UUID.
     */
    public static UUID getDeviceUuid(Context context) {
        UUID uuid = null;
        String androidId = DeviceUtils.getAndroidId(context);
        try {
            // 9774d56d682e549c 是部分设备共用的 ANDROID_ID，遇到时改用随机 UUID
            if (!"9774d56d682e549c".equals(androidId)) {
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
            } else {
                uuid = UUID.randomUUID();
            }
        } catch (Exception e) {
            e.printStackTrace();
            uuid = UUID.randomUUID();
        }
        return (uuid != null) ? uuid : UUID.randomUUID();
    }

    public static boolean isHuawei() {
        return isDeviceMatch("huawei");
    }

    public static boolean isXiaomi() {
        return isDeviceMatch("xiaomi");
    }

    public static boolean isMeizu() {
        return isDeviceMatch("meizu");
    }

    public static boolean isOppo() {
        return isDeviceMatch("oppo") || isDeviceMatch("oneplus");
    }

    public static boolean isSamsung() {
        return isDeviceMatch("samsung");
    }

    public static boolean isVivo() {
        return isDeviceMatch("vivo");
    }

    public static boolean isHonor() {
        return isDeviceMatch("honor");
    }

    public static boolean isHarmonyOs() {
        return TextUtils.equals(getHuaweiOsBrand().toLowerCase(), OS_BRAND_HARMONY);
    }

    public static String getHuaweiOsBrand() {
        String value = "";
        try {
            Class BuildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked as a static method, so the Class passed as receiver is
            // ignored. A null result makes toString throw, which is caught below and leaves the
            // empty string.
            Object osBrand = BuildExClass.getMethod("getOsBrand").invoke(BuildExClass);
            value = osBrand.toString();
        } catch (Throwable e) {
            // 非华为设备上类不存在，返回空字符串
        }
        return value;
    }

    public static String getHarmonyOsVersion() {
        String version = "";
        try {
            Class BuildExClass = Class.forName("ohos.system.Parameters");
            // Reads the system parameter by key through ohos.system.Parameters.get, with the same
            // empty-string fallback as getHuaweiOsBrand.
            Object osBrand = BuildExClass.getMethod("get", String.class).invoke(BuildExClass, "hw_sc.build.platform.version");
            version = osBrand.toString();
        } catch (Throwable e) {
            // 非鸿蒙设备上类不存在，返回空字符串
        }
        return version;
    }

    /**
     * Brand and model match on substring, manufacturer only on whole-string equality ignoring
     * case. For example, "oppo" matches any model string containing it, even when the brand
     * differs.
     */
    private static boolean isDeviceMatch(String keyword) {
        keyword = keyword.toLowerCase();
        String lowerCaseBrand = Build.BRAND.toLowerCase();
        if (lowerCaseBrand.contains(keyword) || Build.MODEL.toLowerCase().contains(keyword) || keyword.equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    public static String getWifiMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * Same permission gate and default fallback as getImei, with an extra null check on the
     * TelephonyManager.
     */
    public static String getSimSerialNumber(Context context, String defaultValue) {
        if (!hasPhonePermission(context)) {
            return defaultValue;
        }
        String simSerial = defaultValue;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                simSerial = tm.getSimSerialNumber();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (simSerial != null) ? simSerial : defaultValue;
    }
}
