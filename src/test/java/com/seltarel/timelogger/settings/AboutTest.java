/*
 * Drives the about screen (IntroductActivity) under Robolectric, checking the version row and its
 * update-check toast, the dark-mode chooser, and a link on the privacy page. Each test builds a
 * fresh activity through open(), which keeps the controller so that closeInLightMode can destroy
 * it afterwards. forgetOpenActivities clears AppCompat's static delegate set before each test, and
 * closeInLightMode returns to light mode after it, so night-mode state from one test does not
 * reach the next. showsText searches a view subtree for a TextView with exactly the given text.
 */
package com.seltarel.timelogger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.common.framework.util.DarkModeUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.activity.WebViewActivity;
import com.seltarel.timelogger.ui.activity.more.IntroductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collection;

import settings.TimeLoggerSettings;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private ActivityController<IntroductActivity> controller;

    /**
     * Depth-first search that returns true as soon as the view itself or any descendant is a
     * TextView whose characters equal the text. contentEquals compares a CharSequence, so spanned
     * text also matches character by character. A view that is neither a TextView nor a ViewGroup
     * ends its branch with false.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Before
    public void forgetOpenActivities() throws Exception {
        // AppCompat keeps the activities that tests leave open in a static set, and a night mode
        // change recreates every one of them.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private, so access must be opened before get(null) can read the static set.
        // Clearing it leaves no earlier activities for a later night-mode change to recreate.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void closeInLightMode() {
        // Switched back while the page is open, so AppCompat also turns its resources back to day.
        DarkModeUtils.applyNightMode(DarkModeUtils.MODE_LIGHT);
        // The page is destroyed only after the mode change, so it goes through that change while
        // still open. The controller is set only by open(), so each test must call open() before
        // this runs.
        controller.destroy();
    }

    private IntroductActivity open() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be clicked right away.
        controller = Robolectric.buildActivity(IntroductActivity.class).setup();
        return controller.get();
    }

    @Test
    public void showsTheVersionAndTheUpdateCheckFindsNone() {
        IntroductActivity about = open();
        // The row shows the version with a V prefix. The click that follows expects the
        // no_update_found string, formatted with the bare version, as the toast.
        assertTrue(showsText(about.findViewById(R.id.rl_version), "V5.10.0"));

        about.findViewById(R.id.rl_version).performClick();
        assertEquals(about.getString(R.string.no_update_found, "5.10.0"), ShadowToast.getTextOfLatestToast());

        // Long-pressing the about-us row raises a toast whose exact text is pinned here.
        about.findViewById(R.id.rl_about_us).performLongClick();
        assertEquals("c:yingyongbao, dbVersion:5", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void darkModeChoiceIsSavedAndApplied() {
        IntroductActivity about = open();
        about.findViewById(R.id.rl_dark_mode).performClick();
        // The position passed is MODE_DARK itself, so this relies on each row index of the dialog
        // equalling its mode constant.
        Fixtures.clickDialogItem(about, "DialogFactory", DarkModeUtils.MODE_DARK);

        assertEquals(DarkModeUtils.MODE_DARK, TimeLoggerSettings.getInstance().getSettingConfig().darkMode);
        // Saving the choice is not enough; it must also reach AppCompat's default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(showsText(about.findViewById(R.id.rl_dark_mode), about.getString(R.string.dark_mode)));
    }

    @Test
    public void privacyPageLinkToAnAppThatIsNotInstalledKeepsThePageOpen() {
        IntroductActivity about = open();
        about.findViewById(R.id.rl_private_policy).performClick();
        // Robolectric only records started activities, so the test builds the web page itself from
        // the captured intent.
        Intent intent = shadowOf(about).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.wv_content);
        // With this check on, starting an activity whose intent resolves to nothing throws, so the
        // page must handle a link to an app that is not installed without crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // The page's client must claim the custom-scheme URL by returning true, and the page must
        // stay open.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://dl/business/"));
        assertFalse(page.isFinishing());
    }
}
