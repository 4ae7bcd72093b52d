package com.module.base.utils;

import com.module.base.base.BaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Properties;

public class StringUtil {

    /**
     * The app's channel code, the "channel" entry of the shipped assets/app.properties.
     */
    public static String getFlavor() {
        Properties properties = new Properties();
        // The asset is read on every call; a missing asset becomes IllegalStateException, and a
        // missing key gives null.
        try (InputStream in = BaseApp.mContext.getAssets().open("app.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties.getProperty("channel");
    }

    /**
     * A money amount to at most two decimals without trailing zeros: "30.00" gives "30", "29.90"
     * gives "29.9", "24.900000000000002" gives "24.9".
     */
    public static String ifMoney(String money) {
        // toPlainString avoids the "3E+1" that stripTrailingZeros makes of "30.00"; HALF_UP turns
        // "1.005" into "1.01". Text that is not a number throws NumberFormatException.
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
