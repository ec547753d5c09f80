/*
 * Drives third-party and mobile login. login shows a login dialog: its onShare starts
 * authorization for the chosen platform, and its onConfirm switches to the mobile login dialog. On
 * the third-party path, authListener saves the union user info and calls bindAccount. That result
 * reaches requestCallback and then handleLoginResponse, which stores the user, may open the
 * bind-mobile screen, notifies the LoginCallback and posts a LoginEvent. The listeners read the
 * activity and callback fields set by login, so login must come first.
 */
package com.seltarel.timelogger.ui.factory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.bus.EventPoster;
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
import com.seltarel.timelogger.data.network.vivo.VivoAdReporter;
import com.seltarel.timelogger.eventbus.LoginEvent;
import com.seltarel.timelogger.ui.activity.more.BindMobileActivity;
import com.seltarel.timelogger.ui.dialog.AlertDialogFragmentLoginAuth;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.util.UserUtil;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ThirdPartyLoginFactory {

    /**
     * Tag for the bindAccount request; requestCallback ignores responses with any other code.
     */
    private static final int requestCode = 0;

    private Activity activity;
    private LoginCallback callback;

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // 拉起授权
            ToastUtil.show("正在拉起授权...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.log("Login", "platform:" + platform.toString());
            UnionUserInfoBean unionUserInfo = UnionUserInfoBean.toBean(data);
            if (unionUserInfo == null) {
                ToastUtil.showRes(R.string.auth_failed);
                return;
            }

            // Saved before the network call, so it stays stored even if bindAccount later fails.
            UserUtil.saveUnionUserInfo(MyApplication.getAppContext(), unionUserInfo);

            String platformStr;

            // Only WEIXIN becomes "wechat"; QQ and any other platform are sent as "qq". The
            // platform string goes out with the access token, openId, realOpenId and unionId from
            // the bean.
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
            AccountApi.getInstance().bindAccount(
                    MyApplication.getAppContext(),
                    requestCode,
                    requestCallback,
                    unionUserInfo.accessToken,
                    unionUserInfo.openId,
                    unionUserInfo.realOpenId,
                    unionUserInfo.unionId,
                    platformStr
            );
        }

        @Override
        public void onError(final SHARE_MEDIA share_media, int action, final Throwable err) {
            // Posts the toast through the activity stored by login, so it is shown on the main
            // thread whatever thread reports the error.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(ResourceUtil.getString(MyApplication.getAppContext(), R.string.auth_cancel) + err.getMessage());
                }
            });
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            ToastUtil.showRes(R.string.auth_cancel);
        }
    };

    public void login(final Activity activity, final ThirdPartyLoginFactory.LoginCallback callback) {
        this.activity = activity;
        this.callback = callback;

        DialogFactory.showLoginAuthDialog(activity, new AlertDialogFragmentLoginAuth.LoginAuthListener() {
            @Override
            public void onShare(Dialog dialog, SHARE_MEDIA platform) {
                // Starts true, so platforms other than QQ skip the check. An exception from the QQ
                // check still lets authorization proceed.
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
                    ToastUtil.show("需要安装qq，才能继续登录");
                }

                // The dialog closes whether or not authorization started.
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                DialogFactory.showMobileLoginDialog(activity, ThirdPartyLoginFactory.this.callback, "MobileLogin");
            }
        }, "Login");
    }

    ResultCallback requestCallback = new BaseResultCallback() {

        @Override
        public Object provideResult(int requestCode, Object... params) {
            if (requestCode == ThirdPartyLoginFactory.requestCode) {
                // Shown over the activity stored by login; onSuccess and onFailure dismiss it.
                LoadingDialogUtil.showMessageRes(activity, R.string.loading);
            }
            return null;
        }

        @Override
        public void onSuccess(int requestCode, Object result, Object... params) {
            if (requestCode == ThirdPartyLoginFactory.requestCode) {
                LoadingDialogUtil.dismiss();
                handleLoginResponse((ApiResponse<UserInfoBean>) result,activity,callback);
            }
        }

        // The loading dialog is dismissed and a message is shown here. LoginCallback has no
        // failure method, so the caller is not notified.
        @Override
        public void onFailure(int requestCode, Exception e, Object... params) {
            if (requestCode == ThirdPartyLoginFactory.requestCode) {
                LoadingDialogUtil.dismiss();
                LogUtils.log("Login", "bindAccount failed:" + e);
                ToastUtil.showRes(R.string.auth_failed);
            }
        }
    };

    /**
     * Static and driven only by its arguments, so it doesn't depend on any instance's fields. It
     * returns true on a successful response and false after showing the server error. A null
     * activity skips the bind-mobile screen and a null callback skips the notification, but the
     * LoginEvent is posted on every success.
     */
    public static boolean handleLoginResponse(ApiResponse<UserInfoBean> response, Activity activity, LoginCallback callback) {
        if (response.isSuccess()) {
            UserInfoBean userInfo = response.data;
            // User info is saved even when data is null; the null checks below only guard the
            // follow-up steps.
            UserUtil.saveUserInfo(MyApplication.getAppContext(), userInfo);
            if (userInfo != null) {
                // Only an isReg value of 1 triggers the REGISTER report; any other value,
                // including 0, skips it.
                if (userInfo.isReg == 1) {
                    VivoAdReporter.getInstance().reportEvent("REGISTER");
                }
            }
            if (activity != null && userInfo != null && !userInfo.isBindMobile()) {
                Intent intent = new Intent(activity, BindMobileActivity.class);
                // Started for result with request code 0, so the host activity's onActivityResult
                // sees that code when the bind-mobile screen returns.
                activity.startActivityForResult(intent, 0);
            }

            if (callback != null) {
                callback.onLoginSuccess();
            }
            // Posted after the callback, so subscribers learn of the login even when callback is
            // null.
            EventPoster.getInstance().post(new LoginEvent(1));
            return true;
        } else {
            response.showError();
            return false;
        }
    }

    /**
     * Has only a success method; login failures end with a toast or a server error shown inside
     * this class.
     */
    public interface LoginCallback {
        void onLoginSuccess();
    }
}
