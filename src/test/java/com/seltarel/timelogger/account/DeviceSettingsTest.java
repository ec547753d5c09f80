/*
 * Starts the launcher activity after presetting two server settings, reportProblem=1 and
 * closeAd=1. It then waits for two things: a device upload under BaseApi's device id that carries
 * Build.MODEL, and the client setting that MyApplication holds to reflect both values.
 */
package com.seltarel.timelogger.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Build;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.data.network.BaseApi;
import com.seltarel.timelogger.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** J03: the start registers the device and applies the client settings the server gives. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest extends AccountTestBase {

    @Test
    public void startRegistersTheDeviceAndAppliesTheSettings() {
        server.setSetting("reportProblem", "1");
        server.setSetting("closeAd", "1");
        // With first launch cleared, the start does not stop at the guide.
        AppConfig.getInstance().setFirstLaunch(false);
        Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();

        String deviceId = BaseApi.getDeviceId();
        // Polled because the upload travels through the network stack and is delivered on the main
        // looper.
        await("device registered", () -> server.device(deviceId) != null);
        assertEquals(Build.MODEL, server.device(deviceId).get("model").getAsString());
        await("settings applied", () -> MyApplication.getInstance2().getClientSetting().canReportProblem());
        // Checked only after the await, because canReportProblem turning true proves the server's
        // settings arrived; closeAd=1 must then turn adverts off.
        assertFalse(MyApplication.getInstance2().getClientSetting().canShowAdvert());
    }
}
