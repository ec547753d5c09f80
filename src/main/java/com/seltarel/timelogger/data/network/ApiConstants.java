/*
 * Holds the request parameter keys, a few fixed values and the relative paths used by the network
 * API classes. BaseApi prefixes each path with the base URL, and the keys name entries in the
 * parameter map each request sends.
 */
package com.seltarel.timelogger.data.network;

/**
 * 数据接口相关常量(参数名、Path)
 */
public class ApiConstants {

    /**
     * Ends in a slash because BaseApi appends paths to it directly, and paths carry no leading
     * slash.
     */
    public static final String BASE_URL = "https://api.example/";

    /**
     * VERSION and VERSION_KEY hold the same key; BaseApi sends the app version under VERSION.
     */
    public static String VERSION = "version";
    public static String VERSION_KEY = "version";

    public static String CHANNEL = "channel";
    public static String APP_TYPE = "app_type";
    /**
     * A value to send, not a key name.
     */
    public static final String APP_TYPE_TLOGGER = "tlogger";
    public static String PLATFORM = "platform";
    public static String DEVICE_ID = "did";

    public static String COUNTRY = "country";
    public static String LANGUAGE = "language";
    public static String USERNAME = "username";
    public static String MOBILE = "mobile";
    public static String ACCOUNT = "account";

    public static String INVITE_ID = "invite_id";

    public static String TYPE = "type";
    public static String AUTH_TYPE = "auth_type";

    /**
     * The session token travels under the short key t in the shown calls that take a token.
     */
    public static String TOKEN = "t";
    public static String OPEN_TOKEN = "open_token";
    public static String OPEN_ID = "open_id";
    public static String REAL_OPEN_ID = "real_open_id";
    public static String UNION_ID = "union_id";
    public static String CODE = "code";

    /**
     * 登录类型
     */
    public static final String LOGIN_TYPE_WECHAT = "wechat";
    public static final String LOGIN_TYPE_QQ = "qq";

    public static String CHARGE_ID = "chargeId";
    public static String ORDER_ID = "orderId";
    public static String PAY_METHOD = "payMethod";

    /**
     * TimeLoggerApi.getTimeLogList sends PAGE and PAGE_SIZE with integer values.
     */
    public static String PAGE = "page";
    public static String PAGE_SIZE = "pageSize";
    public static String BRAND = "brand";
    public static String MANUFACTURER = "manufacturer";
    public static String BRAND_MODEL = "brand_model";
    public static String SERVICE = "service";

    /**
     * Full addresses of an external behavior-upload service, one live and one sandbox; they are
     * used as is and do not go through BaseApi's base URL.
     */
    public static final String VIVO_BEHAVIOR_UPLOAD_URL
            = "https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload";

    public static final String VIVO_BEHAVIOR_UPLOAD_SANDBOX_URL
            = "https://sandbox-marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload";




    // Path

    // 授权码
    public static final String AUTHORIZATION_CODE_PATH = "api/user/authorization/code";
    // 发送手机验证码
    public static final String MOBILE_SMS_CODE_PATH = "api/user/mobile/smsCode";
    // 绑定手机号
    public static final String MOBILE_BIND_PATH = "api/user/mobile/bind";
    // 手机号登录
    public static final String MOBILE_LOGIN_PATH = "api/user/login/mobile";

    // 获取用户信息
    public static final String USER_INFO_PATH = "api/user/getInfo";
    // 邀请
    public static final String USER_INVITE_PATH = "api/user/invite";
    // 账号注销
    public static final String USER_CANCEL_PATH = "api/user/cancel";

    // 绑定第三方账号
    public static final String OPEN_BIND_PATH = "api/open/bind";
    // 绑定其他账号
    public static final String OPEN_BIND_OTHER_PATH = "api/open/bindOther";

    // 上传设备信息
    public static final String DEVICE_INFO_PATH = "api/client/deviceInfo";
    // 获取客户端配置信息
    public static final String CLIENT_SETTING_PATH = "api/client/setting";

    // 充值列表
    public static final String CHARGE_LIST_PATH = "api/charge/list";
    // 创建订单
    public static final String ORDER_CREATE_PATH = "api/order/create";
    // 获取订单详情
    public static final String ORDER_GET_PATH = "api/order/get";

    // 同步分类列表
    public static final String GET_CATEGORY_LIST_PATH = "api/tlogger/getCategoryList";
    // 保存新增的分类列表
    public static final String ADD_CATEGORY_LIST_PATH = "api/tlogger/addCategoryList";
    // 更新分类列表
    public static final String UPDATE_CATEGORY_LIST_PATH = "api/tlogger/updateCategoryList";

    // 同步时间记录
    public static final String LIST_PATH = "api/tlogger/list";
    // 保存新增的时间记录
    public static final String ADD_LIST_PATH = "api/tlogger/addList";
    // 更新时间记录
    public static final String UPDATE_LIST_PATH = "api/tlogger/updateList";

    // 保存临时的新增数据
    public static final String ADD_CATEGORY_LIST_TEMP_PATH = "api/tlogger/addCategoryListTemp";
    /**
     * Used by TimeLoggerApi.uploadTempTimeLogs.
     */
    public static final String ADD_LIST_TEMP_PATH = "api/tlogger/addListTemp";

    // 订单活动记录
    public static final String ORDER_ACTIVITY_LIST_PATH = "api/tlogger/orderactivity/list";
    /**
     * Upload path; ORDER_ACTIVITY_LIST_PATH above is the matching fetch, and OrderActivityApi uses
     * both.
     */
    public static final String ADD_ORDER_ACTIVITY_LIST_PATH = "api/tlogger/orderactivity/addList";

    // 目标时间
    public static final String TARGET_TIME_LIST_PATH = "api/tlogger/targettime/list";
    /**
     * Same pairing for target times, used by TargetTimeApi.
     */
    public static final String ADD_TARGET_TIME_LIST_PATH = "api/tlogger/targettime/addList";

}
