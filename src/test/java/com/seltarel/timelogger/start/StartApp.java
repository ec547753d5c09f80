/*
 * Walks the app's launch path under Robolectric and prints what each screen shows, with no
 * assertions. start opens the launcher activity and accepts the privacy dialog if one is shown. It
 * then taps skip and follows at most three started activities, moving any guide pager to its last
 * page and clicking its children. idle flushes the main looper after every action, so posted work
 * has run before the next read. texts gathers the visible, non-empty text of a view tree in
 * depth-first order.
 */
package com.seltarel.timelogger.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp): Robolectric creates MyApplication
 * from the manifest and launches the launcher activity; this goes through the start as a user
 * does and prints what each screen shows. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The intent carries ACTION_MAIN and CATEGORY_LAUNCHER, the same as a start from the home
        // screen; setup() takes the activity through create, start, resume and visible.
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Dialogs and views posted during resume appear only after the looper runs, so printing
        // earlier would miss them.
        idle();
        print(screen);
        // A null result means no privacy dialog was shown, and the confirm step is skipped.
        DialogFragment privacy = (DialogFragment) screen.getFragmentManager().findFragmentByTag("privatePolicy");
        if (privacy != null) {
            // The dialog has its own window, so its texts come from the dialog's decor view and
            // not the activity's.
            System.out.println("  dialog: " + texts(privacy.getDialog().getWindow().getDecorView()));
            System.out.println("  -> tap \"" + ((TextView) privacy.getDialog().findViewById(R.id.btn_confirm)).getText() + "\"");
            privacy.getDialog().findViewById(R.id.btn_confirm).performClick();
            idle();
        }
        View skip = screen.findViewById(R.id.skip_view);
        // If confirming the dialog already finished the screen, the skip tap is left out.
        if (!screen.isFinishing() && skip != null) {
            System.out.println("  -> tap skip");
            skip.performClick();
            idle();
        }
        // At most three hops, so a chain of activities that keep starting one another still ends.
        for (int i = 0; i < 3; i++) {
            // The shadow queue is consumed one intent per call; because screen is reassigned
            // below, each pass reads what the newest screen started.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The intent is passed along so the next activity gets the extras its predecessor set.
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            idle();
            print(screen);
            ViewPager pager = screen.findViewById(R.id.vp_content);
            if (pager != null) {
                System.out.println("  -> swipe to the last guide page and tap it");
                // false jumps straight to the last index without a smooth scroll animation.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                idle();
                // A ViewPager's child order need not follow page order, so every attached child is
                // clicked.
                for (int c = 0; c < pager.getChildCount(); c++) {
                    pager.getChildAt(c).performClick();
                }
                idle();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // This needs an explicit component on the intent; a missing class becomes an unchecked
            // exception so the run fails.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("  shows: " + texts(activity.getWindow().getDecorView()));
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE skips its whole subtree, so text inside a hidden parent is
        // never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts, such as blank fields, are left out; any TextView subclass with text counts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
