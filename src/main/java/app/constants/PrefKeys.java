/*
 * Holds named key strings, one public static field per key, with no logic of its own.
 */
package app.constants;

/**
 * These fields are not final, so any code can reassign a key at run time, and every later reader
 * of that field sees the new string.
 */
public class PrefKeys {
    public static String agreeUsageStatement = "agreeUsageStatement";
    public static String openId = "openId";
    public static String token = "token";
    public static String openToken = "openToken";
    public static String userId = "userId";
    public static String otherUid = "otherUid";
    public static String userType = "userType";
    public static String nickname = "nickname";
    /**
     * The field name and its string differ here: the key is the capitalised "Account", and lookups
     * must use this exact case.
     */
    public static String account = "Account";
    public static String sex = "sex";
    public static String vipTime = "vipTime";
    public static String mobile = "mobile";
    public static String email = "email";
    public static String weixinNickName = "weixinNickName";
    public static String qqNickName = "qqNickName";
    public static String profileImageUrl = "profileImageUrl";
    public static String vip = "vip";
    public static String bindQQ2 = "bindQQ2";
    public static String bindWechat2 = "bindWechat2";
    public static String inviterUid = "inviterUid";
    public static String darkMode = "darkMode";
    public static String transferCategory = "transferCategory";
    public static String transferTimeLogger = "transferTimeLogger";
    public static String downloadId = "downloadId";
    public static String isFirstIn = "isFirstIn";
    public static String versionName = "versionName";
    public static String avatar = "avatar";
    /**
     * Some values use snake_case while others use camelCase; only the string value is the key,
     * e.g. avatarSource holds "avatar_source".
     */
    public static String avatarSource = "avatar_source";
    public static String avatarSmall = "avatar_small";
    public static String avatarMiddle = "avatar_middle";
    public static String time = "time";
    public static String noticeTime = "notice_time";
    public static String noticeSound = "notice_sound";
    public static String isConfirmActivityEnd = "isConfirmActivityEnd";
    public static String statNoUsedTime = "statNoUsedTime";
    public static String displayRemark = "displayRemark";
    public static String displayAllRemark = "displayAllRemark";
    public static String statType = "statType";
    public static String displayNotification = "displayNotification";
    public static String singleTaskMode = "singleTaskMode";
    public static String tomatoTime = "tomato_time";
    public static String tomatoMode = "tomato_mode";
    /**
     * The stored string is spelled differently from the field name; keep it exactly as written,
     * since changing it yields a different key.
     */
    public static String activityTimeFormatter = "acitivty_time_formatter";
    public static String historyTimeFormatter = "history_time_formatter";
    public static String pieColorSwitch = "pie_color_switch";
    public static String styleColor = "style_color";
    public static String lastSyncTime = "last_sync_time";
    public static String autoSync = "auto_sync";
    public static String displayGridFiveNum = "display_grid_five_num";
}
