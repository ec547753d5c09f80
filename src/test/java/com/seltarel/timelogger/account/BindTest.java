/*
 * Drives the binding screens against the test server from AccountTestBase. The first test calls
 * bindAccount directly and hands the reply to handleLoginResponse with a MainActivity. It checks
 * that a user signed in this way is sent to BindMobileActivity, and that entering the SMS code the
 * server recorded binds the number. The second test signs in two users by mobile and submits the
 * first user's uid as the invite code while the second is signed in.
 */
package com.seltarel.timelogger.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.common.framework.network.ApiResponse;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.data.network.AccountApi;
import com.seltarel.timelogger.ui.MainActivity;
import com.seltarel.timelogger.ui.activity.more.BindMobileActivity;
import com.seltarel.timelogger.ui.activity.more.InviteCodeActivity;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;
import com.seltarel.timelogger.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.BaseResultCallback;
import config.AppConfig2;

/** J43 bind a mobile number after a QQ/WeChat login, J46 enter an inviter's code. */
@RunWith(RobolectricTestRunner.class)
public class BindTest extends AccountTestBase {

    @Test
    public void aLoginWithoutMobileLeadsToBindingOne() {
        // setup takes the activity through create, start and resume; it serves as the activity
        // that handleLoginResponse can start the next screen from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A QQ login as the server answers it (the QQ SDK itself is not in this build).
        AccountApi.getInstance().bindAccount(MyApplication.getAppContext(), 0, new BaseResultCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(int requestCode, Object response, Object... args) {
                ThirdPartyLoginFactory.handleLoginResponse((ApiResponse<UserInfoBean>) response, main, null);
            }
        }, "access", "qq-open-id", "qq-open-id", "union-id", "qq");
        await("logged in", UserUtil::isLoggedIn);
        // Robolectric records activities started from main; the first one after this login must be
        // the binding screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());

        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, next).setup().get();
        ((EditText) bind.findViewById(R.id.et_mobile)).setText("13700137000");
        // The server records a code for the number only when the send request reaches it, which
        // the await below polls for.
        bind.findViewById(R.id.tv_send_code).performClick();
        await("code sent", () -> server.smsCode("13700137000") != null);
        // The countdown holds the send-code button, and confirm stays usable.
        await("countdown", () -> !bind.findViewById(R.id.tv_send_code).isEnabled());
        assertTrue(bind.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.smsCode("13700137000"));
        bind.findViewById(R.id.tv_confirm).performClick();

        // The activity finishes only after the bind reply, so isFinishing marks completion.
        await("bound", bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // The stored number is masked, keeping the first 3 and last 4 digits: 13700137000 becomes
        // 137****7000.
        assertEquals("137****7000", AppConfig2.getPrefs().getMaskMobile());
    }

    @Test
    public void anInviteCodeSetsTheInviter() {
        // The first account only provides a real uid to invite with; logging out clears AppConfig2
        // before the second one signs in.
        String inviter = signIn("13600136000").uid;
        UserUtil.logout();
        signIn("13600136001");

        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        ((EditText) invite.findViewById(R.id.et_content)).setText(inviter);
        invite.findViewById(R.id.tv_confirm).performClick();

        await("accepted", invite::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(invite).getResultCode());
        assertEquals(inviter, AppConfig2.getPrefs().getInviterUid());
        // Accepting a code must leave the invitee signed in.
        assertTrue(UserUtil.isLoggedIn());
    }
}
