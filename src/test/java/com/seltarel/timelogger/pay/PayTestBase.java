package com.seltarel.timelogger.pay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import config.AppConfig2;
import settings.AdSettings;
import settings.TimeLoggerSettings;

/**
 * A signed-in user and a small pay server on 127.0.0.1 (charge/list, order/create, order/get,
 * user/getInfo), reached through the timelogger.api.url setting. The server answers an order as
 * paid only when a test sets paid.
 */
public abstract class PayTestBase {
    protected HttpServer server;
    protected volatile boolean paid;
    /** Each request: its path under "path" plus its form fields. */
    protected final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        Object[][] singletons = {{AdSettings.class, "instance"}, {AppConfig.class, "instance"},
                {AppConfig2.class, "prefs"}, {TimeLoggerSettings.class, "instance"}, {TimeLoggerSettings.class, "prefs"}};
        for (Object[] s : singletons) {
            Field f = ((Class<?>) s[0]).getDeclaredField((String) s[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        AdSettings.getInstance().setPrivacyAgreed(true);
        AppConfig2.getPrefs().setUid("1001");
        AppConfig2.getPrefs().setToken("tok");

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> form = new HashMap<>();
            form.put("path", path);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            requests.add(form);
            byte[] out = ("{\"code\":\"0\",\"msg\":\"\",\"status\":200,\"data\":" + answer(path, form) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("timelogger.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private String answer(String path, Map<String, String> form) {
        switch (path) {
            case "api/charge/list":
                return "{\"tips\":\"Plans renew by hand\",\"total\":2,\"list\":["
                        + "{\"chargeId\":\"m1\",\"name\":\"One month\",\"price\":6,\"salePrice\":6},"
                        + "{\"chargeId\":\"y1\",\"name\":\"One year\",\"price\":45,\"salePrice\":30}]}";
            case "api/order/create":
                return "{\"orderId\":\"o-" + form.get("chargeId") + "\",\"aliPay\":\"app_id=1&biz_content=" + form.get("chargeId") + "\"}";
            case "api/order/get":
                return "{\"orderId\":\"" + form.get("orderId") + "\",\"payMethod\":\"z\",\"channelOrderId\":\""
                        + (paid ? "2025010122001" : "") + "\",\"finishTime\":\"" + (paid ? "2025-01-01 10:00:00" : "") + "\"}";
            case "api/user/getInfo":
                return "{\"userInfo\":{\"uid\":\"1001\",\"vip\":" + (paid ? 1 : 0) + ",\"vipTime\":\""
                        + (paid ? "2099-12-31 23:59:59" : "") + "\"}}";
            default:
                return "{}";
        }
    }

    @After
    public void stopServer() {
        System.clearProperty("timelogger.api.url");
        server.stop(0);
    }

    protected Map<String, String> request(String path) {
        for (Map<String, String> r : requests) {
            if (r.get("path").equals(path)) return r;
        }
        return null;
    }

    /** Runs main-looper work (Volley and EventBus deliver there) until done holds, for at most 15 s. */
    protected static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting: " + what);
    }

    /** Taps the list row at position (the list reports taps through a gesture detector). */
    protected static void tap(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View child = rv.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
