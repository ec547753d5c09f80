package com.seltarel.timelogger.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.MainActivity;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;
import com.seltarel.timelogger.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig2;

/** J42: log in by mobile number and the SMS code the server sends. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {
    private static final String MOBILE = "13800138000";
    private boolean loggedIn;

    /** Opens the login choice, picks mobile, asks for a code; returns the mobile login dialog. */
    private Dialog openMobileLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new ThirdPartyLoginFactory().login(main, () -> loggedIn = true);
        await("login choice", () -> main.getFragmentManager().findFragmentByTag("Login") != null);
        Dialog choice = ((DialogFragment) main.getFragmentManager().findFragmentByTag("Login")).getDialog();
        ((CheckBox) choice.findViewById(R.id.cb_agree)).setChecked(true);
        choice.findViewById(R.id.tv_mobile).performClick();
        await("mobile login", () -> main.getFragmentManager().findFragmentByTag("MobileLogin") != null);
        Dialog dialog = ((DialogFragment) main.getFragmentManager().findFragmentByTag("MobileLogin")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText(MOBILE);
        dialog.findViewById(R.id.tv_send_code).performClick();
        await("code sent", () -> !dialog.findViewById(R.id.tv_send_code).isEnabled());
        return dialog;
    }

    @Test
    public void theCodeFromTheServerLogsInAndSavesTheUser() {
        Dialog dialog = openMobileLogin();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(server.smsCode(MOBILE));
        dialog.findViewById(R.id.tv_confirm).performClick();

        await("logged in", () -> loggedIn);
        assertTrue(UserUtil.isLoggedIn());
        assertNotNull(AppConfig2.getPrefs().getToken());
        assertEquals("138****8000", AppConfig2.getPrefs().getMaskMobile());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aWrongCodeShowsTheServersErrorAndStaysLoggedOut() {
        Dialog dialog = openMobileLogin();
        String wrong = server.smsCode(MOBILE).equals("000000") ? "111111" : "000000";
        ((EditText) dialog.findViewById(R.id.et_code)).setText(wrong);
        dialog.findViewById(R.id.tv_confirm).performClick();

        await("error shown", () -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn);
        assertFalse(UserUtil.isLoggedIn());
        assertTrue(dialog.isShowing());
    }
}
