/*
 * Tests the ad gates and the interstitial failure path. setUp turns off privacy agreement and
 * applies one fresh ClientSettingBean. The tests then change fields on that same bean and expect
 * the gates to see each change. A banner is refused while privacy is unagreed or closeAd is "1".
 * Once it is accepted, a view is returned and exactly one child is added to the container. An
 * interstitial load reports its failure once to the AdCallback.
 */
package com.seltarel.timelogger.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;

import com.seltarel.advert.util.BannerAdUtil;
import com.seltarel.advert.util.InterstitialAdUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.network.ClientSettingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import callback.AdCallback;
import settings.AdSettings;

/**
 * J57: a banner is placed only past AdUtil's gates; a failed interstitial tells its caller, which
 * then shows the banner.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    /**
     * This is the instance passed to applyClientSetting, so later field changes need no second
     * apply.
     */
    private final ClientSettingBean setting = new ClientSettingBean();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        AdSettings.getInstance().setPrivacyAgreed(false);
        MyApplication.getInstance2().applyClientSetting(setting);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    @Test
    public void bannerGated() {
        // Privacy is still unagreed from setUp, so no banner is given.
        assertNull(BannerAdUtil.showBanner(activity, container));
        AdSettings.getInstance().setPrivacyAgreed(true);
        setting.closeAd = "1";
        // Privacy is now agreed, but closeAd "1" still blocks the banner, and the container stays
        // empty.
        assertNull(BannerAdUtil.showBanner(activity, container));
        assertEquals(0, container.getChildCount());
        setting.closeAd = "0";
        assertNotNull(BannerAdUtil.showBanner(activity, container));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void failedInterstitialReported() {
        AdSettings.getInstance().setPrivacyAgreed(true);
        setting.showInterstitialAd = "1";
        // A one-element array, so the anonymous callback can increment it.
        int[] failed = {0};
        new InterstitialAdUtil().loadInterstitialAd(activity, new AdCallback() {
            @Override
            public void onAdFailed(int errorCode) {
                failed[0]++;
            }
        });
        // Checked right after the call returns, so the failure has to be reported synchronously,
        // and exactly once.
        assertEquals(1, failed[0]);
    }
}
