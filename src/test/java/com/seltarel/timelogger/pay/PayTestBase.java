/*
 * Gives each pay test a signed-in user, kept for order lookups, and an optional local HTTP server.
 * The server answers form-encoded requests by path with a JSON envelope, and the app is pointed at
 * it through a system property. The server is stopped after each test, and tap touches a list row
 * and lets the gesture settle.
 */
package com.seltarel.timelogger.pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.RowTouch;
import com.seltarel.timelogger.account.AccountTestBase;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * A user signed in by mobile on the replacement API server, which lists plans and records orders
 * but never pays them. payingServer() swaps in a small server of the test's own whose orders are
 * paid (charge/list, order/create, order/get, user/getInfo).
 */
public abstract class PayTestBase extends AccountTestBase {
    /**
     * Set before every test; tests use its uid to read the orders the server recorded and its
     * token to sign back in.
     */
    protected UserInfoBean user;
    private HttpServer paying;

    @Before
    public void signInToPay() {
        user = signIn("13800138000");
    }

    protected void payingServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URL property is
        // set.
        paying = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        paying.createContext("/", exchange -> {
            // Drops the leading slash so paths match paidAnswer's cases, e.g. /api/order/get
            // becomes api/order/get.
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Splits only at the first '=', so a value may contain '='; a pair without '=' is
            // skipped, and an empty body gives one empty pair that is skipped too.
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            // Every path gets code 0 and status 200 wrapped round the path's data; an unknown path
            // gets an empty object.
            byte[] out = ("{\"code\":\"0\",\"msg\":\"\",\"status\":200,\"data\":" + paidAnswer(path, form) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count of the body, which must match the bytes written
            // below.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        paying.start();
        // Set only after start, when the bound port is known; the trailing slash lets paths such
        // as api/order/get join on.
        System.setProperty("timelogger.api.url", "http://127.0.0.1:" + paying.getAddress().getPort() + "/");
    }

    private static String paidAnswer(String path, Map<String, String> form) {
        switch (path) {
            case "api/charge/list":
                return "{\"tips\":\"\",\"total\":2,\"list\":[{\"chargeId\":\"m1\",\"name\":\"One month\",\"price\":6,\"salePrice\":6},"
                        + "{\"chargeId\":\"y1\",\"name\":\"One year\",\"price\":45,\"salePrice\":30}]}";
            case "api/order/create":
                // orderId is 'o-' plus the chargeId sent, so y1 gives o-y1; the aliPay field
                // echoes the same chargeId.
                return "{\"orderId\":\"o-" + form.get("chargeId") + "\",\"aliPay\":\"app_id=1&biz_content=" + form.get("chargeId") + "\"}";
            case "api/order/get":
                return "{\"orderId\":\"" + form.get("orderId") + "\",\"payMethod\":\"z\",\"channelOrderId\":\"2025010122001\",\"finishTime\":\"2025-01-01 10:00:00\"}";
            case "api/user/getInfo":
                // vip 1 with an expiry far ahead, so a refreshed user counts as VIP.
                return "{\"userInfo\":{\"uid\":\"1001\",\"vip\":1,\"vipTime\":\"2099-12-31 23:59:59\"}}";
            default:
                return "{}";
        }
    }

    @After
    public void stopPayingServer() {
        // Null when the test never called payingServer; stop(0) closes without waiting for open
        // exchanges.
        if (paying != null) paying.stop(0);
    }

    /** Taps the list row at position (the list reports taps through a gesture detector). */
    protected static void tap(RecyclerView rv, int position) {
        // After the touch, the main looper runs 400 ms of virtual time so the tap the gesture
        // detector posts is handled before the test reads the result.
        RowTouch.touch(rv, position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
