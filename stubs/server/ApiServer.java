// Stand-in for the app's own API server (ApiConstants.BASE_URL, a placeholder host that can't be
// had): a small working replacement on 127.0.0.1, written from the client code (BaseApi and its
// subclasses, the bean.network classes). It keeps its state in memory while it runs.
// Start it with the command in the README; the app is pointed at it by the system property
// timelogger.api.url (read in BaseApi).
// Purchases: it lists a few VIP plans and records orders, but no payment channel can be had, so
// every order stays unpaid. The path /vivo stands in for the vivo ad-conversion upload
// (vivo.report.url): it prints each event's cvType and answers success.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every endpoint takes a form-encoded POST and answers {code, msg, status, data}: code "0" on
 * success, another code with a message when the request is refused, and HTTP 401 when the token
 * "t" names no signed-in user.
 */
public class ApiServer {

    /** One synced table: the key field the app identifies a row by, and where the server id goes. */
    private enum Kind {
        CATEGORIES("categoryId", "id"),
        RECORDS("_id", "id"),
        APPOINTMENTS("id", "serverRecordId"),
        TARGETS("id", "serverRecordId");

        final String key;
        final String serverId;

        Kind(String key, String serverId) {
            this.key = key;
            this.serverId = serverId;
        }
    }

    private static class User {
        String uid;
        String token;
        String nickname;
        String mobile;
        String profileImageUrl = "";
        String inviterUid = "";
        String authorizationCode;
        int isReg;
        final Map<String, String> openIds = new HashMap<>(); // auth_type -> open_id
        final Map<Kind, Map<String, JsonObject>> data = new HashMap<>();
        final Map<String, JsonObject> orders = new LinkedHashMap<>(); // orderId -> OrderInfo
    }

    private static class Refused extends Exception {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Unauthorized extends Exception {
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject settings = new JsonObject();
    private final JsonArray plans = new JsonArray();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> deviceUsers = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<Kind, Map<String, JsonObject>>> reports = new HashMap<>();
    private long nextUid = 100001;
    private long nextRecordId = 1;
    private long nextOrder = 1;

    private ApiServer(int port) throws IOException {
        settings.addProperty("closeAliPay", "0");
        settings.addProperty("closeWechatPay", "0");
        settings.addProperty("reportProblem", "1");
        settings.addProperty("closeAd", "0");
        settings.addProperty("showPpsAdvert", 0);
        settings.addProperty("showInterstitialAd", "0");
        settings.addProperty("closeSplashAd", "0");
        settings.addProperty("vivoToken", "");
        settings.addProperty("adkAdv", "0");
        addPlan("m1", "月度会员", 12, 8);
        addPlan("y1", "年度会员", 98, 45);
        addPlan("f1", "永久会员", 198, 128);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Serves on 127.0.0.1:port (0 takes a free port).
     */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /**
     * Arguments: [port] [setting=value ...], e.g. 8080 reportProblem=0 closeAd=1
     * 'adInfo={"bannerUrl":"...","bannerJumpUrl":"..."}'.
     */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            server.setSetting(kv[0], kv.length > 1 ? kv[1] : "");
        }
        System.out.println("API server on " + server.getUrl()
                + " - run the app with -Dtimelogger.api.url=" + server.getUrl());
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * A client setting answered by api/client/setting ("adkAdv" goes to api/client/deviceInfo).
     * A value that is a JSON object is answered as that object, any other as a string.
     */
    public synchronized void setSetting(String name, String value) {
        JsonElement json = null;
        try {
            json = JsonParser.parseString(value);
        } catch (RuntimeException e) {
            // not JSON: kept as a string
        }
        if (json != null && json.isJsonObject()) {
            settings.add(name, json);
        } else {
            settings.addProperty(name, value);
        }
    }

    /**
     * The orders the user with this uid created (api/order/create), oldest first.
     */
    public synchronized List<JsonObject> orders(String uid) {
        User user = byUid(uid);
        return user == null ? new ArrayList<JsonObject>() : new ArrayList<>(user.orders.values());
    }

