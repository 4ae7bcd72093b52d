package com.obdanix.jzsp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.stub.server.ApiServer;

import java.util.function.BooleanSupplier;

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
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
