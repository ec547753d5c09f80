/*
 * Checks the splash gates and the jump behaviour. The gates test turns each condition that
 * canShowSplashAdvert reads on one at a time, restoring it before the next: closeSplashAd,
 * closeAd, a VIP flag with a far-future expiry, and privacy agreement. The other tests build
 * CountingSplash with only create() and count jumpToMain calls. A failed load gives one jump, and
 * on the showPpsAdvert path the skip view adds a second.
 */
package com.seltarel.timelogger.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seltarel.advert.R;
import com.seltarel.advert.activity.SplashActivity;
import com.seltarel.advert.util.AdvertSdkManager;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.network.ClientSettingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig2;
import settings.AdSettings;

/**
 * J02: the splash asks for an ad only past the gates, and a failed load (the SDK stand-ins never
 * serve one) leads on to the jump, as does the skip button.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    /** The splash without WelcomeActivity's server calls: counts the jumps it would make. */
    public static class CountingSplash extends SplashActivity {
        /**
         * The number of jumpToMain calls made while finishable was set.
         */
        int jumps;

        @Override
        public void jumpToMain() {
            // finishable is inherited from SplashActivity; calls made while it is false are not
            // counted.
            if (finishable) {
                jumps++;
            }
        }
    }

    /**
     * Applied in setUp; the tests change fields on this same instance.
     */
    private final ClientSettingBean setting = new ClientSettingBean();

    @Before
    public void setUp() {
        AdSettings.getInstance().setPrivacyAgreed(true);
        MyApplication.getInstance2().applyClientSetting(setting);
    }

    @Test
    public void gates() {
        // The baseline: with privacy agreed and a default bean, the splash ad is allowed.
        assertTrue(AdvertSdkManager.canShowSplashAdvert());
        setting.closeSplashAd = "1";
        assertFalse(AdvertSdkManager.canShowSplashAdvert());
        setting.closeSplashAd = "0";
        setting.closeAd = "1";
        assertFalse(AdvertSdkManager.canShowSplashAdvert());
        setting.closeAd = "0";
        AppConfig2.getPrefs().setVip(1);
        // An expiry far in the future keeps the VIP state in force for the check below.
        AppConfig2.getPrefs().setVipTime("2999-01-01 00:00:00");
        assertFalse(AdvertSdkManager.canShowSplashAdvert());
        // VIP is switched off (the expiry is left set), then privacy is withdrawn, which alone
        // must refuse the ad.
        AppConfig2.getPrefs().setVip(0);
        AdSettings.getInstance().setPrivacyAgreed(false);
        assertFalse(AdvertSdkManager.canShowSplashAdvert());
    }

    @Test
    public void failedLoadJumps() {
        CountingSplash splash = Robolectric.buildActivity(CountingSplash.class).create().get();
        // One jump comes from create() alone, because the load fails.
        assertEquals(1, splash.jumps);
    }

    @Test
    public void failedHuaweiLoadJumpsAndSkipJumps() {
        // Selects the other load path, named in the test as the Huawei one.
        setting.showPpsAdvert = 1;
        CountingSplash splash = Robolectric.buildActivity(CountingSplash.class).create().get();
        assertEquals(1, splash.jumps);
        splash.findViewById(R.id.skip_view).performClick();
        // The skip click counts as one more jump on top of the one from the failed load.
        assertEquals(2, splash.jumps);
    }
}