    /**
     * The code last texted to this number, as the user would read it on the phone.
     */
    public synchronized String smsCode(String mobile) {
        for (Map.Entry<String, String> e : smsCodes.entrySet()) {
            if (e.getKey().startsWith(mobile + "|")) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * What a device registered through api/client/deviceInfo (its decoded deviceInfo plus the
     * plain fields), or null.
     */
    public synchronized JsonObject device(String deviceId) {
        return devices.get(deviceId);
    }

    /**
     * Rows of one table ("categories", "records") that a device sent with a problem report.
     */
    public synchronized List<JsonObject> report(String deviceId, String table) {
        Map<Kind, Map<String, JsonObject>> r = reports.get(deviceId);
        Map<String, JsonObject> rows = r == null ? null : r.get(Kind.valueOf(table.toUpperCase()));
        return rows == null ? new ArrayList<JsonObject>() : new ArrayList<>(rows.values());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/(api/)?", "");
            if (path.equals("vivo")) {
                reportConversion(ex);
                return;
            }
            Map<String, String> p = readForm(ex);
            JsonElement data;
            synchronized (this) {
                data = dispatch(path, p);
            }
            reply.addProperty("code", "0");
            reply.addProperty("msg", "ok");
            reply.add("data", data);
        } catch (Refused e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
        } catch (Unauthorized e) {
            status = 401;
            reply.addProperty("code", "401");
            reply.addProperty("msg", "not signed in");
        } catch (RuntimeException e) {
            status = 500;
            reply.addProperty("code", "500");
            reply.addProperty("msg", String.valueOf(e));
        }
        reply.addProperty("status", status);
        send(ex, status, reply);
    }

    private void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Stand-in for the vivo marketing API's behaviour upload (an ad service): prints the cvType of
     * each event in the JSON body's dataList and answers success.
     */
    private void reportConversion(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            for (JsonElement e : JsonParser.parseString(readBody(ex)).getAsJsonObject().getAsJsonArray("dataList")) {
                System.out.println("vivo conversion: " + e.getAsJsonObject().get("cvType").getAsString());
            }
            reply.addProperty("code", 0);
            reply.addProperty("message", "success");
        } catch (RuntimeException e) {
            reply.addProperty("code", 1);
            reply.addProperty("message", "dataList is not a JSON list of events: " + e);
        }
        send(ex, 200, reply);
    }

    private JsonElement dispatch(String path, Map<String, String> p) throws Refused, Unauthorized {
        switch (path) {
            case "client/deviceInfo":
                return registerDevice(p);
            case "client/setting": {
                JsonObject config = settings.deepCopy();
                config.remove("adkAdv");
                JsonObject r = new JsonObject();
                r.add("config", config);
                return r;
            }
            case "user/mobile/smsCode":
                return sendSmsCode(p);
            case "user/login/mobile":
                return loginByMobile(p);
            case "user/getInfo":
                return userInfo(auth(p));
            case "user/mobile/bind":
                return bindMobile(p);
            case "open/bind":
                return openBind(p);
            case "open/bindOther":
                return bindOther(p);
            case "user/invite":
                return invite(p);
            case "user/authorization/code": {
                User user = auth(p);
                user.authorizationCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
                JsonObject r = new JsonObject();
                r.addProperty("code", user.authorizationCode);
                return r;
            }
            case "user/cancel": {
                User user = auth(p);
                users.remove(user);
                deviceUsers.values().removeIf(u -> u == user);
                return new JsonObject();
            }
            case "tlogger/addCategoryList":
            case "tlogger/updateCategoryList":
                return save(auth(p).data, Kind.CATEGORIES, p.get("d"));
            case "tlogger/addList":
            case "tlogger/updateList":
                return save(auth(p).data, Kind.RECORDS, p.get("d"));
            case "tlogger/orderactivity/addList":
                return save(auth(p).data, Kind.APPOINTMENTS, p.get("d"));
            case "tlogger/targettime/addList":
                return save(auth(p).data, Kind.TARGETS, p.get("d"));
            case "tlogger/addCategoryListTemp":
                return save(report(p), Kind.CATEGORIES, p.get("d"));
            case "tlogger/addListTemp":
                return save(report(p), Kind.RECORDS, p.get("d"));
            case "tlogger/getCategoryList":
                return list(auth(p), Kind.CATEGORIES, 1, Integer.MAX_VALUE);
            case "tlogger/list":
                return list(auth(p), Kind.RECORDS, number(p.get("page"), 1), number(p.get("pageSize"), 400));
            case "tlogger/orderactivity/list":
                return list(auth(p), Kind.APPOINTMENTS, 1, Integer.MAX_VALUE);
            case "tlogger/targettime/list":
                return list(auth(p), Kind.TARGETS, 1, Integer.MAX_VALUE);
            case "charge/list": {
                JsonObject r = new JsonObject();
                r.addProperty("tips", "会员在支付成功后生效，到期不自动续费");
                r.add("list", plans.deepCopy());
                r.addProperty("total", plans.size());
                return r;
            }
            case "order/create":
                return createOrder(p);
            case "order/get": {
                JsonObject order = auth(p).orders.get(required(p, "orderId"));
                if (order == null) {
                    throw new Refused("1008", "no such order");
                }
                return order;
            }
            default:
                throw new Refused("404", "no such endpoint: " + path);
        }
    }

