/*
 * Stand-in for the app's back end, the JSON-over-HTTP API whose endpoints com.module.base.ApiConfig
 * names, which can't be had here. A small in-memory server on loopback (the JDK's
 * com.sun.net.httpserver): accounts, SMS codes, tokens, exchange codes and orders live in
 * memory; channels, open time, plans, page layout, payment settings and videos come from
 * stubs/server-data.json (read from the working directory). The SMS is stood in for by the console
 * and by lastCode(mobile). Billing calls create unpaid orders; nothing here grants membership for
 * a payment. No exchange code exists until a test adds one with addExchangeCode.
 * Start: ApiServer [port], default 8432, the port of the shipped assets/app.properties.
 */
package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    private static final String DATA_FILE = "stubs/server-data.json";
    private static final long DAY = 24 * 60 * 60;

    private final JsonObject data;
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    /** msg_id -> {mobile, code} of codes sent and not yet used. */
    private final Map<String, JsonObject> sent = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, JsonObject> usersByMobile = new HashMap<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, Integer> exchangeCodes = new HashMap<>();
    private final Set<String> usedExchangeCodes = new HashSet<>();
    /** user id -> the channel code the user logged in with. */
    private final Map<Integer, String> userChannels = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private int lastUserId;
    private int lastOrder;

    private ApiServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port, 0 for a free one. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent to the mobile, as the SMS would show it; null if none. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** For tests only: an exchange code worth the given days of membership. */
    public synchronized void addExchangeCode(String code, int days) {
        exchangeCodes.put(code, days);
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8432);
        System.out.println("ApiServer listening on http://127.0.0.1:" + server.port() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        int code = 200;
        JsonObject out;
        try {
            JsonObject in = "GET".equals(exchange.getRequestMethod())
                    ? query(exchange.getRequestURI().getRawQuery())
                    : JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), UTF_8)).getAsJsonObject();
            out = answer(name, in);
            if (out == null) {
                code = 404;
                out = result(-1, "no such endpoint: " + name);
            }
        } catch (RuntimeException e) {
            code = 400;
            out = result(-1, "bad request: " + e);
        }
        byte[] body = out.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private JsonObject answer(String name, JsonObject in) {
        JsonObject user = usersByToken.get(str(in, "token"));
        boolean app = num(in, "app_id") == data.get("app_id").getAsInt();
        switch (name) {
            case "requestOpenTime":
                return app ? with(status(1), "data", object("open_time", data.get("open_time"))) : status(-1);
            case "getChannel": {
                JsonElement channel = data.getAsJsonObject("channels").get(str(in, "code"));
                return app && channel != null ? with(status(1), "data", array(channel)) : status(-1);
            }
            case "getCode":
                return getCode(app, str(in, "mobile"));
            case "getLogin":
                return getLogin(app, in);
            case "requestUser":
            case "getUser":
                return user == null ? status(-99) : with(status(1), "data", user);
            case "requestTourist":
                if (user == null) return result(-99, "请先登录");
                user.addProperty("is_tourist", num(in, "is_tourist"));
                return result(1, "已进入游客模式");
            case "setExchange":
                return setExchange(user, str(in, "code"));
            case "requestLogout": {
                if (user == null) return result(-1, "账号不存在");
                usersByMobile.values().remove(user);
                usersByToken.values().remove(user);
                return result(1, "账号已注销");
            }
            case "getVipList":
                return app ? with(status(1), "data", data.get("plans")) : status(-1);
            case "getVipSet":
                return with(status(1), "data", object("data", data.get("vip_set")));
            case "getVipData": {
                JsonElement payData = data.getAsJsonObject("pay_data").get(str(in, "code"));
                return payData == null ? status(-1) : with(status(1), "channel", array(payData));
            }
            case "setPayType": {
                if (user == null) return status(-99);
                JsonArray types = new JsonArray();
                for (JsonElement type : data.getAsJsonArray("pay_types")) types.add(object("code", type));
                return with(status(1), "data", types);
            }
            case "requestConfig": {
                if (user == null) return status(-99);
                JsonElement config = data.getAsJsonObject("pay_config").get(str(in, "type"));
                return config == null ? status(-1) : with(config.getAsJsonObject().deepCopy(), "status", 1);
            }
            case "getPayItem":
                return getPayItem(user, in);
            case "setOrder":
                return setOrder(user, in);
            case "getVideo": {
                if (!app) return status(-1);
                JsonArray videos = data.getAsJsonArray("videos");
                int size = data.get("page_size").getAsInt();
                JsonArray page = new JsonArray();
                for (int i = (Math.max(num(in, "page"), 1) - 1) * size; i < videos.size() && page.size() < size; i++) {
                    page.add(videos.get(i));
                }
                return with(status(1), "data", page);
            }
            default:
                return null;
        }
    }

    private JsonObject getCode(boolean app, String mobile) {
        if (!app || mobile == null || !mobile.matches("1\\d{10}")) return status(-1);
        // A new code replaces any earlier one still open for this mobile.
        sent.values().removeIf(s -> s.get("mobile").getAsString().equals(mobile));
        String code = String.format("%06d", random.nextInt(1000000));
        String msgId = newId();
        JsonObject s = object("mobile", mobile);
        s.addProperty("code", code);
        sent.put(msgId, s);
        lastCodes.put(mobile, code);
        System.out.println("[ApiServer] SMS to " + mobile + ": code " + code + " (msg_id " + msgId + ")");
        return with(status(1), "msg_id", msgId);
    }

    /** -6 other app, -1 unknown msg_id, -4 code sent to another mobile, -2 wrong code. */
    private JsonObject getLogin(boolean app, JsonObject in) {
        if (!app) return status(-6);
        String msgId = str(in, "msg_id");
        JsonObject s = sent.get(msgId);
        if (s == null) return status(-1);
        String mobile = s.get("mobile").getAsString();
        if (!mobile.equals(str(in, "mobile"))) return status(-4);
        if (!s.get("code").getAsString().equals(str(in, "code"))) return status(-2);
        sent.remove(msgId);
        JsonObject user = usersByMobile.get(mobile);
        if (user == null) {
            user = object("id", ++lastUserId);
            user.addProperty("mobile", mobile);
            user.addProperty("name", "用户" + mobile.substring(7));
            user.add("avatar", data.get("avatar"));
            user.addProperty("login_num", 0);
            user.addProperty("member_type", 0);
            user.addProperty("remain_num", 0);
            user.add("member_time", JsonNull.INSTANCE);
            user.addProperty("is_tourist", 0);
            usersByMobile.put(mobile, user);
        }
        usersByToken.values().remove(user);
        user.addProperty("login_num", user.get("login_num").getAsInt() + 1);
        String token = newId();
        usersByToken.put(token, user);
        userChannels.put(user.get("id").getAsInt(), str(in, "channel"));
        JsonObject out = with(status(1), "token", token);
        out.add("user", user);
        JsonElement channel = data.getAsJsonObject("channels").get(str(in, "channel"));
        if (channel != null) {
            JsonObject c = object("status", channel.getAsJsonObject().get("status"));
            c.add("status_num", channel.getAsJsonObject().get("statusNum"));
            out.add("channel", array(c));
        }
        return out;
    }

    private JsonObject setExchange(JsonObject user, String code) {
        if (user == null) return result(-99, "请先登录");
        Integer days = exchangeCodes.get(code);
        if (days == null) return result(-1, "兑换码不存在");
        if (!usedExchangeCodes.add(code)) return result(-2, "兑换码已被使用");
        long now = System.currentTimeMillis() / 1000;
        JsonElement end = user.get("member_time");
        long from = end.isJsonNull() ? now : Math.max(now, end.getAsLong());
        user.addProperty("member_time", String.valueOf(from + days * DAY));
        user.addProperty("member_type", 1);
        return result(1, "兑换成功，会员增加" + days + "天");
    }

    /**
     * An unpaid order of the plan level_id, or null for an unknown plan. Alipay (pay_type 2) takes
     * off the discount of the user's channel, as the app's payment popup shows it.
     */
    private JsonObject order(JsonObject user, JsonObject in) {
        for (JsonElement plan : data.getAsJsonArray("plans")) {
            JsonObject p = plan.getAsJsonObject();
            if (p.get("id").getAsInt() == num(in, "level_id")) {
                String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++lastOrder);
                JsonObject order = object("order_no", no);
                order.add("user_id", user.get("id"));
                order.add("level_id", p.get("id"));
                BigDecimal amount = new BigDecimal(p.get("money").getAsString());
                JsonElement payData = data.getAsJsonObject("pay_data").get(userChannels.get(user.get("id").getAsInt()));
                if (num(in, "pay_type") == 2 && payData != null) {
                    amount = amount.subtract(new BigDecimal(payData.getAsJsonObject().get("discount").getAsString()));
                }
                order.addProperty("amount", amount.toPlainString());
                order.addProperty("goods", p.get("day_time").getAsInt() + "天会员");
                order.addProperty("merchant_type", str(in, "merchant_type"));
                order.addProperty("pay_type", num(in, "pay_type"));
                order.addProperty("paid", false);
                orders.put(no, order);
                return order;
            }
        }
        return null;
    }

    private JsonObject getPayItem(JsonObject user, JsonObject in) {
        if (user == null) return object("code", -99);
        JsonObject order = order(user, in);
        if (order == null) return object("code", -1);
        JsonObject m = data.getAsJsonObject("merchant");
        JsonObject item = new JsonObject();
        for (String key : new String[]{"version", "mer_no", "mer_key", "store_id", "product_code", "clear_cycle",
                "pay_extra", "notify_url", "return_url", "merchant_id", "seller_email", "store_name",
                "store_phone", "appid_source", "terminal_type"}) {
            item.add(key, m.get(key));
        }
        String no = order.get("order_no").getAsString();
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String url = m.get("cashier_url").getAsString() + no;
        for (String key : new String[]{"mer_order_no", "order_no"}) item.addProperty(key, no);
        for (String key : new String[]{"create_time", "transtime"}) item.addProperty(key, now);
        item.addProperty("expire_time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + 30 * 60 * 1000)));
        for (String key : new String[]{"order_amt", "total_fee"}) item.add(key, order.get("amount"));
        for (String key : new String[]{"goods_name", "title", "body"}) item.add(key, order.get("goods"));
        for (String key : new String[]{"create_ip", "member_ip"}) item.addProperty(key, str(in, "ip"));
        item.addProperty("terminal_info", str(in, "terminal_info"));
        for (String key : new String[]{"code_url", "redirectUrl"}) item.addProperty(key, url);
        item.addProperty("sign", sign(item));
        return with(object("code", 200), "data", item);
    }

    private JsonObject setOrder(JsonObject user, JsonObject in) {
        if (user == null) return status(-99);
        JsonObject order = order(user, in);
        if (order == null) return status(-1);
        JsonObject m = data.getAsJsonObject("merchant");
        String no = order.get("order_no").getAsString();
        if (num(in, "pay_type") == 1) {
            JsonObject pay = new JsonObject();
            pay.add("appid", m.get("wx_app_id"));
            pay.add("partnerid", m.get("wx_partner_id"));
            pay.addProperty("prepayid", "wx" + no);
            pay.addProperty("noncestr", newId().substring(0, 16));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("package", "Sign=WXPay");
            JsonObject wx = new JsonObject();
            String[][] names = {{"appId", "appid"}, {"partnerId", "partnerid"}, {"prepayId", "prepayid"},
                    {"nonceStr", "noncestr"}, {"timeStamp", "timestamp"}, {"packageValue", "package"}};
            for (String[] n : names) wx.add(n[0], pay.get(n[1]));
            wx.addProperty("sign", sign(pay));
            return with(status(1), "data", wx);
        }
        JsonObject biz = object("out_trade_no", no);
        biz.add("total_amount", order.get("amount"));
        biz.add("subject", order.get("goods"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        JsonObject params = object("app_id", m.get("alipay_app_id"));
        params.addProperty("biz_content", biz.toString());
        params.addProperty("charset", "UTF-8");
        params.addProperty("method", "alipay.trade.app.pay");
        params.add("notify_url", m.get("notify_url"));
        params.addProperty("sign_type", "MD5");
        params.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.addProperty("version", "1.0");
        params.addProperty("sign", sign(params));
        StringBuilder orderString = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            orderString.append(orderString.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(encode(e.getValue().getAsString()));
        }
        return with(status(1), "data", orderString.toString());
    }

    /** MD5 of the fields sorted by name as k=v&...&key=sign_key, upper case. */
    private String sign(JsonObject fields) {
        StringBuilder text = new StringBuilder();
        for (String key : new TreeSet<>(fields.keySet())) {
            if (!fields.get(key).isJsonNull()) text.append(key).append('=').append(fields.get(key).getAsString()).append('&');
        }
        text.append("key=").append(data.getAsJsonObject("merchant").get("sign_key").getAsString());
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newId() {
        return String.format("%032x", new BigInteger(128, random));
    }

    private static JsonObject query(String rawQuery) {
        JsonObject in = new JsonObject();
        if (rawQuery == null) return in;
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            in.addProperty(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return in;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static JsonObject status(int status) {
        return object("status", status);
    }

    private static JsonObject result(int status, String result) {
        return with(status(status), "result", result);
    }

    private static JsonObject object(String key, Object value) {
        return with(new JsonObject(), key, value);
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, (String) value);
        return o;
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
