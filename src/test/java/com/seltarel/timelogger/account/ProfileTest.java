/*
 * Signs a user in before each test and then registers on the default EventBus, collecting
 * LoginEvent and UserTokenEvent objects in posting order. Each test opens UserInfoActivity and
 * drives it through rows and confirm dialogs. The tests cover refreshing the user info, the
 * authorization-code dialog and the clipboard, logging out, and deleting the account. After the
 * deletion, a sync is run with the old token to show the server now refuses it. Unregistering in
 * @After stops this test object from receiving posts meant for later tests. TestMyApplication also
 * nulls EventBus's default instance between tests.
 */
package com.seltarel.timelogger.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.common.framework.eventbus.event.UserTokenEvent;
import com.common.framework.network.ApiResponse;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.bean.network.UserInfoResponse;
import com.seltarel.timelogger.data.network.UserApi;
import com.seltarel.timelogger.eventbus.LoginEvent;
import com.seltarel.timelogger.ui.activity.more.UserInfoActivity;
import com.seltarel.timelogger.util.SyncUtil;
import com.seltarel.timelogger.util.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.network.BaseResultCallback;
import config.AppConfig2;

/** J45 profile, J47 authorization code, J48 log out (and on 401), J49 delete account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestBase {
    private final List<Object> events = new ArrayList<>();
    private UserInfoBean user;

    @Subscribe
    public void onEvent(LoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(UserTokenEvent event) {
        events.add(event);
    }

    @Before
    public void signInAndListen() {
        user = signIn("13900139000");
        // Registering after signIn keeps any events the sign-in posts out of the list, so index 0
        // is the test's own first event.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private UserInfoActivity openProfile() {
        return Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    }

    /** Taps the row, then the right-hand button of the two-button dialog it opens. */
    private void tapAndConfirm(UserInfoActivity profile, int row, String dialogTag) {
        profile.findViewById(row).performClick();
        // The dialog fragment is added through the fragment manager, so it appears only after a
        // pass of the main looper, which await runs.
        await("dialog", () -> profile.getFragmentManager().findFragmentByTag(dialogTag) != null);
        ((DialogFragment) profile.getFragmentManager().findFragmentByTag(dialogTag))
                .getDialog().findViewById(R.id.btn_right).performClick();
    }

    @Test
    public void refreshedUserInfoShowsInTheProfile() {
        // Putting null removes the key, so the await below passes only once the refresh has stored
        // the mobile again.
        AppConfig2.getPrefs().setMaskMobile(null);
        // What the settings tab does with the getInfo reply (UserSettingFragment.apiCallback).
        UserApi.getInstance().getUserInfo(MyApplication.getAppContext(), 1, new BaseResultCallback() {
            @Override
            public void onSuccess(int requestCode, Object response, Object... args) {
                // The reply is an ApiResponse whose data is a UserInfoResponse; saveUserInfo
                // stores its userInfo into AppConfig2.
                UserUtil.saveUserInfo(MyApplication.getAppContext(), ((UserInfoResponse) ((ApiResponse) response).data).userInfo);
            }
        }, AppConfig2.getPrefs().getToken());
        await("refreshed", () -> "139****9000".equals(AppConfig2.getPrefs().getMaskMobile()));

        UserInfoActivity profile = openProfile();
        assertEquals(user.uid, ((TextView) profile.findViewById(R.id.tv_uid)).getText().toString());
        assertEquals(user.nickname, ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        // Looked up inside the bind-mobile row, since the rows reuse the tv_tips id.
        TextView mobileTips = profile.findViewById(R.id.rl_bind_mobile).findViewById(R.id.tv_tips);
        assertEquals("139****9000", mobileTips.getText().toString());
    }

    @Test
    public void authorizationCodeIsShownAndCopied() {
        UserInfoActivity profile = openProfile();
        profile.findViewById(R.id.rl_authorize_code).performClick();
        await("code dialog", () -> profile.getFragmentManager().findFragmentByTag("authorize") != null);
        Dialog dialog = ((DialogFragment) profile.getFragmentManager().findFragmentByTag("authorize")).getDialog();
        String code = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        // The code must be 8 characters drawn from A-Z and 2-9; passing code as the message prints
        // it on failure.
        assertTrue(code, code.matches("[A-Z2-9]{8}"));

        // The right-hand button copies the code, which the clipboard check below reads back.
        dialog.findViewById(R.id.btn_right).performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void logOutClearsTheUser() {
        UserInfoActivity profile = openProfile();
        // The confirm dialog for logout is tagged "UserInfoActivity", the same tag as the one for
        // deletion.
        tapAndConfirm(profile, R.id.ll_logout, "UserInfoActivity");

        // No await is needed: logout takes effect within the click.
        assertFalse(UserUtil.isLoggedIn());
        // Both logout paths post a LoginEvent with action 2 first.
        assertEquals(2, ((LoginEvent) events.get(0)).action);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void deletingTheAccountLogsOutAndTheServerForgetsIt() {
        // Saved now, because the logout that follows deletion clears the stored token.
        String token = AppConfig2.getPrefs().getToken();
        UserInfoActivity profile = openProfile();
        tapAndConfirm(profile, R.id.rl_delete_account, "UserInfoActivity");

        // Unlike logout, deletion waits for a server round-trip before the screen finishes.
        await("deleted", profile::isFinishing);
        assertFalse(UserUtil.isLoggedIn());
        assertEquals(2, ((LoginEvent) events.get(0)).action);
        // The old token is refused now: HTTP 401, which posts UserTokenEvent (the settings tab logs
        // out on it).
        AppConfig2.getPrefs().setToken(token);
        SyncUtil.startUpload(null, true);
        // Waits for both events and for the sync to end, so the 401 handling has fully run before
        // the type check.
        await("401", () -> events.size() == 2 && !SyncUtil.isSyncing());
        assertTrue(events.get(1) instanceof UserTokenEvent);
    }
}