    private void addPlan(String chargeId, String name, double price, double salePrice) {
        JsonObject plan = new JsonObject();
        plan.addProperty("chargeId", chargeId);
        plan.addProperty("name", name);
        plan.addProperty("marketPrice", price);
        plan.addProperty("price", price);
        plan.addProperty("salePrice", salePrice);
        plan.addProperty("promotionTips", "");
        plans.add(plan);
    }

    /**
     * Records an unpaid order for one of the plans and answers the payload of its pay method
     * ("w" WeChat, "z" Alipay). No payment channel can be reached from here, so no order ever gets
     * a channelOrderId or a finishTime, which is how the app reads an unpaid order.
     */
    private JsonElement createOrder(Map<String, String> p) throws Refused, Unauthorized {
        User user = auth(p);
        String chargeId = required(p, "chargeId");
        JsonObject plan = null;
        for (JsonElement e : plans) {
            if (e.getAsJsonObject().get("chargeId").getAsString().equals(chargeId)) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            throw new Refused("1007", "no such plan: " + chargeId);
        }
        String payMethod = required(p, "payMethod");
        if (!payMethod.equals("w") && !payMethod.equals("z")) {
            throw new Refused("1001", "payMethod is neither w nor z");
        }
        Date now = new Date();
        String orderId = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + user.uid + (nextOrder++);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("channelId", p.get("channel"));
        order.addProperty("chargeId", chargeId);
        order.addProperty("payMethod", payMethod);
        order.addProperty("payMoney", plan.get("salePrice").getAsDouble());
        order.addProperty("remark", plan.get("name").getAsString());
        order.addProperty("state", 0);
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        user.orders.put(orderId, order);

        JsonObject r = new JsonObject();
        r.addProperty("orderId", orderId);
        if (payMethod.equals("w")) {
            JsonObject wechatPay = new JsonObject();
            wechatPay.addProperty("return_code", "SUCCESS");
            wechatPay.addProperty("result_code", "SUCCESS");
            wechatPay.addProperty("prepayId", "wx" + orderId);
            wechatPay.addProperty("nonceStr", randomCode("0123456789abcdef", 32));
            wechatPay.addProperty("timeStamp", now.getTime() / 1000);
            wechatPay.addProperty("packageValue", "Sign=WXPay");
            wechatPay.addProperty("tradeType", "APP");
            r.add("wechatPay", wechatPay);
        } else {
            r.addProperty("aliPay", "out_trade_no=" + orderId + "&total_amount=" + order.get("payMoney").getAsString()
                    + "&subject=" + order.get("remark").getAsString());
        }
        return r;
    }

    private JsonElement registerDevice(Map<String, String> p) throws Refused {
        String deviceId = required(p, "deviceId");
        JsonObject info;
        try {
            byte[] json = Base64.getDecoder().decode(required(p, "deviceInfo"));
            info = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused("1001", "deviceInfo is not Base64 JSON");
        }
        info.addProperty("deviceId", deviceId);
        info.addProperty("requestTime", p.get("requestTime"));
        info.addProperty("uid", p.get("uid"));
        info.addProperty("channel", p.get("channel"));
        devices.put(deviceId, info);
        JsonObject configInfo = new JsonObject();
        configInfo.add("adkAdv", settings.get("adkAdv"));
        JsonObject r = new JsonObject();
        r.add("configInfo", configInfo);
        return r;
    }

