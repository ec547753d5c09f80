/*
 * Links a WeChat or QQ account to the signed-in user. authorize stores the activity and callback,
 * checks QQ login support when QQ is chosen, then asks the UMeng share API for platform info.
 * authListener turns the result into a UnionUserInfoBean and calls bindOtherAccount with the
 * current token. requestCallback shows and dismisses a loading dialog and reports the outcome to
 * the stored BindCallback. The listeners read the activity and listener fields, so authorize must
 * run before any result arrives, and a second call replaces what the first stored.
 */
package com.seltarel.timelogger.ui.factory;

import android.app.Activity;

import app.network.BaseResultCallback;
import app.network.ResultCallback;
import com.common.app.ui.util.LoadingDialogUtil;
import com.common.framework.network.ApiResponse;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.UnionUserInfoBean;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.data.network.AccountApi;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import config.AppConfig2;

public class ThirdPartyBindFactory {
    /**
     * Tags the bind request, so requestCallback handles only responses carrying this code.
     */
    private static final int requestCode = 0;
    private Activity activity;
    private BindCallback listener;

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // 拉起授权
            ToastUtil.show("正在拉起授权...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.log("debug", "plattform:" + platform.toString());
            // When the returned map yields no bean, the flow stops with a toast and BindCallback
            // hears nothing.
            UnionUserInfoBean unionUserInfo = UnionUserInfoBean.toBean(data);
            if (unionUserInfo == null) {
                ToastUtil.showRes(R.string.auth_failed);
                return;
            }

            String platformStr;

            // Only WEIXIN maps to "wechat"; QQ and every other platform are sent as "qq".
            switch (platform) {
                case WEIXIN:
                    platformStr = "wechat";
                    break;
                case QQ:
                default:
                    platformStr = "qq";
                    break;
            }
            // 调用api
            AccountApi.getInstance().bindOtherAccount(
                    MyApplication.getAppContext(),
                    requestCode,
                    requestCallback,
                    AppConfig2.getInstance().getToken(),
                    unionUserInfo.accessToken,
                    unionUserInfo.openId,
                    platformStr
            );
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable err) {
            ToastUtil.show(ResourceUtil.getString(MyApplication.getAppContext(), R.string.auth_cancel) + err.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            ToastUtil.showRes(R.string.auth_cancel);
        }
    };

    public void authorize(final Activity activity, SHARE_MEDIA platform, BindCallback listener) {
        this.activity = activity;
        this.listener = listener;
        // Starts true, so every platform other than QQ skips the check. An exception thrown during
        // the QQ check also leaves authorization going ahead.
        boolean installed = true;

        try{
            switch (platform) {
                case QQ:
                    installed = Tencent.createInstance("YOUR_QQ_APP_ID", activity).isSupportSSOLogin(activity);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (installed == true) {
            UMShareAPI.get(activity).getPlatformInfo(activity, platform, authListener);
        } else {
            ToastUtil.show("需要安装qq，才能继续授权");
        }
    }

    ResultCallback requestCallback = new BaseResultCallback() {

        @Override
        public Object provideResult(int requestCode, Object... params) {
            if (requestCode == ThirdPartyBindFactory.requestCode) {
                // Shown over the activity stored by authorize and closed again in onSuccess or
                // onFailure.
                LoadingDialogUtil.showMessageRes(activity, R.string.loading);
            }
            return null;
        }

        @Override
        public void onSuccess(int requestCode, Object result, Object... params) {
            if (requestCode == ThirdPartyBindFactory.requestCode) {
                LoadingDialogUtil.dismiss();
                // The cast assumes bindOtherAccount delivers an ApiResponse of UserInfoBean. On an
                // unsuccessful response the server error is shown before onBindFailed.
                ApiResponse<UserInfoBean> response = (ApiResponse<UserInfoBean>) result;
                if (response.isSuccess()) {
                    UserInfoBean userInfo = response.data;
                    if (listener != null) {
                        listener.onBindSuccess(userInfo);
                    }
                } else {
                    response.showError(MyApplication.getAppContext());
                    if (listener != null) {
                        listener.onBindFailed();
                    }
                }
            }
        }

        @Override
        public void onFailure(int requestCode, Exception e, Object... params) {
            // Request failures dismiss the dialog and call onBindFailed without showing any
            // message.
            if (requestCode == ThirdPartyBindFactory.requestCode) {
                LoadingDialogUtil.dismiss();
                if (listener != null) {
                    listener.onBindFailed();
                }
            }
        }
    };

    /**
     * Implemented by the caller of authorize. Exactly one of the two methods runs for each
     * response with this request code, provided the listener is not null. Neither runs if
     * authorization is cancelled or fails.
     */
    public interface BindCallback {
        void onBindSuccess(UserInfoBean userInfo);

        void onBindFailed();
    }
}
