/*
 * Holds fixed addresses for policy and service pages and builds full page URLs from six of them.
 * Each builder makes an empty map, fills it with shared request parameters from BaseApi, drops the
 * device id, and appends the map as a query string after "?". The privacy, service-terms and
 * VIP-terms pages take the base parameter set. The about-us, history-list and URL_WECHAT pages
 * take the common set.
 */
package com.seltarel.timelogger.global;

import android.content.Context;

import com.common.framework.util.ValidatorUtil;
import com.seltarel.timelogger.data.network.ApiConstants;
import com.seltarel.timelogger.data.network.BaseApi;

import java.util.HashMap;

public class AgreementUrls {
    /**
     * These constants hold bare addresses with no query string, and only the build methods below
     * add parameters to six of them.
     */
    public static final String EMAIL_CONTACT = "contact@mail.example";                                                                             // 邮件Email
    public static final String URL_WECHAT = "http://service.example/mp_wechat";                                                                          // 微信公众号
    public static final String URL_HISTORY_LIST = "http://service.example/version/getHistoryList";                                                       // 更新历史
    public static final String URL_PRIVACY_POLICY = "http://service.example/policy/getPrivacyPolicy";                                                    // 隐私政策
    public static final String URL_SERVICE_TERMS = "http://service.example/policy/getServiceTerm";                                                       // 服务条款
    public static final String URL_VIP_SERVICE_TERMS = "http://service.example/policy/getVipServiceTerms";                                                       // VIP服务条款
    public static final String URL_WECHAT_AVATAR = "http://img.example/avatar/0";
    public static final String URL_ICP_RECORD = "https://beian.miit.gov.cn/";
    public static final String URL_ABOUT_US = "http://service.example/about/us";

    public static String buildPrivacyPolicyUrl(Context context) {
        HashMap<String, Object> params = new HashMap<>();

        // A fresh map is made on each call, so parameters never carry over from one build to the
        // next.
        BaseApi.addBaseParams(params);
        // DEVICE_ID is removed after the shared parameters are added, which keeps the device id
        // out of the URL whatever addBaseParams put in.
        params.remove(ApiConstants.DEVICE_ID);

        String url = URL_PRIVACY_POLICY;
        // "?" is appended every time because the stored address has no query of its own.
        url += "?" + ValidatorUtil.toQueryString(params);
        return url;
    }

    public static String buildServiceTermUrl(Context context) {
        HashMap<String, Object> params = new HashMap<>();

        BaseApi.addBaseParams(params);
        params.remove(ApiConstants.DEVICE_ID);

        String url = URL_SERVICE_TERMS;
        url += "?" + ValidatorUtil.toQueryString(params);
        return url;
    }

    public static String buildAboutUsUrl() {
        HashMap<String, Object> params = new HashMap<>();

        // This group calls addCommonParams instead of addBaseParams, and the two groups of
        // builders differ only in this call and the address.
        BaseApi.addCommonParams(params);
        params.remove(ApiConstants.DEVICE_ID);

        String url = URL_ABOUT_US;
        url += "?" + ValidatorUtil.toQueryString(params);
        return url;
    }

    public static String buildHistoryListUrl() {
        HashMap<String, Object> params = new HashMap<>();

        BaseApi.addCommonParams(params);
        params.remove(ApiConstants.DEVICE_ID);

        String url = URL_HISTORY_LIST;
        url += "?" + ValidatorUtil.toQueryString(params);
        return url;
    }

    /**
     * VIP说明
     */
    public static String buildVipServiceTermsUrl(Context context) {
        HashMap<String, Object> params = new HashMap<>();

        BaseApi.addBaseParams(params);
        params.remove(ApiConstants.DEVICE_ID);

        String url = URL_VIP_SERVICE_TERMS;
        url += "?" + ValidatorUtil.toQueryString(params);
        return url;
    }

    /**
     * 追加所有基本参数
     */
    public static String buildMpWechatUrl() {
        HashMap<String, Object> params = new HashMap<>();

        BaseApi.addCommonParams(params);
        params.remove(ApiConstants.DEVICE_ID);

        String url = URL_WECHAT;
        url += "?" + ValidatorUtil.toQueryString(params);
        return url;
    }
}
