// Stand-in for the Sand cashier SDK's order result (com.pay.paytypelibrary.OrderInfo), which no
// public registry serves: the fields a cashier result carries back to the app.
package com.pay.paytypelibrary;

import java.io.Serializable;

/**
 * Nothing sets these fields here, so every getter returns null, unlike the SDK's result.
 */
public class OrderInfo implements Serializable {

    private String tokenId;
    private String tradeNo;
    private String sandTn;
    private String tradeUrl;
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String miniProgramType;

    public String getTokenId() {
        return tokenId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getSandTn() {
        return sandTn;
    }

    public String getTradeUrl() {
        return tradeUrl;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}
