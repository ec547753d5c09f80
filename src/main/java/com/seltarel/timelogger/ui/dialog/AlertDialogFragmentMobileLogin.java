/*
 * Lets the user log in with a mobile number and an SMS code inside a dialog. Taps on the send-code
 * view and the confirm view check the inputs and start requests through UserApi. Both requests
 * report back to the single requestCallback, and the request code tells the two replies apart. A
 * successful code request starts a countdown on a main-thread handler, which disables the
 * send-code view and rewrites its label every second until it can be used again. A login that
 * ThirdPartyLoginFactory judges successful goes to the callback set by setCallback, and the dialog
 * closes.
 */
package com.seltarel.timelogger.ui.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.network.ResultCallback;

import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.network.ApiResponse;
import com.common.framework.network.parser.ErrorInfo;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.network.UserApi;
import com.seltarel.timelogger.databinding.DialogMobileLoginBinding;
import com.seltarel.timelogger.ui.base.BaseDialogFragment;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;

public class AlertDialogFragmentMobileLogin extends BaseDialogFragment<DialogMobileLoginBinding> implements View.OnClickListener {

    private ToolBarTop toolbar;

    private EditText phoneInput;
    private EditText codeInput;
    private TextView sendCodeView;

    /**
     * Request codes passed to UserApi and echoed back to requestCallback, so one callback can
     * handle both requests.
     */
    private static final int REQUEST_SEND_CODE = 0;
    private static final int REQUEST_LOGIN = 1;

    private ThirdPartyLoginFactory.LoginCallback callback;

    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Minimum accepted length after trimming; longer entries are not rejected here.
     */
    private static final int PHONE_LENGTH = 11;

    /**
     * Bound to the main looper so every countdown tick runs on the UI thread, where the view may
     * be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int countdownSeconds = COUNTDOWN_SECONDS;
    /**
     * Ticks once per second. The first run shows 60 and leaves 59, and the sixtieth shows 1 and
     * leaves 0. The run about 60 seconds after the start restores the label and re-enables the
     * view instead of posting again.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds <= 0) {
                setSendCodeEnabled(true);
                sendCodeView.setText(R.string.send_code);
                return;
            }
            sendCodeView.setText(getString(R.string.retry_after_seconds, countdownSeconds));
            countdownSeconds--;
            handler.postDelayed(this, 1000);
        }
    };

    private final ResultCallback requestCallback = new ResultCallback() {

        @Override
        public void onFailure(int requestCode, Exception ex, Object... params) {
            // Only the exception message is kept; handling is left to ErrorInfo with the
            // application context, which outlives this dialog.
            ErrorInfo errorInfo = new ErrorInfo(null, ex.getMessage());
            errorInfo.processErrorCode(MyApplication.getAppContext());
        }

        @Override
        public void onSuccess(int requestCode, Object result, Object... params) {
            switch (requestCode) {
                case REQUEST_LOGIN:
                    ApiResponse apiResponse = (ApiResponse) result;
                    // The dialog closes only when the response is judged a successful login;
                    // otherwise it stays open for another attempt.
                    if (ThirdPartyLoginFactory.handleLoginResponse(apiResponse, null, callback)) {
                        dialog.dismiss();
                    }
                    break;

                case REQUEST_SEND_CODE:
                    ApiResponse sendCodeApi = (ApiResponse) result;
                    // The countdown starts only after a successful send, so a failed request
                    // leaves the view usable right away.
                    if (sendCodeApi.isSuccess()) {
                        ToastUtil.show(R.string.sent_verification_code_success);
                        startCountdown();
                    } else {
                        sendCodeApi.showError();
                    }
                    break;
            }
        }

        @Override
        public Object provideResult(int requestCode, Object... params) {
            return null;
        }
    };

    public static AlertDialogFragmentMobileLogin newInstance() {
        return new AlertDialogFragmentMobileLogin();
    }

    public void setCallback(ThirdPartyLoginFactory.LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mobile_login;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                submitLogin();
                break;
            case R.id.tv_send_code:
                requestSmsCode();
                break;
        }
    }

    private void submitLogin() {
        String mobile = phoneInput.getText().toString().trim();
        String smsCode = codeInput.getText().toString().trim();
        // A 10-character entry is rejected with the input-mobile prompt; 11 or more characters go
        // on to the request.
        if (TextUtils.isEmpty(mobile) || mobile.length() < PHONE_LENGTH) {
            ToastUtil.show(R.string.input_mobile);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.show(R.string.input_sms_code);
            return;
        }
        // Both fields are checked before anything is sent; the reply arrives in requestCallback
        // under REQUEST_LOGIN.
        UserApi.getInstance().loginByMobile(activity, REQUEST_LOGIN, requestCallback, mobile, smsCode);
    }

    private void requestSmsCode() {
        String mobile = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || mobile.length() < PHONE_LENGTH) {
            ToastUtil.show(R.string.input_mobile);
            return;
        }
        UserApi.getInstance().sendLoginSmsCode(activity, REQUEST_SEND_CODE, requestCallback, mobile);
    }

    private void startCountdown() {
        // A reply that arrives after the dialog was closed starts no countdown: its ticks would
        // run against a detached fragment.
        if (!isAdded()) {
            return;
        }
        // Resets the counter so that a repeated countdown again begins from 60.
        countdownSeconds = COUNTDOWN_SECONDS;
        setSendCodeEnabled(false);
        handler.post(countdownTask);
    }

    private void setSendCodeEnabled(boolean enabled) {
        sendCodeView.setEnabled(enabled);
        // Both flags are switched so the view neither looks nor acts tappable during the
        // countdown.
        sendCodeView.setClickable(enabled);
    }

    @Override
    protected void onCloseAction() {

    }

    @Override
    public void onDestroy() {
        // Removes pending countdown ticks so that none of them runs against the views of a
        // destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView(View contentView) {
        toolbar = getBinding().topBarLogin;
        toolbar.setLeftIcon(R.drawable.selector_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        toolbar.setTitle(R.string._login);
        toolbar.hideRightLayout();

        phoneInput = getBinding().etMobile;
        codeInput = getBinding().etCode;
        sendCodeView = getBinding().tvSendCode;
        sendCodeView.setOnClickListener(this);
        getBinding().tvConfirm.setOnClickListener(this);
    }
}