    private JsonElement sendSmsCode(Map<String, String> p) throws Refused {
        String mobile = mobile(p);
        String service = required(p, "service");
        String code = randomCode("0123456789", 6);
        smsCodes.remove(mobile + "|login");
        smsCodes.remove(mobile + "|bind");
        smsCodes.put(mobile + "|" + service, code);
        System.out.println("SMS to " + mobile + " (" + service + "): " + code);
        return new JsonObject();
    }

    private void checkSmsCode(String mobile, String service, String code) throws Refused {
        String sent = smsCodes.get(mobile + "|" + service);
        if (sent == null || !sent.equals(code)) {
            throw new Refused("1002", "wrong verification code");
        }
        smsCodes.remove(mobile + "|" + service);
    }

    private JsonElement loginByMobile(Map<String, String> p) throws Refused {
        String mobile = mobile(p);
        checkSmsCode(mobile, "login", required(p, "code"));
        User user = null;
        for (User u : users) {
            if (mobile.equals(u.mobile)) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser();
            user.mobile = mobile;
            user.nickname = mask(mobile);
        } else {
            user.isReg = 0;
        }
        return signIn(user, p);
    }

    private JsonElement bindMobile(Map<String, String> p) throws Refused, Unauthorized {
        User user = auth(p);
        String mobile = mobile(p);
        checkSmsCode(mobile, "bind", required(p, "code"));
        for (User u : users) {
            if (u != user && mobile.equals(u.mobile)) {
                throw new Refused("1003", "this number belongs to another account");
            }
        }
        user.mobile = mobile;
        return userInfo(user);
    }

    private JsonElement openBind(Map<String, String> p) throws Refused {
        String type = required(p, "auth_type");
        String openId = required(p, "open_id");
        User user = byOpenId(type, openId);
        if (user == null) {
            user = newUser();
            user.openIds.put(type, openId);
            user.nickname = type + " " + user.uid;
        } else {
            user.isReg = 0;
        }
        return signIn(user, p);
    }

    private JsonElement bindOther(Map<String, String> p) throws Refused, Unauthorized {
        User user = auth(p);
        String type = required(p, "auth_type");
        String openId = required(p, "open_id");
        User owner = byOpenId(type, openId);
        if (owner != null && owner != user) {
            throw new Refused("1004", "this " + type + " account belongs to another account");
        }
        user.openIds.put(type, openId);
        return userBean(user);
    }

    private JsonElement invite(Map<String, String> p) throws Refused, Unauthorized {
        User user = auth(p);
        String inviter = required(p, "invite_id").trim();
        if (!user.inviterUid.isEmpty()) {
            throw new Refused("1005", "an inviter is already set");
        }
        if (inviter.equals(user.uid) || byUid(inviter) == null) {
            throw new Refused("1006", "no such invite code");
        }
        user.inviterUid = inviter;
        return userInfo(user);
    }

    /**
     * Stores the rows in "d" by their local key and answers each with its server id: rows new to
     * the server in successList, changed or deleted ones in updateList, rows without a key in
     * failList.
     */
    private JsonElement save(Map<Kind, Map<String, JsonObject>> store, Kind kind, String d) throws Refused {
        JsonArray rows;
        try {
            rows = JsonParser.parseString(d == null ? "" : d).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refused("1001", "d is not a JSON list");
        }
        Map<String, JsonObject> table = store.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        JsonArray success = new JsonArray();
        JsonArray update = new JsonArray();
        JsonArray fail = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonElement key = row.get(kind.key);
            if (key == null || key.isJsonNull()) {
                fail.add(row);
                continue;
            }
            JsonObject old = table.get(key.getAsString());
            String serverId = old != null ? old.get(kind.serverId).getAsString() : String.valueOf(nextRecordId++);
            row.addProperty(kind.serverId, serverId);
            row.addProperty("isSync", 1);
            table.put(key.getAsString(), row);
            boolean deleted = row.has("delState") && row.get("delState").getAsInt() == 1;
            (old == null && !deleted ? success : update).add(row);
        }
        JsonObject r = new JsonObject();
        r.add("successList", success);
        r.add("updateList", update);
        r.add("deleteList", new JsonArray());
        r.add("failList", fail);
        return r;
    }

