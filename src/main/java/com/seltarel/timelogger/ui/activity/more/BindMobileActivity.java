/*
 * Binds a mobile number to the account. The send-code action requests an SMS code for the typed
 * number, and the confirm action submits the number and the code. Both requests go through UserApi
 * with the device id and share one ResultCallback, which tells them apart by request code. A
 * successful send starts a main-thread countdown that disables the send view until it runs out. A
 * successful bind stores any returned user info, returns RESULT_OK to the caller and closes the
 * screen, and onDestroy clears the handler so the countdown stops with the activity.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.framework.network.ApiResponse;
import com.common.framework.network.parser.ErrorInfo;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.bean.network.UserInfoResponse;
import com.seltarel.timelogger.data.network.UserApi;
import com.seltarel.timelogger.databinding.ActivityBindMobileBinding;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;
import com.seltarel.timelogger.util.UserUtil;

import config.AppConfig2;

import app.network.ResultCallback;

/**
 * 绑定手机号页面
 */
public class BindMobileActivity extends BaseTopToolBarActivity<ActivityBindMobileBinding> implements View.OnClickListener {

    /**
     * Request codes passed to UserApi and handed back to apiCallback, which switches on them to
     * know which call finished.
     */
    private static final int REQUEST_SEND_CODE = 0;
    private static final int REQUEST_BIND_MOBILE = 1;
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Shorter input is rejected, but the check is only a minimum, so a 10-character entry fails
     * while a 12-character one passes.
     */
    private static final int MOBILE_LENGTH = 11;

    private EditText mobileInput;
    private EditText codeInput;
    private TextView sendCodeView;

    /**
     * Bound to the main looper so countdownTask can update sendCodeView directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int countdown = COUNTDOWN_SECONDS;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getString(R.string.bind_mobile);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mobileInput = getBinding().mobileEditText;
        codeInput = getBinding().codeEditText;
        sendCodeView = getBinding().sendCodeView;
        // Clicks are wired through the data-binding variable, so onClick receives whichever views
        // the layout binds to it.
        getBinding().setClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                bindMobile();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
        }
    }

    private void bindMobile() {
        // Validates the number first and then the code, showing a toast and stopping at the first
        // problem; only then is the bind request sent.
        String phone = mobileInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < MOBILE_LENGTH) {
            ToastUtil.showToast(R.string.input_mobile);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(R.string.input_sms_code);
            return;
        }
        String deviceId = AppConfig2.getInstance().getDeviceId();
        UserApi.getInstance().bindMobile(this, REQUEST_BIND_MOBILE, apiCallback, deviceId, phone, code);
    }

    private void sendCode() {
        String phone = mobileInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < MOBILE_LENGTH) {
            ToastUtil.showToast(R.string.input_mobile);
            return;
        }
        String deviceId = AppConfig2.getInstance().getDeviceId();
        UserApi.getInstance().sendBindSmsCode(this, REQUEST_SEND_CODE, apiCallback, deviceId, phone);
    }

    /**
     * Called only after the server confirms the code was sent; it disables the send view and posts
     * the first tick at once, so the label changes without waiting a second.
     */
    private void startCountdown() {
        countdown = COUNTDOWN_SECONDS;
        sendCodeView.setEnabled(false);
        handler.post(countdownTask);
    }

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run shows 60 and leaves 59, and runs continue one second apart down
            // to showing 1; the next run then sees 0, re-enables the view and restores its label
            // without reposting.
            if (countdown <= 0) {
                sendCodeView.setEnabled(true);
                sendCodeView.setText(R.string.send_code);
                return;
            }
            sendCodeView.setText(getString(R.string.retry_after_seconds, countdown));
            countdown--;
            handler.postDelayed(this, 1000);
        }
    };

    private final ResultCallback apiCallback = new ResultCallback() {
        @Override
        public Object provideResult(int requestCode, Object... args) {
            return null;
        }

        @Override
        public void onSuccess(int requestCode, Object result, Object... args) {
            // Result is cast to ApiResponse; a response that arrives but reports failure shows its
            // own error instead of the success toast.
            switch (requestCode) {
                case REQUEST_SEND_CODE:
                    ApiResponse response = (ApiResponse) result;
                    if (response.isSuccess()) {
                        ToastUtil.showToast(R.string.sent_verification_code_success);
                        startCountdown();
                    } else {
                        response.showError();
                    }
                    break;
                case REQUEST_BIND_MOBILE:
                    ApiResponse response2 = (ApiResponse) result;
                    if (response2.isSuccess()) {
                        // User info is saved only when both data and userInfo are present, but the
                        // success toast, RESULT_OK and finish happen either way.
                        UserInfoResponse data = (UserInfoResponse) response2.data;
                        if (data != null) {
                            UserInfoBean userInfo = data.userInfo;
                            if (userInfo != null) {
                                UserUtil.saveUserInfo(activity, userInfo);
                            }
                        }
                        ToastUtil.showToast(R.string.bind_success);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        response2.showError();
                    }
                    break;
            }
        }

        @Override
        public void onFailure(int requestCode, Exception exception, Object... args) {
            // Request errors become an ErrorInfo built from the exception message and are handled
            // with the application context rather than this activity.
            ErrorInfo error = new ErrorInfo(null, exception.getMessage());
            error.processErrorCode(MyApplication.getAppContext());
        }
    };

    @Override
    protected void onDestroy() {
        // Removes every pending countdown tick so none runs against the views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
