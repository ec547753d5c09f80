/*
 * Tests the user settings screen as a fragment hosted in a bare AppCompatActivity, plus the home
 * screen's settings tab. setUp commits the fragment into the content view at once and keeps its
 * root view, which the tests click through, and tearDown destroys the host. The switch test flips
 * each setting and reads it back through the settings singleton or a reader. The other tests
 * follow clicks to started intents, build WebViewActivity from the captured intent, and call its
 * web clients directly.
 */
package com.seltarel.timelogger.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.common.app.ui.tablayout.VipTabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.MainActivity;
import com.seltarel.timelogger.ui.activity.WebViewActivity;
import com.seltarel.timelogger.ui.fragment.UserSettingFragment;
import com.seltarel.timelogger.util.CategoryUtil;

import style.StyleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import settings.TimeLoggerSettings;

@RunWith(RobolectricTestRunner.class)
public class UserSettingFragmentTest {

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;
    private View root;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        UserSettingFragment fragment = new UserSettingFragment();
        // commitNow attaches the fragment synchronously, so getView is available two lines later.
        // The idle runs anything the fragment posted while it was being created.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        root = fragment.getView();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** The first switch inside a view: a SwitchCompat itself or the one inside an AppSwitcherView. */
    private CompoundButton toggle(int id) {
        // The id may name the switch itself or a view wrapping it. findSwitch returns the first
        // CompoundButton in that subtree, and performClick flips its checked state and fires its
        // listeners.
        CompoundButton button = findSwitch(root.findViewById(id));
        button.performClick();
        return button;
    }

    private static CompoundButton findSwitch(View view) {
        return Fixtures.findView(view, CompoundButton.class);
    }

    /** Flips the switch and checks that the setting read back flipped with it. */
    private void assertToggles(int id, BooleanSupplier setting) {
        boolean before = setting.getAsBoolean();
        // Both the button and the stored value must end opposite to their start, so the check
        // holds for either starting value. Example: before is false, so isChecked and the setting
        // must both read true.
        assertEquals(!before, toggle(id).isChecked());
        assertEquals(!before, setting.getAsBoolean());
    }

    @Test
    public void eachSwitchWritesItsSettingAndReadersFollow() {
        TimeLoggerSettings settings = TimeLoggerSettings.getInstance();
        // The toggles run one after another in one test, and each switch stays flipped for the
        // rest of it.
        assertToggles(R.id.switch_stat_no_used_time, () -> settings.getSettingConfig().isStatNoUsedTime);
        assertToggles(R.id.switcher_task_mode, settings::isSingleTaskMode);
        assertToggles(R.id.switcher_confirm_activity_end, settings::isConfirmActivityEnd);
        assertToggles(R.id.switcher_remark, settings::isDisplayRemark);
        assertToggles(R.id.switcher_show_all_remark, settings::isDisplayAllRemark);
        // This setting has no boolean reader, so a column count of 5 counts as on.
        assertToggles(R.id.switcher_grid_five_num, () -> CategoryUtil.getColumnCount() == 5);
        assertToggles(R.id.switch_activity_time_formatter, settings::isActivityTimeFormatterShowDay);
        assertToggles(R.id.switch_history_time_formatter, settings::isHistoryTimeFormatterShowSecond);
        assertToggles(R.id.switch_pie_color, settings::isPieColorFollowIcon);
    }

    @Test
    public void styleChoiceIsSavedAndTheSelectorMarksIt() {
        root.findViewById(R.id.rl_style).performClick();
        // The style dialog is tagged "tag". Picking row 2 must save the third entry of
        // getStyleList, which assumes the rows follow that list's order.
        Fixtures.clickDialogItem(host, "tag", 2);
        String chosen = StyleManager.getInstance().getStyleList().get(2).color;
        assertEquals(chosen, TimeLoggerSettings.getInstance().getStyleColor());
        assertEquals(chosen, TimeLoggerSettings.getInstance().getSettingConfig().styleColor);
    }

    @Test
    public void faqHelpAndReceiveVipOpenTheirPagesInTheWebView() {
        root.findViewById(R.id.rl_often_qa).performClick();
        Intent faq = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        // The page address travels in the "url" extra, and the built page must load exactly that
        // address.
        assertEquals("https://help.example/doc/faq", faq.getStringExtra("url"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, faq).setup().get();
        // The WebView is found by type from the decor view, not by id.
        WebView webView = Fixtures.findView(page.getWindow().getDecorView(), WebView.class);
        assertEquals("https://help.example/doc/faq", shadowOf(webView).getLastLoadedUrl());

        root.findViewById(R.id.tv_help).performClick();
        assertEquals("https://help.example/doc/help", shadowOf(host).getNextStartedActivity().getStringExtra("url"));

        root.findViewById(R.id.tv_receive_vip).performClick();
        // Only the start of the address is compared, not the query string that follows.
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("url").startsWith("http://service.example/mp_wechat?"));
    }

    @Test
    public void aFileThePagesChooserPicksIsHandedToThePage() {
        root.findViewById(R.id.rl_often_qa).performClick();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView webView = Fixtures.findView(page.getWindow().getDecorView(), WebView.class);
        // Granting the media read permissions first lets the test expect the picker itself as the
        // next activity started for a result.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // A one-element array lets the lambda store what the callback receives; it stays null if
        // the page never answers.
        Uri[][] received = {null};
        // Only the mode, the image accept type and the capture flag carry values; the other
        // parameters return null.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> received[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });

        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Feeding RESULT_OK with a data URI back to the page must deliver exactly that one URI to
        // the callback.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received[0]);
    }

    @Test
    public void shareStartsAShareOfTheAppLink() {
        root.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND in a chooser, and its text extra must contain the
        // share_app_url string.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(host.getString(R.string.share_app_url)));
    }

    @Test
    public void settingsIsTheFourthTabOfTheHomeScreen() {
        // Consent is recorded on the shared settings singleton before MainActivity is built.
        settings.AdSettings.getInstance().setPrivacyAgreed(true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        VipTabLayout tabs = home.get().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabView().getChildCount());
        // Child 3 is the fourth tab. After the click and an idle, one of the support fragments
        // must be a visible UserSettingFragment.
        tabs.getTabView().getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        boolean shown = false;
        for (Fragment tab : home.get().getSupportFragmentManager().getFragments()) {
            // |= keeps shown true once any fragment matches, and the loop goes through every
            // fragment.
            shown |= tab instanceof UserSettingFragment && tab.isVisible();
        }
        assertTrue(shown);
        // tearDown destroys only the host controller, so this test destroys the home screen
        // itself.
        home.destroy();
    }
}