    /**
     * The user's rows that are not deleted, page by page (pages count from 1).
     */
    private JsonElement list(User user, Kind kind, int page, int pageSize) {
        List<JsonObject> live = new ArrayList<>();
        Map<String, JsonObject> table = user.data.get(kind);
        if (table != null) {
            for (JsonObject row : table.values()) {
                if (!row.has("delState") || row.get("delState").getAsInt() != 1) {
                    live.add(row);
                }
            }
        }
        long from = Math.max(0, (long) (page - 1) * pageSize);
        JsonArray success = new JsonArray();
        for (long i = from; i < live.size() && i < from + pageSize; i++) {
            success.add(live.get((int) i));
        }
        JsonObject r = new JsonObject();
        r.add("successList", success);
        r.add("updateList", new JsonArray());
        r.add("deleteList", new JsonArray());
        r.add("failList", new JsonArray());
        r.addProperty("isLastPage", from + pageSize >= live.size() ? 1 : 0);
        return r;
    }

    private Map<Kind, Map<String, JsonObject>> report(Map<String, String> p) throws Refused {
        return reports.computeIfAbsent(required(p, "t"), k -> new HashMap<>());
    }

    /**
     * The user named by "t": a session token, or the id of a device the user signed in on (the
     * app sends the device id as "t" to some endpoints).
     */
    private User auth(Map<String, String> p) throws Unauthorized {
        String t = p.get("t");
        if (t != null && !t.isEmpty()) {
            for (User u : users) {
                if (t.equals(u.token)) {
                    if (p.get("did") != null) {
                        deviceUsers.put(p.get("did"), u);
                    }
                    return u;
                }
            }
            if (deviceUsers.containsKey(t)) {
                return deviceUsers.get(t);
            }
        }
        throw new Unauthorized();
    }

    private JsonElement signIn(User user, Map<String, String> p) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        if (p.get("did") != null) {
            deviceUsers.put(p.get("did"), user);
        }
        return userBean(user);
    }

    private User newUser() {
        User user = new User();
        user.uid = String.valueOf(nextUid++);
        user.isReg = 1;
        users.add(user);
        return user;
    }

    private User byUid(String uid) {
        for (User u : users) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    private User byOpenId(String type, String openId) {
        for (User u : users) {
            if (openId.equals(u.openIds.get(type))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject userBean(User user) {
        JsonObject b = new JsonObject();
        b.addProperty("uid", user.uid);
        b.addProperty("token", user.token);
        b.addProperty("nickname", user.nickname);
        b.addProperty("maskMobile", user.mobile == null ? "" : mask(user.mobile));
        b.addProperty("bindQQ", user.openIds.containsKey("qq") ? "1" : "0");
        b.addProperty("bindWechat", user.openIds.containsKey("wechat") ? "1" : "0");
        b.addProperty("isReg", user.isReg);
        b.addProperty("profileImageUrl", user.profileImageUrl);
        b.addProperty("vip", 0);
        b.addProperty("vipTime", "");
        b.addProperty("inviterUid", user.inviterUid);
        return b;
    }

    private JsonElement userInfo(User user) {
        JsonObject r = new JsonObject();
        r.add("userInfo", userBean(user));
        return r;
    }

    private static String mask(String mobile) {
        return mobile.length() < 7 ? mobile
                : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    private static String mobile(Map<String, String> p) throws Refused {
        try {
            return new String(Base64.getDecoder().decode(required(p, "mobile")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Refused("1001", "mobile is not Base64");
        }
    }

    private static String required(Map<String, String> p, String name) throws Refused {
        String v = p.get(name);
        if (v == null || v.isEmpty()) {
            throw new Refused("1001", "missing " + name);
        }
        return v;
    }

    private static int number(String v, int fallback) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    private static String readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
        }
        return buf.toString(StandardCharsets.UTF_8.name());
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = readBody(ex);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }
}
