package com.obdanix.jzsp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.module.base.utils.okhttp.OkHttpUtils;
import com.stub.server.ApiServer;

import org.json.JSONObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * The stand-in back end for tests: started once on a free port, and the app pointed at it through
 * the api.base.url system property that ApiConfig reads before its shipped setting.
 */
public final class TestServer {

    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            // Port 0 lets the system pick a free port, and port() reads it back.
            server = ApiServer.start(0);
        }
        // Each Robolectric sandbox has its own copy of this class and server; the property is the JVM's.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Idles the main looper, where OkHttpUtils posts its answers, until cond holds (10 s at most). */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the back end");
            }
            // idle runs everything already posted, and the sleep gives OkHttp's threads time to
            // answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until every call of the app's OkHttpUtils is answered and handled. */
    public static void awaitAnswers() {
        // This reads the private field by name, so renaming client in OkHttpUtils breaks it.
        OkHttpClient client = ReflectionHelpers.getField(OkHttpUtils.getInstance(), "client");
        await(() -> client.dispatcher().runningCallsCount() == 0);
        // An enqueued call's callback runs, and posts to the main looper, before the call counts
        // as finished; this idle handles the last post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One call to the server from the test thread, answered synchronously. */
    public static JSONObject post(String path, JSONObject body) throws Exception {
        // This goes straight to the server, not through the app, so no looper idling is needed.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + get().port() + "/" + path).openConnection();
        c.setDoOutput(true);
        // Writing a body with doOutput set makes the request a POST.
        c.getOutputStream().write(body.toString().getBytes(UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), UTF_8));
        }
    }

    /** Logs the mobile in by its SMS code; returns the token. */
    public static String login(String mobile) throws Exception {
        JSONObject json = new JSONObject().put("app_id", 432).put("mobile", mobile);
        // getLogin needs the msg_id that getCode returned and the code the server recorded for
        // that mobile.
        json.put("msg_id", post("getCode", json).getString("msg_id")).put("code", get().lastCode(mobile));
        // The same object gains a field at each step, so getLogin receives app_id, mobile, msg_id,
        // code and channel.
        return post("getLogin", json.put("channel", "official")).getString("token");
    }
}
