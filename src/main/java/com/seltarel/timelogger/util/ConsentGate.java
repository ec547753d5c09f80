/*
 * Decides whether the user has agreed to the privacy terms, using either the ad settings flag or
 * the app config, and queues callbacks until an answer arrives. whenConsented runs the callback at
 * once when consent already exists. Otherwise dispatchConsent later delivers the user's answer to
 * every queued callback and drops the queue.
 */
package com.seltarel.timelogger.util;

import android.content.Context;

import settings.AdSettings;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ConsentGate {

    public interface ConsentCallback {
        void onConsentResult(boolean consented);
    }

    /**
     * Created lazily and reset to null after each dispatch. It is static, so one queue spans all
     * callers.
     */
    private static List<ConsentCallback> pendingCallbacks;

    public static boolean hasConsent() {
        boolean adOk = AdSettings.getInstance().isEnabled();
        boolean cfgOk = new AppConfig().isUsageStatementAgreed();
        // Store the flag when only the config check passed
        if (!adOk && cfgOk) {
            AdSettings.getInstance().setPrivacyAgreed(true);
        }
        return adOk || cfgOk;
    }

    public static void whenConsented(Context ctx, ConsentCallback callback) {
        if (hasConsent()) {
            callback.onConsentResult(true);
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(callback);
    }

    /**
     * A call with no queue does nothing, and each callback is notified at most once.
     */
    public static void dispatchConsent(boolean agreed) {
        if (pendingCallbacks != null) {
            for (ConsentCallback cb : pendingCallbacks) {
                cb.onConsentResult(agreed);
            }
            pendingCallbacks = null;
        }
    }
}
