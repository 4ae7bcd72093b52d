package com.obdanix.jzsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.module.base.ApiConfig;
import com.module.base.utils.okhttp.OkHttpUtils;
import com.stub.server.ApiServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** OkHttpUtils' error paths and the stand-in server's account and billing rules. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private final ApiServer server = TestServer.get();
    private JSONObject answer;
    private String error;

    private void await(Runnable request) {
        answer = null;
        error = null;
        request.run();
        TestServer.await(() -> answer != null || error != null);
    }

    private final OkHttpUtils.HttpCallBack callBack = new OkHttpUtils.HttpCallBack() {
        @Override
        public void onSuccess(JSONObject data) {
            answer = data;
        }

        @Override
        public void onError(String meg) {
            error = meg == null ? "" : meg;
        }
    };

    private JSONObject post(String url, String json) {
        await(() -> OkHttpUtils.getInstance().postJson(url, json, callBack));
        assertNotNull(error, answer);
        return answer;
    }

    private String login(String mobile) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("app_id", "432");
        await(() -> OkHttpUtils.getInstance().getJson(ApiConfig.INSTANCE.getGetCode(), map, callBack));
        String msgId = answer.getString("msg_id");
        JSONObject json = new JSONObject().put("app_id", 432).put("mobile", mobile)
                .put("code", server.lastCode(mobile)).put("msg_id", msgId).put("channel", "official");
        return post(ApiConfig.INSTANCE.getGetLogin(), json.toString()).getString("token");
    }

    @Test
    public void unusableUrlMissingEndpointAndRefusedConnectionReachOnError() {
        await(() -> OkHttpUtils.getInstance().postJson("admin.shop.example/demo", "{}", callBack));
        assertNotNull(error);
        String base = "http://127.0.0.1:" + server.port() + "/";
        await(() -> OkHttpUtils.getInstance().postJson(base + "noSuchCall", "{}", callBack));
        assertTrue(error, error.contains("404"));
        ApiServer stopped = ApiServer.start(0);
        stopped.stop();
        await(() -> OkHttpUtils.getInstance().postJson("http://127.0.0.1:" + stopped.port() + "/getUser", "{}", callBack));
        assertNotNull(error);
    }

    @Test
    public void badPhoneGetsNoCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", "1234567890a");
        map.put("app_id", "432");
        await(() -> OkHttpUtils.getInstance().getJson(ApiConfig.INSTANCE.getGetCode(), map, callBack));
        assertEquals(-1, answer.optInt("status"));
        assertFalse(answer.has("msg_id"));
    }

    @Test
    public void exchangeCodeGrantsOnceAndPaymentNeverGrants() throws Exception {
        String token = login("13700000001");
        String user = new JSONObject().put("token", token).toString();
        String order = new JSONObject().put("token", token).put("level_id", 1)
                .put("merchant_type", "alipay").put("pay_type", 2).toString();
        assertTrue(post(ApiConfig.INSTANCE.getSetOrder(), order).getString("data").contains("out_trade_no"));
        assertTrue(post(ApiConfig.INSTANCE.getGetUser(), user).getJSONObject("data").isNull("member_time"));

        String exchange = new JSONObject().put("token", token).put("code", "JZSP90").toString();
        assertEquals(1, post(ApiConfig.INSTANCE.getSetExchange(), exchange).getInt("status"));
        long end = post(ApiConfig.INSTANCE.getGetUser(), user).getJSONObject("data").getLong("member_time");
        assertTrue(end > System.currentTimeMillis() / 1000 + 89L * 24 * 3600);
        assertEquals("兑换码已被使用", post(ApiConfig.INSTANCE.getSetExchange(), exchange).getString("result"));
    }

    @Test
    public void cancelledAccountIsGone() throws Exception {
        String token = login("13700000002");
        String user = new JSONObject().put("token", token).toString();
        int id = post(ApiConfig.INSTANCE.getGetUser(), user).getJSONObject("data").getInt("id");
        // MeFragment clears the token first, so only the id arrives.
        assertEquals(1, post(ApiConfig.INSTANCE.getRequestLogout(), new JSONObject().put("id", id).toString()).getInt("status"));
        assertEquals(-99, post(ApiConfig.INSTANCE.getGetUser(), user).getInt("status"));
    }
}
