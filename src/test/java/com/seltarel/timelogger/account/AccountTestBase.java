package com.seltarel.timelogger.account;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.common.framework.network.ApiResponse;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.data.network.UserApi;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.network.BaseResultCallback;
import config.AppConfig;
import config.AppConfig2;
import server.ApiServer;
import settings.AdSettings;
import settings.TimeLoggerSettings;

/**
 * Each test gets its own replacement API server on a free port of 127.0.0.1, and the app is
 * pointed at it through the timelogger.api.url setting.
 */
public abstract class AccountTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        dropSettings();
        server = ApiServer.start(0);
        System.setProperty("timelogger.api.url", server.getUrl());
        AdSettings.getInstance().setPrivacyAgreed(true);
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("timelogger.api.url");
        server.stop();
        dropSettings();
    }

    /**
     * The settings singletons keep the preferences of the Application they were made with, and
     * Robolectric makes a new Application for each test: drop them so each test reads its own.
     */
    private static void dropSettings() throws Exception {
        Object[][] fields = {{AdSettings.class, "instance"}, {AppConfig.class, "instance"},
                {AppConfig2.class, "prefs"}, {TimeLoggerSettings.class, "instance"}, {TimeLoggerSettings.class, "prefs"}};
        for (Object[] f : fields) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Runs main-looper work (Volley and bolts deliver there) until done holds, for at most 15 s.
     */
    protected static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting: " + what);
    }

    /**
     * Signs in by mobile + SMS code through UserApi, and hands the reply to the app's login
     * handling; returns the signed-in user.
     */
    protected UserInfoBean signIn(String mobile) {
        final AtomicReference<ApiResponse<UserInfoBean>> reply = new AtomicReference<>();
        BaseResultCallback callback = new BaseResultCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(int requestCode, Object response, Object... args) {
                if (requestCode == 1) {
                    reply.set((ApiResponse<UserInfoBean>) response);
                }
            }
        };
        UserApi.getInstance().sendLoginSmsCode(MyApplication.getAppContext(), 0, callback, mobile);
        await("SMS code sent", () -> server.smsCode(mobile) != null);
        UserApi.getInstance().loginByMobile(MyApplication.getAppContext(), 1, callback, mobile, server.smsCode(mobile));
        await("login reply", () -> reply.get() != null);
        assertTrue(ThirdPartyLoginFactory.handleLoginResponse(reply.get(), null, null));
        return reply.get().data;
    }
}
