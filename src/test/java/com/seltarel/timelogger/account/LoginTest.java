/*
 * Walks the mobile login through the real dialogs. ThirdPartyLoginFactory.login on a MainActivity
 * opens the "Login" choice dialog. Ticking the agreement box and tapping mobile opens
 * "MobileLogin", and the send-code button asks the test server to issue a code. The three tests
 * then dismiss the dialog before the reply, enter the server's code, or enter a different code.
 * The test server and API URL come from AccountTestBase.
 */
package com.seltarel.timelogger.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Looper;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import config.AppConfig2;

/** J42: log in by mobile number and the SMS code the server sends. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {
    private static final String MOBILE = "13800138000";
    /**
     * Set only by the callback passed to login, so it stays false when login fails.
     */
    private boolean loggedIn;

    /** Opens the login choice, picks mobile, asks for a code; returns the mobile login dialog. */
    private Dialog openMobileLogin() {
        Dialog dialog = askForCode().getDialog();
        // The send-code button disables once its countdown starts, so this waits for the send to
        // go through and for the server to hold a code.
        await("code sent", () -> !dialog.findViewById(R.id.tv_send_code).isEnabled());
        return dialog;
    }

    private DialogFragment askForCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new ThirdPartyLoginFactory().login(main, () -> loggedIn = true);
        await("login choice", () -> main.getFragmentManager().findFragmentByTag("Login") != null);
        // Fragments are found by the tags the factory gives them and added asynchronously, hence
        // the awaits before each lookup.
        Dialog choice = ((DialogFragment) main.getFragmentManager().findFragmentByTag("Login")).getDialog();
        ((CheckBox) choice.findViewById(R.id.cb_agree)).setChecked(true);
        choice.findViewById(R.id.tv_mobile).performClick();
        await("mobile login", () -> main.getFragmentManager().findFragmentByTag("MobileLogin") != null);
        DialogFragment login = (DialogFragment) main.getFragmentManager().findFragmentByTag("MobileLogin");
        ((EditText) login.getDialog().findViewById(R.id.et_mobile)).setText(MOBILE);
        // Returns right after the click, while the send request may still be in flight.
        login.getDialog().findViewById(R.id.tv_send_code).performClick();
        return login;
    }

    @Test
    public void closingTheDialogBeforeTheCodeIsSentStartsNoCountdown() {
        DialogFragment login = askForCode();
        // Taken before dismiss, because getFragmentManager returns null once the fragment is
        // removed.
        FragmentManager fragments = login.getFragmentManager();
        login.dismiss();
        // Applies the dismiss now, so the dialog is gone before the server's reply is delivered.
        fragments.executePendingTransactions();
        // The success toast shows that the reply reached the app after the dialog closed.
        await("code sent", () -> RuntimeEnvironment.getApplication().getString(R.string.sent_verification_code_success).equals(ShadowToast.getTextOfLatestToast()));
        // Two seconds of main-looper time let any countdown ticks run against the closed dialog;
        // the test passes only if none of them crashes and no login happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(UserUtil.isLoggedIn());
    }

    @Test
    public void theCodeFromTheServerLogsInAndSavesTheUser() {
        Dialog dialog = openMobileLogin();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(server.smsCode(MOBILE));
        dialog.findViewById(R.id.tv_confirm).performClick();

        await("logged in", () -> loggedIn);
        assertTrue(UserUtil.isLoggedIn());
        assertNotNull(AppConfig2.getPrefs().getToken());
        // Masked as the first 3 and last 4 digits: 13800138000 becomes 138****8000.
        assertEquals("138****8000", AppConfig2.getPrefs().getMaskMobile());
        // The dialog closes itself on success.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aWrongCodeShowsTheServersErrorAndStaysLoggedOut() {
        Dialog dialog = openMobileLogin();
        // Picks whichever of the two codes differs from the real one, so the guess can never match
        // by chance.
        String wrong = server.smsCode(MOBILE).equals("000000") ? "111111" : "000000";
        ((EditText) dialog.findViewById(R.id.et_code)).setText(wrong);
        dialog.findViewById(R.id.tv_confirm).performClick();

        // The toast carries the server's error text unchanged.
        await("error shown", () -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn);
        assertFalse(UserUtil.isLoggedIn());
        // The dialog stays open, so the user can enter the code again.
        assertTrue(dialog.isShowing());
    }
}
