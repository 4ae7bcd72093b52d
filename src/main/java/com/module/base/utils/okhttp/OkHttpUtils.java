/*
 * postJson and getJson parse the URL into an HttpUrl, stopping early when it does not parse, and
 * hand the finished request to send, which enqueues it on OkHttp's threads. Both the result and
 * the error path go through mainHandler, so the callback always runs later on the main thread,
 * even for a bad URL.
 */
package com.module.base.utils.okhttp;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One shared OkHttp client for the back-end calls. Every answer reaches its callback on the main
 * looper: a 2xx answer whose body is a JSON object goes to onSuccess; a URL OkHttp can't use, a
 * failed connection, any other status and an unreadable body go to onError.
 */
public class OkHttpUtils {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpUtils instance;

    /**
     * Shared by every request, so all calls reuse one connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that first calls from several threads still create only one instance.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public void postJson(String url, String json, HttpCallBack callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // Posted like every other error, so onError runs only after postJson has returned.
            error(callBack, "unusable url: " + url);
            return;
        }
        send(new Request.Builder().url(httpUrl).post(RequestBody.create(json, JSON)).build(), callBack);
    }

    /**
     * Sends a GET with the map as query parameters.
     */
    public void getJson(String url, Map<String, String> map, HttpCallBack callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            error(callBack, "unusable url: " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        // Each entry becomes an encoded query parameter, e.g. a map of page=2 on a URL ending in
        // getVideo gives getVideo?page=2.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(builder.build()).build(), callBack);
    }

    private void send(Request request, final HttpCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callBack, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response on every path, including the early return, releases its
                // connection.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        error(callBack, "HTTP " + r.code());
                        return;
                    }
                    // The body is read and parsed on OkHttp's thread; a top-level JSON array or
                    // plain text throws JSONException and ends in onError.
                    final JSONObject data = new JSONObject(r.body().string());
                    mainHandler.post(() -> callBack.onSuccess(data));
                } catch (IOException | JSONException e) {
                    error(callBack, e.toString());
                }
            }
        });
    }

    /**
     * Called from OkHttp's worker threads as well, so this hop to the main looper keeps every
     * callback on one thread.
     */
    private void error(final HttpCallBack callBack, final String meg) {
        mainHandler.post(() -> callBack.onError(meg));
    }

    public interface HttpCallBack {
        void onSuccess(JSONObject data);

        void onError(String meg);
    }
}
