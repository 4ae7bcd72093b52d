// Stand-in for the Alipay security SDK's log collector interface com.alipay.security.mobile.module.http.v2.a,
// which is not in the served Alipay SDK: the one call LogUploader makes.
package com.alipay.security.mobile.module.http.v2;

public interface a {

    /**
     * Sends one log as JSON; true when it was taken.
     */
    boolean logCollect(String json);
}
