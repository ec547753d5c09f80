/*
 * Subscribes a Recorder to EventPoster and makes Robolectric's ConnectivityManager report no
 * active network. It then broadcasts CONNECTIVITY_ACTION and drains the main looper, expecting a
 * NetworkChanged event with isConnected false. The recorded flag is then fed to a
 * NetworkErrorPopupWindow anchored in a fresh activity. The test checks that the popup is attached
 * and that the first child of its error layout shows the network_error string.
 */
package com.seltarel.timelogger.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.common.app.ui.popupwindow.NetworkErrorPopupWindow;
import com.common.framework.eventbus.event.NetworkChanged;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bus.EventPoster;

/**
 * J60: losing the network posts NetworkChanged, and the error popup shows while offline.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangedTest {

    public static class Recorder {
        /**
         * Holds the latest event received; it stays null if nothing arrives.
         */
        NetworkChanged last;

        @Subscribe
        public void onEvent(NetworkChanged event) {
            last = event;
        }
    }

    @Test
    public void offlinePostsAndShowsPopup() {
        Context app = RuntimeEnvironment.getApplication();
        Recorder recorder = new Recorder();
        EventPoster.getInstance().register(recorder);
        try {
            // A null active network info is what the offline state consists of here.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Delivers the broadcast, and whatever it posts, before the assertions run.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(recorder.last);
            assertFalse(recorder.last.isConnected);
        } finally {
            // Unregistering in finally keeps the recorder off the bus even when an assertion
            // fails.
            EventPoster.getInstance().unregister(recorder);
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        // Making the anchor the content view places it in the activity's window, which the popup
        // is shown over.
        activity.setContentView(anchor);
        NetworkErrorPopupWindow popup = new NetworkErrorPopupWindow(activity, anchor);
        // Passes the recorded false, the offline case.
        popup.setShown(recorder.last.isConnected);
        // The popup's show is drained from the looper before isAttachedToWindow is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.getRoot().isAttachedToWindow());
        TextView banner = (TextView) popup.getBinding().errorLayout.getChildAt(0);
        assertEquals(app.getString(com.seltarel.timelogger.R.string.network_error), banner.getText().toString());
    }
}
