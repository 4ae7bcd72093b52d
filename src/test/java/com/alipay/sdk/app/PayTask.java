package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test double of the Alipay SDK's PayTask, ahead of the real one on the test classpath: the real
 * payV2 needs the Alipay app or Alipay's servers, and Robolectric can't instrument the class to
 * shadow it. payV2 records the order string the app hands over and answers resultStatus.
 */
public class PayTask {
    public static final List<String> orders = new CopyOnWriteArrayList<>();
    public static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        orders.add(orderInfo);
        return new HashMap<>(Collections.singletonMap("resultStatus", resultStatus));
    }
}
