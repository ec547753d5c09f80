/*
 * Starts a JDK HttpServer on loopback and points VivoAdReporter at it through a system property.
 * It then applies a setting carrying vivoToken and calls update with "ACTIVATION". The handler
 * stores the method, query and body, and answers {"code":0}. The test checks that update returns
 * that reply unchanged and that the request was a POST whose query starts with the token and whose
 * body is the expected JSON.
 */
package com.seltarel.timelogger.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.bean.network.ClientSettingBean;
import com.seltarel.timelogger.data.network.vivo.VivoAdReporter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * J58: the conversion report goes out as a JSON POST, with the vivo token, to the endpoint the
 * setting names (here a local receiver).
 */
@RunWith(RobolectricTestRunner.class)
public class VivoAdReporterTest {

    @Test
    public void reportPostsJson() throws Exception {
        // Slots: 0 holds the request method, 1 the query string, 2 the body text.
        String[] got = new String[3];
        // Port 0 lets the OS pick a free port, which is read back from getAddress() below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            got[0] = exchange.getRequestMethod();
            got[1] = exchange.getRequestURI().getQuery();
            got[2] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            // The length must be the exact byte count of the reply, or the client would not read
            // the body correctly.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            // Must be set before update is called; it is cleared in finally so other tests use the
            // default endpoint.
            System.setProperty(VivoAdReporter.URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
            ClientSettingBean setting = new ClientSettingBean();
            setting.vivoToken = "tok";
            MyApplication.getInstance2().applyClientSetting(setting);

            String reply = VivoAdReporter.getInstance().update(MyApplication.getAppContext(), "ACTIVATION");

            assertEquals("{\"code\":0}", reply);
            assertEquals("POST", got[0]);
            // The query itself is passed as the failure message, so a mismatch shows what was
            // sent.
            assertTrue(got[1], got[1].startsWith("access_token=tok&"));
            assertEquals("{\"dataList\":[{\"cvType\":\"ACTIVATION\"}]}", got[2]);
        } finally {
            System.clearProperty(VivoAdReporter.URL_PROPERTY);
            // Zero means stop at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
