package com.obdanix.jzsp.utils;

import android.content.Context;

/**
 * Addresses of the agreement pages, shipped in the app's assets.
 */
public class AgreementUtil {
    /**
     * Shared prefix; changing it moves all four pages.
     */
    private static final String ASSET = "file:///android_asset/";

    public static String getRegister(Context context) {
        return ASSET + "register.html";
    }

    public static String getPrivate(Context context) {
        return ASSET + "private.html";
    }

    public static String getVipAgreement(Context context) {
        return ASSET + "vip.html";
    }

    public static String getVipExchangeCode(Context context) {
        return ASSET + "vip_exchange.html";
    }
}
