/*
 * Tests the launch from WelcomeActivity: the privacy dialog, the results of agreeing or declining,
 * the first-launch guide, and the default categories in a new database. freshSettings clears the
 * static instance fields of AdSettings and AppConfig before each test so that earlier objects are
 * not reused. launch starts the welcome activity as the launcher entry and idles the looper so its
 * dialog is showing, and privacyDialog looks that dialog up by tag.
 */
package com.seltarel.timelogger.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import com.seltarel.timelogger.ui.MainActivity;
import com.seltarel.timelogger.ui.WelcomeActivity;
import com.seltarel.timelogger.ui.guide.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import config.AppConfig;
import settings.AdSettings;

/** The start: privacy consent, first-launch guide, MainActivity, and the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The settings singletons hold the preferences of an earlier test's Application. */
    @Before
    public void freshSettings() throws Exception {
        for (Class<?> c : new Class<?>[]{AdSettings.class, AppConfig.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            // The instance fields are private statics, so reflection opens them, and set(null,
            // null) writes null to the static field itself.
            f.set(null, null);
        }
    }

    static WelcomeActivity launch() {
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Idling runs the work posted during start, such as showing the dialog, before the caller
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    static DialogFragment privacyDialog(WelcomeActivity activity) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("privatePolicy");
    }

    @Test
    public void agreeingStoresConsentAndOpensMain() {
        // Marking the first launch as done makes agreeing open MainActivity, whereas in the guide
        // test, which leaves the flag alone, agreeing opens GuideActivity.
        AppConfig.getInstance().setFirstLaunch(false);
        WelcomeActivity welcome = launch();
        DialogFragment dialog = privacyDialog(welcome);
        assertNotNull("privacy dialog shown at first start", dialog);
        // Ad settings stay disabled until consent is given.
        assertFalse(AdSettings.getInstance().isEnabled());

        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdSettings.getInstance().isEnabled());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of true means an absent extra also fails, so the extra must be present and
        // false.
        assertFalse(next.getBooleanExtra("gotoCharge", true));
        // Consent is kept: the next start shows no dialog.
        assertTrue(privacyDialog(launch()) == null);
    }

    @Test
    public void decliningClosesTheApp() {
        WelcomeActivity welcome = launch();
        privacyDialog(welcome).getDialog().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Declining finishes the welcome activity, leaves ads disabled and starts no other
        // activity.
        assertTrue(welcome.isFinishing());
        assertFalse(AdSettings.getInstance().isEnabled());
        assertTrue(shadowOf(welcome).getNextStartedActivity() == null);
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastPageOpensMain() {
        WelcomeActivity welcome = launch();
        privacyDialog(welcome).getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_content);
        // Jumps straight to page index 2, taken as the guide's last page, without animation.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The child that hosts the current page is not known, so every child is clicked. One of
        // them must start MainActivity and clear the first-launch flag.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppConfig.getInstance().isFirstLaunch());
    }

    @Test
    public void newDatabaseHoldsTheDefaultCategories() {
        // Nothing is inserted first, so these rows come from seeding the new database, and their
        // count must equal getDefaultCategories.
        List<UserCategoryBean> rows = MyApplication.getInstance2().getDaoSession().getUserCategoryBeanDao().loadAll();
        assertFalse(rows.isEmpty());
        assertEquals(MyApplication.getInstance2().getDefaultCategories().size(), rows.size());
    }
}
