package com.obdanix.jzsp.data;

/**
 * Answer of setOrder for Alipay and the other non-WeChat types: data is the signed order string
 * handed to the payment SDK.
 */
public class OrderResponse {

    private String data;

    public String getData() {
        return data;
    }
}
