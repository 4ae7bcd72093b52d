package com.obdanix.jzsp.launch;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obdanix.jzsp.TestServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** Calls on the stand-in server from the test thread; a fixed-answer server for answers it never gives. */
final class Api {

    static String base() {
        // Base URL of this sandbox's shared server.
        return "http://127.0.0.1:" + TestServer.get().port() + "/";
    }

    /** Points the app at a server answering path with json and any other path with {"status":-1}. */
    static HttpServer fixed(String path, String json) throws Exception {
        return fixed(path, json, new CountDownLatch(0));
    }

    /** As fixed, but each answer waits until hold is released. */
    static HttpServer fixed(String path, String json, CountDownLatch hold) throws Exception {
        // Makes sure the shared server exists, so useServer can switch back to it later.
        TestServer.get();
        // Port 0 takes any free port; backlog 0 uses the system default.
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.createContext("/", ex -> {
            try {
                // With a count of 0 this returns at once; on interrupt the flag is restored and
                // the answer still goes out.
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Only the exact path matches; a query string does not affect the match.
            byte[] b = (ex.getRequestURI().getPath().equals("/" + path) ? json : "{\"status\":-1}").getBytes(UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        s.start();
        // The app takes its base URL from this property, so requests go to this server from now
        // on.
        System.setProperty("api.base.url", "http://127.0.0.1:" + s.getAddress().getPort() + "/");
        return s;
    }

    /** Stops s, if any, and points the app at this sandbox's stand-in server (each sandbox starts its own). */
    static void useServer(HttpServer s) {
        if (s != null) s.stop(0);
        System.setProperty("api.base.url", base());
    }

    /** Idles the main looper, moving its clock on, until cond holds. */
    static void run(BooleanSupplier cond) {
        TestServer.await(() -> {
            // Each round moves the main clock on by 500 ms, so delayed posts run as well as
            // answers already received.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return cond.getAsBoolean();
        });
    }

    /** The next activity a starts, as its name and its "type" or "login" extra: "MemberActivity login". */
    static String next(Activity a) {
        Intent[] i = new Intent[1];
        // Consumes the intent, so the next call sees the activity started after it.
        run(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        String extra = i[0].hasExtra("type") ? i[0].getStringExtra("type") : i[0].getStringExtra("login");
        // Drops the package, "x.y.MemberActivity" becomes "MemberActivity"; "type" wins when both
        // extras are present.
        return i[0].getComponent().getClassName().replaceAll(".*\\.", "") + (extra == null ? "" : " " + extra);
    }
}
