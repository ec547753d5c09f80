/*
 * Help and feedback screen that loads a support page by POSTing user and device details as a form
 * body. loadData joins a user part and a client part, each built from a map by toQueryString, and
 * posts them to the support address. Pages can ask to pick a file: setupWebView installs the base
 * file chooser client, and onActivityResult hands the picked URI, or null, back through the
 * callback that client stored.
 */
package com.seltarel.timelogger.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.common.app.base.activity.BaseAbstractWebViewActivity;
import com.common.app.databinding.CommonWebviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.common.framework.util.NetworkUtils;
import com.common.framework.util.UrlUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.UnionUserInfoBean;
import com.seltarel.timelogger.data.network.BaseApi;
import com.seltarel.timelogger.util.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class HelpWebViewActivity extends BaseAbstractWebViewActivity<CommonWebviewBinding> {

    private static final String TAG7 = "HelpWebViewActivity";
    public static final String SUPPORT_URL = "https://support.qq.com/product/";
    private ToolBarTop toolbar;

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbar = ((ViewToolbarBinding) getExtraBinding()).toolbarTop;
        toolbar.setLeftBack(activity);
        toolbar.setTitle(R.string.help_and_tucao);
        toolbar.hideRightLayout();
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    protected void loadData() {
        // The support address is the base constant followed by a fixed numeric id.
        String url = SUPPORT_URL + 32684;
        String postData = buildUserInfoParams();
        String clientInfoParams = buildClientInfoParams();
        if (!TextUtils.isEmpty(clientInfoParams)) {
            postData += "&" + clientInfoParams;
        }
        LogUtils.debug(TAG7, "url:" + url + " postData:" + postData);
        // The body bytes use the platform default charset, and values are sent as built, so any
        // escaping must already be done.
        webView.postUrl(url, postData.getBytes());
    }

    @Override
    protected void onRetry() {
        showLoading();
        super.onRetry();
    }

    /**
     * 用户信息参数：
     * nickname:昵称
     * avatar:头像链接（urlencode）
     * openid:用户 id
     */
    private String buildUserInfoParams() {
        UnionUserInfoBean unionUserInfo = UserUtil.loadUnionUserInfo();
        String openId = null, nickname = null, avatar = null;

        if (unionUserInfo != null) {
            openId = unionUserInfo.uid;
            nickname = unionUserInfo.screenName;
            avatar = unionUserInfo.profileImageUrl;
        }

        // With no uid, the device id is sent as openid.
        if (TextUtils.isEmpty(openId)) {
            openId = BaseApi.getDeviceId();
        }

        // 没有昵称时使用 游客 + id 的后 6 位
        if (TextUtils.isEmpty(nickname)) {
            // For example, openid abcdef123456 gives the nickname 游客 followed by 123456; an id of
            // six characters or fewer gives 游客 alone.
            if (!TextUtils.isEmpty(openId) && openId.length() > 6) {
                nickname = "游客" + openId.substring(openId.length() - 6);
            } else {
                nickname = "游客";
            }
        }

        if (TextUtils.isEmpty(avatar)) {
            avatar = "http://avatar.example/default/0";
        }

        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        // Only the avatar is URL-encoded, since toQueryString adds no encoding; nickname and
        // openid are sent as they are.
        params.put("avatar", UrlUtils.encodeUrl(avatar));
        params.put("openid", openId);

        return toQueryString(params);
    }

    /**
     * 客户端信息参数：手机品牌及型号、系统版本、应用版本、网络类型
     */
    private String buildClientInfoParams() {
        Map<String, String> params = new HashMap<>();
        // The fields are joined with " | " into one value, which is not encoded before it goes
        // into the body.
        String clientInfo = String.format("%s | %s | %s | %s", Build.BRAND, Build.MODEL, Build.PRODUCT, Build.DISPLAY);
        params.put("clientInfo", clientInfo);
        params.put("clientVersion", "5.10.0");
        params.put("os", "");
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("netType", NetworkUtils.getNetworkType(activity) + "");

        return toQueryString(params);
    }

    private String toQueryString(Map<String, String> params) {
        // An empty map gives an empty string, which loadData checks for before adding the client
        // part.
        if (CollectionUtils.isEmpty(params)) {
            return "";
        }

        // 不进行任何编码，参数值需要注意编码
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            builder.append("&");
        }
        // Each pair ends with '&' and the last one is cut off, so {a=1, b=2} gives a=1&b=2;
        // HashMap keeps no fixed order, so the order of pairs can vary.
        return builder.substring(0, builder.length() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201) {
            // There is nothing to answer if no chooser request is pending.
            if (filePathCallback == null) {
                return;
            }
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            // The callback must be answered even on cancel or failure, with null, or the page
            // cannot open the chooser again; it is cleared after use so it is answered only once.
            if (uri == null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else {
                LogUtils.debug("UPFILE", "onActivityResult after parser uri:" + uri.toString());
                filePathCallback.onReceiveValue(new Uri[]{uri});
                filePathCallback = null;
            }
        }
    }

    @Override
    protected void setupWebView() {
        super.setupWebView();
        webView.setWebChromeClient(new BaseAbstractWebViewActivity.FileChooserChromeClient());
    }
}
