package com.seltarel.timelogger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        root = fragment.getView();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Clicks the item at the position in the RecyclerView of the dialog shown under the tag. */
    static void clickDialogItem(android.app.Activity activity, String tag, int position) {
        ShadowLooper.idleMainLooper();
        android.app.DialogFragment dialog = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        RecyclerView list = findView(dialog.getDialog().getWindow().getDecorView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        float x = (item.getLeft() + item.getRight()) / 2f;
        float y = (item.getTop() + item.getBottom()) / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The first switch inside a view: a SwitchCompat itself or the one inside an AppSwitcherView. */
    private CompoundButton toggle(int id) {
        CompoundButton button = findSwitch(root.findViewById(id));
        button.performClick();
        return button;
    }

    private static CompoundButton findSwitch(View view) {
        return findView(view, CompoundButton.class);
    }

    static <T> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Flips the switch and checks that the setting read back flipped with it. */
    private void assertToggles(int id, BooleanSupplier setting) {
        boolean before = setting.getAsBoolean();
        assertEquals(!before, toggle(id).isChecked());
        assertEquals(!before, setting.getAsBoolean());
    }

    @Test
    public void eachSwitchWritesItsSettingAndReadersFollow() {
        TimeLoggerSettings settings = TimeLoggerSettings.getInstance();
        assertToggles(R.id.switch_stat_no_used_time, () -> settings.getSettingConfig().isStatNoUsedTime);
        assertToggles(R.id.switcher_task_mode, settings::isSingleTaskMode);
        assertToggles(R.id.switcher_confirm_activity_end, settings::isConfirmActivityEnd);
        assertToggles(R.id.switcher_remark, settings::isDisplayRemark);
        assertToggles(R.id.switcher_show_all_remark, settings::isDisplayAllRemark);
        assertToggles(R.id.switcher_grid_five_num, () -> CategoryUtil.getColumnCount() == 5);
        assertToggles(R.id.switch_activity_time_formatter, settings::isActivityTimeFormatterShowDay);
        assertToggles(R.id.switch_history_time_formatter, settings::isHistoryTimeFormatterShowSecond);
        assertToggles(R.id.switch_pie_color, settings::isPieColorFollowIcon);
    }

    @Test
    public void styleChoiceIsSavedAndTheSelectorMarksIt() {
        root.findViewById(R.id.rl_style).performClick();
        clickDialogItem(host, "tag", 2);
        String chosen = StyleManager.getInstance().getStyleList().get(2).color;
        assertEquals(chosen, TimeLoggerSettings.getInstance().getStyleColor());
        assertEquals(chosen, TimeLoggerSettings.getInstance().getSettingConfig().styleColor);
    }

    @Test
    public void faqHelpAndReceiveVipOpenTheirPagesInTheWebView() {
        root.findViewById(R.id.rl_often_qa).performClick();
        Intent faq = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("https://help.example/doc/faq", faq.getStringExtra("url"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, faq).setup().get();
        WebView webView = findView(page.getWindow().getDecorView(), WebView.class);
        assertEquals("https://help.example/doc/faq", shadowOf(webView).getLastLoadedUrl());

        root.findViewById(R.id.tv_help).performClick();
        assertEquals("https://help.example/doc/help", shadowOf(host).getNextStartedActivity().getStringExtra("url"));

        root.findViewById(R.id.tv_receive_vip).performClick();
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("url").startsWith("http://service.example/mp_wechat?"));
    }

    @Test
    public void shareStartsAShareOfTheAppLink() {
        root.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(host.getString(R.string.share_app_url)));
    }
}
